package norrotec.com.imachinetool.data.bean;

/**
 * Answer of the Yunqian registration; the sources read none of its fields.
 */
public class YunQianBean {
}
