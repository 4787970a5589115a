/*
 * One road search hit as an id and roadName pair, exposed through getters only.
 */
package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 道路搜索结果 (fms getRoadListByParam)
 */
public class SearchRoadBean {

    private String id;
    private String roadName;

    public String getId() {
        return id;
    }

    public String getRoadName() {
        return roadName;
    }
}
