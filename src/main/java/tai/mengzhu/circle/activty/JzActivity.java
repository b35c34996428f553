/*
 * Screen that records one expense or income entry as a ZhiChuModel. The intent's "type" extra
 * selects the mode: 0 means expense, and any other value, including the default -1 when the extra
 * is absent, gives the income title, hints and storage column. The date button opens a wheel
 * picker whose callback, updateDate, stores the year, month, day and display string. save()
 * requires that date, a title and a parseable amount, then inserts the row and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dafuhao.dyeh.ccn.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ZhiChuModel;
import tai.mengzhu.circle.util.TimeUtils;

public class JzActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.add_date)
    QMUIAlphaImageButton add_date;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_zhichu)
    EditText et_zhichu;

    /**
     * Overwritten in initViews from the intent, so the initial 0 matters only before setup.
     */
    private int type = 0;
    /**
     * These stay 0 until updateDate runs; save() refuses to continue while selectedDate is empty,
     * so these zeros are never stored.
     */
    private int year, month, day;
    /**
     * Read from the intent with a default of 0 and stored incremented by one; e.g. an extra of 3
     * saves a duration of 4.
     */
    private int duration;
    private String selectedDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jz;
    }

    @Override
    protected void initViews() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("保存", R.id.qmui_topbar_item_left_back).setOnClickListener(this::onSaveClick);

        type = getIntent().getIntExtra("type", -1);
        duration = getIntent().getIntExtra("duration", 0);
        if (type == 0) {
            topbar.setTitle("添加支出");
        } else {
            topbar.setTitle("添加收入");
            et_title.setHint("请输入收入项目");
            et_zhichu.setHint("请输入收入钱数");
        }

        add_date.setOnClickListener(this::showDatePicker);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        save();
    }

    // 更新选中的日期
    private void updateDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        selectedDate = year + "-" + month + "-" + day; // 更新选中的日期
        date.setText(selectedDate); // 更新TextView显示
    }

    // 显示日期选择器
    private void showDatePicker(View v) {
        // A new picker is built on every tap, with the fixed year range from the code and today
        // preselected, so no picker state carries over between taps.
        DatePicker datePicker = new DatePicker(activity);
        datePicker.setOnDatePickedListener((year, month, day) -> updateDate(year, month, day));
        DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setRange(DateEntity.target(2000, 1, 1), DateEntity.target(2100, 12, 31), DateEntity.today());
        wheelLayout.setDateMode(0);
        datePicker.show();
    }


    private void save() {
        String title = et_title.getText().toString();
        String zhichu = et_zhichu.getText().toString();

        // The date is checked first, so an unset date blocks saving even when both text fields are
        // filled.
        if (TextUtils.isEmpty(selectedDate)) {
            showToast("输入日期");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showToast(type == 0 ? "请输入支出内容" : "请输入收入内容");
            return;
        }

        if (TextUtils.isEmpty(zhichu)) {
            showToast(type == 0 ? "请输入支出钱数" : "请输入收入钱数");
            return;
        }

        ZhiChuModel zhiChuModel = new ZhiChuModel();
        zhiChuModel.title = title;
        // Only one of zhichu and income is set, chosen by type. Text that Double.parseDouble
        // rejects, such as "abc", reuses the amount toast and returns with nothing saved, while
        // "12.5" stores 12.5.
        try {
            if (type == 0) {
                zhiChuModel.zhichu = Double.parseDouble(zhichu);
            } else {
                zhiChuModel.income = Double.parseDouble(zhichu);
            }
        } catch (NumberFormatException e) {
            showToast(type == 0 ? "请输入支出钱数" : "请输入收入钱数");
            return;
        }
        zhiChuModel.mYear = String.valueOf(year);
        zhiChuModel.mMonth = String.valueOf(month);
        zhiChuModel.mDay = String.valueOf(day);
        zhiChuModel.duration = (duration + 1);
        // time records when the entry was saved, separately from the picked mYear, mMonth and
        // mDay.
        zhiChuModel.time = TimeUtils.getCurrentDateTime();


        zhiChuModel.save();

        showToast("保存成功");

        finish();
    }

}
