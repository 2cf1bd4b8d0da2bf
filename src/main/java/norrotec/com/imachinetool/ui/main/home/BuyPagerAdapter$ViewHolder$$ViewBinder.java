/*
 * Connects the nine views of a buy-listing holder to their ids and hands back an unbinder that
 * clears them. Each lookup goes through findRequiredView and then castView, so a layout lacking
 * one of the ids, or holding a view of the wrong type, fails during binding rather than leaving a
 * null field. Unbind clears every field once and then drops the target; a second call throws.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class BuyPagerAdapter$ViewHolder$$ViewBinder<T extends BuyPagerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder wraps the same target that the assignments below fill, so clearing it later
    // reaches these fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The string passed with each id names the field, so a failed lookup or cast can report which
    // binding broke.
    view = finder.findRequiredView(source, R.id.item_image, "field 'itemImage'");
    target.itemImage = finder.castView(view, R.id.item_image, "field 'itemImage'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'");
    target.createTimeText = finder.castView(view, R.id.create_time_text, "field 'createTimeText'");
    view = finder.findRequiredView(source, R.id.m_creator_name_text, "field 'creatorNameText'");
    target.creatorNameText = finder.castView(view, R.id.m_creator_name_text, "field 'creatorNameText'");
    view = finder.findRequiredView(source, R.id.serial_no_text, "field 'serialNoText'");
    target.serialNoText = finder.castView(view, R.id.serial_no_text, "field 'serialNoText'");
    view = finder.findRequiredView(source, R.id.machine_type_text, "field 'machineTypeText'");
    target.machineTypeText = finder.castView(view, R.id.machine_type_text, "field 'machineTypeText'");
    view = finder.findRequiredView(source, R.id.request_type_text, "field 'requestTypeText'");
    target.requestTypeText = finder.castView(view, R.id.request_type_text, "field 'requestTypeText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuyPagerAdapter.ViewHolder> implements Unbinder {
    /**
     * This stays non-null until unbind runs; the null check in unbind relies on that to detect a
     * repeated call.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls the same nine fields that bind assigns, so a holder kept after unbinding holds no
     * references to the views.
     */
    protected void releaseViews(T target) {
      target.itemImage = null;
      target.titleText = null;
      target.priceText = null;
      target.addressText = null;
      target.createTimeText = null;
      target.creatorNameText = null;
      target.serialNoText = null;
      target.machineTypeText = null;
      target.requestTypeText = null;
    }
  }
}
