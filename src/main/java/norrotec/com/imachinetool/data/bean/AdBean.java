package norrotec.com.imachinetool.data.bean;

/**
 * Advert: type 1 is the splash picture, type 2 a home banner; a nonzero tradeId opens that trade.
 */
public class AdBean {

    /**
     * There are no setters, so a field missing from the data stays 0 or null.
     */
    private int type;
    private String img;
    private String url;
    private int tradeId;

    public int getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getTradeId() {
        return tradeId;
    }
}
