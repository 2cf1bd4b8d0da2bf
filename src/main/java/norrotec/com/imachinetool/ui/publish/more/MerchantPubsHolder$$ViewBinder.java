/*
 * Binds a MerchantPubsHolder to its merchant-publications layout through ButterKnife: bind() fills
 * the holder's eight view fields from required ids and attaches one click listener to each of the
 * three for_more views, all of which call the holder's onClick. The for_more views have no holder
 * field, so the InnerUnbinder keeps them itself. unbind() uses those references to remove the
 * listeners and clears the holder's fields, and it may be called only once.
 */
package norrotec.com.imachinetool.ui.publish.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.CubePagerLayout;

public class MerchantPubsHolder$$ViewBinder<T extends MerchantPubsHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each lookup uses findRequiredView, so a layout missing any of these ids makes bind() throw
    // instead of leaving a null field; castView then converts the view to the field's declared
    // type and fails if the types do not match.
    view = finder.findRequiredView(source, R.id.m_pub_sales_recycler_view, "field 'mPubSalesRecyclerView'");
    target.mPubSalesRecyclerView = finder.castView(view, R.id.m_pub_sales_recycler_view, "field 'mPubSalesRecyclerView'");
    view = finder.findRequiredView(source, R.id.more_sale_layout, "field 'moreSaleLayout'");
    target.moreSaleLayout = finder.castView(view, R.id.more_sale_layout, "field 'moreSaleLayout'");
    view = finder.findRequiredView(source, R.id.m_pub_sales_layout, "field 'mPubSalesLayout'");
    target.mPubSalesLayout = finder.castView(view, R.id.m_pub_sales_layout, "field 'mPubSalesLayout'");
    view = finder.findRequiredView(source, R.id.m_pub_buys_layout, "field 'mPubBuysLayout'");
    target.mPubBuysLayout = finder.castView(view, R.id.m_pub_buys_layout, "field 'mPubBuysLayout'");
    view = finder.findRequiredView(source, R.id.m_pub_services_recycler_view, "field 'mPubServicesRecyclerView'");
    target.mPubServicesRecyclerView = finder.castView(view, R.id.m_pub_services_recycler_view, "field 'mPubServicesRecyclerView'");
    view = finder.findRequiredView(source, R.id.m_pub_services_layout, "field 'mPubServicesLayout'");
    target.mPubServicesLayout = finder.castView(view, R.id.m_pub_services_layout, "field 'mPubServicesLayout'");
    view = finder.findRequiredView(source, R.id.merchant_pubs_layout, "field 'mPubsLayout'");
    target.mPubsLayout = finder.castView(view, R.id.merchant_pubs_layout, "field 'mPubsLayout'");
    view = finder.findRequiredView(source, R.id.m_buy_pager_layout, "field 'mBuyPagerLayout'");
    target.mBuyPagerLayout = finder.castView(view, R.id.m_buy_pager_layout, "field 'mBuyPagerLayout'");
    // These three ids are bound for click handling only; the view is stored on the unbinder
    // because no holder field holds it.
    view = finder.findRequiredView(source, R.id.for_more_buys, "method 'onClick'");
    viewBinding.forMoreBuysView = view;
    // The listener is debounced, so rapid repeated taps reach onClick once rather than starting
    // several activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.for_more_sales, "method 'onClick'");
    viewBinding.forMoreSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.for_more_services, "method 'onClick'");
    viewBinding.forMoreServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  /**
   * An overridable hook that lets a subclass supply its own unbinder; bind() calls it before any
   * lookup so the unbinder can record the click views as they are found.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MerchantPubsHolder> implements Unbinder {
    private T target;

    View forMoreBuysView;
    View forMoreSalesView;
    View forMoreServicesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind: target is set to null right after clearViews, so a second
      // call reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mPubSalesRecyclerView = null;
      target.moreSaleLayout = null;
      target.mPubSalesLayout = null;
      target.mPubBuysLayout = null;
      target.mPubServicesRecyclerView = null;
      target.mPubServicesLayout = null;
      target.mPubsLayout = null;
      target.mBuyPagerLayout = null;
      // Removing the listeners drops the anonymous listeners, which capture the holder as target.
      forMoreBuysView.setOnClickListener(null);
      forMoreSalesView.setOnClickListener(null);
      forMoreServicesView.setOnClickListener(null);
    }
  }
}
