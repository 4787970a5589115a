/*
 * Downloads the file at the given URL into the app's external files directory on a background
 * thread, showing percentage progress in the dialog, and then tries to open it with the package
 * installer. onPreExecute shows the dialog, doInBackground streams the bytes and publishes
 * progress, and onPostExecute dismisses the dialog and either starts the install intent or shows a
 * toast. An error during download yields null, which is reported as a failed download.
 */
package com.tellara.pvms.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.ui.main.dialog.CommonProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包，进度显示在对话框上，下载完成后打开安装
 */
public class DownloadTestTask extends AsyncTask<String, Integer, File> {

    private final Context context;
    private final CommonProgressDialog dialog;

    public DownloadTestTask(Context context, CommonProgressDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    protected void onPreExecute() {
        dialog.show();
    }

    @Override
    protected File doInBackground(String... urls) {
        // The file name is fixed, so each download overwrites the previous file.
        File file = new File(context.getExternalFilesDir(null), "pvms.apk");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(urls[0]).openConnection();
            // getContentLength returns -1 when the server sends no length; progress is then never
            // published.
            int total = conn.getContentLength();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    // Cancellation is checked once per chunk, so the loop stops within one 8 KB
                    // read.
                    if (isCancelled()) {
                        return null;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        // done is a long, so done * 100 cannot overflow for large files; for
                        // example, 4,096,000 of 8,192,000 bytes gives 50.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return file;
        } catch (Exception e) {
            // Any failure, including a malformed URL or an HTTP error status that makes
            // getInputStream throw, returns null.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        dialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        dialog.dismiss();
        if (file == null) {
            ToastUtils.showShort("下载失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // 没有 FileProvider 时系统不允许直接打开文件
            ToastUtils.showShort("下载完成：" + file.getAbsolutePath());
        }
    }
}
