/*
 * Appends items in chained calls to the very list given to the constructor, which is the same list
 * getItems returns, so the caller sees every addition.
 */
package norrotec.com.imachinetool.tools;

import java.util.ArrayList;

public class ListHelper<T> {

    private ArrayList<T> items;

    public ListHelper(ArrayList<T> items) {
        this.items = items;
    }

    public ListHelper add(T... items) {
        for (T t : items) {
            this.items.add(t);
        }
        return this;
    }

    public ArrayList<T> getItems() {
        return items;
    }
}
