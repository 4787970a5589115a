package com.tellara.pvms.widget;

/**
 * 列表进入多选状态时的回调
 */
public interface ShowSelectInter {
    /** 显示底部批量操作栏 */
    void showBottom();

    /** 已选择的条数 */
    void showSelectCount(int num);
}
