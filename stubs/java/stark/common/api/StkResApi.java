package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.StkResCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResBean;

/**
 * Stand-in for the maker's resource client. The URLs that the app names carry the maker's host;
 * the system property stk.api.host (default: this machine, port 8760) takes its place, where the
 * stand-in server in stubs/ answers.
 */
public final class StkResApi {
    private static final String MAKER_HOST = "https://api.example";

    private StkResApi() {
    }

    public static String host() {
        return System.getProperty("stk.api.host", "http://127.0.0.1:8760");
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** Requests off the main thread; the callback runs on the main thread while the owner lives. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          StkResCallback<List<StkResBean>> callback) {
        Single.fromCallable(() -> request(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        callback.onResult(true, "ok", list);
                    }
                }, error -> {
                    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        callback.onResult(false, "Request failed: " + error.getMessage(), null);
                    }
                });
    }

    private static List<StkResBean> request(String url, Map<String, String> params) throws Exception {
        StringBuilder address = new StringBuilder(url.startsWith(MAKER_HOST) ? host() + url.substring(MAKER_HOST.length()) : url);
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            address.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            int status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            JSONObject answer = new JSONObject(ConvertUtils.inputStream2String(body, "UTF-8"));
            if (status != 200 || answer.optInt("code") != 200) {
                throw new IOException("HTTP " + status + ": " + answer.optString("msg"));
            }
            JSONArray data = answer.getJSONArray("data");
            List<StkResBean> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                list.add(new StkResBean(item.getString("name"), item.getString("url"), item.getString("thumbUrl")));
            }
            return list;
        } finally {
            connection.disconnect();
        }
    }
}
