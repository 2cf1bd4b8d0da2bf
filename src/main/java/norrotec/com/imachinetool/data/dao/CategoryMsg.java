/*
 * Mutable holder for one CATEGORY_MSG row with a nullable id, index and label. CategoryMsgDao
 * fills it from cursors and writes the row id back into it after an insert.
 */
package norrotec.com.imachinetool.data.dao;

/**
 * Entity mapped to table "CATEGORY_MSG".
 */
public class CategoryMsg {

    /**
     * Null before insert, which lets SQLite pick the key.
     */
    private Long id;
    private Integer index;
    private String label;

    public CategoryMsg() {
    }

    public CategoryMsg(Long id, Integer index, String label) {
        this.id = id;
        this.index = index;
        this.label = label;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIndex() {
        return this.index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
