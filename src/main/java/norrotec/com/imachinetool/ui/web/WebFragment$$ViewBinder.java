/*
 * ButterKnife binder for WebFragment. bind finds the view with id m_web_view in the source, casts
 * it to WebView and stores it in the fragment's mWebView field. It then returns an InnerUnbinder
 * holding the fragment. unbind clears that field and drops the fragment reference, so bind and
 * unbind pair one to one.
 */
package norrotec.com.imachinetool.ui.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

/**
 * Binds the required WebView of WebFragment; binding throws if the id is absent.
 */
public class WebFragment$$ViewBinder<T extends norrotec.com.imachinetool.ui.web.WebFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.m_web_view, "field 'mWebView'");
    target.mWebView = finder.<WebView>castView(view, R.id.m_web_view, "field 'mWebView'");
    return unbinder;
  }

  /**
   * Overridable so that a binder for a subclass can return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.web.WebFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after clearing makes unbind one-shot; a second call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mWebView = null;
    }
  }
}
