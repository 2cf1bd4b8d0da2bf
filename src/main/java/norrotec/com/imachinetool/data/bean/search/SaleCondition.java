package norrotec.com.imachinetool.data.bean.search;

import norrotec.com.imachinetool.data.bean.SearchCondition;

/**
 * Search of sale trades by area, category and type (0 all, 2 sale, 8 rent, 32 rent-to-own).
 */
public class SaleCondition extends BaseCondition {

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
    public SaleCondition updateCondition(SearchCondition searchCondition) {
        setProvince(searchCondition.getProvince());
        setCity(searchCondition.getCity());
        category = searchCondition.getCategory();
        // Taken as given: 0 all, 2 sale, 8 rent, 32 rent-to-own. Other values are not checked
        // here.
        type = searchCondition.getType();
        return this;
    }
}
