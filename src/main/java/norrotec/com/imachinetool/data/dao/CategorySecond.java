/*
 * Mutable holder for one CATEGORY_SECOND row with a nullable id, index, name and Integer parentId.
 * CategorySecondDao fills it from cursors and stores the row id here after an insert.
 */
package norrotec.com.imachinetool.data.dao;

/**
 * Entity mapped to table "CATEGORY_SECOND".
 */
public class CategorySecond {

    /**
     * Null before insert, so SQLite assigns the key.
     */
    private Long id;
    private Integer index;
    private String name;
    /**
     * Stored in the INTEGER PARENT_ID column and read back with getInt.
     */
    private Integer parentId;

    public CategorySecond() {
    }

    public CategorySecond(Long id, Integer index, String name, Integer parentId) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.parentId = parentId;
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
