/*
 * Connects PublicSellActivity's view fields to the views of its content layout and wires its click
 * handler, and can later undo both. bind looks up each field's view by resource id through the
 * Finder, casts it to the field's type and stores it on the target. Five views, four of which are
 * also fields, get a debounced listener that forwards clicks to target.onClick. Those five views
 * are recorded in the InnerUnbinder that bind returns. Calling unbind once detaches their
 * listeners and nulls every field; a second call throws. bind must run after the layout is set,
 * because every lookup requires its view to exist.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.lankton.flowlayout.FlowLayout;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.InputLayout;

public class PublicSellActivity$$ViewBinder<T extends PublicSellActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each click view can be recorded in it as soon as its
        // listener is attached. createUnbinder is protected so a subclass binder can supply its
        // own InnerUnbinder subtype.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each field follows this pattern. findRequiredView fails with an error naming the quoted
        // field when the id is absent from source, and castView fails naming it again when the
        // view has the wrong type, so a layout mismatch surfaces at bind time rather than as a
        // later null.
        target.saleTitleInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.sale_title_input_layout, "field 'saleTitleInputLayout'"), R.id.sale_title_input_layout, "field 'saleTitleInputLayout'");
        target.searchLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'");
        target.machineNameInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.machine_name_input_layout, "field 'machineNameInputLayout'"), R.id.machine_name_input_layout, "field 'machineNameInputLayout'");
        // A view that is both a field and a click target is held in a local. It is then cast into
        // the field, recorded in the unbinder and given a listener without a second lookup, and
        // the description names both uses for the error message.
        View view = (View) finder.findRequiredView(source, R.id.super_category_input_layout, "field 'superCategoryInputLayout' and method 'onClick'");
        target.superCategoryInputLayout = (InputLayout) finder.castView(view, R.id.super_category_input_layout, "field 'superCategoryInputLayout'");
        unbinder.superCategoryClickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has processed the
        // previous one, so a double tap does not open a picker twice. doClick hands the view to
        // the activity's shared onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same local is reused for each later click target, while the unbinder keeps its own
        // reference to each view.
        view = (View) finder.findRequiredView(source, R.id.sub_category_input_layout, "field 'subCategoryInputLayout' and method 'onClick'");
        target.subCategoryInputLayout = (InputLayout) finder.castView(view, R.id.sub_category_input_layout, "field 'subCategoryInputLayout'");
        unbinder.subCategoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.dateInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.date_input_layout, "field 'dateInputLayout'"), R.id.date_input_layout, "field 'dateInputLayout'");
        target.newChecked = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.new_checked, "field 'newChecked'"), R.id.new_checked, "field 'newChecked'");
        target.secondChecked = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.second_checked, "field 'secondChecked'"), R.id.second_checked, "field 'secondChecked'");
        target.newSecondRadioGroup = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.new_second_radio_group, "field 'newSecondRadioGroup'"), R.id.new_second_radio_group, "field 'newSecondRadioGroup'");
        target.sellCheckButton = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.sell_check_button, "field 'sellCheckButton'"), R.id.sell_check_button, "field 'sellCheckButton'");
        target.rentCheckButton = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.rent_check_button, "field 'rentCheckButton'"), R.id.rent_check_button, "field 'rentCheckButton'");
        target.rentAsSellCheckButton = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.rent_as_sell_check_button, "field 'rentAsSellCheckButton'"), R.id.rent_as_sell_check_button, "field 'rentAsSellCheckButton'");
        target.serialNoInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.serial_no_input_layout, "field 'serialNoInputLayout'"), R.id.serial_no_input_layout, "field 'serialNoInputLayout'");
        target.storageInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.storage_input_layout, "field 'storageInputLayout'"), R.id.storage_input_layout, "field 'storageInputLayout'");
        target.priceInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.price_input_layout, "field 'priceInputLayout'"), R.id.price_input_layout, "field 'priceInputLayout'");
        view = (View) finder.findRequiredView(source, R.id.address_input_layout, "field 'addressInputLayout' and method 'onClick'");
        target.addressInputLayout = (InputLayout) finder.castView(view, R.id.address_input_layout, "field 'addressInputLayout'");
        unbinder.addressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.accessoryInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.accessory_input_layout, "field 'accessoryInputLayout'"), R.id.accessory_input_layout, "field 'accessoryInputLayout'");
        target.contactPersonInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.contact_person_input_layout, "field 'contactPersonInputLayout'"), R.id.contact_person_input_layout, "field 'contactPersonInputLayout'");
        target.contactPhoneInputLayout = (InputLayout) finder.castView(finder.findRequiredView(source, R.id.contact_phone_input_layout, "field 'contactPhoneInputLayout'"), R.id.contact_phone_input_layout, "field 'contactPhoneInputLayout'");
        target.oldDegreeSpinner = (Spinner) finder.castView(finder.findRequiredView(source, R.id.old_degree_spinner, "field 'oldDegreeSpinner'"), R.id.old_degree_spinner, "field 'oldDegreeSpinner'");
        target.oldDegreeLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.old_degree_layout, "field 'oldDegreeLayout'"), R.id.old_degree_layout, "field 'oldDegreeLayout'");
        target.mMachineMenuRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.m_machine_menu_recycler_view, "field 'mMachineMenuRecyclerView'"), R.id.m_machine_menu_recycler_view, "field 'mMachineMenuRecyclerView'");
        target.required1Icon = (TextView) finder.castView(finder.findRequiredView(source, R.id.required1_icon, "field 'required1Icon'"), R.id.required1_icon, "field 'required1Icon'");
        target.rootLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'");
        target.listReverseLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.list_reverse_layout, "field 'listReverseLayout'"), R.id.list_reverse_layout, "field 'listReverseLayout'");
        // grayBelt is declared as a plain View, so the found view is assigned without castView.
        target.grayBelt = finder.findRequiredView(source, R.id.gray_belt, "field 'grayBelt'");
        target.multipartFormLayout = (ShowGridView) finder.castView(finder.findRequiredView(source, R.id.multipart_form_layout, "field 'multipartFormLayout'"), R.id.multipart_form_layout, "field 'multipartFormLayout'");
        view = (View) finder.findRequiredView(source, R.id.close_list_button, "field 'closeListButton' and method 'onClick'");
        target.closeListButton = (TextView) finder.castView(view, R.id.close_list_button, "field 'closeListButton'");
        unbinder.closeListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sellTypeLayout = (FlowLayout) finder.castView(finder.findRequiredView(source, R.id.sell_type_layout, "field 'sellTypeLayout'"), R.id.sell_type_layout, "field 'sellTypeLayout'");
        target.brandLayout = (FlowLayout) finder.castView(finder.findRequiredView(source, R.id.brand_layout, "field 'brandLayout'"), R.id.brand_layout, "field 'brandLayout'");
        target.accuracyLayout = (FlowLayout) finder.castView(finder.findRequiredView(source, R.id.accuracy_layout, "field 'accuracyLayout'"), R.id.accuracy_layout, "field 'accuracyLayout'");
        target.mMachineParamsRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.m_machine_params_recycler_view, "field 'mMachineParamsRecyclerView'"), R.id.m_machine_params_recycler_view, "field 'mMachineParamsRecyclerView'");
        // edit_machine_text has no field on the activity; it is looked up only for its click, so
        // the unbinder holds the only reference to it.
        view = (View) finder.findRequiredView(source, R.id.edit_machine_text, "method 'onClick'");
        unbinder.editMachineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The returned unbinder is the only handle for undoing these bindings.
        return unbinder;
    }


    /**
     * Called once per bind, with the same target that the fields are written to.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target plus the click views needed to undo bind; bind fills the view fields
     * directly.
     */
    protected static class InnerUnbinder<T extends PublicSellActivity>
            implements Unbinder {
        /**
         * Set to null after unbind, which also marks the bindings as already cleared.
         */
        private T activity;
        View superCategoryClickView;
        View subCategoryClickView;
        View addressClickView;
        View closeListClickView;
        View editMachineClickView;

        protected InnerUnbinder(T target) {
            activity = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of running releaseViews on cleared state.
            if (activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // releaseViews runs before activity is nulled, because it writes through the
                // target.
                releaseViews(activity);
                activity = null;
            }
        }

        /**
         * Removes each stored click listener, so the views stop holding the listeners that
         * reference the activity, and nulls every bound field.
         */
        protected void releaseViews(T target) {
            target.saleTitleInputLayout = null;
            target.searchLayout = null;
            target.machineNameInputLayout = null;
            superCategoryClickView.setOnClickListener(null);
            target.superCategoryInputLayout = null;
            subCategoryClickView.setOnClickListener(null);
            target.subCategoryInputLayout = null;
            target.dateInputLayout = null;
            target.newChecked = null;
            target.secondChecked = null;
            target.newSecondRadioGroup = null;
            target.sellCheckButton = null;
            target.rentCheckButton = null;
            target.rentAsSellCheckButton = null;
            target.serialNoInputLayout = null;
            target.storageInputLayout = null;
            target.priceInputLayout = null;
            addressClickView.setOnClickListener(null);
            target.addressInputLayout = null;
            target.accessoryInputLayout = null;
            target.contactPersonInputLayout = null;
            target.contactPhoneInputLayout = null;
            target.oldDegreeSpinner = null;
            target.oldDegreeLayout = null;
            target.mMachineMenuRecyclerView = null;
            target.required1Icon = null;
            target.rootLayout = null;
            target.listReverseLayout = null;
            target.grayBelt = null;
            target.multipartFormLayout = null;
            closeListClickView.setOnClickListener(null);
            target.closeListButton = null;
            target.sellTypeLayout = null;
            target.brandLayout = null;
            target.accuracyLayout = null;
            target.mMachineParamsRecyclerView = null;
            // edit_machine_text only needs its listener removed, since it has no field to null.
            editMachineClickView.setOnClickListener(null);
        }
    }


}
