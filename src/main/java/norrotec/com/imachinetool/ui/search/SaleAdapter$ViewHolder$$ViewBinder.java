/*
 * Binds the eleven row views of a SaleAdapter.ViewHolder and releases them again. bind looks up
 * each id in the source with findRequiredView, casts it to SimpleDraweeView for the image or to
 * TextView for the rest, and stores it on the holder. The returned InnerUnbinder nulls the same
 * eleven fields on unbind and throws if unbind is called a second time.
 */
package norrotec.com.imachinetool.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class SaleAdapter$ViewHolder$$ViewBinder<T extends SaleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // Any id missing from the row layout makes the lookup fail with the field name in its message,
    // so the layout must contain all eleven ids.
    target.itemImage = (SimpleDraweeView) finder.castView(finder.<View>findRequiredView(source, R.id.item_image, "field 'itemImage'"), R.id.item_image, "field 'itemImage'");
    target.titleText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.priceText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.price_text, "field 'priceText'"), R.id.price_text, "field 'priceText'");
    target.addressText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.address_text, "field 'addressText'"), R.id.address_text, "field 'addressText'");
    target.oldDegreeText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.old_degree_text, "field 'oldDegreeText'"), R.id.old_degree_text, "field 'oldDegreeText'");
    target.createTimeText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.create_time_text, "field 'createTimeText'"), R.id.create_time_text, "field 'createTimeText'");
    // The ids left_button and right_button are stored in the fields btnEdit and btnDo; the field
    // names do not follow the ids.
    target.btnEdit = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.left_button, "field 'btnEdit'"), R.id.left_button, "field 'btnEdit'");
    target.btnDo = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.right_button, "field 'btnDo'"), R.id.right_button, "field 'btnDo'");
    target.infoNoText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.info_no_text, "field 'infoNoText'"), R.id.info_no_text, "field 'infoNoText'");
    target.creatorNameText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.m_creator_name_text, "field 'creatorNameText'"), R.id.m_creator_name_text, "field 'creatorNameText'");
    target.machineTypeText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.machine_type_text, "field 'machineTypeText'"), R.id.machine_type_text, "field 'machineTypeText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SaleAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind, target is null, so a repeat call ends here with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigned, so a view added to one method needs the
     * same change in the other.
     */
    protected void releaseViews(T target) {
      target.itemImage = null;
      target.titleText = null;
      target.priceText = null;
      target.addressText = null;
      target.oldDegreeText = null;
      target.createTimeText = null;
      target.btnEdit = null;
      target.btnDo = null;
      target.infoNoText = null;
      target.creatorNameText = null;
      target.machineTypeText = null;
    }
  }
}
