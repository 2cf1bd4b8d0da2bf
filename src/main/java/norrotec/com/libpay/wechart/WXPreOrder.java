package norrotec.com.libpay.wechart;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay pre-order the server answers to a top-up request, with the keys of WeChat's
 * app payment parameters; WXPayHelper pays it.
 */
public class WXPreOrder {

    /**
     * The JSON keys are WeChat's lower-case names, not the field names, so a field can be renamed
     * but changing a key breaks parsing.
     */
    @SerializedName(value = "partnerid")
    private String partnerId;
    @SerializedName(value = "prepayid")
    private String prepayId;
    @SerializedName(value = "package")
    private String packageValue;
    @SerializedName(value = "noncestr")
    private String nonceStr;
    /**
     * Kept as text because the pay request takes it as text.
     */
    @SerializedName(value = "timestamp")
    private String timeStamp;
    @SerializedName(value = "sign")
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
