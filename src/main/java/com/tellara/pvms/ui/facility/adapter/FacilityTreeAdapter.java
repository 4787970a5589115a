/*
 * Shows the facility road hierarchy as an expandable tree list, one row per node whose bean is a
 * FacilityRoadBean. Rows show the admin name, an icon chosen from the bean's icon class, and an
 * arrow that reflects whether the node is expanded. The road id set through setRoadId is shared by
 * row binding and getSelectItem: the matching row is painted blue, and getSelectItem finds that
 * node's index in the full node list.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadBean;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeListViewAdapter;

import java.util.List;

public class FacilityTreeAdapter extends TreeListViewAdapter {

    private Context context;

    public FacilityTreeAdapter(ListView mTree, Context context, List<Node> datas) {
        super(mTree, context, datas, 1);
        this.context = context;
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            //根据指定的item资源文件转化成view
            convertView = mInflater.inflate(R.layout.item_facility_road, parent, false);
            viewHolder = new ViewHolder();
            //找到布局对应的控件
            viewHolder.label = convertView.findViewById(R.id.tv_road_name);
            viewHolder.iv_road_arrow = convertView.findViewById(R.id.iv_road_arrow);
            viewHolder.icon_facility_type = convertView.findViewById(R.id.icon_facility_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The arrow is made visible first and then hidden for leaves. A recycled leaf row reused
        // for a parent would otherwise keep its arrow hidden.
        viewHolder.iv_road_arrow.setVisibility(View.VISIBLE);
        if (node.isLeaf()) {
            viewHolder.iv_road_arrow.setVisibility(View.GONE);

        }
        // An expanded node's arrow is rotated 180 degrees and a collapsed one 90 degrees. Leaves
        // are rotated too, but their arrow is hidden.
        if (node.isExpand()) {
            viewHolder.iv_road_arrow.setRotation(180);
        } else {
            viewHolder.iv_road_arrow.setRotation(90);
        }
        // Resets the background before the selection check, so only the row whose bean id equals
        // roadId stays blue.
        convertView.setBackgroundResource(R.color.bg_normal);
        if (node != null) {
            // Any exception from the cast or the bean getters is caught here, so the row is still
            // returned.
            try {
                FacilityRoadBean roadBean = (FacilityRoadBean) node.getBean();
                viewHolder.label.setText(roadBean.getAdminName());
                // Maps the bean's icon class string to an image: city, area, road, road section,
                // road cross or street. Any other value falls back to the city icon.
                if (roadBean.getIconCls().equals("iconCls-city")) {
                    viewHolder.icon_facility_type.setImageResource(R.mipmap.icon_facility_city);
                } else if (roadBean.getIconCls().equals("iconCls-area")) {
                    viewHolder.icon_facility_type.setImageResource(R.mipmap.icon_facility_region);
                } else if (roadBean.getIconCls().equals("iconCls-road")) {
                    viewHolder.icon_facility_type.setImageResource(R.mipmap.icon_facility_road);
                } else if (roadBean.getIconCls().equals("iconCls-roadSection")) {
                    viewHolder.icon_facility_type.setImageResource(R.mipmap.icon_facility_section);
                } else if (roadBean.getIconCls().equals("iconCls-roadCross")) {
                    viewHolder.icon_facility_type.setImageResource(R.mipmap.icon_facility_cross);
                } else if (roadBean.getIconCls().equals("iconCls-street")) {
                    viewHolder.icon_facility_type.setImageResource(R.mipmap.icon_facility_street);
                } else {
                    viewHolder.icon_facility_type.setImageResource(R.mipmap.icon_facility_city);
                }
                // The id is the receiver of equals, so a null roadId simply matches no row.
                if ((roadBean.getId()).equals(roadId)) {
                    convertView.setBackgroundResource(R.color.blue);
                }

            }catch (Exception e){

            }
        }

        return convertView;
    }

    /**
     * Caches the three child views found at inflation, stored as the row's tag so recycled rows
     * skip findViewById.
     */
    private final class ViewHolder {
        TextView label;
        ImageView iv_road_arrow;
        ImageView icon_facility_type;
    }
    /**
     * The id of the currently selected road, compared against each bean's id during binding and in
     * getSelectItem.
     */
    private String roadId;

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    /**
     * Searches getAllNodes, which includes collapsed nodes, not just the visible rows. The result
     * is an index into that full list, not a list position; it is -1 when roadId is unset or has
     * no match.
     */
    public int getSelectItem() {
        List<Node> list = getAllNodes();

        for (int i = 0; i < list.size(); i++) {
            FacilityRoadBean roadBean = (FacilityRoadBean) list.get(i).getBean();
            if ((roadBean.getId()).equals(roadId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Node getItem(int position) {
        List<Node> list = getCurrentNodes();
        for (int i = 0; i < list.size(); i++) {
            Node roadBean = (Node) list.get(position);
            if (roadBean != null) {
                return roadBean;
            }
        }
        return null;
    }
}
