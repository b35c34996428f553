/*
 * Form screen that creates or edits one LxModel travel record stored with LitePal. initViews
 * builds the top bar and registers the media picker. When the intent carries a "model" extra, it
 * fills every field from that record and switches to edit mode. The date buttons, the type menu
 * and the image picker fill startDate, endDate, lxType and imgPath. The save button runs save(),
 * which checks all inputs in a fixed order, then either updates the existing row by id or inserts
 * a new one, and closes the screen; nothing is written unless every check passes.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dafuhao.dyeh.ccn.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.a.c;
import com.quexin.pickmedialib.b.a;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.LxModel;

/**
 * 添加旅游计划
 */
public class AddLxActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_didian)
    EditText et_didian;
    @BindView(R.id.et_zj)
    EditText et_zj;
    @BindView(R.id.et_fz)
    EditText et_fz;
    @BindView(R.id.et_yw)
    EditText et_yw;
    @BindView(R.id.et_dzsb)
    EditText et_dzsb;
    @BindView(R.id.et_shyp)
    EditText et_shyp;
    @BindView(R.id.et_zsxg)
    EditText et_zsxg;
    @BindView(R.id.et_qt)
    EditText et_qt;
    @BindView(R.id.add_img)
    QMUIRadiusImageView2 add_img;

    /**
     * One picker instance serves both date buttons; onClick replaces its listener before each
     * show, so the button pressed last decides whether the pick goes to startDate or endDate.
     */
    private DatePicker datePicker;
    private String startDate;
    private String endDate;
    private String lxType;
    /**
     * Non-null only when the screen was opened with a "model" extra; it makes save() update that
     * row instead of inserting a new one.
     */
    private LxModel editingLx;
    /**
     * Set by the picker callback or copied from the edited record; save() refuses to continue
     * while it is still null.
     */
    private String imgPath;
    private ActivityResultLauncher<c> mediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addlx;
    }

    @Override
    protected void initViews() {
        datePicker = new DatePicker(activity);
        topbar.setTitle("创建旅行");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("保存", R.id.qmui_topbar_item_left_back).setOnClickListener(this::onSaveClick);
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created here during setup and only launched later from onClick. The callback
        // changes imgPath and the preview only when result.d() returns true; otherwise both keep
        // their previous state.
        mediaLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<a>() {
            @Override
            public void onActivityResult(a result) {
                if (result.d()) {
                    imgPath = result.b();
                    Glide.with(context).load(imgPath).into(add_img);
                }
            }
        });
        editingLx = (LxModel) getIntent().getSerializableExtra("model");
        if (editingLx != null) {
            topbar.setTitle("修改旅行");
            et_title.setText(editingLx.title);
            // save() builds the time as start + "-" + end, and the picked dates use "/"
            // separators, so for values written by this screen the split on "-" gives two parts,
            // e.g. "Y/M/D-Y/M/D" becomes the start and the end.
            String[] split = editingLx.time.split("-");
            startDate = split[0];
            endDate = split[1];
            tv_time1.setText(startDate);
            tv_time2.setText(endDate);
            // lxType must be copied as well as shown, because save() checks the field and not the
            // label.
            lxType = editingLx.type;
            et_didian.setText(editingLx.didian);
            tv_type.setText(editingLx.type);
            et_zj.setText(editingLx.zj);
            et_fz.setText(editingLx.fz);
            et_yw.setText(editingLx.yw);
            et_dzsb.setText(editingLx.dzsb);
            et_shyp.setText(editingLx.shyp);
            et_zsxg.setText(editingLx.zsxg);
            et_qt.setText(editingLx.qt);
            // Keeping the old image path lets an edit be saved without picking a new picture.
            imgPath = editingLx.img;
            Glide.with(context).load(editingLx.img).into(add_img);
        } else {
            topbar.setTitle("创建旅行");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        save();
    }

    /**
     * Reads all nine text fields, then checks them and the picked values one by one. The first
     * empty one shows its own toast and returns, so nothing is stored. TextUtils.isEmpty treats
     * null and "" as empty, so text made only of spaces passes.
     */
    private void save() {
        String title = et_title.getText().toString();
        String didian = et_didian.getText().toString();
        String zj = et_zj.getText().toString();
        String fz = et_fz.getText().toString();
        String yw = et_yw.getText().toString();
        String dzsb = et_dzsb.getText().toString();
        String shyp = et_shyp.getText().toString();
        String zsxg = et_zsxg.getText().toString();
        String qt = et_qt.getText().toString();

        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(didian)) {
            showToast("请输入地点");
            return;
        }
        if (TextUtils.isEmpty(zj)) {
            showToast("请输入证件");
            return;
        }
        if (TextUtils.isEmpty(fz)) {
            showToast("请输入服装");
            return;
        }
        if (TextUtils.isEmpty(yw)) {
            showToast("请输入鞋袜");
            return;
        }
        if (TextUtils.isEmpty(dzsb)) {
            showToast("请输入电子设备");
            return;
        }
        if (TextUtils.isEmpty(shyp)) {
            showToast("请输入生活用品");
            return;
        }
        if (TextUtils.isEmpty(zsxg)) {
            showToast("请输入住宿相关");
            return;
        }
        if (TextUtils.isEmpty(qt)) {
            showToast("请输入其他");
            return;
        }
        if (TextUtils.isEmpty(startDate)) {
            showToast("请添加开始时间");
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            showToast("请添加结束时间");
            return;
        }
        if (TextUtils.isEmpty(lxType)) {
            showToast("请添加类型");
            return;
        }
        if (imgPath == null) {
            showToast("添加图片");
            return;
        }

        String saveMsg;
        // In edit mode the listed columns are written through LitePal.update on the row with
        // editingLx.id. The time string uses the same format as the insert path, so the split in
        // initViews still works when the record is reopened.
        if (editingLx != null) {
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("time", startDate + "-" + endDate);
            values.put("didian", didian);
            values.put("type", lxType);

            values.put("zj", zj);
            values.put("fz", fz);
            values.put("yw", yw);
            values.put("dzsb", dzsb);
            values.put("shyp", shyp);
            values.put("zsxg", zsxg);
            values.put("qt", qt);
            values.put("img", imgPath);

            LitePal.update(LxModel.class, values, editingLx.id);
            saveMsg = "修改成功";
        } else {
            // Without an edited record, a new LxModel is filled field by field and inserted with
            // save().
            LxModel lxModel = new LxModel();
            lxModel.title = title;
            lxModel.didian = didian;
            lxModel.zj = zj;
            lxModel.fz = fz;
            lxModel.yw = yw;
            lxModel.dzsb = dzsb;
            lxModel.shyp = shyp;
            lxModel.zsxg = zsxg;
            lxModel.qt = qt;

            lxModel.time = startDate + "-" + endDate;
            lxModel.type = lxType;
            lxModel.img = imgPath;
            lxModel.save();
            saveMsg = "保存成功";
        }

        // The screen closes only after a write; every failed check above returns earlier and keeps
        // the form open.
        showToast(saveMsg);
        finish();
    }


    /**
     * A single handler serves the two date buttons, the type button and the image view; the
     * generated view binding routes their clicks here.
     */
    @OnClick({R.id.add_btn1, R.id.add_btn2, R.id.add_btn3, R.id.add_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn1:
                datePicker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // Dates are built as year/month/day joined with "/", so the "-" that
                        // save() puts between start and end stays unambiguous.
                        startDate = year + "/" + month + "/" + day;
                        tv_time1.setText(startDate);
                    }
                });
                datePicker.show();
                break;

            case R.id.add_btn2:
                datePicker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        endDate = year + "/" + month + "/" + day;
                        tv_time2.setText(endDate);
                    }
                });
                datePicker.show();
                break;

            case R.id.add_btn3:
                QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);
                // The label at index which becomes lxType, so picking the second entry stores that
                // label string itself.
                final String[] items = {"待定中", "进行中", "已结束"};
                builder.setTitle("添加类型");
                builder.addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lxType = items[which];
                        tv_type.setText(lxType);
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            case R.id.add_img:
                // A fresh picker configuration is built on every tap and handed to the launcher
                // registered in initViews; the result comes back through that callback.
                c pickerConfig = new c();
                pickerConfig.H();
                mediaLauncher.launch(pickerConfig);
                break;
        }

    }
}
