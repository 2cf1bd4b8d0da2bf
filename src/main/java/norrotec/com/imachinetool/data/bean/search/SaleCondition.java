package norrotec.com.imachinetool.data.bean.search;

/**
 * Search of sale trades.
 */
public class SaleCondition extends BaseCondition {
}
