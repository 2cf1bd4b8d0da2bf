/*
 * Carries an account's profile fields and its nested Agency and Company, and can be written to and
 * rebuilt from an Android Parcel. The Parcel constructor reads fields in the exact order
 * writeToParcel writes them, because a Parcel holds values by position, not by name. Any added
 * field needs matching changes in both places at the same position. The public setters change
 * single fields and have no checks.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PartBean implements Parcelable {

    private int id;
    private String coustomCode;
    private int type;
    private String accoutMail;
    private String accountPhone;
    private String headPic;
    private String nickName;
    private int level;
    private int status;
    private int flag;
    private int asset;
    private boolean hasAsset;
    private String expiresTime;
    private boolean isYunSign;
    private Agency agency;
    private Company company;

    public PartBean() {
    }

    /**
     * Reads must mirror writeToParcel one for one; reading a field out of place shifts every later
     * value and gives wrong data.
     */
    protected PartBean(Parcel in) {
        id = in.readInt();
        coustomCode = in.readString();
        type = in.readInt();
        accoutMail = in.readString();
        accountPhone = in.readString();
        headPic = in.readString();
        nickName = in.readString();
        level = in.readInt();
        status = in.readInt();
        flag = in.readInt();
        asset = in.readInt();
        // Booleans travel as one byte each, where any nonzero byte reads back as true.
        hasAsset = in.readByte() != 0;
        expiresTime = in.readString();
        isYunSign = in.readByte() != 0;
        // Nested objects are read with their own class loader and can come back null when null was
        // written.
        agency = in.readParcelable(Agency.class.getClassLoader());
        company = in.readParcelable(Company.class.getClassLoader());
    }

    /**
     * Called by the framework to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<PartBean> CREATOR = new Creator<PartBean>() {
        @Override
        public PartBean createFromParcel(Parcel in) {
            return new PartBean(in);
        }

        @Override
        public PartBean[] newArray(int size) {
            return new PartBean[size];
        }
    };

    public int getid() {
        return id;
    }

    public void setid(int id) {
        this.id = id;
    }

    public String getCoustomCode() {
        return coustomCode;
    }

    public void setCoustomCode(String coustomCode) {
        this.coustomCode = coustomCode;
    }

    public int gettype() {
        return type;
    }

    public void settype(int type) {
        this.type = type;
    }

    public String getAccoutMail() {
        return accoutMail;
    }

    public void setAccoutMail(String accoutMail) {
        this.accoutMail = accoutMail;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getstatus() {
        return status;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getAsset() {
        return asset;
    }

    public void setAsset(int asset) {
        this.asset = asset;
    }

    public boolean isHasAsset() {
        return hasAsset;
    }

    public void setHasAsset(boolean hasAsset) {
        this.hasAsset = hasAsset;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public boolean isIsYunSign() {
        return isYunSign;
    }

    public void setIsYunSign(boolean isYunSign) {
        this.isYunSign = isYunSign;
    }

    public Agency getAgency() {
        return agency;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order sets the wire layout that the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(coustomCode);
        dest.writeInt(type);
        dest.writeString(accoutMail);
        dest.writeString(accountPhone);
        dest.writeString(headPic);
        dest.writeString(nickName);
        dest.writeInt(level);
        dest.writeInt(status);
        dest.writeInt(flag);
        dest.writeInt(asset);
        dest.writeByte((byte) (hasAsset ? 1 : 0));
        dest.writeString(expiresTime);
        dest.writeByte((byte) (isYunSign ? 1 : 0));
        dest.writeParcelable(agency, flags);
        dest.writeParcelable(company, flags);
    }

}
