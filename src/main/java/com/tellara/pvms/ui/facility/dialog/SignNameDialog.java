/*
 * Shows a centred dialog of name chips laid out in wrapping rows, with a text field that filters
 * them locally. showData must run first. It fills the lists, sets the layout manager and wires the
 * chip click, which reports the bean to the listener and closes the dialog. Pressing the search
 * key keeps only the entries whose text contains the query. Clearing the field resets the search
 * flag and calls the listener's initData so the caller can supply data again.
 */
package com.tellara.pvms.ui.facility.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.facility.FlagNameBean;
import com.tellara.pvms.ui.main.adapter.AddNameAdapter;
import com.tellara.pvms.util.ScreenUtils;
import com.ivsom.smartupdate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SignNameDialog extends Dialog {
    /**
     * Set to true after a non-empty search and back to false when the field is emptied.
     */
    boolean dianji = false;

    /**
     * listData is the list given to the adapter and is changed in place. listDataAll holds every
     * entry from the last showData call, and listDatanew is scratch space for search results.
     */
    List<FlagNameBean> listData = new ArrayList<>();
    List<FlagNameBean> listDatanew = new ArrayList<>();
    List<FlagNameBean> listDataAll = new ArrayList<>();
    RecyclerView mListView;
    AddNameAdapter adapter;
    private SignNameListener signNameListener;
    private Activity activity;


    public SignNameDialog(final Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_name, null);
        mListView = view.findViewById(R.id.recycler_view);
        final EditText name_et = view.findViewById(R.id.name_et);
        ImageView iv_pop_cancel = view.findViewById(R.id.iv_pop_cancel);
        // The adapter receives dianji's value at this moment, which is false; a boolean argument
        // does not follow later changes to the field.
        adapter= new AddNameAdapter(listData,dianji);
        mListView.setAdapter(adapter);
        iv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        name_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the keyboard's search action filters the list and consumes the
                        // event. Any other action returns false so default handling continues.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            ScreenUtils.hideKB(activity,name_et);
                            String nameet = name_et.getText().toString().trim();
                            // A blank query only shows a toast; the displayed list and dianji stay
                            // as they were.
                            if (nameet.isEmpty()){
                                ToastUtil.toast(activity,"请输入名称");
                            }else {
                                souSuo(nameet);
                                dianji = true;
                            }
                            return true;
                        }

                        return false;
                    }
        });
        name_et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Typing does not filter the list live; this watcher reacts only when the
                        // trimmed text becomes empty.
                        String nameet = name_et.getText().toString().trim();
                        if (nameet.isEmpty()){
                            dianji = false;
                            if (signNameListener!=null)
                                signNameListener.initData();
                        }
                    }
        });
        // The dialog spans the full width, takes its content's height, and sits centred on screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width =WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        setContentView(view, params);
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
     /**
      * Both lists are emptied and refilled with the same bean objects. A null or empty argument
      * leaves them both empty and the chip list blank.
      */
     public void showData(List<FlagNameBean> flagNameBean){
         listData.clear();
         listDataAll.clear();
         if(flagNameBean!=null&&flagNameBean.size()>0){
             for (int i = 0; i <flagNameBean.size() ; i++) {
                 String text= flagNameBean.get(i).getText();
                 listData.add(flagNameBean.get(i));
                 listDataAll.add(flagNameBean.get(i));
             }
         }
         // A new wrapping row layout is installed on every call. Vertical scrolling is forced on
         // so long chip lists can scroll inside the dialog.
         FlexboxLayoutManager manager = new FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP) {
             @Override
             public boolean canScrollVertically() {
                 return true;
             }
         };
         mListView.setLayoutManager(manager);
         adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
             @Override
             public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                 Intent i = new Intent();
                 // position refers to listData as currently filtered, so after a search it points
                 // into the search results, not the full list.
                 i.putExtra("result", listData.get(position));
                 if (dianji){
                     i.putExtra("dianji", "ture");
                 }else {
                     i.putExtra("dianji", "flase");
                 }
                 if (signNameListener!=null)
                 signNameListener.onSignNameSelect(listData.get(position));
                 dismiss();
             }
         });
         adapter.notifyDataSetChanged();
     }

    /**
     * Matching is a case-sensitive substring test: the query "A3" keeps "Pole A31" but drops "pole
     * a31". When listDataAll is empty, the displayed list is left untouched.
     */
    private void souSuo(String nameet) {
        listDatanew.clear();
        if(listDataAll!=null&&listDataAll.size()>0){
            for (int i = 0; i <listDataAll.size() ; i++) {
                String text= listDataAll.get(i).getText();
                boolean strings = text.contains(nameet);
                if (strings){ //包含字符串返回true
                    listDatanew.add(listDataAll.get(i));
                }
            }
            listData.clear();
            listData.addAll(listDatanew);
            adapter.notifyDataSetChanged();
        }
    }

    public void setSignNameListener(SignNameListener signNameListener) {
        this.signNameListener = signNameListener;
    }

    /**
     * onSignNameSelect fires on a chip tap just before the dialog closes. initData fires when the
     * search field is cleared.
     */
    public interface SignNameListener {
        void onSignNameSelect(FlagNameBean flagNameBean);

        void initData();
    }


}
