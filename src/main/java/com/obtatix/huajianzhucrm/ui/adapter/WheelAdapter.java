package com.obtatix.huajianzhucrm.ui.adapter;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text
     */
    public String getItem(int index);

    /**
     * Id belonging to the item at index, as opposed to its display text.
     */
    public String getCurrentId(int index);

    public int getMaximumLength();
}
