package norrotec.com.imachinetool.data.bean;

import java.io.Serializable;

/**
 * Yunqian page address and its query string, opened as url + "?" + query.
 */
public class YunUrl implements Serializable {

    /**
     * query is appended after a "?", so it should not start with one itself.
     */
    private String url;
    private String query;

    public String getUrl() {
        return url;
    }

    public String getQuery() {
        return query;
    }
}
