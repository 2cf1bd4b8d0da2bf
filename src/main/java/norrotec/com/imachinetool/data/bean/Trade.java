/*
 * Holds one published trade listing, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Most members are plain getters and setters. getCreateTime returns
 * only the part of the stored timestamp before the first space, and getId satisfies ListItem so a
 * Trade can be handled through that type. The Parcel constructor and writeToParcel must read and
 * write the same fields in exactly the same order and types, with the nested Machine and Usr
 * carried as Parcelables, so adding a field means matching edits in both.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.lib.util.Tools;
import com.google.gson.annotations.SerializedName;

import norrotec.com.imachinetool.data.bean.search.ListItem;

/**
 * 所有挂出交易信息的实体类
 */

public class Trade implements Parcelable, ListItem {

    /**
     * 已通过
     */
    public static final int TRADE_PASS = 3;
    /**
     * 已停用
     */
    public static final int TRADE_STOP = 5;

    // 状态
    private int status;
    /**
     * Collection flag. It travels through the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isCollection;
    /**
     * The nested publisher and machine objects may be null, because writeParcelable and
     * readParcelable carry a null through unchanged.
     */
    private Usr usr;
    private Machine machine;
    private int id;
    private int userId;
    private String title;
    private int machineId;
    private String pics;
    private int provinceId;
    private int cityId;
    private int zoneId;
    private double price;
    private String createTime;
    private String content;
    private String sno;
    /**
     * accessory, contactName and contactPhone start as empty strings rather than null when the
     * no-argument constructor is used, so Gson keeps those values when the JSON omits the keys. A
     * Parcel round trip restores whatever was written, including null.
     */
    private String accessory = "";
    private String contactName = "";
    /**
     * 价格的计量单位
     */
    private int unit;
    private int type;
    private int oldGegree;
    private int quantity;
    private String contactPhone = "";
    private int secondHandFlag;  // 产品标识
    private int categoryBrand;  // 品牌厂商
    private int categoryAccuracy;  // 机床精度
    private int categoryControl;  // 机床控制
    /**
     * Gson fills productDate from the JSON key machineDate. The Parcel code ignores names and
     * depends only on position.
     */
    @SerializedName(value = "machineDate")
    private String productDate;

    /**
     * Leaves every field at its default, apart from the three fields initialised to empty strings.
     */
    public Trade() {

    }

    /**
     * Rebuilds a Trade by reading 28 entries in the exact order writeToParcel wrote them. Reading
     * one field out of place, or with the wrong type, shifts every later read and yields wrong
     * values instead of an error.
     */
    protected Trade(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        title = in.readString();
        machineId = in.readInt();
        content = in.readString();
        price = in.readDouble();
        unit = in.readInt();
        secondHandFlag = in.readInt();
        sno = in.readString();
        type = in.readInt();
        oldGegree = in.readInt();
        pics = in.readString();
        accessory = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
        provinceId = in.readInt();
        cityId = in.readInt();
        zoneId = in.readInt();
        createTime = in.readString();
        quantity = in.readInt();
        categoryBrand = in.readInt();
        categoryAccuracy = in.readInt();
        categoryControl = in.readInt();
        status = in.readInt();
        // The class loaders let readParcelable find the Machine and Usr classes named in the
        // stream.
        machine = in.readParcelable(Machine.class.getClassLoader());
        usr = in.readParcelable(Usr.class.getClassLoader());
        // Any non-zero byte counts as true, while writeToParcel only ever writes 0 or 1.
        isCollection = in.readByte() != 0;
        productDate = in.readString();
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Supplies the listing id to code that works through ListItem.
     */
    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSecondHandFlag() {
        return secondHandFlag;
    }

    public void setSecondHandFlag(int secondHandFlag) {
        this.secondHandFlag = secondHandFlag;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    /**
     * @return 多个图片组成的字符串
     */
    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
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

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public Machine getMachine() {
        return machine;
    }

    public void setMachine(Machine machine) {
        this.machine = machine;
    }

    public Usr getUsr() {
        return usr;
    }

    public void setUsr(Usr usr) {
        this.usr = usr;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * 创建时间
     * @return 空格之前的日期部分
     */
    public String getCreateTime() {
        // Splits on single spaces and returns the first piece. For example, a stored value "A B"
        // yields "A", and a value with no space comes back whole. When Tools.isBlank reports the
        // value as blank, it is returned as stored without splitting.
        if (!Tools.isBlank(createTime)) {
            String[] times = createTime.split(" ");

            return times[0];
        }

        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOldGegree() {
        return oldGegree;
    }

    public void setOldGegree(int oldGegree) {
        this.oldGegree = oldGegree;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCategoryBrand() {
        return categoryBrand;
    }

    public void setCategoryBrand(int categoryBrand) {
        this.categoryBrand = categoryBrand;
    }

    public int getCategoryAccuracy() {
        return categoryAccuracy;
    }

    public void setCategoryAccuracy(int categoryAccuracy) {
        this.categoryAccuracy = categoryAccuracy;
    }

    public int getCategoryControl() {
        return categoryControl;
    }

    public void setCategoryControl(int categoryControl) {
        this.categoryControl = categoryControl;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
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
        // Writes 24 ints, strings and a double, then the two nested Parcelables, a byte and
        // productDate, in the same order the Parcel constructor reads them.
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(title);
        dest.writeInt(machineId);
        dest.writeString(content);
        dest.writeDouble(price);
        dest.writeInt(unit);
        dest.writeInt(secondHandFlag);
        dest.writeString(sno);
        dest.writeInt(type);
        dest.writeInt(oldGegree);
        dest.writeString(pics);
        dest.writeString(accessory);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(zoneId);
        dest.writeString(createTime);
        dest.writeInt(quantity);
        dest.writeInt(categoryBrand);
        dest.writeInt(categoryAccuracy);
        dest.writeInt(categoryControl);
        dest.writeInt(status);
        // writeParcelable records each object's class name before its data, and readParcelable
        // uses that name to find the matching CREATOR. flags is passed on to the nested objects
        // unchanged.
        dest.writeParcelable(machine, flags);
        dest.writeParcelable(usr, flags);
        dest.writeByte((byte) (isCollection ? 1 : 0));
        dest.writeString(productDate);
    }

    /**
     * Android looks up this static field by name to rebuild Trade objects from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<Trade> CREATOR = new Creator<Trade>() {
        @Override
        public Trade createFromParcel(Parcel in) {
            return new Trade(in);
        }

        @Override
        public Trade[] newArray(int size) {
            return new Trade[size];
        }
    };
}
