/*
 * Binds the bank screen's RecyclerView into the activity and returns an unbinder that later clears
 * it. bind looks up the required view by id, casts it into the target's field, and hands back an
 * InnerUnbinder that holds the target.
 */
package norrotec.com.imachinetool.ui.main.me.about.bank;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class AboutBankActivity$$ViewBinder<T extends AboutBankActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id looked up is lib_swipe_refresh, yet it fills the RecyclerView field, so the layout
    // must put a RecyclerView under that id for castView to succeed.
    view = finder.findRequiredView(source, R.id.lib_swipe_refresh, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lib_swipe_refresh, "field 'mRecyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AboutBankActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once only: it nulls target afterwards, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mRecyclerView = null;
    }
  }
}
