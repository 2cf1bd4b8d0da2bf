/*
 * Connects the ten view fields of a TradeAdapter row holder to the views inside its item layout,
 * and returns an Unbinder that later clears them. bind looks each view up by resource id in
 * source, casts it to the field's type and stores it on the target. The matching unbind sets the
 * same ten fields back to null. bind must run before the holder's fields are read, and unbind may
 * run only once per bind.
 */
package norrotec.com.imachinetool.ui.sell.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class TradeAdapter$ViewHolder$$ViewBinder<T extends TradeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and keeps the target, so unbind reaches the same
    // holder later. Subclasses can override createUnbinder to supply their own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This is a required lookup. The quoted text names the field in the error raised when the id
    // is not found in source.
    view = finder.findRequiredView(source, R.id.item_image, "field 'itemImage'");
    target.itemImage = finder.castView(view, R.id.item_image, "field 'itemImage'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.m_creator_name_text, "field 'creatorNameText'");
    target.creatorNameText = finder.castView(view, R.id.m_creator_name_text, "field 'creatorNameText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.info_no_text, "field 'infoNoText'");
    target.infoNoText = finder.castView(view, R.id.info_no_text, "field 'infoNoText'");
    view = finder.findRequiredView(source, R.id.machine_type_text, "field 'machineTypeText'");
    target.machineTypeText = finder.castView(view, R.id.machine_type_text, "field 'machineTypeText'");
    view = finder.findRequiredView(source, R.id.old_degree_text, "field 'oldDegreeText'");
    target.oldDegreeText = finder.castView(view, R.id.old_degree_text, "field 'oldDegreeText'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'");
    target.createTimeText = finder.castView(view, R.id.create_time_text, "field 'createTimeText'");
    view = finder.findRequiredView(source, R.id.publish_item_footer_layout, "field 'footerLayout'");
    target.footerLayout = finder.castView(view, R.id.publish_item_footer_layout, "field 'footerLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TradeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each bind allows exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Clearing target after the release also drops the unbinder's own reference to the holder.
      target = null;
    }

    protected void releaseViews(T target) {
      target.itemImage = null;
      target.titleText = null;
      target.creatorNameText = null;
      target.priceText = null;
      target.infoNoText = null;
      target.machineTypeText = null;
      target.oldDegreeText = null;
      target.addressText = null;
      target.createTimeText = null;
      target.footerLayout = null;
    }
  }
}
