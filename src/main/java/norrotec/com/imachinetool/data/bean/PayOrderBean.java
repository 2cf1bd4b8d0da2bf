/*
 * Maps a payment record from JSON through Gson field names and passes it between components as a
 * Parcelable. Every field is a string apart from the integer id, amount included, so no parsing
 * happens here. Parcel reads and writes use the same field order, which must stay in step.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayOrderBean implements Parcelable {

    /**
     * Each SerializedName value equals its field name, so a Java field can be renamed without
     * changing the JSON key.
     */
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "payNo")
    private String payNo;
    @SerializedName(value = "orderNo")
    private String orderNo;
    /**
     * Kept as text exactly as received; callers convert it if they need arithmetic.
     */
    @SerializedName(value = "amount")
    private String amount;
    @SerializedName(value = "customBankNO")
    private String customBankNO;
    @SerializedName(value = "customBankAccount")
    private String customBankAccount;
    @SerializedName(value = "customBankName")
    private String customBankName;
    @SerializedName(value = "ico")
    private String ico;
    @SerializedName(value = "desc")
    private String desc;
    @SerializedName(value = "memo")
    private String memo;

    public PayOrderBean() {
    }

    /**
     * Reads id first and then nine strings in writeToParcel's order.
     */
    protected PayOrderBean(Parcel in) {
        id = in.readInt();
        payNo = in.readString();
        orderNo = in.readString();
        amount = in.readString();
        customBankNO = in.readString();
        customBankAccount = in.readString();
        customBankName = in.readString();
        ico = in.readString();
        desc = in.readString();
        memo = in.readString();
    }

    public static final Creator<PayOrderBean> CREATOR = new Creator<PayOrderBean>() {
        @Override
        public PayOrderBean createFromParcel(Parcel in) {
            return new PayOrderBean(in);
        }

        @Override
        public PayOrderBean[] newArray(int size) {
            return new PayOrderBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * Declared to return Object though it holds a String, so callers must cast or call toString.
     */
    public Object getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Also declared as Object over a String field.
     */
    public Object getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCustomBankNO() {
        return customBankNO;
    }

    public void setCustomBankNO(String customBankNO) {
        this.customBankNO = customBankNO;
    }

    public String getCustomBankAccount() {
        return customBankAccount;
    }

    public void setCustomBankAccount(String customBankAccount) {
        this.customBankAccount = customBankAccount;
    }

    public String getCustomBankName() {
        return customBankName;
    }

    public void setCustomBankName(String customBankName) {
        this.customBankName = customBankName;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(payNo);
        dest.writeString(orderNo);
        dest.writeString(amount);
        dest.writeString(customBankNO);
        dest.writeString(customBankAccount);
        dest.writeString(customBankName);
        dest.writeString(ico);
        dest.writeString(desc);
        dest.writeString(memo);
    }
}
