/*
 * Wires EnterpriseActivity's fields and click handlers to the views of its inflated layout, and
 * undoes that wiring later. bind looks up each id through the Finder, fails if a view is missing,
 * and casts it to the field's type. For the three clickable views it installs a debouncing
 * listener that forwards to target.onClick. Those three views are kept on the returned unbinder so
 * that unbind can detach their listeners. unbind nulls every bound field once and throws if it is
 * called a second time.
 */
package norrotec.com.imachinetool.ui.enterprise.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.CubePagerLayout;

public class EnterpriseActivity$$ViewBinder<T extends EnterpriseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string only feeds the failure message when the view is missing or has the
    // wrong type.
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
    target.enterpriseNameText = finder.castView(finder.findRequiredView(source, R.id.enterprise_name_text, "field 'enterpriseNameText'"), R.id.enterprise_name_text, "field 'enterpriseNameText'");
    target.legalPersonText = finder.castView(finder.findRequiredView(source, R.id.legal_person_text, "field 'legalPersonText'"), R.id.legal_person_text, "field 'legalPersonText'");
    target.industryText = finder.castView(finder.findRequiredView(source, R.id.industry_text, "field 'industryText'"), R.id.industry_text, "field 'industryText'");
    // The field is named productsText but is bound to the machine_type_text id.
    target.productsText = finder.castView(finder.findRequiredView(source, R.id.machine_type_text, "field 'productsText'"), R.id.machine_type_text, "field 'productsText'");
    target.introduceText = finder.castView(finder.findRequiredView(source, R.id.introduce_text, "field 'introduceText'"), R.id.introduce_text, "field 'introduceText'");
    // grayBelt stays a plain View, so no cast is applied.
    target.grayBelt = finder.findRequiredView(source, R.id.gray_belt, "field 'grayBelt'");
    target.contactNameText = finder.castView(finder.findRequiredView(source, R.id.contact_name_text, "field 'contactNameText'"), R.id.contact_name_text, "field 'contactNameText'");
    target.telText = finder.castView(finder.findRequiredView(source, R.id.tel_text, "field 'telText'"), R.id.tel_text, "field 'telText'");
    target.addressText = finder.castView(finder.findRequiredView(source, R.id.address_text, "field 'addressText'"), R.id.address_text, "field 'addressText'");
    target.faxText = finder.castView(finder.findRequiredView(source, R.id.fax_text, "field 'faxText'"), R.id.fax_text, "field 'faxText'");
    target.mailText = finder.castView(finder.findRequiredView(source, R.id.mail_text, "field 'mailText'"), R.id.mail_text, "field 'mailText'");
    // One local is reused for each view that also gets a click listener.
    View view;
    // This view is both a field and a click source, so it is looked up once and used for both.
    view = finder.findRequiredView(source, R.id.apply_as_client_button, "field 'applyAsClientButton' and method 'onClick'");
    target.applyAsClientButton = finder.castView(view, R.id.apply_as_client_button, "field 'applyAsClientButton'");
    unbinder.applyButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.nickNameText = finder.castView(finder.findRequiredView(source, R.id.nick_name_text, "field 'nickNameText'"), R.id.nick_name_text, "field 'nickNameText'");
    target.mPubsLayout = finder.castView(finder.findRequiredView(source, R.id.merchant_pubs_layout, "field 'mPubsLayout'"), R.id.merchant_pubs_layout, "field 'mPubsLayout'");
    target.collectButton = finder.castView(finder.findRequiredView(source, R.id.collect_button, "field 'collectButton'"), R.id.collect_button, "field 'collectButton'");
    target.mContactPhoneText = finder.castView(finder.findRequiredView(source, R.id.contact_phone_text, "field 'mContactPhoneText'"), R.id.contact_phone_text, "field 'mContactPhoneText'");
    target.mCubePagerLayout = finder.castView(finder.findRequiredView(source, R.id.m_ad_pager_layout, "field 'mCubePagerLayout'"), R.id.m_ad_pager_layout, "field 'mCubePagerLayout'");
    // locate_layout and see_circle_layout have no field; only their listener and a reference on
    // the unbinder are kept.
    view = finder.findRequiredView(source, R.id.locate_layout, "method 'onClick'");
    unbinder.locateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.see_circle_layout, "method 'onClick'");
    unbinder.seeCircleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * A subclass may override this to return an unbinder that releases extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends EnterpriseActivity> implements Unbinder {
    /**
     * Cleared on unbind, so null marks the bindings as already released.
     */
    private T target;

    View applyButtonView;

    View locateLayoutView;

    View seeCircleLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching fields that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Fields are nulled in bind order. Listeners are removed from the stored views rather than
     * from target fields, because two of those views have no field.
     */
    protected void releaseViews(T target) {
      target.mToolbar = null;
      target.enterpriseNameText = null;
      target.legalPersonText = null;
      target.industryText = null;
      target.productsText = null;
      target.introduceText = null;
      target.grayBelt = null;
      target.contactNameText = null;
      target.telText = null;
      target.addressText = null;
      target.faxText = null;
      target.mailText = null;
      applyButtonView.setOnClickListener(null);
      target.applyAsClientButton = null;
      target.nickNameText = null;
      target.mPubsLayout = null;
      target.collectButton = null;
      target.mContactPhoneText = null;
      target.mCubePagerLayout = null;
      locateLayoutView.setOnClickListener(null);
      seeCircleLayoutView.setOnClickListener(null);
    }
  }
}
