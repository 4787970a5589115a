/*
 * Callbacks through which a presenter switches a screen among its main, loading, empty and error
 * states, and toggles night mode.
 */
package com.tellara.pvms.base;

public interface BaseView {

    /**
     * 最初页面状态
     */
    void stateMain();

    /**
     * 加载框状态
     */
    void stateLoading();

    /**
     * 空状态
     */
    void stateEmpty();

    /**
     * 错误状态
     */
    void stateError();

    /**
     * 夜间模式切换
     */
    void useNightMode(boolean isNight);
}
