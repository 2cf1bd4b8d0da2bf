/*
 * Wires ComplaintActivity's annotated view fields and its send-button click handler to views found
 * by id in the given source, and returns an unbinder that later clears them. bind looks up each
 * required view, casts it into the target field, and keeps the send button on the unbinder so its
 * listener can be detached; unbind may be called only once per binding.
 */
package norrotec.com.imachinetool.ui.main.circle.complaint;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;
import com.calvetia.widget.EmbedGridView;

public class ComplaintActivity$$ViewBinder<T extends ComplaintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so bind can record the send button view on it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mComplaintText = finder.castView(finder.findRequiredView(source, R.id.complaint_text, "field 'mComplaintText'"), R.id.complaint_text, "field 'mComplaintText'");
    target.mLabelGridView = finder.castView(finder.findRequiredView(source, R.id.m_label_grid, "field 'mLabelGridView'"), R.id.m_label_grid, "field 'mLabelGridView'");
    View view = finder.findRequiredView(source, R.id.send_button, "field 'mSendButton' and method 'onClick'");
    target.mSendButton = finder.castView(view, R.id.send_button, "field 'mSendButton'");
    unbinder.sendButtonView = view;
    // The debouncing listener forwards each accepted click to the activity's onClick; the library
    // drops closely repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditLayout = finder.castView(finder.findRequiredView(source, R.id.m_edit_layout, "field 'mEditLayout'"), R.id.m_edit_layout, "field 'mEditLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ComplaintActivity> implements Unbinder {
    private T target;

    View sendButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind target is null, so a second call throws here instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mComplaintText = null;
      target.mLabelGridView = null;
      // Removing the listener drops the button's hold on the activity through the anonymous
      // listener, which captured target.
      sendButtonView.setOnClickListener(null);
      target.mSendButton = null;
      target.mEditLayout = null;
    }
  }
}
