/*
 * Binds AvatarActivity's avatar image field and sets a debouncing listener on the choose button
 * that forwards to the activity's onClick. The returned unbinder later nulls the field, removes
 * that listener and refuses a second unbind.
 */
package norrotec.com.imachinetool.ui.main.me.basicInfo.avatar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

/**
 * Binds the avatar image and routes the choose button to onClick; a missing view fails at bind
 * time.
 */
public class AvatarActivity$$ViewBinder<T extends AvatarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'");
    target.avatarImage = finder.<SimpleDraweeView>castView(view, R.id.m_avatar_image, "field 'avatarImage'");
    view = finder.findRequiredView(source, R.id.choose_avatar_button, "method 'onClick'");
    // The choose button has no field in the activity, so the unbinder keeps the only reference
    // needed to remove its listener.
    unbinder.chooseAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AvatarActivity> implements Unbinder {
    private T target;

    View chooseAvatarView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.avatarImage = null;
      chooseAvatarView.setOnClickListener(null);
    }
  }
}
