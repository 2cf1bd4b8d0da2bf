/*
 * Holds one label with an id, a name and a sort value. Labels order by sort with unset values
 * last, compare equal by name alone, and print as JSON through Gson.
 */
package norrotec.com.imachinetool.data.dao;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public class CircleLabel implements Comparable<CircleLabel> {

    public CircleLabel() {
    }

    public CircleLabel(Integer tagId, String tagName, Integer sort) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.sort = sort;
    }

    private Integer tagId;

    public Integer getTagId() {
        return this.tagId;
    }
    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }
    public String getTagName() {
        return this.tagName;
    }
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
    public Integer getSort() {
        return this.sort;
    }
    public void setSort(Integer sort) {
        this.sort = sort;
    }
    private String tagName;
    private Integer sort;
    /**
     * Takes primitive ints. CircleLabelDao's readEntity passes Integer-typed expressions, so it
     * resolves to the boxed constructor above, which keeps nulls.
     */
    public CircleLabel(int tagId, String tagName, int sort) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.sort = sort;
    }

    public CircleLabel(String tagName) {
        this.tagName = tagName;
    }

    /**
     * 按sort值升序排列
     */
    @Override
    public int compareTo(@NonNull CircleLabel mLabel) {
        // Sorts ascending: sort 3 against sort 5 gives -2, so 3 comes first. A null sort against 2
        // gives 1.
        Integer otherSort = mLabel.getSort();
        if (sort == null || otherSort == null) {
            // Labels without a sort value come after those with one.
            return sort == null ? (otherSort == null ? 0 : 1) : -1;
        }
        return sort - otherSort;
    }

    @Override
    public boolean equals(Object obj) {
        // Only tagName counts, so labels with a different tagId or sort but the same name are
        // equal. A label whose tagName is null equals no object.
        if (obj!=null && obj instanceof CircleLabel && tagName!=null && tagName.equals(((CircleLabel)obj).getTagName())){
            return true;
        }
        return false;

    }

    @Override
    public String toString() {
        // A new Gson is built on each call and serializes the three fields, for example
        // {"tagId":1,"tagName":"a","sort":2}.
        return new Gson().toJson(this);
    }
}
