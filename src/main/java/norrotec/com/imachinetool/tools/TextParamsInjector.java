/*
 * Collects string request parameters into the inherited map, keyed by name, each value a
 * ParamsBean pairing a text with an item string. Every inject overload ends in inject(key,
 * ParamsBean), which puts the pair into the map and returns this so calls can chain. A repeated
 * key replaces the earlier value.
 */
package norrotec.com.imachinetool.tools;

import java.util.LinkedHashMap;
import java.util.Map;

import norrotec.com.imachinetool.data.bean.ParamsBean;
import norrotec.com.imachinetool.view.InputLayout;

public class TextParamsInjector extends ParamsInjector<String> {

    public TextParamsInjector() {
    }

    public TextParamsInjector(LinkedHashMap<String, ParamsBean<String>> params) {
        super(params);
    }

    public TextParamsInjector inject(String key, String text) {
        // The item defaults to an empty string, as in the other short overloads.
        return inject(key, text, "");
    }

    public TextParamsInjector inject(String key, int state) {
        return inject(key, state, "");
    }

    public TextParamsInjector inject(String key, InputLayout layout) {
        return inject(key, layout, "");
    }

    public TextParamsInjector inject(String key, InputLayout layout, String text) {
        // Reads the layout's text at the moment of injection; later edits to the layout do not
        // change the stored value.
        return inject(key, new ParamsBean<>(layout.getText(), text));
    }

    @Override
    public TextParamsInjector inject(String key, String text, String item) {
        return inject(key, new ParamsBean<>(text, item));
    }

    public TextParamsInjector inject(String key, int state, String item) {
        // The integer state is stored as its decimal string, so 3 becomes "3".
        return inject(key, new ParamsBean<>(String.valueOf(state), item));
    }

    public TextParamsInjector inject(String key, ParamsBean<String> value) {
        map.put(key, value);
        return this;
    }

    @Override
    public Map<String, ParamsBean<String>> getParamsMap() {
        // Returns the live map itself, so a caller's changes show up in this injector.
        return map;
    }
}
