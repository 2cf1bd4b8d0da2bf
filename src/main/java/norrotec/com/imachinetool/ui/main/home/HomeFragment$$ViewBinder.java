/*
 * Connects HomeFragment to its inflated layout with Butter Knife. bind looks up five views and
 * stores them in the fragment's fields, then looks up nine clickable views and sends every click
 * to the fragment's single onClick, which switches on the view id. The clickable views are kept on
 * an InnerUnbinder so that unbind can later detach their listeners and null the fragment's fields.
 * bind must run before the fragment touches any bound field, and unbind may run only once per
 * bind.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.CubePagerLayout;

/**
 * The type parameter lets the same binder serve HomeFragment and any subclass of it.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout has no view with this id, naming the field in the
    // message. castView then checks the view's class, so a layout edit that changes the view type
    // fails here rather than later.
    target.mSaleRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.hot_sale_recycler_view, "field 'mSaleRecyclerView'"), R.id.hot_sale_recycler_view, "field 'mSaleRecyclerView'");
    target.homeNested = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.home_nested, "field 'homeNested'"), R.id.home_nested, "field 'homeNested'");
    target.mAdPagerLayout = (CubePagerLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_ad_pager_layout, "field 'mAdPagerLayout'"), R.id.m_ad_pager_layout, "field 'mAdPagerLayout'");
    target.mBuyPagerLayout = (CubePagerLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_buy_pager_layout, "field 'mBuyPagerLayout'"), R.id.m_buy_pager_layout, "field 'mBuyPagerLayout'");
    target.mNewsPagerLayout = (CubePagerLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_news_pager_layout, "field 'mNewsPagerLayout'"), R.id.m_news_pager_layout, "field 'mNewsPagerLayout'");
    // From here on, views are stored on the unbinder, not on the fragment, because only their
    // listeners must be undone later.
    view = (View) finder.findRequiredView(source, R.id.sale_layout, "method 'onClick'");
    unbinder.saleLayout = view;
    // Butter Knife's debouncing listener drops further clicks until the current one is handled, so
    // a fast double tap opens one screen, not two. doClick passes the clicked view on, so the
    // fragment can tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.buy_layout, "method 'onClick'");
    unbinder.buyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.enterprise_layout, "method 'onClick'");
    unbinder.enterpriseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.service_layout, "method 'onClick'");
    unbinder.serviceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.agency_layout, "method 'onClick'");
    unbinder.agencyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_layout, "method 'onClick'");
    unbinder.addLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.more_buy, "method 'onClick'");
    unbinder.moreBuyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.more_sale, "method 'onClick'");
    unbinder.moreSaleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.more_news, "method 'onClick'");
    unbinder.moreNewsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the only handle that can undo this binding.
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View saleLayout;

    View buyLayout;

    View enterpriseLayout;

    View serviceLayout;

    View agencyLayout;

    View addLayout;

    View moreBuyButton;

    View moreSaleButton;

    View moreNewsButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after clearing marks the bindings as gone, so a second call throws instead of
     * clearing twice.
     */
    @Override public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mSaleRecyclerView = null;
      target.homeNested = null;
      target.mAdPagerLayout = null;
      target.mBuyPagerLayout = null;
      target.mNewsPagerLayout = null;
      // Removing the listeners drops the anonymous classes that hold the fragment, so these views
      // no longer keep it reachable.
      saleLayout.setOnClickListener(null);
      buyLayout.setOnClickListener(null);
      enterpriseLayout.setOnClickListener(null);
      serviceLayout.setOnClickListener(null);
      agencyLayout.setOnClickListener(null);
      addLayout.setOnClickListener(null);
      moreBuyButton.setOnClickListener(null);
      moreSaleButton.setOnClickListener(null);
      moreNewsButton.setOnClickListener(null);
    }
  }
}
