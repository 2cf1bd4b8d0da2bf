package norrotec.com.libmap.citypickr.model;

import com.app.lib.bean.TextShow;

/**
 * A province, city or district of the city database; id 0 stands for "no area chosen".
 */
public class Area implements TextShow {

    /**
     * Zero when built with the no-argument constructor, which is the "no area chosen" id.
     */
    private int id;
    private String name;

    public Area() {
    }

    public Area(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
