package com.app.lib.bean;

/**
 * An item that a picker shows by this text.
 */
public interface TextShow {

    /**
     * The whole of what the picker displays for this item.
     */
    String getPickerViewText();
}
