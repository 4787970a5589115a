/*
 * Package-private holder of a single private int field named data.
 */
package com.tellara.pvms.mvp.model.bean;

class PatchCummitBean {
    private int  data;
}
