/*
 * Fills every view field of the order detail header holder from the inflated header view. bind
 * walks the ids in the order the fields are declared, fetches each one with findRequiredView and
 * casts it to the field's type before assigning, except for the plain View field. The fields cover
 * two party-label texts, name, phone and location texts for parties A, B and C, the party C
 * container and the gray belt view. The InnerUnbinder it returns keeps the holder until unbind,
 * whose releaseViews nulls the same thirteen fields.
 */
package norrotec.com.imachinetool.ui.orders.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class OrderDetailActivity$HeaderHolder$$ViewBinder<T extends OrderDetailActivity.HeaderHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes the id twice, once to find the view and once to cast it, so a wrong view
    // type is reported with the same id and field name that a missing view would get.
    view = finder.findRequiredView(source, R.id.m_a_name_text, "field 'mANameText'");
    target.mANameText = finder.castView(view, R.id.m_a_name_text, "field 'mANameText'");
    view = finder.findRequiredView(source, R.id.m_b_name_text, "field 'mBNameText'");
    target.mBNameText = finder.castView(view, R.id.m_b_name_text, "field 'mBNameText'");
    view = finder.findRequiredView(source, R.id.od_part_a_name_text, "field 'odPartANameText'");
    target.odPartANameText = finder.castView(view, R.id.od_part_a_name_text, "field 'odPartANameText'");
    view = finder.findRequiredView(source, R.id.od_part_a_tel_text, "field 'odPartATelText'");
    target.odPartATelText = finder.castView(view, R.id.od_part_a_tel_text, "field 'odPartATelText'");
    view = finder.findRequiredView(source, R.id.od_part_a_location_text, "field 'odPartALocationText'");
    target.odPartALocationText = finder.castView(view, R.id.od_part_a_location_text, "field 'odPartALocationText'");
    view = finder.findRequiredView(source, R.id.od_part_b_name_text, "field 'odPartBNameText'");
    target.odPartBNameText = finder.castView(view, R.id.od_part_b_name_text, "field 'odPartBNameText'");
    view = finder.findRequiredView(source, R.id.od_part_b_tel_text, "field 'odPartBTelText'");
    target.odPartBTelText = finder.castView(view, R.id.od_part_b_tel_text, "field 'odPartBTelText'");
    view = finder.findRequiredView(source, R.id.od_part_b_location_text, "field 'odPartBLocationText'");
    target.odPartBLocationText = finder.castView(view, R.id.od_part_b_location_text, "field 'odPartBLocationText'");
    view = finder.findRequiredView(source, R.id.od_part_c_name_text, "field 'odPartCNameText'");
    target.odPartCNameText = finder.castView(view, R.id.od_part_c_name_text, "field 'odPartCNameText'");
    view = finder.findRequiredView(source, R.id.od_part_c_tel_text, "field 'odPartCTelText'");
    target.odPartCTelText = finder.castView(view, R.id.od_part_c_tel_text, "field 'odPartCTelText'");
    view = finder.findRequiredView(source, R.id.od_part_c_location_text, "field 'odPartCLocationText'");
    target.odPartCLocationText = finder.castView(view, R.id.od_part_c_location_text, "field 'odPartCLocationText'");
    // partCLayout is bound here whether or not party C is used; the activity makes it visible only
    // for orders whose type is not 2.
    view = finder.findRequiredView(source, R.id.part_c_layout, "field 'partCLayout'");
    target.partCLayout = finder.castView(view, R.id.part_c_layout, "field 'partCLayout'");
    // grayBelt is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.gray_belt, "field 'grayBelt'");
    target.grayBelt = view;
    return unbinder;
  }

  /**
   * This method is protected so a subclass binder can return its own InnerUnbinder, for example
   * one whose releaseViews also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderDetailActivity.HeaderHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After releasing the views the holder reference is dropped, so calling unbind twice throws
      // rather than clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mANameText = null;
      target.mBNameText = null;
      target.odPartANameText = null;
      target.odPartATelText = null;
      target.odPartALocationText = null;
      target.odPartBNameText = null;
      target.odPartBTelText = null;
      target.odPartBLocationText = null;
      target.odPartCNameText = null;
      target.odPartCTelText = null;
      target.odPartCLocationText = null;
      target.partCLayout = null;
      target.grayBelt = null;
    }
  }
}
