/*
 * Collects request parameters as ParamsBean value-label pairs under string keys through chained
 * inject calls. The default constructor keeps no key order, while the LinkedHashMap one keeps
 * insertion order. inject on an existing key replaces its bean, and getParamsMap returns the live
 * map.
 */
package norrotec.com.imachinetool.tools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import norrotec.com.imachinetool.data.bean.ParamsBean;

public class ParamsInjector<T extends Serializable> implements Serializable {
    protected Map<String, ParamsBean<T>> map;

    public ParamsInjector() {
        map = new HashMap<>();
    }

    public ParamsInjector(LinkedHashMap<String, ParamsBean<T>> map) {
        this.map = map;
    }

    public ParamsInjector<T> inject(String key, T value, String label) {
        map.put(key, new ParamsBean<T>(value, label));
        return this;
    }

    public Map<String, ParamsBean<T>> getParamsMap() {
        return map;
    }
}
