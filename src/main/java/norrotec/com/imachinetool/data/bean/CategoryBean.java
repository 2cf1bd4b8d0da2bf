/*
 * Single picker item built from any of the four category levels Category, CategorySecond,
 * CategoryThird and CategoryMin, keeping only the name, index and parent id. The picker shows the
 * name, and Serializable lets the item be passed around whole.
 */
package norrotec.com.imachinetool.data.bean;

import com.app.lib.bean.TextShow;

import java.io.Serializable;

import norrotec.com.imachinetool.data.dao.Category;
import norrotec.com.imachinetool.data.dao.CategoryMin;
import norrotec.com.imachinetool.data.dao.CategorySecond;
import norrotec.com.imachinetool.data.dao.CategoryThird;

public class CategoryBean implements TextShow, Serializable {

    private String name;
    private Integer index;
    private Integer parentId;

    public CategoryBean(Category category) {
        index = category.getIndex();
        name = category.getName();
        // Unlike the other three levels, a Category gives no parent id, so -1 marks it as top
        // level.
        parentId = -1;
    }

    public CategoryBean(CategorySecond category) {
        index = category.getIndex();
        name = category.getName();
        parentId = category.getParentId();
    }

    public CategoryBean(CategoryThird category) {
        index = category.getIndex();
        name = category.getName();
        parentId = category.getParentId();
    }

    public CategoryBean(CategoryMin category) {
        index = category.getIndex();
        name = category.getName();
        parentId = category.getParentId();
    }

    /**
     * The picker shows the category name as the text for this item.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public Integer getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public Integer getParentId() {
        return parentId;
    }
}
