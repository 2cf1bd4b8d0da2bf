/*
 * Butter Knife binder that finds the required WebView by id in the given source and stores it in
 * the fragment's mWebView field. It returns an unbinder that holds the fragment and sets that
 * field back to null.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class PreViewFragment$$ViewBinder<T extends norrotec.com.imachinetool.ui.sell.contract.PreViewFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the layout has no view with this id,
    // so the binding does not continue silently.
    view = finder.findRequiredView(source, R.id.m_web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.m_web_view, "field 'mWebView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.sell.contract.PreViewFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes any second unbind throw rather than touch a
      // released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mWebView = null;
    }
  }
}
