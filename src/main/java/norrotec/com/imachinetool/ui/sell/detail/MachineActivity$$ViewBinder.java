/*
 * Binds the view fields of a MachineActivity to views found in a given source, and returns an
 * unbinder that sets those same fields back to null. bind() looks up each resource id as a
 * required view, casts it to the field's declared type and stores it on the target. The returned
 * InnerUnbinder keeps only the target and, on its single unbind() call, clears the same 26 fields
 * in the same order. A field added to or removed from the activity has to be handled in both
 * bind() and clearFields(), or it will be left unset or left holding a view.
 */
package norrotec.com.imachinetool.ui.sell.detail;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.CubePagerLayout;
import norrotec.com.imachinetool.view.DialTextView;

public class MachineActivity$$ViewBinder<T extends MachineActivity> implements ViewBinder<T> {
  /**
   * With ButterKnife's Finder, each required lookup throws if the id is missing from the source or
   * the view does not match the field's type. The layout must therefore contain all 26 ids.
   * Because the assignments run one after another, a failure stops binding partway and leaves the
   * fields before it already set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds nothing but the target, so it can be created before any lookup and
    // returned unchanged once every field has been filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleText = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.machineNameText = finder.castView((View) finder.findRequiredView(source, R.id.machine_name_text, "field 'machineNameText'"), R.id.machine_name_text, "field 'machineNameText'");
    target.categoryText = finder.castView((View) finder.findRequiredView(source, R.id.category_text, "field 'categoryText'"), R.id.category_text, "field 'categoryText'");
    // Field names and ids do not always match: typeNoText uses machine_type_text, creatorTelText
    // uses creator_phone_text and mCubePagerLayout uses m_ad_pager_layout. The quoted text in each
    // call names the field so that a failure message points to the right member.
    target.typeNoText = finder.castView((View) finder.findRequiredView(source, R.id.machine_type_text, "field 'typeNoText'"), R.id.machine_type_text, "field 'typeNoText'");
    target.priceText = finder.castView((View) finder.findRequiredView(source, R.id.price_text, "field 'priceText'"), R.id.price_text, "field 'priceText'");
    target.storageText = finder.castView((View) finder.findRequiredView(source, R.id.storage_text, "field 'storageText'"), R.id.storage_text, "field 'storageText'");
    target.secondHandText = finder.castView((View) finder.findRequiredView(source, R.id.second_hand_text, "field 'secondHandText'"), R.id.second_hand_text, "field 'secondHandText'");
    target.accessoryText = finder.castView((View) finder.findRequiredView(source, R.id.accessory_text, "field 'accessoryText'"), R.id.accessory_text, "field 'accessoryText'");
    target.addressText = finder.castView((View) finder.findRequiredView(source, R.id.address_text, "field 'addressText'"), R.id.address_text, "field 'addressText'");
    target.createTimeText = finder.castView((View) finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'"), R.id.create_time_text, "field 'createTimeText'");
    target.avatarImage = finder.castView((View) finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'"), R.id.m_avatar_image, "field 'avatarImage'");
    target.creatorNameText = finder.castView((View) finder.findRequiredView(source, R.id.m_creator_name_text, "field 'creatorNameText'"), R.id.m_creator_name_text, "field 'creatorNameText'");
    target.creatorTelText = finder.castView((View) finder.findRequiredView(source, R.id.creator_phone_text, "field 'creatorTelText'"), R.id.creator_phone_text, "field 'creatorTelText'");
    target.collectButton = finder.castView((View) finder.findRequiredView(source, R.id.collect_button, "field 'collectButton'"), R.id.collect_button, "field 'collectButton'");
    target.buyButton = finder.castView((View) finder.findRequiredView(source, R.id.buy_button, "field 'buyButton'"), R.id.buy_button, "field 'buyButton'");
    target.rootView = finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tradeIdText = finder.castView((View) finder.findRequiredView(source, R.id.trade_id_text, "field 'tradeIdText'"), R.id.trade_id_text, "field 'tradeIdText'");
    target.sellTypeText = finder.castView((View) finder.findRequiredView(source, R.id.sell_type_text, "field 'sellTypeText'"), R.id.sell_type_text, "field 'sellTypeText'");
    target.creatorLayout = finder.castView((View) finder.findRequiredView(source, R.id.creator_layout, "field 'creatorLayout'"), R.id.creator_layout, "field 'creatorLayout'");
    target.machineDescText = finder.castView((View) finder.findRequiredView(source, R.id.machine_desc_text, "field 'machineDescText'"), R.id.machine_desc_text, "field 'machineDescText'");
    target.contactNameText = finder.castView((View) finder.findRequiredView(source, R.id.contact_name_text, "field 'contactNameText'"), R.id.contact_name_text, "field 'contactNameText'");
    target.contactTelText = finder.castView((View) finder.findRequiredView(source, R.id.contact_tel_text, "field 'contactTelText'"), R.id.contact_tel_text, "field 'contactTelText'");
    target.productDateText = finder.castView((View) finder.findRequiredView(source, R.id.product_date_text, "field 'productDateText'"), R.id.product_date_text, "field 'productDateText'");
    target.mCubePagerLayout = finder.castView((View) finder.findRequiredView(source, R.id.m_ad_pager_layout, "field 'mCubePagerLayout'"), R.id.m_ad_pager_layout, "field 'mCubePagerLayout'");
    target.mMachineParamsRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.m_machine_params_recycler_view, "field 'mMachineParamsRecyclerView'"), R.id.m_machine_params_recycler_view, "field 'mMachineParamsRecyclerView'");
    return unbinder;
  }

  /**
   * This method is protected and not static, so a subclass binder can override it to return its
   * own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * It is static, so it refers to the activity only through the target it is given.
   */
  protected static class InnerUnbinder<T extends MachineActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled at the end of each successful unbind(), so a second call lands here and
      // throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only fields are nulled here, because bind() attaches no listeners to this activity's views.
     * There is nothing else to detach.
     */
    protected void clearFields(T target) {
      target.titleText = null;
      target.machineNameText = null;
      target.categoryText = null;
      target.typeNoText = null;
      target.priceText = null;
      target.storageText = null;
      target.secondHandText = null;
      target.accessoryText = null;
      target.addressText = null;
      target.createTimeText = null;
      target.avatarImage = null;
      target.creatorNameText = null;
      target.creatorTelText = null;
      target.collectButton = null;
      target.buyButton = null;
      target.rootView = null;
      target.toolbar = null;
      target.tradeIdText = null;
      target.sellTypeText = null;
      target.creatorLayout = null;
      target.machineDescText = null;
      target.contactNameText = null;
      target.contactTelText = null;
      target.productDateText = null;
      target.mCubePagerLayout = null;
      target.mMachineParamsRecyclerView = null;
    }
  }
}
