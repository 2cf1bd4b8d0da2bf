package norrotec.com.imachinetool.data.bean.search;

/**
 * Filters shared by the search requests, sent as the JSON body; 0 means not filtered.
 */
public class BaseCondition {

    /**
     * Starts and resets as an empty string rather than null.
     */
    private String keyword = "";
    private int userId;
    private int province;
    private int city;

    /**
     * Resets every filter; subclasses reset their own ones too.
     */
    public void clear() {
        keyword = "";
        userId = 0;
        province = 0;
        city = 0;
    }

    /**
     * Setters return this for chaining. The return type is BaseCondition, so a chain ending in a
     * subclass setter needs that setter called first.
     */
    public BaseCondition setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public BaseCondition setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public BaseCondition setProvince(int province) {
        this.province = province;
        return this;
    }

    public BaseCondition setCity(int city) {
        this.city = city;
        return this;
    }
}
