/*
 * Robolectric tests of the bookkeeping screen, each started with duration 2 and an optional type
 * extra: type 0 opens it for an expense, no type for an income. A test picks a date, fills the
 * title and amount, taps 保存 and reads the ZhiChuModel row back; the last walks the validation
 * toasts for both modes and checks that nothing is stored.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.activty.Screens.click;
import static tai.mengzhu.circle.activty.Screens.count;
import static tai.mengzhu.circle.activty.Screens.onlyRow;
import static tai.mengzhu.circle.activty.Screens.pickDate;
import static tai.mengzhu.circle.activty.Screens.tap;

import android.content.Intent;
import android.content.ContentValues;
import android.widget.DatePicker;

import com.dafuhao.dyeh.ccn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class JzActivityTest {

    private JzActivity start(Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JzActivity.class).putExtra("duration", 2);
        // A null type leaves the extra out entirely, which the screen treats as income.
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(JzActivity.class, intent).setup().get();
    }

    @Test
    public void savesAnExpenseOnThePickedDate() {
        JzActivity activity = start(0);
        assertEquals("添加支出", activity.topbar.getTitleView().getText().toString());

        click(activity.add_date);
        // The dialog opens on today and limits choices to 2000-01-01 through 2100-12-31.
        DatePicker picker = Screens.datePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        // Locale.US keeps the formatted digits ASCII for the string comparison.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertEquals("2000-01-01", day.format(new Date(picker.getMinDate())));
        assertEquals("2100-12-31", day.format(new Date(picker.getMaxDate())));
        pickDate(2024, 5, 3);
        // The date label is year-month-day unpadded, so 3 May 2024 reads 2024-5-3.
        assertEquals("2024-5-3", activity.date.getText().toString());

        activity.et_title.setText("午饭");
        activity.et_zhichu.setText("12.5");
        tap(activity.topbar, "保存");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        ContentValues row = onlyRow("ZhiChuModel");
        assertEquals("午饭", row.getAsString("title"));
        // The typed text 12.5 comes back as the number 12.5 in zhichu.
        assertEquals(12.5, row.getAsDouble("zhichu"), 0);
        assertEquals(0, row.getAsDouble("income"), 0);
        // The picked date is also kept split into three text columns.
        assertEquals("2024", row.getAsString("mYear"));
        assertEquals("5", row.getAsString("mMonth"));
        assertEquals("3", row.getAsString("mDay"));
        // One more than the duration extra of 2 passed at start.
        assertEquals(3, (int) row.getAsInteger("duration"));
        assertNotNull(row.getAsString("time"));
    }

    @Test
    public void withoutATypeSavesAnIncome() {
        JzActivity activity = start(null);
        assertEquals("添加收入", activity.topbar.getTitleView().getText().toString());
        // Income mode changes the hints as well as the title.
        assertEquals("请输入收入项目", activity.et_title.getHint().toString());
        assertEquals("请输入收入钱数", activity.et_zhichu.getHint().toString());

        click(activity.add_date);
        pickDate(2024, 5, 3);
        activity.et_title.setText("工资");
        activity.et_zhichu.setText("800");
        tap(activity.topbar, "保存");

        ContentValues row = onlyRow("ZhiChuModel");
        // The same amount field feeds income when no type is given.
        assertEquals(800, row.getAsDouble("income"), 0);
        assertEquals(0, row.getAsDouble("zhichu"), 0);
    }

    @Test
    public void eachMissingOrBadValueHasItsToastAndSavesNothing() {
        // Row 0 holds the expense toasts, row 1 the income ones, indexed by the type extra.
        String[][] toasts = {{"请输入支出内容", "请输入支出钱数"}, {"请输入收入内容", "请输入收入钱数"}};
        for (int type = 0; type < 2; type++) {
            JzActivity activity = start(type);
            tap(activity.topbar, "保存");
            // The date is checked first, before title and amount.
            assertEquals("输入日期", ShadowToast.getTextOfLatestToast());
            click(activity.add_date);
            pickDate(2024, 5, 3);
            tap(activity.topbar, "保存");
            assertEquals(toasts[type][0], ShadowToast.getTextOfLatestToast());
            activity.et_title.setText("午饭");
            tap(activity.topbar, "保存");
            assertEquals(toasts[type][1], ShadowToast.getTextOfLatestToast());
            // A lone dot does not parse as a number, so the amount toast repeats.
            activity.et_zhichu.setText(".");
            tap(activity.topbar, "保存");
            assertEquals(toasts[type][1], ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // Going back finishes without saving.
            activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
            assertTrue(activity.isFinishing());
        }
        // Neither run, expense or income, left a row.
        assertEquals(0, count("ZhiChuModel"));
    }
}
