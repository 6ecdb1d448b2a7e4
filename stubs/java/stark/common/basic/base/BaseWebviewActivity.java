package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fgh.qwe.bus.R;
import stark.common.api.StkResApi;

/** Stand-in for the maker's web page screen: a title, a back control and the page. */
public class BaseWebviewActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebviewActivity.class)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openAssetPrivacy(Context context) {
        open(context, "file:///android_asset/privacy.html", context.getString(R.string.privacy_title));
    }

    public static void openAssetTerms(Context context) {
        open(context, "file:///android_asset/terms.html", context.getString(R.string.terms_title));
    }

    /** The feedback page of the maker's server (the stand-in server in stubs/). */
    public static void openFeedback(Context context) {
        open(context, StkResApi.host() + "/feedback", context.getString(R.string.feedback_title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.tvWebTitle)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.ivWebBack).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
