/*
 * Mutable holder for one VERSION row: a nullable Long id, String name and Integer version.
 * VersionDao reads and writes it and copies the row id into id after an insert.
 */
package norrotec.com.imachinetool.data.dao;

/**
 * Entity mapped to table "VERSION".
 */
public class Version {

    /**
     * Null before insert, letting SQLite assign it.
     */
    private Long id;
    private String name;
    private Integer version;

    public Version() {
    }

    public Version(Long id, String name, Integer version) {
        this.id = id;
        this.name = name;
        this.version = version;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
