/*
 * Binds the three views of the mail-contract screen onto an activity's fields and routes clicks on
 * the send button to the activity's onClick. bind returns an InnerUnbinder, which later clears
 * those fields and removes the click listener. bind looks up each view by id and fails if a
 * required view is missing, then casts it into its field. It also keeps the send button's view so
 * that unbind can detach the listener, and unbind may run only once per binding.
 */
package norrotec.com.imachinetool.ui.sell.contract.mail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class MailContractActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.sell.contract.mail.MailContractActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field in that error.
    view = (View) finder.findRequiredView(source, R.id.receiver_text, "field 'receiverText'");
    target.receiverText = finder.castView(view, R.id.receiver_text, "field 'receiverText'");
    view = (View) finder.findRequiredView(source, R.id.copied_target_text, "field 'copiedTargetText'");
    target.copiedTargetText = finder.castView(view, R.id.copied_target_text, "field 'copiedTargetText'");
    view = (View) finder.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'onClick'");
    target.sendButton = finder.castView(view, R.id.send_button, "field 'sendButton'");
    unbinder.sendButtonView = view;
    // The debouncing listener filters out rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.sell.contract.mail.MailContractActivity> implements Unbinder {
    private T target;

    /**
     * The send button is kept here so that unbindFields can remove its listener; bind always sets
     * it before an unbinder is returned.
     */
    View sendButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.receiverText = null;
      target.copiedTargetText = null;
      sendButtonView.setOnClickListener(null);
      target.sendButton = null;
    }
  }
}
