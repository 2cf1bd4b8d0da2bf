/*
 * Mutable set of search filters built by chaining setters that return this. Integer filters start
 * at 0 and keyword starts empty rather than null. secondHandFlag alone starts at -1. Nothing here
 * checks or combines values; callers read them through the getters.
 */
package norrotec.com.imachinetool.data.bean;

public class SearchCondition {

    private int userId;
    private int city;
    private int category;
    private int brand;
    private int accuracy; // 精度等级
    private int control; // 控制方式
    private int type;
    /**
     * Starts non-null, so callers can use it without a null check unless setKeyword(null) is
     * called.
     */
    private String keyword = "";
    private int province;
    private boolean isRelation;
    private String relation;
    /**
     * Starts at -1 unlike the other ints, so an untouched flag can be told apart from an explicit
     * 0.
     */
    private int secondHandFlag = -1;
    private boolean isAddDefault;

    public boolean isAddDefault() {
        return isAddDefault;
    }

    public SearchCondition setAddDefault(boolean addDefault) {
        isAddDefault = addDefault;
        return this;
    }

    public boolean isRelation() {
        return isRelation;
    }

    /**
     * The boolean overload sets the flag that isRelation() returns; the String overload below sets
     * the separate relation text, chosen by argument type.
     */
    public SearchCondition setRelation(boolean relation) {
        isRelation = relation;
        return this;
    }

    public int getSecondHandFlag() {
        return secondHandFlag;
    }

    public SearchCondition setSecondHandFlag(int secondHandFlag) {
        this.secondHandFlag = secondHandFlag;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public SearchCondition setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getCity() {
        return city;
    }

    public SearchCondition setCity(int city) {
        this.city = city;
        return this;
    }

    public int getCategory() {
        return category;
    }

    public SearchCondition setCategory(int category) {
        this.category = category;
        return this;
    }

    public int getBrand() {
        return brand;
    }

    public SearchCondition setBrand(int brand) {
        this.brand = brand;
        return this;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public SearchCondition setAccuracy(int accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public int getControl() {
        return control;
    }

    public SearchCondition setControl(int control) {
        this.control = control;
        return this;
    }

    public int getType() {
        return type;
    }

    public SearchCondition setType(int type) {
        this.type = type;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchCondition setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public int getProvince() {
        return province;
    }

    public SearchCondition setProvince(int province) {
        this.province = province;
        return this;
    }

    public String getRelation() {
        return relation;
    }

    public SearchCondition setRelation(String relation) {
        this.relation = relation;
        return this;
    }
}
