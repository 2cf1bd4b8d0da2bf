/*
 * Value object for an agency's profile, contact, identity, bank and licence details, made through
 * its nested Builder. The Builder gathers values through chained setters and build passes them, in
 * the constructor's exact order, to the 28-parameter constructor. After building, status is the
 * only field with a setter, so every other value is fixed by what the Builder held at build time.
 * A few names differ between the two classes: the Builder's contactPerson fills contractPerson,
 * and setUnChangedPics fills unchangedPics.
 */
package norrotec.com.imachinetool.data.bean;

import android.graphics.Bitmap;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import norrotec.com.imachinetool.tools.StringUtil;

public class AgencyBean {

    private int id;
    private String agencyName;
    private String avatar;
    private String description;
    /**
     * Kept as the same list object passed in, not a copy, so later changes to that list show up
     * here.
     */
    private ArrayList<ImageItem> descPics;
    private String contractPerson;
    private String contactTel;
    private int province;
    private int city;
    private int district;
    private String email;
    private String address;
    private String idCardName;
    private String idCardNum;
    private String idCardFrontPic;
    private String idCardBackPic;
    private String bankCardNum;
    private String openingBank;
    private String accountHolder;
    private String bankCardPic;
    private String licenceNumber;
    private String licencePic;
    private String sealPic;
    private String authorizeCertificate;
    private int status;
    private boolean isBuyer;
    private String unchangedPics;
    /**
     * Holds the Bitmap passed to the Builder by reference; nothing here recycles or copies it.
     */
    private Bitmap mark;

    /**
     * Parameter order differs from the field order: unchangedPics follows description, and
     * descPics and mark come before contractPerson. Many neighbouring parameters are Strings or
     * ints, so swapping two of them still compiles but puts values in the wrong fields; build is
     * the call that must match this order.
     */
    public AgencyBean(int id, String agencyName, String avatar, String description, String unchangedPics,
                      ArrayList<ImageItem> descPics, Bitmap mark, String contractPerson, String contactTel, int province, int city,
                      int district, String email, String address, String idCardName, String idCardNum, String
                              idCardFrontPic, String idCardBackPic, String bankCardNum, String openingBank, String
                              accountHolder, String bankCardPic, String licenceNumber, String licencePic, String
                              sealPic, String authorizeCertificate, int status, boolean isBuyer) {
        this.id = id;
        this.agencyName = agencyName;
        this.avatar = avatar;
        this.description = description;
        this.unchangedPics = unchangedPics;
        // Assigns the caller's list directly.
        this.descPics = descPics;
        this.mark = mark;
        this.contractPerson = contractPerson;
        this.contactTel = contactTel;
        this.province = province;
        this.city = city;
        this.district = district;
        this.email = email;
        this.address = address;
        this.idCardName = idCardName;
        this.idCardNum = idCardNum;
        this.idCardFrontPic = idCardFrontPic;
        this.idCardBackPic = idCardBackPic;
        this.bankCardNum = bankCardNum;
        this.openingBank = openingBank;
        this.accountHolder = accountHolder;
        this.bankCardPic = bankCardPic;
        this.licenceNumber = licenceNumber;
        this.licencePic = licencePic;
        this.sealPic = sealPic;
        this.authorizeCertificate = authorizeCertificate;
        this.status = status;
        this.isBuyer = isBuyer;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter, so status can change after the object is built.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<ImageItem> getDescPics() {
        return descPics;
    }

    public String getContractPerson() {
        return contractPerson;
    }

    public String getContactTel() {
        return contactTel;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getBankCardPic() {
        return bankCardPic;
    }

    /**
     * Returns the same licenceNumber field as getLicenceNumber; the two getters are
     * interchangeable.
     */
    public String getLicenceNum() {
        return licenceNumber;
    }

    public String getLicencePic() {
        return licencePic;
    }

    public String getSealPic() {
        return sealPic;
    }

    public String getAuthorizeCertificate() {
        return authorizeCertificate;
    }

    public String getUnchangedPics() {
        return unchangedPics;
    }

    /**
     * Same value as getLicenceNum.
     */
    public String getLicenceNumber() {
        return licenceNumber;
    }

    public boolean isBuyer() {
        return isBuyer;
    }

    public Bitmap getMark() {
        return mark;
    }

    /**
     * Collects values one setter at a time and hands them to the constructor in build. Fields that
     * are never set keep Java defaults: 0 for the ints, false for isBuyer and null for objects.
     * Calling a setter twice keeps the last value. The builder can be reused: each build makes a
     * new AgencyBean from its current values.
     */
    public static class Builder {

        private int id;
        private String agencyName;
        private String avatar;
        private String description;
        private ArrayList<ImageItem> descPics;
        /**
         * Ends up in the bean's contractPerson field; getContractPerson returns it.
         */
        private String contactPerson;
        private String contactTel;
        private int province;
        private int city;
        private int district;
        private String email;
        private String address;
        private String idCardName;
        private String idCardNum;
        private String idCardFrontPic;
        private String idCardBackPic;
        private String bankCardNum;
        private String openingBank;
        private String accountHolder;
        private String bankCardPic;
        private String licenceNumber;
        private String licencePic;
        private String sealPic;
        private String authorizeCertificate;
        private String unchangedPics;
        /**
         * Left at 0 unless setStatus is called before build.
         */
        private int status;

        private boolean isBuyer;
        private Bitmap mark;

        /**
         * Each setter returns this so calls can be chained before build.
         */
        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setUnChangedPics(String unChangedPics) {
            this.unchangedPics = unChangedPics;
            return this;
        }

        public Builder setAgencyName(String agencyName) {
            this.agencyName = agencyName;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Stores the list reference; the built bean shares this same list.
         */
        public Builder setDescPics(ArrayList<ImageItem> descPics) {
            this.descPics = descPics;
            return this;
        }

        public Builder setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
            return this;
        }

        public Builder setContactTel(String contactTel) {
            this.contactTel = contactTel;
            return this;
        }

        public Builder setProvince(int province) {
            this.province = province;
            return this;
        }

        public Builder setCity(int city) {
            this.city = city;
            return this;
        }

        public Builder setDistrict(int district) {
            this.district = district;
            return this;
        }

        /**
         * The only setter that changes its input: the email goes through
         * StringUtil.removeWhitespace before it is stored, while the others store values as given.
         */
        public Builder setEmail(String email) {
            this.email = StringUtil.removeWhitespace(email);
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setIdCardName(String idCardName) {
            this.idCardName = idCardName;
            return this;
        }

        public Builder setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
            return this;
        }

        public Builder setIdCardFrontPic(String idCardFrontPic) {
            this.idCardFrontPic = idCardFrontPic;
            return this;
        }

        public Builder setIdCardBackPic(String idCardBackPic) {
            this.idCardBackPic = idCardBackPic;
            return this;
        }

        public Builder setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
            return this;
        }

        public Builder setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
            return this;
        }

        public Builder setAccountHolder(String accountHolder) {
            this.accountHolder = accountHolder;
            return this;
        }

        public Builder setBankCardPic(String bankCardPic) {
            this.bankCardPic = bankCardPic;
            return this;
        }

        public Builder setLicenceNumber(String licenceNumber) {
            this.licenceNumber = licenceNumber;
            return this;
        }

        public Builder setLicencePic(String licencePic) {
            this.licencePic = licencePic;
            return this;
        }

        public Builder setSealPic(String sealPic) {
            this.sealPic = sealPic;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }


        /**
         * Left false unless set.
         */
        public Builder setIsBuyer(boolean isBuyer) {
            this.isBuyer = isBuyer;
            return this;
        }

        public Builder setMark(Bitmap mark) {
            this.mark = mark;
            return this;
        }

        /**
         * Argument order here must match the constructor exactly; contactPerson is passed in the
         * contractPerson slot. Each call builds a new bean, but beans built from one builder share
         * the same descPics list and mark Bitmap.
         */
        public AgencyBean build() {
            return new AgencyBean(id, agencyName, avatar, description, unchangedPics,
                    descPics, mark, contactPerson, contactTel, province, city, district,
                    email, address, idCardName, idCardNum, idCardFrontPic, idCardBackPic,
                    bankCardNum, openingBank, accountHolder, bankCardPic, licenceNumber,
                    licencePic, sealPic, authorizeCertificate, status, isBuyer);
        }

    }

}
