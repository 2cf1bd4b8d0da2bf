/*
 * Wires a ServiceDetailsActivity to its inflated layout. bind looks up each required view by
 * resource id, casts it to the type of the matching target field and stores it there. It also
 * attaches debounced click listeners that forward to the activity's onClick. It returns an
 * InnerUnbinder holding the target and the two views that received listeners, so one unbind call
 * can null every bound field and detach those listeners. bind must run before the activity touches
 * any bound field, and unbind may run at most once afterward.
 */
package norrotec.com.imachinetool.ui.service.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

/**
 * The type parameter lets the same binder serve subclasses of ServiceDetailsActivity, because
 * every field is assigned through T.
 */
public class ServiceDetailsActivity$$ViewBinder<T extends ServiceDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each view that gets a listener can be stored on it
        // right after lookup; createUnbinder is the hook a subclass binder can override to supply
        // its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with an error naming the description string (here field
        // 'toolbar') if the id is missing from source, and castView fails with the same
        // description if the view is not the field's type, so a layout mismatch surfaces at bind
        // time rather than on first use.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapsingToolbar = finder.castView(finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        target.serviceTitleText = finder.castView(finder.findRequiredView(source, R.id.service_title_text, "field 'serviceTitleText'"), R.id.service_title_text, "field 'serviceTitleText'");
        target.cityText = finder.castView(finder.findRequiredView(source, R.id.city_text, "field 'cityText'"), R.id.city_text, "field 'cityText'");
        target.contactNameText = finder.castView(finder.findRequiredView(source, R.id.contact_name_text, "field 'contactNameText'"), R.id.contact_name_text, "field 'contactNameText'");
        target.contactPhoneText = finder.castView(finder.findRequiredView(source, R.id.contact_tel_text, "field 'contactPhoneText'"), R.id.contact_tel_text, "field 'contactPhoneText'");
        target.createTimeText = finder.castView(finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'"), R.id.create_time_text, "field 'createTimeText'");
        target.serviceDescText = finder.castView(finder.findRequiredView(source, R.id.service_desc_text, "field 'serviceDescText'"), R.id.service_desc_text, "field 'serviceDescText'");
        // The local view is reused for the two ids that need a click listener, so the found
        // instance can be kept on the unbinder.
        View view;
        view = finder.findRequiredView(source, R.id.call_phone_layout, "field 'callPhoneLayout' and method 'onClick'");
        target.callPhoneLayout = finder.castView(view, R.id.call_phone_layout, "field 'callPhoneLayout'");
        // Kept on the unbinder because clearFields removes this listener through the stored view
        // rather than through the target field.
        unbinder.callPhoneLayoutView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed along so onClick can branch on its id.
                target.onClick(clicked);
            }
        });
        target.creatorAvatarImage = finder.castView(finder.findRequiredView(source, R.id.creator_avatar_image, "field 'creatorAvatarImage'"), R.id.creator_avatar_image, "field 'creatorAvatarImage'");
        target.creatorNameText = finder.castView(finder.findRequiredView(source, R.id.m_creator_name_text, "field 'creatorNameText'"), R.id.m_creator_name_text, "field 'creatorNameText'");
        target.creatorPhoneText = finder.castView(finder.findRequiredView(source, R.id.creator_phone_text, "field 'creatorPhoneText'"), R.id.creator_phone_text, "field 'creatorPhoneText'");
        target.addressText = finder.castView(finder.findRequiredView(source, R.id.address_text, "field 'addressText'"), R.id.address_text, "field 'addressText'");
        target.serviceTypeText = finder.castView(finder.findRequiredView(source, R.id.service_type_text, "field 'serviceTypeText'"), R.id.service_type_text, "field 'serviceTypeText'");
        target.processProjectText = finder.castView(finder.findRequiredView(source, R.id.process_project_text, "field 'processProjectText'"), R.id.process_project_text, "field 'processProjectText'");
        // The process_content_layout id is bound to a TextView field here, so castView requires
        // the view under that id to be a TextView.
        target.processContentText = finder.castView(finder.findRequiredView(source, R.id.process_content_layout, "field 'processContentText'"), R.id.process_content_layout, "field 'processContentText'");
        target.processMaterialText = finder.castView(finder.findRequiredView(source, R.id.process_material_text, "field 'processMaterialText'"), R.id.process_material_text, "field 'processMaterialText'");
        target.processAttributeText = finder.castView(finder.findRequiredView(source, R.id.process_attribute_text, "field 'processAttributeText'"), R.id.process_attribute_text, "field 'processAttributeText'");
        target.processMachineLayout = finder.castView(finder.findRequiredView(source, R.id.process_machine_layout, "field 'processMachineLayout'"), R.id.process_machine_layout, "field 'processMachineLayout'");
        target.machineRepairText = finder.castView(finder.findRequiredView(source, R.id.machine_repair_text, "field 'machineRepairText'"), R.id.machine_repair_text, "field 'machineRepairText'");
        target.machineRepairLayout = finder.castView(finder.findRequiredView(source, R.id.machine_repair_layout, "field 'machineRepairLayout'"), R.id.machine_repair_layout, "field 'machineRepairLayout'");
        target.serialNoText = finder.castView(finder.findRequiredView(source, R.id.serial_no_text, "field 'serialNoText'"), R.id.serial_no_text, "field 'serialNoText'");
        target.collectButton = finder.castView(finder.findRequiredView(source, R.id.collect_button, "field 'collectButton'"), R.id.collect_button, "field 'collectButton'");
        target.mCubePagerLayout = finder.castView(finder.findRequiredView(source, R.id.m_ad_pager_layout, "field 'mCubePagerLayout'"), R.id.m_ad_pager_layout, "field 'mCubePagerLayout'");
        // to_see_more gets only a click handler and no field, so its view is held only by the
        // unbinder.
        view = finder.findRequiredView(source, R.id.to_see_more, "method 'onClick'");
        unbinder.seeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The caller keeps this object to release the bindings later.
        return unbinder;
    }

    /**
     * Overridable factory that returns a fresh InnerUnbinder holding target.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind; bind fills the package-visible view fields.
     */
    protected static class InnerUnbinder<T extends ServiceDetailsActivity> implements Unbinder {
        /**
         * A non-null value means the bindings are still live; unbind sets it to null, which is how
         * a second unbind is detected.
         */
        private T target;
        View callPhoneLayoutView;
        View seeMoreView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws IllegalStateException instead of clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Clearing runs before target is nulled because clearFields needs the reference.
            clearFields(target);
            target = null;
        }

        /**
         * Nulls every bound field on target and removes the two click listeners set in bind; it is
         * protected so a subclass unbinder can extend it for extra fields.
         */
        protected void clearFields(T target) {
            target.toolbar = null;
            target.collapsingToolbar = null;
            target.serviceTitleText = null;
            target.cityText = null;
            target.contactNameText = null;
            target.contactPhoneText = null;
            target.createTimeText = null;
            target.serviceDescText = null;
            // The listener is removed through the stored view before the matching field is nulled
            // on the next line.
            callPhoneLayoutView.setOnClickListener(null);
            target.callPhoneLayout = null;
            target.creatorAvatarImage = null;
            target.creatorNameText = null;
            target.creatorPhoneText = null;
            target.addressText = null;
            target.serviceTypeText = null;
            target.processProjectText = null;
            target.processContentText = null;
            target.processMaterialText = null;
            target.processAttributeText = null;
            target.processMachineLayout = null;
            target.machineRepairText = null;
            target.machineRepairLayout = null;
            target.serialNoText = null;
            target.collectButton = null;
            target.mCubePagerLayout = null;
            // to_see_more has no field to null, so detaching its listener is the only cleanup it
            // needs.
            seeMoreView.setOnClickListener(null);
        }
    }
}
