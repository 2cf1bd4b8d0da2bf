/*
 * Represents one order with parties A, B and C, amounts, lease terms and signing statuses, mapped
 * to JSON by Gson and passed between Android components as a Parcelable. Where @SerializedName is
 * given, the JSON key differs from the Java name, so "totalAmount" lands in bidPrice. The Parcel
 * constructor and writeToParcel must list the fields in exactly the same order and types, because
 * a Parcel carries no field names and any mismatch shifts every later read. Three getters compute
 * amounts from stored fields instead of returning one, and getStage derives its result from status
 * alone.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import norrotec.com.imachinetool.data.bean.search.ListItem;

public class OrderBean implements Parcelable, ListItem {

    private int id;
    /**
     * Gson fills this from the "userId" key, so renaming the Java field is harmless but changing
     * the key breaks the mapping.
     */
    @SerializedName("userId")
    private int partAUserId;
    private String orderNo;
    /**
     * The four amounts come from differently named keys: totalAmount into bidPrice, payAmount into
     * preAmount, payAmountOnline into paid, contractAmount into realTotalAmount.
     */
    @SerializedName("totalAmount")
    private double bidPrice;
    @SerializedName("payAmount")
    private double preAmount;
    @SerializedName("payAmountOnline")
    private double paid;
    @SerializedName("contractAmount")
    private double realTotalAmount;
    private int type;
    private int tradeId;
    @SerializedName("userIdSell")
    private int partBUserId;
    private int count;
    private String sno;
    private String params;
    private int status;
    private String createTime;
    private String updateTime;
    /**
     * Capitalised ContractId is a separate field from contractId below; both are parcelled, but
     * only contractId has accessors.
     */
    private int ContractId;
    private Trade trade;
    private TemplateJson contractJson;
    private int contractId;
    private int firstSignedStatus;
    private int secondSignedStatus;
    @SerializedName("aParty")
    private PartBean partA;
    @SerializedName("bParty")
    private PartBean partB;
    @SerializedName("payType")
    private int payType;
    @SerializedName("deadline")
    private String deadline;
    @SerializedName("rate")
    private int rate;
    /**
     * The exUserId1, exSignedStatus and exParty1 keys feed the party C fields partCUserId,
     * partCSignatureStatus and partC.
     */
    @SerializedName("exUserId1")
    private int partCUserId;
    @SerializedName("exSignedStatus")
    private int partCSignatureStatus;
    /**
     * The "lease", "rant", "rantMonth" and "rantAmount" keys fill leaseTerm, rent, rentFrequency
     * and priceAfterRent; getPerRent multiplies rent by rentFrequency.
     */
    @SerializedName("lease")
    private int leaseTerm;
    @SerializedName("rant")
    private double rent;
    @SerializedName("rantMonth")
    private int rentFrequency;
    @SerializedName("rantAmount")
    private double priceAfterRent;
    @SerializedName("memo")
    private String remark;
    @SerializedName("exParty1")
    private PartBean partC;
    /**
     * Stored by setStage and parcelled; getStage computes its result from status instead of
     * reading this field.
     */
    private String stage;

    public OrderBean() {
    }

    /**
     * Reads each field in the exact order writeToParcel writes it, with matching int, double,
     * String and Parcelable calls. Nested objects use their own class's loader so readParcelable
     * can find their CREATOR, and a null written by writeParcelable comes back as null.
     */
    protected OrderBean(Parcel in) {
        id = in.readInt();
        partAUserId = in.readInt();
        orderNo = in.readString();
        bidPrice = in.readDouble();
        preAmount = in.readDouble();
        paid = in.readDouble();
        realTotalAmount = in.readDouble();
        type = in.readInt();
        tradeId = in.readInt();
        partBUserId = in.readInt();
        count = in.readInt();
        sno = in.readString();
        params = in.readString();
        status = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        ContractId = in.readInt();
        trade = in.readParcelable(Trade.class.getClassLoader());
        contractJson = in.readParcelable(TemplateJson.class.getClassLoader());
        contractId = in.readInt();
        firstSignedStatus = in.readInt();
        secondSignedStatus = in.readInt();
        partA = in.readParcelable(PartBean.class.getClassLoader());
        partB = in.readParcelable(PartBean.class.getClassLoader());
        payType = in.readInt();
        deadline = in.readString();
        rate = in.readInt();
        partCUserId = in.readInt();
        partCSignatureStatus = in.readInt();
        leaseTerm = in.readInt();
        rent = in.readDouble();
        rentFrequency = in.readInt();
        priceAfterRent = in.readDouble();
        remark = in.readString();
        partC = in.readParcelable(PartBean.class.getClassLoader());
        stage = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild an OrderBean from a Parcel, so it must stay
     * public static final and be named CREATOR.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public double getPreAmount() {
        return preAmount;
    }

    public void setPreAmount(double preAmount) {
        this.preAmount = preAmount;
    }

    /**
     * Subtracts preAmount from paid: paid 5000 and preAmount 2000 give 3000. The result goes
     * negative if preAmount exceeds paid, since nothing clamps it.
     */
    public double getPaidRent() {
        return paid - preAmount;
    }

    /**
     * rent 1000 with rentFrequency 3 gives 3000; the result is 0 when either field is unset.
     */
    public double getPerRent() {
        return rent * rentFrequency;
    }

    /**
     * Builds on getPaidRent: realTotalAmount 20000, paid 5000 and preAmount 2000 give 20000 - 3000
     * = 17000. Fields are read on every call, so nothing is cached.
     */
    public double getRemainRent() {
        return realTotalAmount - getPaidRent();
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    /**
     * The int is widened to double when stored; an int argument selects this overload at compile
     * time, with the same stored result as setPaid(double).
     */
    public void setPaid(int paid) {
        this.paid = paid;
    }

    public double getRealTotalAmount() {
        return realTotalAmount;
    }

    public void setRealTotalAmount(double realTotalAmount) {
        this.realTotalAmount = realTotalAmount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTradeId() {
        return tradeId;
    }

    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }

    public int getPartBUserId() {
        return partBUserId;
    }

    public void setPartBUserId(int partBUserId) {
        this.partBUserId = partBUserId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public TemplateJson getContractJson() {
        return contractJson;
    }

    public void setContractJson(TemplateJson contractJson) {
        this.contractJson = contractJson;
    }

    /**
     * Implements ListItem's getId by returning the order id, so list code keyed on ListItem sees
     * the same id.
     */
    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPartAUserId() {
        return partAUserId;
    }

    public void setPartAUserId(int partAUserId) {
        this.partAUserId = partAUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Trade getTrade() {
        return trade;
    }

    public void setTrade(Trade trade) {
        this.trade = trade;
    }

    // Stage is derived from the status code ranges
    public String getStage() {
        // The thresholds are checked in ascending order and the first match wins: 150 gives
        // "inDraft", 200 gives "inSign", 399 gives "inTrade", and 400 or more gives "finished".
        // Negative codes and the unset default 0 count as "inDraft".
        return status < 200 ? "inDraft" : status < 300 ? "inSign" : status < 400 ? "inTrade" : "finished";
    }

    /**
     * The value reaches only the stage field and the parcel; getStage does not read it.
     */
    public void setStage(String stage) {
        this.stage = stage;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getFirstSignedStatus() {
        return firstSignedStatus;
    }

    public void setFirstSignedStatus(int firstSignedStatus) {
        this.firstSignedStatus = firstSignedStatus;
    }

    public int getSecondSignedStatus() {
        return secondSignedStatus;
    }

    public void setSecondSignedStatus(int secondSignedStatus) {
        this.secondSignedStatus = secondSignedStatus;
    }

    public PartBean getPartA() {
        return partA;
    }

    public void setPartA(PartBean partA) {
        this.partA = partA;
    }

    public PartBean getPartB() {
        return partB;
    }

    public void setPartB(PartBean partB) {
        this.partB = partB;
    }

    public PartBean getPartC() {
        return partC;
    }

    public void setPartC(PartBean partC) {
        this.partC = partC;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getPartCUserId() {
        return partCUserId;
    }

    public void setPartCUserId(int partCUserId) {
        this.partCUserId = partCUserId;
    }

    public int getPartCSignatureStatus() {
        return partCSignatureStatus;
    }

    public void setPartCSignatureStatus(int partCSignatureStatus) {
        this.partCSignatureStatus = partCSignatureStatus;
    }

    public int getLeaseTerm() {
        return leaseTerm;
    }

    public void setLeaseTerm(int leaseTerm) {
        this.leaseTerm = leaseTerm;
    }

    public double getRent() {
        return rent;
    }

    public void setRent(double rent) {
        this.rent = rent;
    }

    public int getRentFrequency() {
        return rentFrequency;
    }

    public void setRentFrequency(int rentFrequency) {
        this.rentFrequency = rentFrequency;
    }

    public double getPriceAfterRent() {
        return priceAfterRent;
    }

    public void setPriceAfterRent(double priceAfterRent) {
        this.priceAfterRent = priceAfterRent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence mirrors the Parcel constructor one for one, so adding a field means one
        // write here and one read there at the same position. Nested Parcelables receive the same
        // flags.
        dest.writeInt(id);
        dest.writeInt(partAUserId);
        dest.writeString(orderNo);
        dest.writeDouble(bidPrice);
        dest.writeDouble(preAmount);
        dest.writeDouble(paid);
        dest.writeDouble(realTotalAmount);
        dest.writeInt(type);
        dest.writeInt(tradeId);
        dest.writeInt(partBUserId);
        dest.writeInt(count);
        dest.writeString(sno);
        dest.writeString(params);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(ContractId);
        dest.writeParcelable(trade, flags);
        dest.writeParcelable(contractJson, flags);
        dest.writeInt(contractId);
        dest.writeInt(firstSignedStatus);
        dest.writeInt(secondSignedStatus);
        dest.writeParcelable(partA, flags);
        dest.writeParcelable(partB, flags);
        dest.writeInt(payType);
        dest.writeString(deadline);
        dest.writeInt(rate);
        dest.writeInt(partCUserId);
        dest.writeInt(partCSignatureStatus);
        dest.writeInt(leaseTerm);
        dest.writeDouble(rent);
        dest.writeInt(rentFrequency);
        dest.writeDouble(priceAfterRent);
        dest.writeString(remark);
        dest.writeParcelable(partC, flags);
        // Written last to match the last read in the Parcel constructor.
        dest.writeString(stage);
    }
}
