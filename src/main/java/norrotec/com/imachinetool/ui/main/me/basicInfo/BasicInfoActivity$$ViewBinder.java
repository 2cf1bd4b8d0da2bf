/*
 * Binds the profile screen. Two activity fields receive the avatar image and the name text, and
 * two clickable views route clicks to the activity's onClick. bind writes the fields on the target
 * directly but keeps the click views only in the unbinder. unbind nulls both fields and detaches
 * both listeners, and a second unbind throws because target has been cleared.
 */
package norrotec.com.imachinetool.ui.main.me.basicInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class BasicInfoActivity$$ViewBinder<T extends BasicInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'");
    // castView converts the found view to the field's type, so m_avatar_image must be a
    // SimpleDraweeView in the layout.
    target.avatarImage = finder.castView(view, R.id.m_avatar_image, "field 'avatarImage'");
    view = finder.findRequiredView(source, R.id.user_name_text, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.user_name_text, "field 'userNameText'");
    // change_avatar and logout are not activity fields, so the unbinder keeps them in order to
    // remove their listeners later.
    view = finder.findRequiredView(source, R.id.change_avatar, "method 'onClick'");
    unbinder.changeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.logout, "method 'onClick'");
    unbinder.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BasicInfoActivity> implements Unbinder {
    private T target;

    View changeAvatarView;

    View logoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Both field nulling and listener removal happen here, matching the two kinds of binding done
     * in bind.
     */
    protected void clearViews(T target) {
      target.avatarImage = null;
      target.userNameText = null;
      changeAvatarView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
    }
  }
}
