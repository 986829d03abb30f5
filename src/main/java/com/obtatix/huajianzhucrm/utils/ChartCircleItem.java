package com.obtatix.huajianzhucrm.utils;

/**
 * One share of the ring chart: its value, colour resource and label.
 */
public class ChartCircleItem {
    private int value;
    private int color;
    private String text;

    public ChartCircleItem(int value, int color, String text) {
        this.value = value;
        this.color = color;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }
}
