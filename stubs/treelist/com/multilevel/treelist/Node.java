// Stand-in for multilevel treelist (com.multilevel.treelist), written from this app's calls.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

/** 树节点：按 id / pId 挂到父节点下，可展开收起；另带设备树各项属性。 */
public class Node<T, B> {
    private T id;
    private T pId;
    private String name;
    private B bean;
    private String devFlag;
    private String ip;
    private String areaCode;
    private String control;
    private String isVideo;
    private String stata;
    private int deviceNum;
    private String devicePictureName;
    private String lat;
    private String lon;
    private String dealStatus;
    private String hasAbnormalPending;
    private boolean hasSelected;

    private boolean isExpand;
    private Node<T, B> parent;
    private final List<Node<T, B>> children = new ArrayList<>();
    int iconExpand = -1;
    int iconNoExpand = -1;

    public Node(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public Node(T id, T pId, String devFlag, String ip, String name, String areaCode, String control,
                String isVideo, String stata, int deviceNum, String deviceTypeCode) {
        this(id, pId, name, null);
        this.devFlag = devFlag;
        this.ip = ip;
        this.areaCode = areaCode;
        this.control = control;
        this.isVideo = isVideo;
        this.stata = stata;
        this.deviceNum = deviceNum;
    }

    public Node(T id, T pId, String devFlag, String ip, String name, String areaCode, String control,
                String isVideo, String stata, int deviceNum, String deviceTypeCode, String devicePictureName,
                String lat, String lon, String dealStatus, String hasAbnormalPending, boolean hasSelected) {
        this(id, pId, devFlag, ip, name, areaCode, control, isVideo, stata, deviceNum, deviceTypeCode);
        this.devicePictureName = devicePictureName;
        this.lat = lat;
        this.lon = lon;
        this.dealStatus = dealStatus;
        this.hasAbnormalPending = hasAbnormalPending;
        this.hasSelected = hasSelected;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public B getBean() {
        return bean;
    }

    public String getDevFlag() {
        return devFlag;
    }

    public String getIp() {
        return ip;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getControl() {
        return control;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getStata() {
        return stata;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public String getDevicePictureName() {
        return devicePictureName;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public String getHasAbnormalPending() {
        return hasAbnormalPending;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** 收起时子孙一并收起。 */
    void setExpand(boolean expand) {
        isExpand = expand;
        if (!expand) {
            for (Node<T, B> child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** 有子节点时按展开状态给图标，叶子为 -1。 */
    public int getIcon() {
        return isLeaf() ? -1 : isExpand ? iconExpand : iconNoExpand;
    }

    Node<T, B> getParent() {
        return parent;
    }

    void setParent(Node<T, B> parent) {
        this.parent = parent;
    }

    List<Node<T, B>> getChildren() {
        return children;
    }

    int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /** 所有祖先都展开时可见。 */
    boolean isVisible() {
        return parent == null || parent.isExpand && parent.isVisible();
    }
}
