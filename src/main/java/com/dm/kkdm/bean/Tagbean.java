package com.dm.kkdm.bean;

import java.util.List;

/**
 * The label style of a series (its labelStyle JSON text): a name and its background colours.
 */
public class Tagbean {
    private String name;
    /**
     * A list, so one label may carry several colours; null until setBgColor is called.
     */
    private List<String> bgColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getBgColor() {
        return bgColor;
    }

    public void setBgColor(List<String> bgColor) {
        this.bgColor = bgColor;
    }
}
