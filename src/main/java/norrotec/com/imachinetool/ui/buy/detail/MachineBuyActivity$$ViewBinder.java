/*
 * Connects MachineBuyActivity's annotated fields to views in its layout and tears those links down
 * again. bind looks up each required view by id, casts it to the field's type, and stores it on
 * the activity. It gives the two click targets debounced listeners that forward to the activity's
 * onClick. It returns an InnerUnbinder that keeps those two views so their listeners can be
 * removed later. A missing view stops the whole bind, so layout ids and field types must match.
 */
package norrotec.com.imachinetool.ui.buy.detail;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.CubePagerLayout;
import norrotec.com.imachinetool.view.DialTextView;

public class MachineBuyActivity$$ViewBinder<T extends MachineBuyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the click views found below can be stored on it as they are
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // is not of the field's type; the string names the field in that error.
    target.toolbar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView(finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.creatorAvatar = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.m_avatar_image, "field 'creatorAvatar'"), R.id.m_avatar_image, "field 'creatorAvatar'");
    target.creatorNameText = (TextView) finder.castView(finder.findRequiredView(source, R.id.m_creator_name_text, "field 'creatorNameText'"), R.id.m_creator_name_text, "field 'creatorNameText'");
    target.creatorPhoneText = (DialTextView) finder.castView(finder.findRequiredView(source, R.id.creator_phone_text, "field 'creatorPhoneText'"), R.id.creator_phone_text, "field 'creatorPhoneText'");
    target.toDial = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.to_dial, "field 'toDial'"), R.id.to_dial, "field 'toDial'");
    target.titleText = (TextView) finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.machineTypeText = (TextView) finder.castView(finder.findRequiredView(source, R.id.machine_type_text, "field 'machineTypeText'"), R.id.machine_type_text, "field 'machineTypeText'");
    target.priceText = (TextView) finder.castView(finder.findRequiredView(source, R.id.price_text, "field 'priceText'"), R.id.price_text, "field 'priceText'");
    target.expectCountText = (TextView) finder.castView(finder.findRequiredView(source, R.id.expect_count_text, "field 'expectCountText'"), R.id.expect_count_text, "field 'expectCountText'");
    target.contactNameText = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_man, "field 'contactNameText'"), R.id.tv_contact_man, "field 'contactNameText'");
    target.contactPhoneText = (DialTextView) finder.castView(finder.findRequiredView(source, R.id.contact_tel_text, "field 'contactPhoneText'"), R.id.contact_tel_text, "field 'contactPhoneText'");
    target.addressText = (TextView) finder.castView(finder.findRequiredView(source, R.id.address_text, "field 'addressText'"), R.id.address_text, "field 'addressText'");
    target.createTimeText = (TextView) finder.castView(finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'"), R.id.create_time_text, "field 'createTimeText'");
    target.collectButton = (ImageView) finder.castView(finder.findRequiredView(source, R.id.collect_button, "field 'collectButton'"), R.id.collect_button, "field 'collectButton'");
    target.callPhoneLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.call_phone_layout, "field 'callPhoneLayout'"), R.id.call_phone_layout, "field 'callPhoneLayout'");
    target.tradeTypeText = (TextView) finder.castView(finder.findRequiredView(source, R.id.trade_type_text, "field 'tradeTypeText'"), R.id.trade_type_text, "field 'tradeTypeText'");
    target.descText = (TextView) finder.castView(finder.findRequiredView(source, R.id.desc_text, "field 'descText'"), R.id.desc_text, "field 'descText'");
    target.serialNoText = (TextView) finder.castView(finder.findRequiredView(source, R.id.serial_no_text, "field 'serialNoText'"), R.id.serial_no_text, "field 'serialNoText'");
    target.mCubePagerLayout = (CubePagerLayout) finder.castView(finder.findRequiredView(source, R.id.m_ad_pager_layout, "field 'mCubePagerLayout'"), R.id.m_ad_pager_layout, "field 'mCubePagerLayout'");
    // These two views are kept on the unbinder and not on the activity, because the activity has
    // no fields for them and clearViews needs them to remove the listeners.
    unbinder.seeMoreLayout = finder.findRequiredView(source, R.id.to_see_more_layout, "method 'onClick'");
    // DebouncingOnClickListener drops a quick second tap, so one tap gives one onClick call; the
    // view is passed on so the activity can tell the two targets apart by id.
    unbinder.seeMoreLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.contactCreatorView = finder.findRequiredView(source, R.id.to_contact_creator, "method 'onClick'");
    unbinder.contactCreatorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind once to release the views.
    return unbinder;
  }

  /**
   * Protected so that a subclass of this binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target activity until unbind is called; a null target means the bindings are already
   * cleared.
   */
  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.buy.detail.MachineBuyActivity> implements Unbinder {
    private T target;

    View seeMoreLayout;

    View contactCreatorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so that subclasses change only clearViews and keep the guard against a second unbind.
     */
    @Override
    public final void unbind() {
      // A second call throws instead of clearing again, because target is set to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The views are cleared before target is dropped, since clearViews needs the activity
      // reference.
      clearViews(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the activity no longer holds its views, and removes both
     * click listeners so the views no longer call back into the activity.
     */
    protected void clearViews(T target) {
      target.toolbar = null;
      target.collapsingToolbar = null;
      target.creatorAvatar = null;
      target.creatorNameText = null;
      target.creatorPhoneText = null;
      target.toDial = null;
      target.titleText = null;
      target.machineTypeText = null;
      target.priceText = null;
      target.expectCountText = null;
      target.contactNameText = null;
      target.contactPhoneText = null;
      target.addressText = null;
      target.createTimeText = null;
      target.collectButton = null;
      target.callPhoneLayout = null;
      target.tradeTypeText = null;
      target.descText = null;
      target.serialNoText = null;
      target.mCubePagerLayout = null;
      seeMoreLayout.setOnClickListener(null);
      contactCreatorView.setOnClickListener(null);
    }
  }
}
