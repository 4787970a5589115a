/*
 * Home shortcut tile built through the constructor with three strings and four ints. Only
 * iconCount can change afterwards, through setIconCount.
 */
package com.tellara.pvms.mvp.model.bean.main;

/** 首页快捷入口 */
public class HomeShortcutBean {
    private String typeName;
    private String name;
    private String desc;
    private int imgResource;
    private int imgBackground;
    private int iconCount;
    private int backgroundResource;

    /**
     * The four int parameters are stored unchanged, in the order imgResource, imgBackground,
     * iconCount, backgroundResource. Swapping two of them compiles without complaint, since they
     * share a type.
     */
    public HomeShortcutBean(String typeName, String name, String desc, int imgResource, int imgBackground, int iconCount, int backgroundResource) {
        this.typeName = typeName;
        this.name = name;
        this.desc = desc;
        this.imgResource = imgResource;
        this.imgBackground = imgBackground;
        this.iconCount = iconCount;
        this.backgroundResource = backgroundResource;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getImgResource() {
        return imgResource;
    }

    public int getImgBackground() {
        return imgBackground;
    }

    public int getIconCount() {
        return iconCount;
    }

    /**
     * There is no bounds check, so zero or negative counts are stored as given.
     */
    public void setIconCount(int iconCount) {
        this.iconCount = iconCount;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }
}
