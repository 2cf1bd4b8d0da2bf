/*
 * Parcelable bill entry carrying the balance and an optional pay order; getId comes from ListItem.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, two ints
 * and two doubles interleaved with four strings. Adding a field means adding it at the same
 * position in both, or every later field reads the wrong bytes.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import norrotec.com.imachinetool.data.bean.search.ListItem;

/**
 * Wallet balance and one bill entry: type 20 frozen, 22 unfrozen, below 10 order related.
 */
public class AssetBean implements Parcelable, ListItem {

    private int id;
    private double balance;
    private double amount;
    private int type;
    private String typeDesc;
    private String createTime;
    private String orderNo;
    private String accountName;
    private PayOrderBean payOrder;

    public AssetBean() {
    }

    protected AssetBean(Parcel in) {
        id = in.readInt();
        balance = in.readDouble();
        amount = in.readDouble();
        type = in.readInt();
        typeDesc = in.readString();
        createTime = in.readString();
        orderNo = in.readString();
        accountName = in.readString();
        // Read with PayOrderBean's class loader so its CREATOR can be found. A null written by
        // writeParcelable comes back as null.
        payOrder = in.readParcelable(PayOrderBean.class.getClassLoader());
    }

    @Override
    public int getId() {
        return id;
    }

    public double getBalance() {
        return balance;
    }

    public double getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public PayOrderBean getPayOrder() {
        return payOrder;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors travel in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(balance);
        dest.writeDouble(amount);
        dest.writeInt(type);
        dest.writeString(typeDesc);
        dest.writeString(createTime);
        dest.writeString(orderNo);
        dest.writeString(accountName);
        dest.writeParcelable(payOrder, flags);
    }

    /**
     * Android finds this field by name when rebuilding the object from a Parcel. It must stay
     * public static final and be named CREATOR.
     */
    public static final Creator<AssetBean> CREATOR = new Creator<AssetBean>() {
        @Override
        public AssetBean createFromParcel(Parcel in) {
            return new AssetBean(in);
        }

        @Override
        public AssetBean[] newArray(int size) {
            return new AssetBean[size];
        }
    };
}
