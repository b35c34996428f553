/*
 * Robolectric tests of the travel-plan screen, driven through the shared Screens helpers. They
 * fill the nine text fields, pick start and end dates in the date dialog, choose a type from a
 * dialog menu and answer the image request, then tap 保存 and read the LxModel table back. One test
 * creates a plan, one edits a plan passed in the Intent extra "model", and one walks the
 * validation toasts in their fixed order.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.activty.Screens.PHOTO;
import static tai.mengzhu.circle.activty.Screens.answerPicker;
import static tai.mengzhu.circle.activty.Screens.click;
import static tai.mengzhu.circle.activty.Screens.count;
import static tai.mengzhu.circle.activty.Screens.onlyRow;
import static tai.mengzhu.circle.activty.Screens.pickDate;
import static tai.mengzhu.circle.activty.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentValues;
import android.widget.EditText;

import com.dafuhao.dyeh.ccn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.entity.LxModel;

@RunWith(RobolectricTestRunner.class)
public class AddLxActivityTest {

    /** The columns of the nine text fields, in the order save() checks them. */
    private static final String[] COLUMNS = {"title", "didian", "zj", "fz", "yw", "dzsb", "shyp", "zsxg", "qt"};

    /**
     * Same order as COLUMNS, so index i pairs a view with its column and, in the validation test,
     * with its toast.
     */
    private static EditText[] fields(AddLxActivity a) {
        return new EditText[]{a.et_title, a.et_didian, a.et_zj, a.et_fz, a.et_yw, a.et_dzsb, a.et_shyp, a.et_zsxg, a.et_qt};
    }

    /**
     * add_btn3 opens a dialog whose item is found and tapped by its visible text.
     */
    private static void chooseType(AddLxActivity activity, String type) {
        click(activity.findViewById(R.id.add_btn3));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
    }

    @Test
    public void createsAPlan() {
        AddLxActivity activity = Robolectric.buildActivity(AddLxActivity.class).setup().get();
        assertEquals("创建旅行", activity.topbar.getTitleView().getText().toString());
        // Field i gets 值i, so each column can later be matched by index; qt, the ninth, gets 值8.
        for (int i = 0; i < COLUMNS.length; i++) {
            fields(activity)[i].setText("值" + i);
        }
        click(activity.findViewById(R.id.add_btn1));
        // Months run 1 to 12 here; pickDate turns them into the widget's 0-based month.
        pickDate(2025, 5, 1);
        click(activity.findViewById(R.id.add_btn2));
        pickDate(2025, 5, 9);
        // The screen shows dates unpadded, as 2025/5/1.
        assertEquals("2025/5/1", activity.tv_time1.getText().toString());
        assertEquals("2025/5/9", activity.tv_time2.getText().toString());
        chooseType(activity, "进行中");
        assertEquals("进行中", activity.tv_type.getText().toString());
        // The answer carries PHOTO, whose string the img column must then hold.
        answerPicker(activity, R.id.add_img, Activity.RESULT_OK);
        tap(activity.topbar, "保存");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // onlyRow also asserts that the table holds exactly one row.
        ContentValues row = onlyRow("LxModel");
        for (int i = 0; i < COLUMNS.length; i++) {
            assertEquals("值" + i, row.getAsString(COLUMNS[i]));
        }
        // Both dates go into one time column, joined by a hyphen.
        assertEquals("2025/5/1-2025/5/9", row.getAsString("time"));
        assertEquals("进行中", row.getAsString("type"));
        assertEquals(PHOTO.toString(), row.getAsString("img"));
    }

    @Test
    public void editsThePlanItWasGivenInPlace() {
        LxModel plan = new LxModel();
        plan.title = "北京";
        plan.time = "2025/5/1-2025/5/9";
        // Every other text field gets 有, so the edit passes validation without more input.
        plan.didian = plan.zj = plan.fz = plan.yw = plan.dzsb = plan.shyp = plan.zsxg = plan.qt = "有";
        plan.type = "待定中";
        plan.img = PHOTO.toString();
        // save() writes the new row id into plan.id, which the edit must keep.
        plan.save();
        // LxModel is Serializable, which lets it travel as this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLxActivity.class).putExtra("model", plan);
        AddLxActivity activity = Robolectric.buildActivity(AddLxActivity.class, intent).setup().get();

        // An incoming model switches the title to 修改旅行, prefills the fields and splits the stored
        // time back into its two dates.
        assertEquals("修改旅行", activity.topbar.getTitleView().getText().toString());
        assertEquals("北京", activity.et_title.getText().toString());
        assertEquals("有", activity.et_qt.getText().toString());
        assertEquals("2025/5/1", activity.tv_time1.getText().toString());
        assertEquals("2025/5/9", activity.tv_time2.getText().toString());
        assertEquals("待定中", activity.tv_type.getText().toString());
        activity.et_title.setText("上海");
        tap(activity.topbar, "保存");

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Still one row: the edit changes the saved row instead of adding another.
        ContentValues row = onlyRow("LxModel");
        assertEquals(plan.id, (long) row.getAsLong("id"));
        assertEquals("上海", row.getAsString("title"));
        assertEquals("2025/5/1-2025/5/9", row.getAsString("time"));
        assertEquals(PHOTO.toString(), row.getAsString("img"));
    }

    @Test
    public void eachMissingValueHasItsToastInOrderAndSavesNothing() {
        AddLxActivity activity = Robolectric.buildActivity(AddLxActivity.class).setup().get();
        // One toast per empty field, in COLUMNS order; filling field i moves the check on to field
        // i+1.
        String[] toasts = {"请输入标题", "请输入地点", "请输入证件", "请输入服装", "请输入鞋袜", "请输入电子设备", "请输入生活用品", "请输入住宿相关", "请输入其他"};
        for (int i = 0; i < toasts.length; i++) {
            tap(activity.topbar, "保存");
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fields(activity)[i].setText("有");
        }
        // With all text present, the start date, end date, type and image are checked next, in
        // that order.
        tap(activity.topbar, "保存");
        assertEquals("请添加开始时间", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.add_btn1));
        pickDate(2025, 5, 1);
        tap(activity.topbar, "保存");
        assertEquals("请添加结束时间", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.add_btn2));
        pickDate(2025, 5, 9);
        tap(activity.topbar, "保存");
        assertEquals("请添加类型", ShadowToast.getTextOfLatestToast());
        chooseType(activity, "已结束");
        // A cancelled pick leaves no image, so 添加图片 follows and the screen stays open.
        answerPicker(activity, R.id.add_img, Activity.RESULT_CANCELED);
        tap(activity.topbar, "保存");
        assertEquals("添加图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Going back finishes the screen without saving.
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
        // count gives 0 also when the table was never created.
        assertEquals(0, count("LxModel"));
    }
}
