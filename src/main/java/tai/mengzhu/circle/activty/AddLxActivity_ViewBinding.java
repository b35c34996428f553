/*
 * ButterKnife binding for AddLxActivity. The constructor looks up each annotated view in source
 * and assigns it to the activity's field, then wires the four click targets to
 * AddLxActivity.onClick. findRequiredViewAsType and findRequiredView throw when an id is missing
 * from the layout or the view has the wrong type, so the layout and the fields must stay in step.
 * unbind() has no body, so the fields stay set after it runs.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dafuhao.dyeh.ccn.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddLxActivity_ViewBinding implements Unbinder {
  @UiThread
  public AddLxActivity_ViewBinding(final AddLxActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_didian = Utils.findRequiredViewAsType(source, R.id.et_didian, "field 'et_didian'", EditText.class);
    target.et_zj = Utils.findRequiredViewAsType(source, R.id.et_zj, "field 'et_zj'", EditText.class);
    target.et_fz = Utils.findRequiredViewAsType(source, R.id.et_fz, "field 'et_fz'", EditText.class);
    target.et_yw = Utils.findRequiredViewAsType(source, R.id.et_yw, "field 'et_yw'", EditText.class);
    target.et_dzsb = Utils.findRequiredViewAsType(source, R.id.et_dzsb, "field 'et_dzsb'", EditText.class);
    target.et_shyp = Utils.findRequiredViewAsType(source, R.id.et_shyp, "field 'et_shyp'", EditText.class);
    target.et_zsxg = Utils.findRequiredViewAsType(source, R.id.et_zsxg, "field 'et_zsxg'", EditText.class);
    target.et_qt = Utils.findRequiredViewAsType(source, R.id.et_qt, "field 'et_qt'", EditText.class);
    View view;
    // add_img is both a bound field and a click target, so the single lookup is cast for the field
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.add_img, "field 'add_img' and method 'onClick'");
    target.add_img = Utils.castView(view, R.id.add_img, "field 'add_img'", QMUIRadiusImageView2.class);
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so rapid
    // taps do not open the picker or dialogs twice. Every listener forwards to the same
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date and type buttons have no fields; they are looked up only to attach listeners, but
    // they must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.add_btn1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
