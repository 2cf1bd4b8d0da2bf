/*
 * Agency record that can be sent between Android components as a Parcel and shown as a ListItem.
 * It extends the empty Actor and holds profile, location IDs, contact details, document picture
 * strings, a nested Usr and BankBean, and a collection flag. writeToParcel and the Parcel
 * constructor must stay in step: they handle the same fields in the same order, and CREATOR calls
 * the constructor to rebuild an instance. Everything else is plain getters and setters with no
 * checks.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import norrotec.com.imachinetool.data.bean.search.ListItem;

public class Agency extends Actor implements Parcelable, ListItem {

    /**
     * Android needs this static CREATOR to rebuild an Agency from a Parcel; newArray only
     * allocates an empty typed array of the given size.
     */
    public static final Parcelable.Creator<Agency> CREATOR = new Parcelable
            .Creator<Agency>() {
        @Override
        public Agency createFromParcel(Parcel source) {
            return new Agency(source);
        }

        @Override
        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };
    private int id;

    private String pics;
    private int userId;
    private String email;
    private String otherPics;
    private int status;
    private int provinceId;
    private int cityId;
    private int zoneId;
    private String contact;
    private String contactPhone;
    private String address;
    private String describe;
    private String identityCode;

    private String idPositivePics;
    private String licensePic;

    private Usr usr;

    private boolean isCollection;

    private String stampPic;
    private String idName;
    private BankBean banks;
    private String liscenseCode;

    public Agency() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong value.
     */
    protected Agency(Parcel in) {
        this.id = in.readInt();
        this.pics = in.readString();
        this.userId = in.readInt();
        this.email = in.readString();
        this.otherPics = in.readString();
        this.status = in.readInt();
        this.provinceId = in.readInt();
        this.cityId = in.readInt();
        this.zoneId = in.readInt();
        this.contact = in.readString();
        this.contactPhone = in.readString();
        this.address = in.readString();
        this.describe = in.readString();
        this.identityCode = in.readString();
        this.idPositivePics = in.readString();
        this.licensePic = in.readString();
        // liscenseCode comes right after licensePic in the stream, not where it is declared,
        // matching writeToParcel.
        this.liscenseCode = in.readString();
        // Nested Parcelables are read with their own class's loader so the right class can be
        // found when rebuilding.
        this.usr = in.readParcelable(Usr.class.getClassLoader());
        // The boolean travels as one byte: any non-zero value reads as true.
        this.isCollection = in.readByte() != 0;
        this.stampPic = in.readString();
        this.idName = in.readString();
        this.banks = in.readParcelable(BankBean.class.getClassLoader());
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public BankBean getBanks() {
        return banks;
    }

    public void setBanks(BankBean banks) {
        this.banks = banks;
    }

    public String getLiscenseCode() {
        return liscenseCode;
    }

    public void setLiscenseCode(String liscenseCode) {
        this.liscenseCode = liscenseCode;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    /**
     * Implements the id lookup required by ListItem.
     */
    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOtherPics() {
        return otherPics;
    }

    public void setOtherPics(String otherPics) {
        this.otherPics = otherPics;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Usr getUsr() {
        return usr;
    }

    public void setUsr(Usr usr) {
        this.usr = usr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getIdPositivePics() {
        return idPositivePics;
    }

    public void setIdPositivePics(String idPositivePics) {
        this.idPositivePics = idPositivePics;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getStampPic() {
        return stampPic;
    }

    public void setStampPic(String stampPic) {
        this.stampPic = stampPic;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be added here and at the matching position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.pics);
        dest.writeInt(this.userId);
        dest.writeString(this.email);
        dest.writeString(this.otherPics);
        dest.writeInt(this.status);
        dest.writeInt(this.provinceId);
        dest.writeInt(this.cityId);
        dest.writeInt(this.zoneId);
        dest.writeString(this.contact);
        dest.writeString(this.contactPhone);
        dest.writeString(this.address);
        dest.writeString(this.describe);
        dest.writeString(this.identityCode);
        dest.writeString(this.idPositivePics);
        dest.writeString(this.licensePic);
        dest.writeString(this.liscenseCode);
        dest.writeParcelable(this.usr, flags);
        // Written as 1 or 0, since a boolean is stored here as a byte.
        dest.writeByte(this.isCollection ? (byte) 1 : (byte) 0);
        dest.writeString(this.stampPic);
        dest.writeString(this.idName);
        dest.writeParcelable(this.banks, flags);
    }
}
