/*
 * Binds the row views of a TradeBuyAdapter.ViewHolder to the holder's fields and click handler.
 * bind looks up each id in the source view and casts the result into the matching field. It
 * attaches a debouncing click listener to the item layout and to the left and right buttons, and
 * each listener forwards to target.onClick. It returns an InnerUnbinder that keeps those three
 * clickable views, because the item layout has no field on the holder to reach it by later.
 * Calling unbind once nulls the fields and detaches the listeners, and a second call throws.
 */
package norrotec.com.imachinetool.ui.commonAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class TradeBuyAdapter$ViewHolder$$ViewBinder<T extends TradeBuyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, and the quoted text
    // names the field in that failure, so every id here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.item_image, "field 'itemImage'");
    target.itemImage = finder.castView(view, R.id.item_image, "field 'itemImage'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.machine_type_text, "field 'machineTypeText'");
    target.machineTypeText = finder.castView(view, R.id.machine_type_text, "field 'machineTypeText'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.request_type_text, "field 'requestTypeText'");
    target.requestTypeText = finder.castView(view, R.id.request_type_text, "field 'requestTypeText'");
    view = finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'");
    target.createTimeText = finder.castView(view, R.id.create_time_text, "field 'createTimeText'");
    view = finder.findRequiredView(source, R.id.statusText, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.statusText, "field 'statusText'");
    // The view is also kept on the unbinder so releaseViews can remove this listener through a
    // reference that does not depend on the holder's field.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    unbinder.leftButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks. All three listeners call the same
    // onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    unbinder.rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_item_footer_layout, "field 'publishItemFooterLayout'");
    target.publishItemFooterLayout = finder.castView(view, R.id.publish_item_footer_layout, "field 'publishItemFooterLayout'");
    view = finder.findRequiredView(source, R.id.m_creator_name_text, "field 'creatorNameText'");
    target.creatorNameText = finder.castView(view, R.id.m_creator_name_text, "field 'creatorNameText'");
    view = finder.findRequiredView(source, R.id.serial_no_text, "field 'serialNoText'");
    target.serialNoText = finder.castView(view, R.id.serial_no_text, "field 'serialNoText'");
    // This view is only a click target with no holder field, so the unbinder's reference is the
    // only way to detach its listener.
    view = finder.findRequiredView(source, R.id.item_layout, "method 'onClick'");
    unbinder.itemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that releases extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TradeBuyAdapter.ViewHolder> implements Unbinder {
    private T target;

    View leftButtonView;

    View rightButtonView;

    View itemLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a repeat call
      // throws instead of releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls every bound field and detaches the three click listeners, so the holder no longer
     * refers to the row views.
     */
    protected void releaseViews(T target) {
      target.itemImage = null;
      target.titleText = null;
      target.priceText = null;
      target.machineTypeText = null;
      target.addressText = null;
      target.requestTypeText = null;
      target.createTimeText = null;
      target.statusText = null;
      leftButtonView.setOnClickListener(null);
      target.leftButton = null;
      rightButtonView.setOnClickListener(null);
      target.rightButton = null;
      target.publishItemFooterLayout = null;
      target.creatorNameText = null;
      target.serialNoText = null;
      itemLayoutView.setOnClickListener(null);
    }
  }
}
