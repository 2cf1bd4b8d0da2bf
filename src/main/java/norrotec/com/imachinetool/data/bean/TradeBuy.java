package norrotec.com.imachinetool.data.bean;

/**
 * A buy or rent request (type 1 buy, 4 rent): a Trade posted by the buying side, naming the
 * wanted machine category instead of a machine.
 */
public class TradeBuy extends Trade {

    /**
     * Only the wanted category is named. A buy request carries no machine.
     */
    private int minCategoryId;

    public int getMinCategoryId() {
        return minCategoryId;
    }
}
