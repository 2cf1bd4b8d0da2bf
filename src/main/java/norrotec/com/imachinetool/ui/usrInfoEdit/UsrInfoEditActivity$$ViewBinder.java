/*
 * Binds the views of UsrInfoEditActivity's layout to its fields and later clears them. bind looks
 * up each id in the given source, casts the view to the field's declared type and stores it on the
 * target, then returns an Unbinder that holds that target; calling unbind nulls the same seven
 * fields.
 */
package norrotec.com.imachinetool.ui.usrInfoEdit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class UsrInfoEditActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.m_avatar_image, "field 'imgUserHead'");
    target.imgUserHead = finder.castView(view, R.id.m_avatar_image, "field 'imgUserHead'");
    view = finder.findRequiredView(source, R.id.layout_edit_head, "field 'layoutEditHead'");
    target.layoutEditHead = finder.castView(view, R.id.layout_edit_head, "field 'layoutEditHead'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.nike_name_text, "field 'nickNameText'");
    target.nickNameText = finder.castView(view, R.id.nike_name_text, "field 'nickNameText'");
    view = finder.findRequiredView(source, R.id.layout_edit_pwd, "field 'layoutEditPwd'");
    target.layoutEditPwd = finder.castView(view, R.id.layout_edit_pwd, "field 'layoutEditPwd'");
    view = finder.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut'");
    target.btnLoginOut = finder.castView(view, R.id.btn_login_out, "field 'btnLoginOut'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind makes a second call throw instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must null every field that bind sets, so the activity keeps no views after unbinding.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.imgUserHead = null;
      target.layoutEditHead = null;
      target.phoneText = null;
      target.nickNameText = null;
      target.layoutEditPwd = null;
      target.btnLoginOut = null;
    }
  }
}
