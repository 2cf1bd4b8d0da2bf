/*
 * Mutable holder for one PIC_BEAN row with a nullable id and two strings, url and path. PicBeanDao
 * reads it from cursors and writes the row id back after an insert.
 */
package norrotec.com.imachinetool.data.dao;

/**
 * Entity mapped to table "PIC_BEAN".
 */
public class PicBean {

    /**
     * Null before insert.
     */
    private Long id;
    private String url;
    private String path;

    public PicBean() {
    }

    public PicBean(Long id, String url, String path) {
        this.id = id;
        this.url = url;
        this.path = path;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
