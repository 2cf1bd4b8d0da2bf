/*
 * Binds the views of a TradePopupWindow and routes the clicks of ten views to its single
 * onClick(View) method. Some ids get only a field, some only a click listener, and some both; each
 * view that has a listener is also stored on the unbinder. That lets clearFields() remove every
 * listener and null every field once, when the popup is unbound. The checkButtons list is built
 * from three ids in a fixed order, and the popup's type handling indexes into it by position.
 */
package norrotec.com.imachinetool.ui.sell.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.CheckButton;

public class MachineActivity$TradePopupWindow$$ViewBinder<T extends MachineActivity.TradePopupWindow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.popMachineImage = finder.castView((View) finder.findRequiredView(source, R.id.pop_machine_image, "field 'popMachineImage'"), R.id.pop_machine_image, "field 'popMachineImage'");
    target.popStorageText = finder.castView((View) finder.findRequiredView(source, R.id.pop_storage_text, "field 'popStorageText'"), R.id.pop_storage_text, "field 'popStorageText'");
    target.popSecondHandText = finder.castView((View) finder.findRequiredView(source, R.id.pop_second_hand_text, "field 'popSecondHandText'"), R.id.pop_second_hand_text, "field 'popSecondHandText'");
    target.popCategoryText = finder.castView((View) finder.findRequiredView(source, R.id.pop_category_text, "field 'popCategoryText'"), R.id.pop_category_text, "field 'popCategoryText'");
    target.buyCountText = finder.castView((View) finder.findRequiredView(source, R.id.buy_count_text, "field 'buyCountText'"), R.id.buy_count_text, "field 'buyCountText'");
    // One local is reused for every view that also gets a listener, so each one must be stored on
    // the unbinder before the local is reassigned.
    View view;
    // The message names both the field and the method, because this view is needed for both.
    view = (View) finder.findRequiredView(source, R.id.to_read_notice, "field 'toReadNotice' and method 'onClick'");
    // The view is kept on the unbinder so clearFields() can detach this listener later.
    target.toReadNotice = finder.castView(view, R.id.to_read_notice, "field 'toReadNotice'");    unbinder.toReadNoticeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread re-enables it after the current click. A rapid double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreeNoticeButton = finder.castView((View) finder.findRequiredView(source, R.id.agree_notice_button, "field 'agreeNoticeButton'"), R.id.agree_notice_button, "field 'agreeNoticeButton'");
    target.agreeNoticeText = finder.castView((View) finder.findRequiredView(source, R.id.agree_notice_text, "field 'agreeNoticeText'"), R.id.agree_notice_text, "field 'agreeNoticeText'");
    target.popPriceText = finder.castView((View) finder.findRequiredView(source, R.id.pop_price_text, "field 'popPriceText'"), R.id.pop_price_text, "field 'popPriceText'");
    view = (View) finder.findRequiredView(source, R.id.to_make_contract, "field 'makeContractButton' and method 'onClick'");
    target.makeContractButton = finder.castView(view, R.id.to_make_contract, "field 'makeContractButton'");    unbinder.makeContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalCountText = finder.castView((View) finder.findRequiredView(source, R.id.total_count_text, "field 'totalCountText'"), R.id.total_count_text, "field 'totalCountText'");
    target.totalChargeText = finder.castView((View) finder.findRequiredView(source, R.id.advance_charge_text, "field 'totalChargeText'"), R.id.advance_charge_text, "field 'totalChargeText'");
    // outsideLayout is declared as a plain View, so the found view is stored directly without
    // castView.
    view = (View) finder.findRequiredView(source, R.id.outside_layout, "field 'outsideLayout' and method 'onClick'");
    target.outsideLayout = view;
    unbinder.outsideLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // count_minus has no field and is looked up only to attach the click listener. The same
    // applies to count_add, agree_notice and dismiss.
    view = (View) finder.findRequiredView(source, R.id.count_minus, "method 'onClick'");
    unbinder.countMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.count_add, "method 'onClick'");
    unbinder.countAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // type_sell, type_rent_as_buy and type_rent are looked up twice: here for their listeners, and
    // again at the end to fill checkButtons.
    view = (View) finder.findRequiredView(source, R.id.type_sell, "method 'onClick'");
    unbinder.typeSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.type_rent_as_buy, "method 'onClick'");
    unbinder.typeRentAsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.type_rent, "method 'onClick'");
    unbinder.typeRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.agree_notice, "method 'onClick'");
    unbinder.agreeNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.dismiss, "method 'onClick'");
    unbinder.dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list order is type_sell, type_rent, type_rent_as_buy. The popup's showTypeButtons uses
    // indexes 0, 1 and 2 for the type bits 2, 8 and 0x20, so changing this order changes which bit
    // reveals which button.
    target.checkButtons = Utils.listOf(
        (CheckButton) finder.findRequiredView(source, R.id.type_sell, "field 'checkButtons'"), (CheckButton) finder.findRequiredView(source, R.id.type_rent, "field 'checkButtons'"), (CheckButton) finder.findRequiredView(source, R.id.type_rent_as_buy, "field 'checkButtons'")
    );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MachineActivity.TradePopupWindow> implements Unbinder {
    private T target;

    /**
     * These hold the ten views that got click listeners in bind(). Each one is set before bind()
     * returns, because a missing view throws first.
     */
    View toReadNoticeView;
    View makeContractView;
    View outsideLayoutView;
    View countMinusView;
    View countAddView;
    View typeSellView;
    View typeRentAsBuyView;
    View typeRentView;
    View agreeNoticeView;
    View dismissView;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Each listener is set to null before or alongside clearing its field. That leaves the views
     * without a reference back to the popup through its onClick.
     */
    protected void clearFields(T target) {
      target.popMachineImage = null;
      target.popStorageText = null;
      target.popSecondHandText = null;
      target.popCategoryText = null;
      target.buyCountText = null;
      toReadNoticeView.setOnClickListener(null);
      target.toReadNotice = null;
      target.agreeNoticeButton = null;
      target.agreeNoticeText = null;
      target.popPriceText = null;
      makeContractView.setOnClickListener(null);
      target.makeContractButton = null;
      target.totalCountText = null;
      target.totalChargeText = null;
      outsideLayoutView.setOnClickListener(null);
      target.outsideLayout = null;
      countMinusView.setOnClickListener(null);
      countAddView.setOnClickListener(null);
      typeSellView.setOnClickListener(null);
      typeRentAsBuyView.setOnClickListener(null);
      typeRentView.setOnClickListener(null);
      agreeNoticeView.setOnClickListener(null);
      dismissView.setOnClickListener(null);
      // Only the reference to the list is dropped; the CheckButtons in it are not changed.
      target.checkButtons = null;
    }
  }
}
