package norrotec.com.imachinetool.data.bean.search;

/**
 * Search of agencies by area.
 */
public class AgencyCondition extends BaseCondition {
}
