/*
 * Screen that saves one BjModel diary entry with a title, content, the picked image path and the
 * current time. initViews sets up the top bar, a horizontal list backed by a BjAdapter, the media
 * picker launcher and the add button that starts it. The picker callback only records imgPath.
 * save() checks title, content and image in that order, inserts the record through LitePal and
 * closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dafuhao.dyeh.ccn.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.a.c;
import com.quexin.pickmedialib.b.a;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BjAdapter;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.util.TimeUtils;

/**
 * 添加日记
 */
public class BjActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.add_btn)
    QMUIAlphaImageButton add_btn;

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    private BjAdapter adapter;

    /**
     * Registered once in initViews and launched from add_btn; registration must come before the
     * activity reaches STARTED, which is why it is not created in the click handler.
     */
    private ActivityResultLauncher<c> mediaLauncher;

    /**
     * Stays null until the picker callback sees result.d() return true; save() treats null as no
     * photo chosen.
     */
    private String imgPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("添加日记");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);
        initRecyclerView();
        mediaLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<a>() {
            @Override
            public void onActivityResult(a result) {
                if (result.d()) {
                    imgPath = result.b();
                }
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new configuration is built on each tap, so settings from an earlier tap cannot
                // carry over.
                c pickerConfig = new c();
                pickerConfig.K(1);
                pickerConfig.J(1);
                pickerConfig.H();
                mediaLauncher.launch(pickerConfig);
            }
        });
    }

    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new BjAdapter();
        rv.setAdapter(adapter);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        save();
    }

    /**
     * Each failed check shows its toast and returns before anything is created. Empty means null
     * or zero length, so whitespace passes. On success, the entry's time comes from
     * TimeUtils.getCurrentTime() at the moment of saving, not when the screen opened.
     */
    private void save() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入类容");
            return;
        }
        if (imgPath == null) {
            showToast("添加照片");
            return;
        }

        BjModel bjModel = new BjModel();
        bjModel.title = title;
        bjModel.content = content;
        bjModel.time = TimeUtils.getCurrentTime();
        bjModel.img = imgPath;
        bjModel.save();

        showToast("保存成功");

        finish();
    }
}
