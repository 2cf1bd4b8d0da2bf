/*
 * Represents one app user: account contacts, a login flag, a role flag, nested Agency, Company and
 * AssetBean objects, and five integer lists read from server JSON. Derived checks combine these
 * fields. isSuccessLogin needs both the login flag and a mail or phone, while hasRegistered,
 * isAgency, isEnterprise and isGuest each test flag. updateUsr copies a freshly parsed Usr into an
 * existing instance, and showDetail opens an Activity chosen by flag. The Parcel constructor and
 * writeToParcel must stay in the same order and types.
 */
package norrotec.com.imachinetool.data.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;

public class Usr implements Parcelable {

    // 前端设置的参数
    private boolean isLogin;  // 默认为false

    private String name;
    private int id;
    private int type;
    private String accoutMail;
    private String accountPhone;
    private String headPic;
    private String nickName;
    private String password;
    private int level;
    private int status;
    // 1:未注册,2:经销商,3:企业
    private int flag;
    private boolean isYunSign;
    private boolean hasAsset;
    private String coustomCode;
    private Agency agency;
    private Company company;
    // 失败原因
    @SerializedName(value = "memo")
    private String failureReason;
    private AssetBean assetBean;
    @SerializedName(value = "asset")
    private int asset;
    @SerializedName(value = "expiresTime")
    private String expiresTime;
    @SerializedName(value = "canPublic")
    private boolean canPublic;
    @SerializedName(value = "isMember")
    private boolean isMember;
    /**
     * The five lists come from the JSON keys countApartyBuy, countApartyRant, countBpartyBuy,
     * countBpartyRant and countCparty. Each stays null after Gson parsing when its key is absent,
     * but the Parcel constructor always creates all five.
     */
    @SerializedName(value = "countApartyBuy")
    private ArrayList<Integer> buyDots;
    @SerializedName(value = "countApartyRant")
    private ArrayList<Integer> rentInDots;
    @SerializedName(value = "countBpartyBuy")
    private ArrayList<Integer> saleDots;
    @SerializedName(value = "countBpartyRant")
    private ArrayList<Integer> rentOutDots;
    @SerializedName(value = "countCparty")
    private ArrayList<Integer> guaranteeDots;

    public Usr() {

    }

    /**
     * Reads fields in the order writeToParcel writes them. failureReason is declared earlier but
     * comes last in the stream, so position in the stream, not in the class, decides the order.
     */
    protected Usr(Parcel in) {
        isLogin = in.readByte() != 0;
        name = in.readString();
        id = in.readInt();
        type = in.readInt();
        accoutMail = in.readString();
        accountPhone = in.readString();
        headPic = in.readString();
        nickName = in.readString();
        password = in.readString();
        level = in.readInt();
        status = in.readInt();
        flag = in.readInt();
        isYunSign = in.readByte() != 0;
        hasAsset = in.readByte() != 0;
        coustomCode = in.readString();
        agency = in.readParcelable(Agency.class.getClassLoader());
        company = in.readParcelable(Company.class.getClassLoader());
        assetBean = in.readParcelable(AssetBean.class.getClassLoader());
        asset = in.readInt();
        expiresTime = in.readString();
        canPublic = in.readByte() != 0;
        isMember = in.readByte() != 0;
        // readList appends into the list it is given, so each list is created first. A list
        // written as null comes back empty, not null.
        buyDots = new ArrayList<>();
        in.readList(buyDots, Integer.class.getClassLoader());
        rentInDots = new ArrayList<>();
        in.readList(rentInDots, Integer.class.getClassLoader());
        saleDots = new ArrayList<>();
        in.readList(saleDots, Integer.class.getClassLoader());
        rentOutDots = new ArrayList<>();
        in.readList(rentOutDots, Integer.class.getClassLoader());
        guaranteeDots = new ArrayList<>();
        in.readList(guaranteeDots, Integer.class.getClassLoader());
        failureReason = in.readString();
    }

    public Agency getAgency() {
        return agency;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public String getCoustomCode() {
        return coustomCode;
    }

    public void setCoustomCode(String coustomCode) {
        this.coustomCode = coustomCode;
    }

    public boolean isHasAsset() {
        return hasAsset;
    }

    public void setHasAsset(boolean hasAsset) {
        this.hasAsset = hasAsset;
    }

    public boolean isYunSign() {
        return isYunSign;
    }

    public void setYunSign(boolean yunSign) {
        isYunSign = yunSign;
    }

    public AssetBean getAssetBean() {
        return assetBean;
    }

    public void setAssetBean(AssetBean assetBean) {
        this.assetBean = assetBean;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * type chooses the fallback. With a blank name, type 1 returns accountPhone and any other type
     * returns accoutMail, whichever of the two actually holds a value.
     */
    public String getName() {
        // 若没有用户名，则默认为手机号或者邮箱
        return Tools.isBlank(name) ? type == 1 ? accountPhone : accoutMail : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * 是否成功登录
     * @return true为已成功登陆，false为未成功登录
     */
    public boolean isSuccessLogin() {
        // Both parts must hold. For example, a Usr with isLogin true but neither mail nor phone
        // set counts as not logged in.
        return isLogin() && hasAccount();
    }

    public boolean hasAccount() {
        // True when at least one of mail or phone is non-blank according to Tools.isBlank.
        return !Tools.isBlank(getAccoutMail()) || !Tools.isBlank(getAccountPhone());
    }

    /**
     * 是否注册过。未注册（flag = 1）的用户认为是游客身份。
     * @return true为已经注册过，false为未注册
     */
    public boolean hasRegistered() {
        // Every flag other than 1 counts as registered, including an unset 0.
        return flag != 1;
    }

    /**
     * 判断flag值是否为2
     * @return true是代理商，false不是代理商
     */
    public boolean isAgency() {
        return flag == 2;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    /**
     * 判断flag值是否为3
     * @return true是企业，false不是企业
     */
    public boolean isEnterprise() {
        return flag == 3;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    /**
     * Copies 24 fields from usr into this instance; usr must not be null. isLogin, name, asset and
     * assetBean are left as they were, so a refresh keeps the local login state. The lists and the
     * nested Agency and Company are shared by reference with usr rather than copied.
     */
    public void updateUsr(Usr usr) {
        setFlag(usr.getFlag());
        setId(usr.getId());
        setYunSign(usr.isYunSign());
        setAccountPhone(usr.getAccountPhone());
        setAccoutMail(usr.getAccoutMail());
        setNickName(usr.getNickName());
        setPassword(usr.getPassword());
        setType(usr.getType());
        setStatus(usr.getStatus());
        setLevel(usr.getLevel());
        setHeadPic(usr.getHeadPic());
        setHasAsset(usr.isHasAsset());
        setCoustomCode(usr.getCoustomCode());
        setCompany(usr.getCompany());
        setAgency(usr.getAgency());
        setExpiresTime(usr.getExpiresTime());
        setCanPublic(usr.isCanPublic());
        setIsMember(usr.isMember());
        setSaleDots(usr.getSaleDots());
        setBuyDots(usr.getBuyDots());
        setRentInDots(usr.getRentInDots());
        setRentOutDots(usr.getRentOutDots());
        setGuaranteeDots(usr.getGuaranteeDots());
        setFailureReason(usr.getFailureReason());
    }

    public int getAsset() {
        return asset;
    }

    public void setAsset(int asset) {
        this.asset = asset;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public boolean isCanPublic() {
        return canPublic;
    }

    public void setCanPublic(boolean canPublic) {
        this.canPublic = canPublic;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    public boolean isGuest() {
        // Guest means neither agency (2) nor enterprise (3). Flag 1 and an unset 0 both return
        // true, so with flag 0 a user is a guest here and yet registered by hasRegistered.
        return getFlag() != 3 && getFlag() != 2;
    }

    /**
     * 甲方求购点的数据（数组）
     */
    public ArrayList<Integer> getBuyDots() {
        return buyDots;
    }

    public void setBuyDots(ArrayList<Integer> buyDots) {
        this.buyDots = buyDots;
    }

    /**
     * 甲方租赁点的数据（数组）
     */
    public ArrayList<Integer> getRentInDots() {
        return rentInDots;
    }

    public void setRentInDots(ArrayList<Integer> rentInDots) {
        this.rentInDots = rentInDots;
    }

    /**
     * 乙方求购点的数据（数组）
     */
    public ArrayList<Integer> getSaleDots() {
        return saleDots;
    }

    public void setSaleDots(ArrayList<Integer> saleDots) {
        this.saleDots = saleDots;
    }

    /**
     * 乙方出租点的数据（数组）
     */
    public ArrayList<Integer> getRentOutDots() {
        return rentOutDots;
    }

    public void setRentOutDots(ArrayList<Integer> rentOutDots) {
        this.rentOutDots = rentOutDots;
    }

    /**
     * 中介点的数据（数组）
     */
    public ArrayList<Integer> getGuaranteeDots() {
        return guaranteeDots;
    }

    public void setGuaranteeDots(ArrayList<Integer> guaranteeDots) {
        this.guaranteeDots = guaranteeDots;
    }

    /**
     * 根据用户flag跳转到不同的详情界面，主要包括企业（flag == 3）和经销商（flag == 2）
     * @param context 调用时当前的Activity实例
     */
    public void showDetail(Context context) {
        // The user id goes under the extra key userId for whichever detail Activity is chosen
        // below.
        Intent intent = new Intent()
                .putExtra("userId", id);

        // Only flags 2 and 3 have a detail screen. Every other flag shows a centred toast and
        // returns before startActivity, discarding the Intent built above.
        switch (flag) {
            case 2:
                intent.setClass(context, AgencyDetailActivity.class);
                break;
            case 3:
                intent.setClass(context, EnterpriseActivity.class);
                break;
            default:
                ToastUtil.showCenteredToast(context, "没有该用户的更多详细信息。");
                return;
        }

        context.startActivity(intent);
    }

    /**
     * Nothing here needs special handling such as file descriptors, so no content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 28 entries in the order the Parcel constructor reads them. Each boolean becomes
        // one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isLogin ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(accoutMail);
        dest.writeString(accountPhone);
        dest.writeString(headPic);
        dest.writeString(nickName);
        dest.writeString(password);
        dest.writeInt(level);
        dest.writeInt(status);
        dest.writeInt(flag);
        dest.writeByte((byte) (isYunSign ? 1 : 0));
        dest.writeByte((byte) (hasAsset ? 1 : 0));
        dest.writeString(coustomCode);
        // A null Agency, Company or AssetBean is recorded as null by writeParcelable, and
        // readParcelable returns null for it.
        dest.writeParcelable(agency, flags);
        dest.writeParcelable(company, flags);
        dest.writeParcelable(assetBean, flags);
        dest.writeInt(asset);
        dest.writeString(expiresTime);
        dest.writeByte((byte) (canPublic ? 1 : 0));
        dest.writeByte((byte) (isMember ? 1 : 0));
        // writeList writes a null list as a bare length marker with no items, which the reader
        // turns into an empty list.
        dest.writeList(buyDots);
        dest.writeList(rentInDots);
        dest.writeList(saleDots);
        dest.writeList(rentOutDots);
        dest.writeList(guaranteeDots);
        dest.writeString(failureReason);
    }

    /**
     * Android looks up this static field by name to rebuild Usr objects, including those nested
     * inside a Trade, and to allocate arrays of them.
     */
    public static final Creator<Usr> CREATOR = new Creator<Usr>() {
        @Override
        public Usr createFromParcel(Parcel in) {
            return new Usr(in);
        }

        @Override
        public Usr[] newArray(int size) {
            return new Usr[size];
        }
    };
}
