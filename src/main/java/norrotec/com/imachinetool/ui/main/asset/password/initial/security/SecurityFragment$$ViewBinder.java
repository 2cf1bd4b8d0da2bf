/*
 * Binds SecurityFragment's views: the enter button, which also gets a click handler, and three
 * ordered lists holding the question rows, question labels and answer fields. The list order
 * (question 1, 2, 3) makes index i in each list refer to the same question slot in the fragment.
 * InnerUnbinder keeps the enter button in view so that unbind can remove its click listener before
 * nulling the fields.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class SecurityFragment$$ViewBinder<T extends SecurityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.enter_button, "field 'enterButton' and method 'onClick'");
    target.enterButton = finder.castView(view, R.id.enter_button, "field 'enterButton'");
    // The button is kept so that unbindViews can detach its listener.
    unbinder.view = view;
    // ButterKnife's debouncing listener ignores further clicks until the pending one has been
    // handled, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Utils.listOf packs the views into a list in argument order. Each required lookup fails if
    // its id is missing.
    target.questionLayouts = Utils.listOf(
        (LinearLayout) finder.findRequiredView(source, R.id.question1_layout, "field 'questionLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.question2_layout, "field 'questionLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.question3_layout, "field 'questionLayouts'"));
    target.questionTextViews = Utils.listOf(
        (TextView) finder.findRequiredView(source, R.id.question1_text, "field 'questionTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.question2_text, "field 'questionTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.question3_text, "field 'questionTextViews'"));
    target.editTexts = Utils.listOf(
        (EditText) finder.findRequiredView(source, R.id.answer1_text, "field 'editTexts'"), 
        (EditText) finder.findRequiredView(source, R.id.answer2_text, "field 'editTexts'"), 
        (EditText) finder.findRequiredView(source, R.id.answer3_text, "field 'editTexts'"));
    return unbinder;
  }

  /** Creates the unbinder for the target. Override to substitute a different implementation. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Simple unbinder that does nothing except reset views. */
  protected static class InnerUnbinder<T extends SecurityFragment> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      view.setOnClickListener(null);
      target.enterButton = null;
      target.questionLayouts = null;
      target.questionTextViews = null;
      target.editTexts = null;
    }
  }
}
