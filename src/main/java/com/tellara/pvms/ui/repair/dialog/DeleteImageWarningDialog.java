/*
 * Asks before removing one picture or video: the adapter and index are fixed at construction,
 * cancel only closes, and confirm calls the adapter's delete with that index before closing.
 */
package com.tellara.pvms.ui.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.tellara.pvms.R;
import com.tellara.pvms.ui.repair.adapter.TableImageAdapter;

/**
 * 删除图片/视频的确认对话框
 */
public class DeleteImageWarningDialog extends Dialog {
    private TableImageAdapter adapter;
    private int position;

    public DeleteImageWarningDialog(Context context, int themeResId, TableImageAdapter adapter, int position) {
        super(context, themeResId);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content, or the
        // window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_image_warning);
        findViewById(R.id.btn_delete_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_delete_ok).setOnClickListener(v -> {
            adapter.delete(position);
            dismiss();
        });
    }
}
