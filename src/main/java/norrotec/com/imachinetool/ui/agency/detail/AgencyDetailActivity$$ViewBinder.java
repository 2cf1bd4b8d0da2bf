/*
 * Connects an AgencyDetailActivity to its layout. bind looks up each required view by id, casts it
 * to the field's type and stores it on the target, then sends the see-circle layout's clicks to
 * the activity's onClick. The returned InnerUnbinder keeps the target and the click view. Later,
 * unbind uses them to null every bound field and remove the listener. bind must run before unbind,
 * and unbind succeeds only once.
 */
package norrotec.com.imachinetool.ui.agency.detail;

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

public class AgencyDetailActivity$$ViewBinder<T extends AgencyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the click view can be stored on it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is not in the layout, and
    // castView checks the found view against the field's declared type; every field below repeats
    // this pair.
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
    target.avatarImage = finder.castView(finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'"), R.id.m_avatar_image, "field 'avatarImage'");
    target.agencyNameText = finder.castView(finder.findRequiredView(source, R.id.agency_name_text, "field 'agencyNameText'"), R.id.agency_name_text, "field 'agencyNameText'");
    target.agencyIdText = finder.castView(finder.findRequiredView(source, R.id.agency_id_text, "field 'agencyIdText'"), R.id.agency_id_text, "field 'agencyIdText'");
    target.agencyLocationText = finder.castView(finder.findRequiredView(source, R.id.agency_location_text, "field 'agencyLocationText'"), R.id.agency_location_text, "field 'agencyLocationText'");
    target.agencyPhoneText = finder.castView(finder.findRequiredView(source, R.id.agency_phone_text, "field 'agencyPhoneText'"), R.id.agency_phone_text, "field 'agencyPhoneText'");
    target.collectButton = finder.castView(finder.findRequiredView(source, R.id.collect_button, "field 'collectButton'"), R.id.collect_button, "field 'collectButton'");
    target.agencyDescText = finder.castView(finder.findRequiredView(source, R.id.agency_desc_text, "field 'agencyDescText'"), R.id.agency_desc_text, "field 'agencyDescText'");
    target.mPubsLayout = finder.castView(finder.findRequiredView(source, R.id.merchant_pubs_layout, "field 'mPubsLayout'"), R.id.merchant_pubs_layout, "field 'mPubsLayout'");
    target.mCubePagerLayout = finder.castView(finder.findRequiredView(source, R.id.m_ad_pager_layout, "field 'mCubePagerLayout'"), R.id.m_ad_pager_layout, "field 'mCubePagerLayout'");
    // The click view is held by the unbinder, not the activity, because the activity has no field
    // for it and releaseViews needs it to detach the listener.
    unbinder.clickView = finder.findRequiredView(source, R.id.see_circle_layout, "method 'onClick'");
    // DebouncingOnClickListener filters out repeated clicks in quick succession, so rapid taps
    // reach onClick once.
    unbinder.clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own InnerUnbinder, for example one that
   * releases extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AgencyDetailActivity> implements Unbinder {
    private T target;

    View clickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after releasing makes a second unbind call fail here instead of nulling
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mToolbar = null;
      target.avatarImage = null;
      target.agencyNameText = null;
      target.agencyIdText = null;
      target.agencyLocationText = null;
      target.agencyPhoneText = null;
      target.collectButton = null;
      target.agencyDescText = null;
      target.mPubsLayout = null;
      target.mCubePagerLayout = null;

      // Removing the listener drops the anonymous listener's hold on the activity through the
      // captured target.
      clickView.setOnClickListener(null);
    }
  }
}
