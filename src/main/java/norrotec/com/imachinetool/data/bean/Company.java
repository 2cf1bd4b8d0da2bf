/*
 * Parcelable value object for an enterprise record that also serves as a paged list item through
 * getId. There are getters only and no setters, so values arrive either through the Parcel
 * constructor or by something filling the private fields directly. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and with the same types, because a
 * Parcel carries no field names. CREATOR is the entry Android uses to rebuild an instance on the
 * receiving side.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import norrotec.com.imachinetool.data.bean.search.ListItem;

/**
 * An enterprise: its profile, address and location, owner and material pictures.
 */
public class Company implements Parcelable, ListItem {

    private int id;
    private String name;
    private String industry;
    private String scope;
    private String type;
    private String legalPerson;
    private String desc;
    private String contact;
    private String contactPhone;
    private String contactTel;
    private String email;
    private String fax;
    private int provinceId;
    private int cityId;
    private int zoneId;
    private String addressDetail;
    private double lat;
    private double lng;
    private String distanceDes;
    private String otherPics;
    private Usr user;
    private int userId;
    private boolean isApplied;
    private int agencyId;
    private boolean isCollection;
    private String identityName;
    private String identityCode;
    private String identityPics;
    private String licenseCode;
    private String licensePic;
    private String stampPic;
    private BankBean banks;

    public Company() {
    }

    /**
     * Rebuilds a company by reading each field in the order writeToParcel wrote it; adding,
     * removing or reordering a field on one side without the other shifts every later read and
     * yields wrong values or a read failure.
     */
    protected Company(Parcel in) {
        id = in.readInt();
        name = in.readString();
        industry = in.readString();
        scope = in.readString();
        type = in.readString();
        legalPerson = in.readString();
        desc = in.readString();
        contact = in.readString();
        contactPhone = in.readString();
        contactTel = in.readString();
        email = in.readString();
        fax = in.readString();
        provinceId = in.readInt();
        cityId = in.readInt();
        zoneId = in.readInt();
        addressDetail = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        distanceDes = in.readString();
        otherPics = in.readString();
        // user is read with Usr's class loader so the nested Parcelable can be resolved; a null
        // user written by writeParcelable comes back as null.
        user = in.readParcelable(Usr.class.getClassLoader());
        userId = in.readInt();
        // Booleans travel as one byte: any non-zero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        isApplied = in.readByte() != 0;
        agencyId = in.readInt();
        isCollection = in.readByte() != 0;
        identityName = in.readString();
        identityCode = in.readString();
        identityPics = in.readString();
        licenseCode = in.readString();
        licensePic = in.readString();
        stampPic = in.readString();
        // banks is last in both the read and the write order, so a new field has to be appended at
        // the same place on both sides.
        banks = in.readParcelable(BankBean.class.getClassLoader());
    }

    /**
     * Implements ListItem, so this id also marks the company's position when paging through a
     * list.
     */
    @Override
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIndustry() {
        return industry;
    }

    public String getScope() {
        return scope;
    }

    public String getType() {
        return type;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getDesc() {
        return desc;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getZoneId() {
        return zoneId;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDistanceDes() {
        return distanceDes;
    }

    public String getOtherPics() {
        return otherPics;
    }

    public Usr getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public String getIdentityPics() {
        return identityPics;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public String getStampPic() {
        return stampPic;
    }

    public BankBean getBanks() {
        return banks;
    }

    /**
     * 0 because the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the read order of the Parcel constructor; strings may be null, ints and
     * doubles are written as they are, booleans as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(industry);
        dest.writeString(scope);
        dest.writeString(type);
        dest.writeString(legalPerson);
        dest.writeString(desc);
        dest.writeString(contact);
        dest.writeString(contactPhone);
        dest.writeString(contactTel);
        dest.writeString(email);
        dest.writeString(fax);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(zoneId);
        dest.writeString(addressDetail);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(distanceDes);
        dest.writeString(otherPics);
        // flags are passed on so the nested Usr is written in the same mode; a null user is
        // written as a null marker.
        dest.writeParcelable(user, flags);
        dest.writeInt(userId);
        dest.writeByte((byte) (isApplied ? 1 : 0));
        dest.writeInt(agencyId);
        dest.writeByte((byte) (isCollection ? 1 : 0));
        dest.writeString(identityName);
        dest.writeString(identityCode);
        dest.writeString(identityPics);
        dest.writeString(licenseCode);
        dest.writeString(licensePic);
        dest.writeString(stampPic);
        dest.writeParcelable(banks, flags);
    }

    /**
     * Android looks this static field up by name to create Company instances from a Parcel;
     * newArray lets it build typed arrays of them.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
