/*
 * Shows a form for registering an agency or buyer, or updating an existing profile, and submits it
 * through the injected presenter. onCreate binds views, reads arguments from the saved state or
 * the intent, and injects dependencies. It then attaches itself to the presenter and sets up the
 * city picker, click events and initial view state. The city field and submit item arrive in
 * onItemEvent as event type 0, and the image views as type 1, which opens the image grid.
 * onActivityResult stores the chosen picture path and shows a preview. On submit, buildAgencyBean
 * gathers the fields and paths into an AgencyBean for presenter.save, and the outcome arrives
 * through onPublishSuccess or showError.
 */
package norrotec.com.imachinetool.ui.material.edit.agency;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.app.lib.util.FrescoUtil;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.AgencyBean;
import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.tools.ImageUtil;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordActivity;
import norrotec.com.imachinetool.ui.material.edit.EditActivity;
import norrotec.com.imachinetool.view.InputLayout;

/**
 * Implements AgencyEditMvpView so the presenter attached in onCreate can report the save outcome
 * back to this screen.
 */
public class AgencyEditActivity extends EditActivity implements AgencyEditMvpView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.company_name_text)
    InputLayout userNameText;
    @BindView(R.id.show_grid_view)
    ShowGridView showGridView;
    @BindView(R.id.lib_image_pick_desc)
    EditText descText;
    @BindView(R.id.legal_person_text)
    InputLayout legalPersonText;
    @BindView(R.id.contact_person_text)
    InputLayout contactPersonText;
    @BindView(R.id.creator_phone_text)
    InputLayout contactTelText;
    @BindView(R.id.email_text)
    InputLayout emailText;
    @BindView(R.id.city_text)
    InputLayout cityLayout;
    @BindView(R.id.address_text)
    InputLayout addressText;
    @BindView(R.id.id_card_name_text)
    InputLayout idCardNameText;
    @BindView(R.id.id_card_code_text)
    InputLayout idCardCodeText;
    @BindView(R.id.id_card_front_image)
    SimpleDraweeView idCardFrontImage;
    @BindView(R.id.id_card_back_image)
    SimpleDraweeView idCardBackImage;
    @BindView(R.id.opening_bank_text)
    InputLayout openingBankText;
    @BindView(R.id.account_holder_text)
    InputLayout accountHolderText;
    @BindView(R.id.bank_card_number_text)
    InputLayout bankCardNumberText;
    @BindView(R.id.license_number_text)
    InputLayout licenseNumberText;
    @BindView(R.id.licence_image)
    SimpleDraweeView licenceImage;
    @BindView(R.id.bank_card_image)
    SimpleDraweeView bankCardImage;
    @BindView(R.id.seal_image)
    SimpleDraweeView sealImage;
    @BindView(R.id.em_seal_layout)
    LinearLayout emSealLayout;
    @BindView(R.id.items_layout)
    LinearLayout itemsLayout;
    @BindView(R.id.main_industry_text)
    InputLayout mainIndustryText;
    @BindView(R.id.main_products_text)
    InputLayout mainProductsText;
    @BindView(R.id.fax_text)
    InputLayout faxText;
    @BindView(R.id.m_remind_text)
    TextView mRemindText;
    /**
     * Taken from the "editBuyer" extra or the saved state (false when the extra is absent). It
     * chooses the toolbar title and is sent in the bean.
     */
    protected boolean isBuyer;
    /**
     * The existing profile, which may be null. In that case fillForm does nothing and the bean
     * carries no unchanged pictures.
     */
    protected Agency agency;
    /**
     * Built in initCityPicker against the city field; onItemEvent and fillForm both use it, so it
     * must exist before either runs.
     */
    private OptionsPickerView cityPicker;
    /**
     * Non-null only after re-creation from a saved state whose grid had at least one image.
     */
    private ArrayList<ImageItem> savedImages;
    /**
     * Each of the four picture strings holds either a path chosen in the picker or a value copied
     * from agency in fillForm. buildAgencyBean sends it as it stands, null if neither happened.
     */
    private String idCardFrontPic;
    private String idCardBackPic;
    private String bankCardPic;
    private String licencePic;
    @Inject
    AgencyEditPresenter presenter;
    @Inject
    Usr user;
    @Inject
    AppTools appTools;
    @Inject
    ActTools actTools;

    /**
     * onActivityResult compares against the literal 1001, not this field, so changing this value
     * alone does not reroute grid results.
     */
    public int gridRequestCode = 1001;
    /**
     * Maps a clicked view's ID to the request code used to open the picker. onActivityResult turns
     * codes 2 to 5 back into a picture field and a preview. A view sent to the image branch of
     * onItemEvent without an entry here makes get return null, and unboxing that throws.
     */
    private HashMap<Integer, Integer> imageRequestCodes = new HashMap<Integer, Integer>() {
        {
            put(R.id.m_avatar_image, 1);
            put(R.id.id_card_front_image, 2);
            put(R.id.id_card_back_image, 3);
            put(R.id.bank_card_image, 4);
            put(R.id.licence_image, 5);
            put(R.id.seal_image, 6);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: arguments must be read before initViews uses savedImages, and injection
        // must come before the presenter, user and actTools are used. initCityPicker must run
        // before fillForm applies the area selection to cityPicker.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_publish);
        ButterKnife.bind(this);
        loadArguments(savedInstanceState);

        getActivityComponent().inject(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initCityPicker();
        initClickListeners();
        initViews();

        // Flag 2 takes the update path and pre-fills the form from agency; any other flag only
        // picks a registration title by isBuyer.
        if (user.getFlag() == 2) {
            getSupportActionBar().setTitle(R.string.update_info);
            fillForm();
        } else {
            if (isBuyer) {
                getSupportActionBar().setTitle(R.string.register_buyer);
            } else {
                getSupportActionBar().setTitle(R.string.register_agency);
            }
        }
    }


    /**
     * A saved state takes precedence over the intent. savedImages can come only from the saved
     * state, because the intent carries no images.
     */
    private void loadArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isBuyer = savedInstanceState.getBoolean("editBuyer");
            Parcelable agencyParcel = savedInstanceState.getParcelable("agency");
            if (agencyParcel != null) {
                this.agency = (Agency) agencyParcel;
            }
            // The key is absent when onSaveInstanceState found no selected images, and savedImages
            // then stays null.
            savedImages = (ArrayList<ImageItem>) savedInstanceState.getSerializable("savedImages");

        } else {
            isBuyer = getIntent().getBooleanExtra("editBuyer", false);
            Parcelable agencyParcel = getIntent().getParcelableExtra("agency");
            if (agencyParcel != null) {
                this.agency = (Agency) agencyParcel;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (agency != null) {
            outState.putParcelable("agency", agency);
        }
        outState.putBoolean("editBuyer", isBuyer);
        ArrayList<ImageItem> images = showGridView.getSelectImages();
        if (images != null && images.size() > 0) {
            outState.putSerializable("savedImages", images);
        }
        super.onSaveInstanceState(outState);
    }

    public void initViews() {
        // The reminder string is parsed as HTML so markup in the resource is rendered.
        mRemindText.setText(Html.fromHtml(getString(R.string.required_remind)));
        // The licence number is optional here, and the six hidden views are fields this form does
        // not collect.
        licenseNumberText.setRequired(false);
        ViewUtil.hide(legalPersonText, emSealLayout, userNameText, mainIndustryText, mainProductsText, faxText);
        // The description grid accepts at most 6 images.
        showGridView.setLimit(6);
        if (savedImages != null) {
            showGridView.a(savedImages);
        }
    }

    public void initCityPicker() {
        cityPicker = actTools.createCityPicker(this, cityLayout.getEditText());
    }

    private void initClickListeners() {
        // The city field (and the submit menu item) are registered with a leading 0 and the image
        // views with 1, matching the two eventType branches in onItemEvent. sealImage has a
        // request code in the map but is not registered.
        registerItemEvent(0, 1, cityLayout);
        registerItemEvent(1, 1, idCardFrontImage, idCardBackImage, bankCardImage, licenceImage);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onItemEvent(Object view, Object states, int v, int p, int eventType) {
        super.onItemEvent(view, states, v, p, eventType);
        // The keyboard is hidden on every event, before either branch runs.
        Tools.hideKeyboard(this);
        if (eventType == 0) {
            switch (v) {
                case R.id.action_common:
                    // A save needs validateAll and then checkEmail to pass. With status 4 it saves
                    // at once; any other status shows the profile-locked dialog and saves only
                    // when its option is clicked.
                    if (validateAll()) {
                        // Final so the dialog's anonymous listener can use the same bean later.
                        final AgencyBean bean = buildAgencyBean();
                        if (checkEmail(bean.getEmail())) {
                            if (user.getStatus() == 4) {
                                presenter.save(bean, user.getStatus());
                            } else {
                                Dialogs.showProfileLockedDialog(this, new ExtensibleDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick(Context context, ExtensibleDialog dialog) {
                                        presenter.save(bean, user.getStatus());
                                    }
                                });
                            }
                        }
                    }
                    break;
                case R.id.city_text:
                    // A null states, or states equal to true, opens the picker; a false Boolean
                    // does nothing.
                    if (states == null || (boolean) states) {
                        cityPicker.f();
                    }
                    break;
            }
        } else if (eventType == 1) {
            // ImagePicker is a shared singleton, so a and b are set before every launch. b is true
            // only for m_avatar_image, so no setting carries over from an earlier launch.
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("_picker_clean", true);
            ImagePicker.getInstance().a(false);

            if (v == R.id.m_avatar_image) {
                ImagePicker.getInstance().b(true);
            } else {
                ImagePicker.getInstance().b(false);
            }
            startActivityForResult(intent, imageRequestCodes.get(v));
        }
    }


    public AgencyBean buildAgencyBean() {
        // Unchanged pictures are joined from the grid and agency's existing pictures only when
        // editing an existing agency.
        AgencyBean.Builder builder = new AgencyBean.Builder();
        if (agency != null) {
            builder.setUnChangedPics(actTools.joinSelectedImages(showGridView, agency.getOtherPics()));
        }
        return builder.setStatus(user.getStatus())
                .setDescription(descText.getText().toString())
                .setDescPics(showGridView.getSelectImages())
                .setMark(ImageUtil.loadWatermark(this))

                .setEmail(emailText.getText())
                .setContactPerson(contactPersonText.getText())
                .setContactTel(contactTelText.getText())
                .setProvince(actTools.getSelectedProvince().getId())
                .setCity(actTools.getSelectedCity().getId())
                .setDistrict(actTools.getSelectedDistrict().getId())
                .setAddress(addressText.getText())

                .setIdCardName(idCardNameText.getText())
                .setIdCardNum(idCardCodeText.getText())
                .setIdCardFrontPic(idCardFrontPic)
                .setIdCardBackPic(idCardBackPic)

                .setBankCardNum(bankCardNumberText.getText())
                .setOpeningBank(openingBankText.getText())
                .setAccountHolder(accountHolderText.getText())
                .setBankCardPic(bankCardPic)

                .setLicenceNumber(licenseNumberText.getText())
                .setLicencePic(licencePic)
                .setIsBuyer(isBuyer)
                .build();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common, menu);
        MenuItem item = menu.findItem(R.id.action_common);
        // The title is a fixed literal, not a string resource. Registering the item with 0 routes
        // its taps to the R.id.action_common case.
        item.setTitle("提交");
        registerItemEvent(0, 1, item);
        return true;
    }

    public void fillForm() {
        // With status 4 the existing details stay locked: every untagged child of itemsLayout is
        // disabled and only tagged children stay editable. Any other status copies agency into the
        // fields.
        if (agency != null) {
            showGridView.setImageUrl(agency.getOtherPics());
            showGridView.setDescText(agency.getDescribe());
            if (user.getStatus() == 4) {
                for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                    View child = itemsLayout.getChildAt(i);
                    if (child.getTag() == null) {
                        ViewUtil.disable(child);
                    }
                }
                showGridView.setBackground(0);
            } else {
                idCardNameText.setText(agency.getIdName());
                cityLayout.setText(actTools.formatAreaName(agency.getProvinceId(), agency.getCityId(), agency.getZoneId()));
                actTools.applyAreaSelection(cityPicker);
                descText.setText(agency.getDescribe());
                contactTelText.setText(agency.getContactPhone());
                addressText.setText(agency.getAddress());
                licenseNumberText.setText(agency.getLiscenseCode());
                emailText.setText(agency.getEmail());
                idCardCodeText.setText(agency.getIdentityCode());
                contactPersonText.setText(agency.getContact());

                String idCardPics = agency.getIdPositivePics();
                if (idCardPics != null) {
                    // Both ID pictures are stored comma-separated, front first: "f.jpg,b.jpg"
                    // gives front f.jpg and back b.jpg. A value with no comma leaves both fields
                    // unchanged.
                    String[] idCardPicArray = idCardPics.split(",");
                    if (idCardPicArray != null && idCardPicArray.length > 1) {
                        idCardFrontPic = idCardPicArray[0];
                        idCardBackPic = idCardPicArray[1];
                    }
                }
                licencePic = agency.getLicensePic();

                BankBean bank = agency.getBanks();
                if (bank != null) {
                    loadImage(bankCardImage, bank.getPic());
                    bankCardNumberText.setText(bank.getAccount());
                    openingBankText.setText(bank.getBank());
                    accountHolderText.setText(bank.getAccountName());
                }
                // Previews are loaded after the paths are set, so they show whatever the split and
                // agency produced.
                loadImage(idCardFrontImage, idCardFrontPic);
                loadImage(idCardBackImage, idCardBackPic);
                loadImage(licenceImage, licencePic);
            }
        }
    }


    @Override
    @SuppressWarnings({"unchecked"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1004: image picker returned selected items
        if (resultCode == 1004 && data != null) {
            // Request code 1001 goes to the grid's own handler. Every other code uses only the
            // first returned item, and a null or empty list does nothing.
            if (requestCode == 1001) {
                showGridView.handleActivityResult(requestCode, data);
            } else {
                ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (items != null && items.size() > 0 && items.get(0) != null) {
                    SimpleDraweeView imageView = null;
                    switch (requestCode) {
                        case 2:
                            idCardFrontPic = items.get(0).path;
                            imageView = idCardFrontImage;
                            break;
                        case 3:
                            idCardBackPic = items.get(0).path;
                            imageView = idCardBackImage;
                            break;
                        case 4:
                            bankCardPic = items.get(0).path;
                            imageView = bankCardImage;
                            break;
                        case 5:
                            licencePic = items.get(0).path;
                            imageView = licenceImage;
                            break;
                        default:
                            break;
                    }
                    if (imageView != null) {
                        // The picked local file is shown through a file Uri resized to 500 by 500,
                        // while the stored field keeps the raw path.
                        FrescoUtil.loadResizedUri(imageView, Uri.fromFile(new File(items.get(0).path)), 500, 500);
                    }
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }


    @Override
    public void onPublishSuccess() {
        ToastUtil.showToast(this, R.string.tips_publish_agency_success);
        // A user who has neither registered nor has an asset is sent to set a password, with
        // "from" set to 6. Three events are then posted and the screen closes.
        if (!user.hasRegistered() && !user.isHasAsset()) {
            startActivity(new Intent(this, SetPasswordActivity.class).putExtra("from", 6));
        }
        EventUtil.postActivityEvent117();
        EventUtil.postEvent101();
        EventUtil.postEvent107();
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        // Shows the same server-error string resource for every error.
        ToastUtil.showToast(this, R.string.tips_server_error);
    }
}
