/*
 * Supplies rows for a list of selectable people through the project's BasicAdapter, with each row
 * showing the person's text in one TextView.
 */
package com.tellara.pvms.ui.inspect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BasicAdapter;
import com.tellara.pvms.base.BasicHolder;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchPersonData;

import java.util.ArrayList;

public class InspectDispatchSelectAdapter extends BasicAdapter<InspectDispatchPersonData.ListBean> {


    private Context mContext;
    private ArrayList<InspectDispatchPersonData.ListBean> mList;

    public InspectDispatchSelectAdapter(Context context, ArrayList<InspectDispatchPersonData.ListBean> list) {
        super(list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected BasicHolder<InspectDispatchPersonData.ListBean> getHolder(int position) {
        // Returns a fresh holder on each call. The position does not choose between layouts.
        return new SelectPeopleHolder();
    }

    class SelectPeopleHolder extends BasicHolder<InspectDispatchPersonData.ListBean>{

        private TextView tv_name;

        public SelectPeopleHolder() {
        }

        @Override
        public View initHolderView() {
            // Inflated without a parent. tv_name is assigned only here, so bindData depends on
            // this method having run first.
            View view = View.inflate(mContext, R.layout.item_inspect_dispatch_select, null);
            tv_name = (TextView) view.findViewById(R.id.tv_inspect_dispatch_select_name);
            return view;
        }

        @Override
        public void bindData(final InspectDispatchPersonData.ListBean data) {
            // Null data leaves the row's text as it was.
            if (data == null) {
                return;
            }
            tv_name.setText(data.getText());
        }
    }
}
