// Stand-in for com.ivsom.smartupdate (the company's update module), written from this app's calls:
// asks the server's GetCheckUpdate URL it is given and shows the answer's msg; downloads and installs nothing.
package com.ivsom.smartupdate;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.ivsom.smartupdate.utils.ToastUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    private static final String TAG = "UpdateManager";
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /** url：GetCheckUpdate 的完整地址；ip、port：服务器地址（这里只用 url）。 */
    public void update(Activity activity, String url, String ip, String port) {
        new Thread(() -> {
            String msg;
            try {
                // 地址里的 { } 未转义：像 Android 的 HttpURLConnection 一样转义后再发
                String safeUrl = url.replace("{", "%7B").replace("}", "%7D");
                HttpURLConnection conn = (HttpURLConnection) new URL(safeUrl).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                } finally {
                    conn.disconnect();
                }
                String answer = body.toString("UTF-8");
                Log.i(TAG, "GetCheckUpdate: " + answer);
                msg = new JSONObject(answer).optString("msg");
            } catch (Exception e) {
                Log.e(TAG, "GetCheckUpdate failed", e);
                msg = "检查更新失败";
            }
            if (!TextUtils.isEmpty(msg)) {
                String text = msg;
                activity.runOnUiThread(() -> ToastUtil.toast(activity, text));
            }
        }).start();
    }
}
