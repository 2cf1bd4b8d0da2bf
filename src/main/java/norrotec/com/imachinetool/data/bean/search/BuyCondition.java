package norrotec.com.imachinetool.data.bean.search;

import norrotec.com.imachinetool.data.bean.SearchCondition;

/**
 * Search of buy requests by area, category and type (0 all, 1 buy, 4 rent).
 */
public class BuyCondition extends BaseCondition {

    private int category;
    private int type;

    @Override
    public void clear() {
        super.clear();
        category = 0;
        type = 0;
    }

    /**
     * Takes over the filters of the drop-down menus: area, category and type.
     */
    public BuyCondition updateCondition(SearchCondition searchCondition) {
        // Only area, category and type are replaced. keyword and userId keep their earlier values.
        setProvince(searchCondition.getProvince());
        setCity(searchCondition.getCity());
        category = searchCondition.getCategory();
        // Taken as given: 0 all, 1 buy, 4 rent. Other values are not checked here.
        type = searchCondition.getType();
        return this;
    }
}
