/*
 * Connects each view field of an AgencyAdapter row holder to its view in the inflated row, and
 * later sets those fields back to null. bind looks up each id with findRequiredView and casts the
 * view to the field's declared type with castView. It returns an InnerUnbinder that holds the
 * holder. Calling unbind on that object clears all nine fields and drops the reference, so it
 * works only once.
 */
package norrotec.com.imachinetool.ui.agency.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class AgencyAdapter$ViewHolder$$ViewBinder<T extends AgencyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, not optional. The quoted text names the field in the error raised
    // when the row layout has no view with this id.
    view = finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'");
    // castView casts to the field's type, so the view with this id must be a SimpleDraweeView. The
    // other fields need TextView, ImageView or LinearLayout in the same way.
    target.avatarImage = finder.castView(view, R.id.m_avatar_image, "field 'avatarImage'");
    view = finder.findRequiredView(source, R.id.agency_name_text, "field 'agencyNameText'");
    target.agencyNameText = finder.castView(view, R.id.agency_name_text, "field 'agencyNameText'");
    view = finder.findRequiredView(source, R.id.member_id_text, "field 'memberIdText'");
    target.memberIdText = finder.castView(view, R.id.member_id_text, "field 'memberIdText'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.desc_text, "field 'descText'");
    target.descText = finder.castView(view, R.id.desc_text, "field 'descText'");
    view = finder.findRequiredView(source, R.id.placeholder_avatar, "field 'placeholderAvatar'");
    target.placeholderAvatar = finder.castView(view, R.id.placeholder_avatar, "field 'placeholderAvatar'");
    view = finder.findRequiredView(source, R.id.member_flag_image, "field 'memberFlagImage'");
    target.memberFlagImage = finder.castView(view, R.id.member_flag_image, "field 'memberFlagImage'");
    view = finder.findRequiredView(source, R.id.member_id_layout, "field 'memberIdLayout'");
    target.memberIdLayout = finder.castView(view, R.id.member_id_layout, "field 'memberIdLayout'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout'");
    target.mAddressLayout = finder.castView(view, R.id.address_layout, "field 'mAddressLayout'");
    return unbinder;
  }

  /**
   * This step is protected and separate, so a subclass can return its own InnerUnbinder subclass
   * that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AgencyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so each unbinder clears its
      // holder only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared while the holder is still referenced; the reference is dropped only
      // afterwards.
      clearFields(target);
      target = null;
    }

    /**
     * Sets to null the same nine fields that bind assigned. A field added to bind needs a matching
     * line here.
     */
    protected void clearFields(T target) {
      target.avatarImage = null;
      target.agencyNameText = null;
      target.memberIdText = null;
      target.addressText = null;
      target.descText = null;
      target.placeholderAvatar = null;
      target.memberFlagImage = null;
      target.memberIdLayout = null;
      target.mAddressLayout = null;
    }
  }
}
