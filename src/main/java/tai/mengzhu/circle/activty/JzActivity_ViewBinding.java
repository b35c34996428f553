/*
 * ButterKnife binding for JzActivity that fills its five view fields from source, throwing when an
 * id is missing or the view has the wrong type. The date button's click handler is set in
 * JzActivity.initViews rather than here, and unbind() clears nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dafuhao.dyeh.ccn.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JzActivity_ViewBinding implements Unbinder {
  @UiThread
  public JzActivity_ViewBinding(final JzActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.add_date = Utils.findRequiredViewAsType(source, R.id.add_date, "field 'add_date'", QMUIAlphaImageButton.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_zhichu = Utils.findRequiredViewAsType(source, R.id.et_zhichu, "field 'et_zhichu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
