/*
 * Wires MeFragment's view fields to the views of an inflated layout and later clears them again.
 * bind looks up each id in source through the Finder, casts the view to the field's type and
 * stores it on the target. Three of those views also get click listeners that forward to
 * target.onClick. bind returns an InnerUnbinder that keeps those three views, so that unbind can
 * remove their listeners and null every field bind set. bind must run before unbind, and unbind
 * may run only once per binding.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.lib.view.LinearLayoutEx;
import com.app.lib.view.RelativeLayoutEx;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

/**
 * Bound to MeFragment or a subclass, so the target's fields can be assigned directly from this
 * package; for that, they must not be private.
 */
public class MeFragment$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.me.MeFragment>
        implements ViewBinder<T>{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with an error that names the quoted field when the id is absent
        // from the layout, and castView fails the same way when the view is not of the field's
        // type. A layout change therefore surfaces here, not as a null later on.
        target.avatarImage = finder.castView((View) finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'"), R.id.m_avatar_image, "field 'avatarImage'");
        target.memberLogo = finder.castView((View) finder.findRequiredView(source, R.id.member_logo, "field 'memberLogo'"), R.id.member_logo, "field 'memberLogo'");
        target.avatarLayout = finder.castView((View) finder.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayout'"), R.id.avatar_layout, "field 'avatarLayout'");
        target.nickNameText = finder.castView((View) finder.findRequiredView(source, R.id.nick_name_text, "field 'nickNameText'"), R.id.nick_name_text, "field 'nickNameText'");
        target.memberIdentityText = finder.castView((View) finder.findRequiredView(source, R.id.member_identity_text, "field 'memberIdentityText'"), R.id.member_identity_text, "field 'memberIdentityText'");
        target.memberIdText = finder.castView((View) finder.findRequiredView(source, R.id.member_id_text, "field 'memberIdText'"), R.id.member_id_text, "field 'memberIdText'");
        target.memberIdLayout = finder.castView((View) finder.findRequiredView(source, R.id.member_id_layout, "field 'memberIdLayout'"), R.id.member_id_layout, "field 'memberIdLayout'");
        target.deadLineText = finder.castView((View) finder.findRequiredView(source, R.id.dead_line_text, "field 'deadLineText'"), R.id.dead_line_text, "field 'deadLineText'");
        target.memberDeadlineLayout = finder.castView((View) finder.findRequiredView(source, R.id.member_deadline_layout, "field 'memberDeadlineLayout'"), R.id.member_deadline_layout, "field 'memberDeadlineLayout'");
        // view is reused for each clickable id: it is kept as a raw View for the listener and the
        // unbinder, then cast for the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.user_info_layout, "field 'userInfoLayout' and method 'onClick'");
        target.userInfoLayout = finder.castView(view, R.id.user_info_layout, "field 'userInfoLayout'");
        // Kept on the unbinder so that unbind can reach this view to remove its listener without
        // reading the target's field.
        unbinder.userInfoView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handled, so a fast double tap calls onClick once. doClick passes the clicked view so
        // that onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Same pattern as the user info view; all three listeners share the single onClick handler
        // on the target.
        view = (View) finder.findRequiredView(source, R.id.guest_layout, "field 'guestLayout' and method 'onClick'");
        target.guestLayout = finder.castView(view, R.id.guest_layout, "field 'guestLayout'");
        unbinder.guestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The field's type is plain View, so the found view is stored without castView.
        target.grayBelt = (View) finder.findRequiredView(source, R.id.gray_belt, "field 'grayBelt'");
        target.beAgencyLayout = finder.castView((View) finder.findRequiredView(source, R.id.be_agency_layout, "field 'beAgencyLayout'"), R.id.be_agency_layout, "field 'beAgencyLayout'");
        target.beEnterpriseLayout = finder.castView((View) finder.findRequiredView(source, R.id.be_enterprise_layout, "field 'beEnterpriseLayout'"), R.id.be_enterprise_layout, "field 'beEnterpriseLayout'");
        target.myMaterialLayout = finder.castView((View) finder.findRequiredView(source, R.id.my_material_layout, "field 'myMaterialLayout'"), R.id.my_material_layout, "field 'myMaterialLayout'");
        target.myCollectionLayout = finder.castView((View) finder.findRequiredView(source, R.id.my_collection_layout, "field 'myCollectionLayout'"), R.id.my_collection_layout, "field 'myCollectionLayout'");
        target.myPublishLayout = finder.castView((View) finder.findRequiredView(source, R.id.my_publish_layout, "field 'myPublishLayout'"), R.id.my_publish_layout, "field 'myPublishLayout'");
        target.myEnterpriseLayout = finder.castView((View) finder.findRequiredView(source, R.id.my_enterprise_layout, "field 'myEnterpriseLayout'"), R.id.my_enterprise_layout, "field 'myEnterpriseLayout'");
        target.addEnterpriseLayout = finder.castView((View) finder.findRequiredView(source, R.id.add_enterprise_layout, "field 'addEnterpriseLayout'"), R.id.add_enterprise_layout, "field 'addEnterpriseLayout'");
        target.addAgencyLayout = finder.castView((View) finder.findRequiredView(source, R.id.add_agency_layout, "field 'addAgencyLayout'"), R.id.add_agency_layout, "field 'addAgencyLayout'");
        target.aboutUsLayout = finder.castView((View) finder.findRequiredView(source, R.id.about_us_layout, "field 'aboutUsLayout'"), R.id.about_us_layout, "field 'aboutUsLayout'");
        target.myAgencyLayout = finder.castView((View) finder.findRequiredView(source, R.id.my_agency_layout, "field 'myAgencyLayout'"), R.id.my_agency_layout, "field 'myAgencyLayout'");
        target.beMemberTitleText = finder.castView((View) finder.findRequiredView(source, R.id.be_member_title_text, "field 'beMemberTitleText'"), R.id.be_member_title_text, "field 'beMemberTitleText'");
        target.mGridView = finder.castView((View) finder.findRequiredView(source, R.id.m_grid_view, "field 'mGridView'"), R.id.m_grid_view, "field 'mGridView'");
        target.mBaseUrlText = finder.castView((View) finder.findRequiredView(source, R.id.base_url_text, "field 'mBaseUrlText'"), R.id.base_url_text, "field 'mBaseUrlText'");
        view = (View) finder.findRequiredView(source, R.id.audit_failure_layout, "field 'auditFailureLayout' and method 'onClick'");
        target.auditFailureLayout = finder.castView(view, R.id.audit_failure_layout, "field 'auditFailureLayout'");
        unbinder.auditFailureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.auditFailureText = finder.castView((View) finder.findRequiredView(source, R.id.audit_failure_text, "field 'auditFailureText'"), R.id.audit_failure_text, "field 'auditFailureText'");
        target.mOrderGridView = finder.castView((View) finder.findRequiredView(source, R.id.order_grid_view, "field 'mOrderGridView'"), R.id.order_grid_view, "field 'mOrderGridView'");
        // The caller must keep this unbinder to clear the bindings later.
        return unbinder;
    }

    /**
     * Hook that lets subclasses of this binder supply an unbinder subclass, which can clear extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target, plus the three views that received click listeners, for the lifetime of
     * one binding.
     */
    protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.me.MeFragment>
            implements Unbinder {
        /**
         * Set to null by unbind; that null is how a second unbind call is detected.
         */
        private T target;
        View userInfoView;
        View guestView;
        View auditFailureView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind on the same binding throws, so it never runs over fields that were
            // already cleared.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            // Clears the fields through the target passed in, then drops the reference so that
            // this unbinder no longer holds the fragment.
            unbindViews(target);

            target = null;
        }

        /**
         * Clears fields in the same order bind set them. Each listener is removed from the view
         * kept at bind time before the matching field is nulled. The stored views themselves are
         * not nulled, so this should be reached only from unbind, which guards against repetition.
         */
        protected void unbindViews(T target) {
            target.avatarImage = null;
            target.memberLogo = null;
            target.avatarLayout = null;
            target.nickNameText = null;
            target.memberIdentityText = null;
            target.memberIdText = null;
            target.memberIdLayout = null;
            target.deadLineText = null;
            target.memberDeadlineLayout = null;
            userInfoView.setOnClickListener(null);
            target.userInfoLayout = null;
            guestView.setOnClickListener(null);
            target.guestLayout = null;
            target.grayBelt = null;
            target.beAgencyLayout = null;
            target.beEnterpriseLayout = null;
            target.myMaterialLayout = null;
            target.myCollectionLayout = null;
            target.myPublishLayout = null;
            target.myEnterpriseLayout = null;
            target.addEnterpriseLayout = null;
            target.addAgencyLayout = null;
            target.aboutUsLayout = null;
            target.myAgencyLayout = null;
            target.beMemberTitleText = null;
            target.mGridView = null;
            target.mBaseUrlText = null;
            auditFailureView.setOnClickListener(null);
            target.auditFailureLayout = null;
            target.auditFailureText = null;
            target.mOrderGridView = null;
        }
    }
}
