/*
 * Form screen for registering a new enterprise or updating an existing one. It is fed by a Company
 * taken from saved state or from the launching intent, and it fills the fields from that Company.
 * It collects a city through a picker and single photos for the ID card faces, bank card, licence
 * and seal through an image picker. Clicks reach onItemEvent: event 0 covers the submit menu item
 * and the city field, and event 1 launches the image picker. The picked paths come back through
 * onActivityResult and are read by buildCompanyBean. The presenter receives the finished
 * CompanyBean and answers through onSubmitSuccess or onSubmitFailure.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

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

import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.CompanyBean;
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
 * 完善企业相关
 */
public class EnterpriseEditActivity extends EditActivity implements EnterpriseEditMvpView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.company_name_text)
    InputLayout companyNameText;
    @BindView(R.id.show_grid_view)
    ShowGridView showGridView;
    @BindView(R.id.lib_image_pick_desc)
    EditText descriptionText;
    @BindView(R.id.legal_person_text)
    InputLayout legalPersonText;
    @BindView(R.id.id_card_name_text)
    InputLayout idCardNameText;
    @BindView(R.id.id_card_code_text)
    InputLayout idCardCodeText;
    @BindView(R.id.id_card_front_image)
    SimpleDraweeView idCardFrontImage;
    @BindView(R.id.id_card_back_image)
    SimpleDraweeView idCardBackImage;
    @BindView(R.id.email_text)
    InputLayout emailText;
    @BindView(R.id.city_text)
    InputLayout cityLayout;
    @BindView(R.id.address_text)
    InputLayout addressText;
    @BindView(R.id.contact_person_text)
    InputLayout contactPersonText;
    @BindView(R.id.creator_phone_text)
    InputLayout mContactPhoneText;
    @BindView(R.id.account_holder_text)
    InputLayout accountHolderText;
    @BindView(R.id.opening_bank_text)
    InputLayout openingBankText;
    @BindView(R.id.bank_card_number_text)
    InputLayout bankCardNumberText;
    @BindView(R.id.license_number_text)
    InputLayout licenseNumberText;
    @BindView(R.id.licence_image)
    SimpleDraweeView licenceImage;
    @BindView(R.id.seal_image)
    SimpleDraweeView sealImage;
    @BindView(R.id.bank_card_image)
    SimpleDraweeView bankCardImage;
    @BindView(R.id.items_layout)
    LinearLayout itemsLayout;
    @BindView(R.id.main_industry_text)
    InputLayout mainIndustryText;
    @BindView(R.id.main_products_text)
    InputLayout mainProductsText;
    @BindView(R.id.fax_text)
    InputLayout faxText;
    @BindView(R.id.user_tel_text)
    InputLayout mContactTelText;
    @BindView(R.id.m_remind_text)
    TextView mRemindText;

    @Inject
    Usr user;
    @Inject
    ActTools actTools;
    @Inject
    AppTools appTools;
    @Inject
    EnterpriseEditPresenter presenter;

    /**
     * Local file paths of images picked in this session, set only in onActivityResult. They stay
     * null when the user picks nothing, even if fillCompanyData displayed an existing picture for
     * that slot.
     */
    private String idCardFrontPath, idCardBackPath, bankCardPath, licencePath, sealPath;

    /**
     * True when no Company arrived, so the screen is creating an enterprise rather than editing
     * one. It chooses the toolbar title and is passed to submitCompany.
     */
    protected boolean isNewEnterprise; //是否新建企业

    /**
     * Gallery selection read back from saved state. It is non-null only after a restore in which
     * onSaveInstanceState stored a non-empty selection.
     */
    private ArrayList<ImageItem> savedImages;
    private Company company;
    // view id -> image picker request code
    private HashMap<Integer, Integer> requestCodes = new HashMap<Integer, Integer>() {
        {
            // The request code picked here decides, in onActivityResult, which path field and
            // image view receive the picked file. For example, tapping seal_image launches the
            // picker with 6, and a result with requestCode 6 sets sealPath and loads sealImage.
            // Each view registered for event 1 needs an entry, because the looked-up Integer is
            // unboxed when the picker is started.
            put(R.id.m_avatar_image, 1);
            put(R.id.id_card_front_image, 2);
            put(R.id.id_card_back_image, 3);
            put(R.id.bank_card_image, 4);
            put(R.id.licence_image, 5);
            put(R.id.seal_image, 6);
        }
    };

    /**
     * Created in initViews against the city field's EditText. Its selection is read back through
     * actTools.getSelectedProvince, getSelectedCity and getSelectedDistrict when the bean is
     * built.
     */
    private OptionsPickerView cityPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before isNewEnterprise is derived, because it is the only place company is
        // assigned.
        restoreState(savedInstanceState);
        isNewEnterprise = company == null;
        setContentView(R.layout.activity_company_publish);
        // Injection happens before initViews, which uses actTools, user and presenter.
        // ButterKnife.bind also runs before initViews, since initViews reads the bound fields.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Attached here and detached in onDestroy, so presenter callbacks can reach this view only
        // between those two points.
        presenter.attachView(this);
        initViews();
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // The title depends on whether a Company was supplied: the register title when none came
        // in, the update title otherwise.
        if (isNewEnterprise) {
            toolbar.setTitle(R.string.register_enterprise);
        } else {
            toolbar.setTitle(R.string.update_enterprise_material);
        }
        return super.setupToolbar(toolbar);
    }

    private void restoreState(Bundle savedInstanceState) {
        Parcelable parcelable;
        // A saved bundle takes priority, so after recreation the intent extra is not read again.
        // Saved images come only from the bundle, never from the intent.
        if (savedInstanceState != null) {
            parcelable = savedInstanceState.getParcelable("enterprise");
            //noinspection unchecked
            savedImages = (ArrayList) savedInstanceState.getSerializable("savedImages");
        } else {
            parcelable = getIntent().getParcelableExtra("enterprise");
        }
        // A value under "enterprise" that is missing or not a Company leaves company null. The
        // screen then behaves as a new registration.
        if (parcelable != null && parcelable instanceof Company) {
            company = (Company) parcelable;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same "enterprise" key that restoreState reads, so an edit survives
        // recreation as an edit.
        if (company != null) {
            outState.putParcelable("enterprise", company);
        }
        ArrayList<ImageItem> s = showGridView.getSelectImages();
        // Only a non-empty selection is saved, so savedImages is null after restore whenever the
        // grid was empty.
        if (s != null && s.size() > 0) {
            outState.putSerializable("savedImages", s);
        }
        super.onSaveInstanceState(outState);
    }

    public void initViews() {
        // The string resource is run through Html.fromHtml, so markup inside it is rendered, not
        // shown as text.
        mRemindText.setText(Html.fromHtml(getString(R.string.required_remind)));
        ViewUtil.setupTelInput(mContactTelText);
        showGridView.setLimit(6);
        if (savedImages != null) {
            showGridView.a(savedImages);
        }
        idCardNameText.setTitle(getString(R.string.proxy_name));
        contactPersonText.setTitle(getString(R.string.contact_name));
        mContactPhoneText.setTitle(getString(R.string.phone_number));

        // The picker writes its choice into the city field's EditText. buildCompanyBean later
        // takes the province, city and district ids from actTools, not from that text.
        cityPicker = actTools.createCityPicker(this, cityLayout.getEditText());
        // The first argument is the event id that reaches onItemEvent: 0 for the city field, 1
        // for the image views, which opens the image picker.
        registerItemEvent(0, 1, cityLayout);
        registerItemEvent(1, 1, bankCardImage, licenceImage, idCardFrontImage, idCardBackImage, bankCardImage, licenceImage, sealImage);
        fillCompanyData();
    }

    /**
     * Does nothing when company is null, leaving the form empty for a new enterprise. For user
     * status 4, untagged rows in itemsLayout are hidden and the name, identity, bank and licence
     * values are not filled. Industry, products, pictures, description, fax, area, address,
     * contacts and email are filled in every case.
     */
    private void fillCompanyData() {
        if (company != null) {
            if (user.getStatus() == 4) {
                for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                    View view = itemsLayout.getChildAt(i);
                    // Rows that carry a tag in the layout stay visible. Only tagless children of
                    // itemsLayout are hidden, and nested views are not inspected.
                    if (view.getTag() == null) {
                        ViewUtil.hide(view);
                    }
                }
            } else {
                companyNameText.setText(company.getName());
                legalPersonText.setText(company.getLegalPerson());
                idCardNameText.setText(company.getIdentityName());
                idCardCodeText.setText(company.getIdentityCode());
                String identityPics = company.getIdentityPics();
                if (identityPics != null) {
                    // identityPics holds front and back entries separated by a comma.
                    // "f.jpg,b.jpg" gives front f.jpg and back b.jpg, while a single entry with no
                    // comma leaves both images unset.
                    String[] pics = identityPics.split(",");
                    if (pics.length > 1) {
                        idCardFrontImage.setImageURI(application.uri(pics[0]));
                        idCardBackImage.setImageURI(application.uri(pics[1]));
                    }
                }
                BankBean banks = company.getBanks();
                if (banks != null) {
                    openingBankText.setText(banks.getBank());
                    accountHolderText.setText(banks.getAccountName());
                    bankCardNumberText.setText(banks.getAccount());
                    loadImage(bankCardImage, banks.getPic());
                }
                licenseNumberText.setText(company.getLicenseCode());
                loadImage(licenceImage, company.getLicensePic());
                loadImage(sealImage, company.getStampPic());
            }
            mainIndustryText.setText(company.getIndustry());
            mainProductsText.setText(company.getScope());
            showGridView.setImageUrl(company.getOtherPics());
            descriptionText.setText(company.getDesc());
            faxText.setText(company.getFax());
            // The area text is composed from the three stored ids. The picker state in actTools is
            // set separately.
            cityLayout.setText(actTools.formatAreaName(company.getProvinceId(), company.getCityId(), company.getZoneId()));
            addressText.setText(company.getAddressDetail());
            contactPersonText.setText(company.getContact());
            mContactPhoneText.setText(company.getContactPhone());
            mContactTelText.setText(company.getContactTel());
            emailText.setText(company.getEmail());
        }
    }

    @Override
    public void onItemEvent(Object source, Object value, int viewId, int targetId, int eventId) {
        // The base class handles the event first. The keyboard is then hidden so it does not sit
        // over the picker or the dialogs that follow.
        super.onItemEvent(source, value, viewId, targetId, eventId);
        Tools.hideKeyboard(this);
        if (eventId == 0) {
            switch (viewId) {
                case R.id.action_common:
                    // Nothing is sent unless validateAll passes and checkEmail accepts the built
                    // email. Failing either leaves the form open with no request made.
                    if (validateAll()) {
                        final CompanyBean bean = buildCompanyBean();
                        if (checkEmail(bean.getEmail())) {
                            // For any status other than 4, submission waits for the user to
                            // confirm the profile-lock dialog and happens only inside its option
                            // callback. Status 4 submits at once. bean is final so the anonymous
                            // listener can capture it.
                            if (user.getStatus() != 4) {
                                Dialogs.showProfileLockedDialog(this, new ExtensibleDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick(Context context, ExtensibleDialog dialog) {
                                        presenter.submitCompany(bean, isNewEnterprise);
                                    }
                                });
                            } else {
                                presenter.submitCompany(bean, isNewEnterprise);
                            }
                        }
                    }
                    break;
                case R.id.city_text:
                    // A null value or Boolean true opens the picker, and false does nothing. A
                    // non-null value must be a Boolean, or the cast throws.
                    if (value == null || (boolean) value)
                        cityPicker.f();
                    break;
            }
        } else if (eventId == 1) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("_picker_clean", true);
            ImagePicker.getInstance().a(false);
            if (viewId == R.id.m_avatar_image) {
                ImagePicker.getInstance().b(true);
            } else {
                ImagePicker.getInstance().b(false);
            }
            // The request code comes from requestCodes. A view id missing from that map unboxes a
            // null Integer here and throws NullPointerException.
            startActivityForResult(intent, requestCodes.get(viewId));
        }
    }

    /**
     * Combines three groups of fields. Id, status and the kept pictures are set only when editing.
     * Industry, products, description, scene images, watermark, fax, area ids, address and
     * contacts are always set. Name, identity, bank and licence data are set only when status is
     * not 4, matching the rows fillCompanyData hides for that status.
     */
    private CompanyBean buildCompanyBean() {
        CompanyBean bean = new CompanyBean();
        if (company != null) {
            // Kept pictures are worked out by actTools from the grid's current state and the
            // company's existing picture list.
            bean.setId(company.getId())
                    .setStatus(user.getStatus())
                    .setUnchangedPics(actTools.joinSelectedImages(showGridView, company.getOtherPics()));
        }
        bean.setMainIndustry(mainIndustryText.getText())
                .setMainProducts(mainProductsText.getText())
                .setDescription(descriptionText.getText().toString())
                .setCompanyScenes(showGridView.getSelectImages())
                .setMark(ImageUtil.loadWatermark(EnterpriseEditActivity.this))
                .setFax(faxText.getText())
                .setProvince(actTools.getSelectedProvince().getId())
                .setCity(actTools.getSelectedCity().getId())
                .setDistrict(actTools.getSelectedDistrict().getId())
                .setAddress(addressText.getText())
                .setContactPerson(contactPersonText.getText())
                .setContactPhone(mContactPhoneText.getText())
                .setEmail(emailText.getText())
                .setContactTel(mContactTelText.getText());

        if (user.getStatus() != 4) {
            bean.setCompanyName(companyNameText.getText())
                    .setLegalPerson(legalPersonText.getText())
                    .setIdCardName(idCardNameText.getText())
                    .setIdCardId(idCardCodeText.getText())
                    .setIdCardFrontImage(idCardFrontPath)
                    .setIdCardBackImage(idCardBackPath)
                    .setBankCardNumber(bankCardNumberText.getText())
                    .setOpeningBank(openingBankText.getText())
                    .setAccountHolder(accountHolderText.getText())
                    .setBankCardImage(bankCardPath)
                    .setLicenceNumber(licenseNumberText.getText())
                    .setLicenceImage(licencePath)
                    .setCorporateSealImage(sealPath);
        }
        return bean;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common, menu);
        MenuItem item = menu.findItem(R.id.action_common);
        item.setTitle(R.string.submit);
        // Registers the submit item under event 0, so its click reaches the action_common case in
        // onItemEvent.
        registerItemEvent(0, 1, item);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying resultCode 1004 and non-null data are handled. requestCode 1001 is
        // handed whole to showGridView, and every other code is treated as a single-image pick.
        if (resultCode == 1004 && data != null) {
            if (requestCode == 1001) {
                showGridView.handleActivityResult(requestCode, data);
            } else {
                ArrayList<ImageItem> tempStages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Only the first picked item is used. An empty list or a null first entry leaves
                // paths and images unchanged.
                if (tempStages != null && tempStages.size() > 0 && tempStages.get(0) != null) {
                    SimpleDraweeView image = null;
                    switch (requestCode) {
                        case 2:
                            idCardFrontPath = tempStages.get(0).path;
                            image = idCardFrontImage;
                            break;
                        case 3:
                            idCardBackPath = tempStages.get(0).path;
                            image = idCardBackImage;
                            break;
                        case 4:
                            bankCardPath = tempStages.get(0).path;
                            image = bankCardImage;
                            break;
                        case 5:
                            licencePath = tempStages.get(0).path;
                            image = licenceImage;
                            break;
                        case 6:
                            sealPath = tempStages.get(0).path;
                            image = sealImage;
                            break;
                    }
                    // image stays null for codes outside 2 to 6, such as the avatar's 1, so
                    // nothing is loaded for them.
                    if (image != null) {
                        // The picked local file is shown at once, resized to 500 by 500, before
                        // anything is uploaded.
                        FrescoUtil.loadResizedUri(image, Uri.fromFile(new File(tempStages.get(0).path)), 500, 500);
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
        // Detaching after super.onDestroy pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtil.showCenteredToast(this, getString(R.string.material_submit_finished));
        // The set-password screen is started only when the user has neither an asset nor a
        // registration. It is launched before finish, so it appears once this screen closes.
        if (!user.isHasAsset() && !user.hasRegistered()) {
            startActivity(new Intent(this, SetPasswordActivity.class)
                    .putExtra("from", 6));
        }
        // All three events are posted before finish, so their subscribers receive them while this
        // activity is still alive.
        EventUtil.postActivityEvent117();
        EventUtil.postEvent107();
        EventUtil.postEvent101();
        finish();
    }

    @Override
    public void onSubmitFailure(String errorMessage) {
        ToastUtil.showToast(this, getString(R.string.failure_register));
    }
}
