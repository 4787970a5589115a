/*
 * Selectable copy of an abnormal item for a picker. id and abnormalName are fixed at construction,
 * while checked can be flipped with setChecked. Nothing here limits how many items are checked at
 * once.
 */
package com.tellara.pvms.mvp.model.bean.repair;

/** 选择对话框条目 */
public class AbnormalProjectForDialogBean {
    private String id;
    private String abnormalName;
    private boolean checked;

    public AbnormalProjectForDialogBean(String id, String abnormalName, boolean checked) {
        this.id = id;
        this.abnormalName = abnormalName;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
