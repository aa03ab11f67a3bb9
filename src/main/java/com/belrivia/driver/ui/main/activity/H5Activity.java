package com.belrivia.driver.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.SimpleActivity;

/**
 * Shows one of the Constants.H5Url pages: type 0 the user agreement, type 1 the privacy policy.
 */
public class H5Activity extends SimpleActivity {

    public static void startInstance(Context context, int type) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initEventAndData() {
        int type = getIntent().getIntExtra("type", 0);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(type == 1 ? "隐私政策" : "用户协议");
        WebView webView = findViewById(R.id.web_view);
        // Keeps links inside this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(type == 1 ? Constants.H5Url.PRIVACY_POLICY : Constants.H5Url.USER_DEAL);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
