/*
 * Wires the activity's annotated view fields to views found in a layout source, and lets them be
 * cleared again. bind looks up each of the five views by resource id, casts it to the field's type
 * and assigns it. It then returns an InnerUnbinder that holds the target, and calling unbind on
 * that nulls the same five fields.
 */
package norrotec.com.imachinetool.ui.messageDetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // field description names the field in that failure.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.layout_web_view, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_web_view, "field 'layout'");
    view = finder.findRequiredView(source, R.id.collect_button, "field 'collectButton'");
    target.collectButton = finder.castView(view, R.id.collect_button, "field 'collectButton'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collect_layout, "field 'collectLayout'");
    target.collectLayout = finder.castView(view, R.id.collect_layout, "field 'collectLayout'");
    return unbinder;
  }

  /**
   * This hook can be overridden, so a subclass can return an InnerUnbinder subclass whose
   * unbindViews also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws here instead of
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.webView = null;
      target.layout = null;
      target.collectButton = null;
      target.toolbar = null;
      target.collectLayout = null;
    }
  }
}
