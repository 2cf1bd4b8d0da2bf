/*
 * Holds one company's profile and verification data: contact details, identity, bank and licence
 * image references, review status and region codes. Every setter stores its value and returns the
 * same instance, so calls can be chained into one expression. Only setEmail changes its argument
 * before storing it. Some fields have two accessor names that read or write the same field, so
 * either name gives the same result. Nothing here checks or validates values, and unset fields
 * keep Java defaults: null for references and 0 for the int fields.
 */
package norrotec.com.imachinetool.data.bean;

import android.graphics.Bitmap;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import norrotec.com.imachinetool.tools.StringUtil;

public class CompanyBean {
    /**
     * Stays 0 until setId is called, so an unset id cannot be told apart from an explicit 0.
     */
    private int id;                         //公司id
    private String companyName;             //公司名称
    private String avatar;                  //公司头像
    private String description;             //公司介绍
    /**
     * The setter keeps the caller's list reference as is, so later changes made to that list
     * through either holder are seen by the other; null is accepted.
     */
    private ArrayList<ImageItem> companyScenes;            //公司现场图片
    private String mainIndustry;            //主要行业
    private String mainProducts;            //主打产品
    private String firmSize;                //企业规模
    private String companyCode;             //企业代码
    private String legalPerson;             //法人
    private String contactPerson;           //联系人
    private String contactPhone;            //联系电话
    private String contactTel;              //企业固话
    private String fax;                     //传真
    private String email;                   //邮箱
    private String address;                 //地址
    private String idCardName;              //身份证名称
    private String idCardCode;              //身份证号
    private String idCardFrontImage;        //身份证正面照
    private String idCardBackImage;         //身份证反面照
    private String bankCardNumber;          //银行卡号
    private String openingBank;             //开户行
    private String accountHolder;           //开户名
    private String bankCardImage;           //银行卡照
    private String businessLicenceNumber;   //营业执照号
    private String businessLicenceImage;    //营业执照照片
    private String corporateSealImage;      //公司印章照片
    private String authorizeCertificate;    //授权证明
    /**
     * Review status as a plain int code; it reads as 0 until setStatus is called.
     */
    private int status;                     //审核状态
    /**
     * Province, city and district are stored as int codes, not names; each reads as 0 until its
     * setter is called.
     */
    private int province;                   //省
    private int city;                       //城市
    private int district;                   //区县
    /**
     * Kept and returned exactly as given; no parsing or splitting of the string happens in this
     * class.
     */
    private String unchangedPics;
    /**
     * Protected rather than private, so subclasses and classes in this package can change it
     * directly without going through setMark.
     */
    protected Bitmap mark;


    public int getStatus() {
        return status;
    }

    /**
     * Returns this rather than void, like every setter here, so new
     * CompanyBean().setId(5).setStatus(1) yields one object with both fields set.
     */
    public CompanyBean setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public CompanyBean setIdCardName(String idCardName) {
        this.idCardName = idCardName;
        return this;
    }

    public int getId() {
        return id;
    }

    public CompanyBean setId(int id) {
        this.id = id;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public CompanyBean setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public CompanyBean setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public CompanyBean setDescription(String description) {
        this.description = description;
        return this;
    }

    public ArrayList<ImageItem> getCompanyScenes() {
        return companyScenes;
    }

    public CompanyBean setCompanyScenes(ArrayList<ImageItem> companyScenes) {
        this.companyScenes = companyScenes;
        return this;
    }

    public String getMainIndustry() {
        return mainIndustry;
    }

    public CompanyBean setMainIndustry(String mainIndustry) {
        this.mainIndustry = mainIndustry;
        return this;
    }

    public String getMainProducts() {
        return mainProducts;
    }

    public CompanyBean setMainProducts(String mainProducts) {
        this.mainProducts = mainProducts;
        return this;
    }

    public String getFirmSize() {
        return firmSize;
    }

    public CompanyBean setFirmSize(String firmSize) {
        this.firmSize = firmSize;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public CompanyBean setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public CompanyBean setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
        return this;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public CompanyBean setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
        return this;
    }

    public String getContactTel() {
        return contactTel;
    }

    public CompanyBean setContactTel(String contactTel) {
        this.contactTel = contactTel;
        return this;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The address is passed through StringUtil.removeWhitespace before it is stored, so getEmail
     * returns that processed form, not the raw argument; every other setter stores its input
     * unchanged.
     */
    public CompanyBean setEmail(String email) {
        this.email = StringUtil.removeWhitespace(email);
        return this;
    }

    public String getAddress() {
        return address;
    }

    public CompanyBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public CompanyBean setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
        return this;
    }

    public String getIdCardFrontImage() {
        return idCardFrontImage;
    }

    public CompanyBean setIdCardFrontImage(String idCardFrontImage) {
        this.idCardFrontImage = idCardFrontImage;
        return this;
    }

    public String getIdCardBackImage() {
        return idCardBackImage;
    }

    public CompanyBean setIdCardBackImage(String idCardBackImage) {
        this.idCardBackImage = idCardBackImage;
        return this;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public CompanyBean setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
        return this;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public CompanyBean setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
        return this;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public CompanyBean setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
        return this;
    }

    public String getBankCardImage() {
        return bankCardImage;
    }

    public CompanyBean setBankCardImage(String bankCardImage) {
        this.bankCardImage = bankCardImage;
        return this;
    }

    /**
     * Reads businessLicenceNumber, the same field getBusinessLicenceNumber reads, so the two names
     * are interchangeable.
     */
    public String getLicenceNumber() {
        return businessLicenceNumber;
    }

    /**
     * Writes the same field as setBusinessLicenceNumber; whichever of the two is called last
     * decides the stored value.
     */
    public CompanyBean setLicenceNumber(String businessLicenceNumber) {
        this.businessLicenceNumber = businessLicenceNumber;
        return this;
    }

    /**
     * Reads businessLicenceImage, the same field getBusinessLicenceImage returns.
     */
    public String getLicenceImage() {
        return businessLicenceImage;
    }

    /**
     * Writes the same field as setBusinessLicenceImage; the last call of either wins.
     */
    public CompanyBean setLicenceImage(String businessLicenceImage) {
        this.businessLicenceImage = businessLicenceImage;
        return this;
    }

    public String getCorporateSealImage() {
        return corporateSealImage;
    }

    public CompanyBean setCorporateSealImage(String corporateSealImage) {
        this.corporateSealImage = corporateSealImage;
        return this;
    }

    public String getAuthorizeCertificate() {
        return authorizeCertificate;
    }

    public CompanyBean setAuthorizeCertificate(String authorizeCertificate) {
        this.authorizeCertificate = authorizeCertificate;
        return this;
    }

    public int getProvince() {
        return province;
    }

    public CompanyBean setProvince(int province) {
        this.province = province;
        return this;
    }

    public int getCity() {
        return city;
    }

    public CompanyBean setCity(int city) {
        this.city = city;
        return this;
    }

    public int getDistrict() {
        return district;
    }

    public CompanyBean setDistrict(int district) {
        this.district = district;
        return this;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public CompanyBean setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        return this;
    }

    /**
     * Writes idCardCode, the same field setIdCardCode writes, so getIdCardCode returns whichever
     * of the two was called last; no separate field backs this name.
     */
    public CompanyBean setIdCardId(String idCardCode) {
        this.idCardCode = idCardCode;
        return this;
    }

    public String getUnchangedPics() {
        return unchangedPics;
    }

    public CompanyBean setUnchangedPics(String unchangedPics) {
        this.unchangedPics = unchangedPics;
        return this;
    }

    /**
     * Same field as getLicenceNumber; both names stay in step because neither keeps its own copy.
     */
    public String getBusinessLicenceNumber() {
        return businessLicenceNumber;
    }

    public CompanyBean setBusinessLicenceNumber(String businessLicenceNumber) {
        this.businessLicenceNumber = businessLicenceNumber;
        return this;
    }

    public String getBusinessLicenceImage() {
        return businessLicenceImage;
    }

    /**
     * Shares its field with setLicenceImage, so a value set through either name is read back
     * through both getters.
     */
    public CompanyBean setBusinessLicenceImage(String businessLicenceImage) {
        this.businessLicenceImage = businessLicenceImage;
        return this;
    }

    public String getFax() {
        return fax;
    }

    public CompanyBean setFax(String fax) {
        this.fax = fax;
        return this;
    }

    public Bitmap getMark() {
        return mark;
    }

    /**
     * Stores the Bitmap reference itself; no copy is made and nothing is recycled here.
     */
    public CompanyBean setMark(Bitmap mark) {
        this.mark = mark;
        return this;
    }
}
