/*
 * Connects MemberShowActivity's two text fields and its click handler to views found by id in the
 * source. bind looks up each view, casts it into the target field, and keeps the button in the
 * returned unbinder. unbind later clears the fields and the listener. bind must run before the
 * activity reads the fields, and unbind can run only once.
 */
package norrotec.com.imachinetool.ui.main.me.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

/**
 * Binds the state and benefit texts and routes the open button to onClick; any missing view fails
 * at bind time.
 */
public class MemberShowActivity$$ViewBinder<T extends MemberShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.member_state_text, "field 'memberStateText'");
    target.memberStateText = finder.<TextView>castView(view, R.id.member_state_text, "field 'memberStateText'");
    view = finder.findRequiredView(source, R.id.member_benefits_text, "field 'memberBenefitsText'");
    target.memberBenefitsText = finder.<TextView>castView(view, R.id.member_benefits_text, "field 'memberBenefitsText'");
    // The button is kept in the unbinder because the activity has no field for it, so unbind can
    // still reach it to remove its listener.
    view = finder.findRequiredView(source, R.id.long_button, "method 'onClick'");
    unbinder.longButtonView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // run again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MemberShowActivity> implements Unbinder {
    private T target;

    View longButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.memberStateText = null;
      target.memberBenefitsText = null;
      longButtonView.setOnClickListener(null);
    }
  }
}
