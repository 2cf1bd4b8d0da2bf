/*
 * Parcelable bank account made of four strings and the type flag. The Parcel constructor reads
 * account, bank, accountName, pic and type in the order writeToParcel writes them. Both must
 * change together, or fields swap silently, since four of them are strings.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bank account: type 1 is the withdrawal card; pic is a Base64 image for platform banks and a
 * picture URL in materials.
 */
public class BankBean implements Parcelable {

    private String account;
    private String bank;
    private String accountName;
    private String pic;
    private int type;

    public BankBean() {
    }

    protected BankBean(Parcel in) {
        account = in.readString();
        bank = in.readString();
        accountName = in.readString();
        // pic travels as one plain string. A Base64 image is copied whole into the parcel and adds
        // its full length to the Intent or Bundle that carries it.
        pic = in.readString();
        type = in.readInt();
    }

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(bank);
        dest.writeString(accountName);
        dest.writeString(pic);
        dest.writeInt(type);
    }

    /**
     * Android looks up this field by name to rebuild the account. It must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel in) {
            return new BankBean(in);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };
}
