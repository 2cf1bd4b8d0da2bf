/*
 * Connects an order row's ViewHolder fields to the views in its layout and later releases them.
 * bind() looks up each id under the source view, casts the result to the field's type and stores
 * it on the holder, then returns an unbinder that keeps a reference to that same holder. Calling
 * unbind() once sets every field that bind() filled back to null and drops the holder reference; a
 * second call throws. createUnbinder and clearFields are protected, so a subclass can supply its
 * own unbinder or clear extra fields.
 */
package norrotec.com.imachinetool.ui.orders.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

/**
 * T is bounded by the adapter's inner ViewHolder, so every field assigned below must exist on that
 * class with a type that the cast accepts.
 */
public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ViewBinder<T>{
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, but it only reaches the caller if every
        // lookup succeeds; if a lookup throws, it is discarded along with the error.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent under source, and the quoted description
        // names the field in that error. castView then converts the view to the declared field
        // type, so the layout's widget type must match the field.
        target.orderNoText = finder.castView(finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'"), R.id.order_no_text, "field 'orderNoText'");
        target.toSeeDetail = finder.castView(finder.findRequiredView(source, R.id.to_see_detail, "field 'toSeeDetail'"), R.id.to_see_detail, "field 'toSeeDetail'");
        target.goodsImage = finder.castView(finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'"), R.id.goods_image, "field 'goodsImage'");
        target.goodsNameText = finder.castView(finder.findRequiredView(source, R.id.goods_name_text, "field 'goodsNameText'"), R.id.goods_name_text, "field 'goodsNameText'");
        target.oldPriceText = finder.castView(finder.findRequiredView(source, R.id.old_price_text, "field 'oldPriceText'"), R.id.old_price_text, "field 'oldPriceText'");
        target.fullPaymentText = finder.castView(finder.findRequiredView(source, R.id.full_payment_text, "field 'fullPaymentText'"), R.id.full_payment_text, "field 'fullPaymentText'");
        target.infoNoText = finder.castView(finder.findRequiredView(source, R.id.info_no_text, "field 'infoNoText'"), R.id.info_no_text, "field 'infoNoText'");
        target.tradeCountText = finder.castView(finder.findRequiredView(source, R.id.trade_count_text, "field 'tradeCountText'"), R.id.trade_count_text, "field 'tradeCountText'");
        target.tradeDateText = finder.castView(finder.findRequiredView(source, R.id.trade_date_text, "field 'tradeDateText'"), R.id.trade_date_text, "field 'tradeDateText'");
        target.addressText = finder.castView(finder.findRequiredView(source, R.id.address_text, "field 'addressText'"), R.id.address_text, "field 'addressText'");
        target.advanceChargeText = finder.castView(finder.findRequiredView(source, R.id.advance_charge_text, "field 'advanceChargeText'"), R.id.advance_charge_text, "field 'advanceChargeText'");
        target.alreadyChargedText = finder.castView(finder.findRequiredView(source, R.id.already_charged_text, "field 'alreadyChargedText'"), R.id.already_charged_text, "field 'alreadyChargedText'");
        target.remainedChargeText = finder.castView(finder.findRequiredView(source, R.id.remained_charge_text, "field 'remainedChargeText'"), R.id.remained_charge_text, "field 'remainedChargeText'");
        // The layout ids order_state1_text and order_state2_text are bound to the fields
        // state1Text and state2Text. The names differ on purpose, so keep each id paired with its
        // field when editing.
        target.state1Text = finder.castView(finder.findRequiredView(source, R.id.order_state1_text, "field 'state1Text'"), R.id.order_state1_text, "field 'state1Text'");
        target.state2Text = finder.castView(finder.findRequiredView(source, R.id.order_state2_text, "field 'state2Text'"), R.id.order_state2_text, "field 'state2Text'");
        // Three button fields follow the same pattern: the ids end in _text while the fields are
        // named button1 to button3.
        target.button1 = finder.castView(finder.findRequiredView(source, R.id.button1_text, "field 'button1'"), R.id.button1_text, "field 'button1'");
        target.button2 = finder.castView(finder.findRequiredView(source, R.id.button2_text, "field 'button2'"), R.id.button2_text, "field 'button2'");
        target.button3 = finder.castView(finder.findRequiredView(source, R.id.button3_text, "field 'button3'"), R.id.button3_text, "field 'button3'");
        target.stateLayout = finder.castView(finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'"), R.id.state_layout, "field 'stateLayout'");
        target.advanceDescText = finder.castView(finder.findRequiredView(source, R.id.advance_desc_text, "field 'advanceDescText'"), R.id.advance_desc_text, "field 'advanceDescText'");
        target.olGoodsLayout = finder.castView(finder.findRequiredView(source, R.id.ol_goods_layout, "field 'olGoodsLayout'"), R.id.ol_goods_layout, "field 'olGoodsLayout'");
        target.orderItemSellLayout = finder.castView(finder.findRequiredView(source, R.id.order_item_sell_layout, "field 'orderItemSellLayout'"), R.id.order_item_sell_layout, "field 'orderItemSellLayout'");
        target.orderItemRentLayout = finder.castView(finder.findRequiredView(source, R.id.order_item_rent_layout, "field 'orderItemRentLayout'"), R.id.order_item_rent_layout, "field 'orderItemRentLayout'");
        target.rentQuantityText = finder.castView(finder.findRequiredView(source, R.id.rent_quantity_text, "field 'rentQuantityText'"), R.id.rent_quantity_text, "field 'rentQuantityText'");
        target.rentTypeText = finder.castView(finder.findRequiredView(source, R.id.rent_type_text, "field 'rentTypeText'"), R.id.rent_type_text, "field 'rentTypeText'");
        target.rentTermText = finder.castView(finder.findRequiredView(source, R.id.rent_term_text, "field 'rentTermText'"), R.id.rent_term_text, "field 'rentTermText'");
        target.pledgeText = finder.castView(finder.findRequiredView(source, R.id.pledge_text, "field 'pledgeText'"), R.id.pledge_text, "field 'pledgeText'");
        target.rentText = finder.castView(finder.findRequiredView(source, R.id.rent_text, "field 'rentText'"), R.id.rent_text, "field 'rentText'");
        target.nextRentTimeText = finder.castView(finder.findRequiredView(source, R.id.next_rent_time_text, "field 'nextRentTimeText'"), R.id.next_rent_time_text, "field 'nextRentTimeText'");
        target.deadLineText = finder.castView(finder.findRequiredView(source, R.id.dead_line_text, "field 'deadLineText'"), R.id.dead_line_text, "field 'deadLineText'");
        target.priceAfterRentText = finder.castView(finder.findRequiredView(source, R.id.price_after_rent_text, "field 'priceAfterRentText'"), R.id.price_after_rent_text, "field 'priceAfterRentText'");
        // The holder now has all 31 fields filled. clearFields below must null exactly the same
        // set, so a field added here has to be added there too.
        return unbinder;
    }

    /**
     * This is the single place where the unbinder is built, which lets a subclass return an
     * InnerUnbinder subtype that overrides clearFields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound holder until unbind() runs; after that, target is null and the unbinder
     * can't be used again.
     */
    protected static class InnerUnbinder<T extends OrderAdapter.ViewHolder> implements Unbinder {
        /**
         * The reference is not final because unbind() sets it to null, and that null is how a
         * repeated unbind is detected.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The method is final so the guard, the clearing and the reset always happen in this
         * order; subclasses can change only what clearFields does.
         */
        @Override public final void unbind() {
            // A second unbind() lands here, because the first call already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            // Dropping the reference after clearing lets the holder be garbage collected even
            // while the unbinder is still referenced elsewhere.
            target = null;
        }

        /**
         * Nulls the same 31 fields, in the same order, that bind() assigned, so the holder keeps
         * no references to views.
         */
        protected void clearFields(T target) {
            target.orderNoText = null;
            target.toSeeDetail = null;
            target.goodsImage = null;
            target.goodsNameText = null;
            target.oldPriceText = null;
            target.fullPaymentText = null;
            target.infoNoText = null;
            target.tradeCountText = null;
            target.tradeDateText = null;
            target.addressText = null;
            target.advanceChargeText = null;
            target.alreadyChargedText = null;
            target.remainedChargeText = null;
            target.state1Text = null;
            target.state2Text = null;
            target.button1 = null;
            target.button2 = null;
            target.button3 = null;
            target.stateLayout = null;
            target.advanceDescText = null;
            target.olGoodsLayout = null;
            target.orderItemSellLayout = null;
            target.orderItemRentLayout = null;
            target.rentQuantityText = null;
            target.rentTypeText = null;
            target.rentTermText = null;
            target.pledgeText = null;
            target.rentText = null;
            target.nextRentTimeText = null;
            target.deadLineText = null;
            target.priceAfterRentText = null;
        }
    }
}
