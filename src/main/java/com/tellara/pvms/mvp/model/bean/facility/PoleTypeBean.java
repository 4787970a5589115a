/*
 * Holds a pole type as three strings, id, lablePoleName and formate. They are set together through
 * the three-argument constructor, or one by one through setters after the empty constructor.
 */
package com.tellara.pvms.mvp.model.bean.facility;

public class PoleTypeBean {
    private String id;
    private String lablePoleName;
    private String formate;

    public PoleTypeBean(String id, String lablePoleName, String formate) {
        this.id = id;
        this.lablePoleName = lablePoleName;
        this.formate = formate;
    }

    /**
     * Leaves all three fields null until setters fill them.
     */
    public PoleTypeBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLablePoleName() {
        return lablePoleName;
    }

    public void setLablePoleName(String lablePoleName) {
        this.lablePoleName = lablePoleName;
    }

    public String getFormate() {
        return formate;
    }

    public void setFormate(String formate) {
        this.formate = formate;
    }
}
