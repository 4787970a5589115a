/*
 * No-argument callback that MaterialDialog calls when one of its buttons is clicked.
 */
package com.tellara.pvms.util.compresshelper.down;

/**
 * 对话框按钮点击回调
 */
public interface OnBtnClickL {
    void onBtnClick();
}
