/*
 * Binds the contract screen's views into fields of a ContractActivity and clears them again. bind
 * looks up each required view in the source by resource id, casts it to the field's type and
 * stores it on the target, then gathers four text views into the tvs list and returns an unbinder
 * that holds the target. The unbinder's unbind sets every bound field to null and then drops its
 * own reference, so a second unbind call throws IllegalStateException.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class ContractActivity$$ViewBinder<T extends ContractActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned once every required view
    // has been found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.contract_container, "field 'contractContainer'");
    target.contractContainer = finder.castView(view, R.id.contract_container, "field 'contractContainer'");
    view = finder.findRequiredView(source, R.id.m_web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.m_web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    target.btnLayout = finder.castView(view, R.id.btn_layout, "field 'btnLayout'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    // The list follows the id order, so tvs index 0 to 3 map to tv_contract1 to tv_contract4;
    // ContractActivity addresses its preview, edit, apply and undo buttons by these positions.
    target.tvs = Utils.listOf(
        (TextView) finder.findRequiredView(source, R.id.tv_contract1, "field 'tvs'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_contract2, "field 'tvs'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_contract3, "field 'tvs'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_contract4, "field 'tvs'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContractActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so the second call throws instead of clearing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.fragmentContainer = null;
      target.contractContainer = null;
      target.mWebView = null;
      target.btnLayout = null;
      target.myProgressBar = null;
      target.tvs = null;
    }
  }
}
