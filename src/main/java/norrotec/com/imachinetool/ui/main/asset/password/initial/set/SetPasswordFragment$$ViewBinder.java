/*
 * Wires SetPasswordFragment's views for ButterKnife. bind looks up each required view in the
 * source by id, casts it into the matching fragment field, and routes clicks on the two eye icons
 * and the next button to the fragment's onClick through debouncing listeners. The returned
 * InnerUnbinder keeps the clickable views so that unbind can detach their listeners and null every
 * bound field, and it can be used only once.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class SetPasswordFragment$$ViewBinder<T extends SetPasswordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it while it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a layout
    // edit shows up at bind time.
    view = finder.findRequiredView(source, R.id.psw1_text, "field 'psw1Text'");
    target.psw1Text = finder.castView(view, R.id.psw1_text, "field 'psw1Text'");
    view = finder.findRequiredView(source, R.id.psw1_eye, "field 'psw1Eye' and method 'onClick'");
    target.psw1Eye = finder.castView(view, R.id.psw1_eye, "field 'psw1Eye'");
    // Stored so unbindFields can remove this listener without reading the fragment's field.
    unbinder.psw1EyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.psw2_text, "field 'psw2Text'");
    target.psw2Text = finder.castView(view, R.id.psw2_text, "field 'psw2Text'");
    view = finder.findRequiredView(source, R.id.psw2_eye, "field 'psw2Eye' and method 'onClick'");
    target.psw2Eye = finder.castView(view, R.id.psw2_eye, "field 'psw2Eye'");
    unbinder.psw2EyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onClick'");
    target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");
    unbinder.nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory method, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SetPasswordFragment> implements Unbinder {
    private T target;

    View psw1EyeView;

    View psw2EyeView;

    View nextButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views first, then the fragment's fields are nulled
     * so it stops referencing the views.
     */
    protected void unbindFields(T target) {
      target.psw1Text = null;
      psw1EyeView.setOnClickListener(null);
      target.psw1Eye = null;
      target.psw2Text = null;
      psw2EyeView.setOnClickListener(null);
      target.psw2Eye = null;
      nextButtonView.setOnClickListener(null);
      target.nextButton = null;
    }
  }
}
