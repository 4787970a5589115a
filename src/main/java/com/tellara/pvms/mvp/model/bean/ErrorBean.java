/*
 * Holds a list of failure messages for a batch submission.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 批量报修提交结果: error 为失败原因列表, 空则成功
 */
public class ErrorBean {

    /**
     * Null, not empty, when the key is absent, so an isEmpty() call alone would throw.
     */
    private List<String> error;

    public List<String> getError() {
        return error;
    }
}
