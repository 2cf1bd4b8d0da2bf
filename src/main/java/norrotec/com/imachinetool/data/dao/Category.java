/*
 * Database entity for a category row: id, index and name. The fields are boxed so a NULL column
 * maps to null; a null id marks a row not yet inserted, and CategoryDao writes the row id back
 * after the insert.
 */
package norrotec.com.imachinetool.data.dao;

/**
 * Entity mapped to table "CATEGORY".
 */
public class Category {

    private Long id;
    private Integer index;
    private String name;

    public Category() {
    }

    public Category(Long id, Integer index, String name) {
        this.id = id;
        this.index = index;
        this.name = name;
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
}
