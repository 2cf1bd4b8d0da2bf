package norrotec.com.imachinetool.data.bean;

import java.util.List;

/**
 * A contract template as read from TemplateJson.template: the list of its form entries.
 */
public class ContractBean {

    /**
     * Holds the parsed form of TemplateJson.template, in the order of its entries.
     */
    private List<TemplateBean> template;

    public List<TemplateBean> getTemplate() {
        return template;
    }

    /**
     * One form entry. type is text, flow, date or radio; op 0 lets both parties edit, 1 only
     * party A, 2 only party B; map is the default value or the name of a value the app fills in.
     */
    public static class TemplateBean {

        private int id;
        private String type;
        private String key;
        /**
         * keys holds several names where key holds one. The app may replace keys through its
         * setter after parsing.
         */
        private List<String> keys;
        private String map;
        private String hint;
        private int line;
        private int size;
        private boolean enable;
        private int op;
        private List<String> names;
        /**
         * Nested entries of the same type, so anything that walks a template has to recurse into
         * items.
         */
        private List<TemplateBean> items;
        private List<String> shows;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * type, keys, map and names have setters, so these fields may differ from what was parsed.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public List<String> getKeys() {
            return keys;
        }

        public void setKeys(List<String> keys) {
            this.keys = keys;
        }

        public String getMap() {
            return map;
        }

        public void setMap(String map) {
            this.map = map;
        }

        public String getHint() {
            return hint;
        }

        public int getLine() {
            return line;
        }

        public int getSize() {
            return size;
        }

        public boolean isEnable() {
            return enable;
        }

        public int getOp() {
            return op;
        }

        public List<String> getNames() {
            return names;
        }

        public void setNames(List<String> names) {
            this.names = names;
        }

        public List<TemplateBean> getItems() {
            return items;
        }

        public List<String> getShows() {
            return shows;
        }
    }
}
