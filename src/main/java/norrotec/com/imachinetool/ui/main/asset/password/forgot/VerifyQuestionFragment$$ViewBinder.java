/*
 * Binds VerifyQuestionFragment's answer field and question label from the given source, and sends
 * taps on the question layout to the fragment's onClick through a debouncing listener. bind
 * returns an InnerUnbinder that keeps the target and the tapped view. Calling unbind on it nulls
 * the two view fields and removes the click listener.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class VerifyQuestionFragment$$ViewBinder<T extends VerifyQuestionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.answer_text, "field 'answerText'");
    target.answerText = finder.castView(view, R.id.answer_text, "field 'answerText'");
    view = finder.findRequiredView(source, R.id.question_text, "field 'questionText'");
    target.questionText = finder.castView(view, R.id.question_text, "field 'questionText'");
    // The question layout is looked up only for its click. It is stored in clickView so that
    // unbindFields can later remove the listener from that same view.
    view = finder.findRequiredView(source, R.id.question_layout, "method 'onClick'");
    unbinder.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VerifyQuestionFragment> implements Unbinder {
    private T target;

    View clickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds the target already nulled and throws, so each bind allows exactly
      // one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.answerText = null;
      target.questionText = null;

      clickView.setOnClickListener(null);
    }
  }
}
