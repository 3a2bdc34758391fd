/*
 * Loads a page in-app. Optional header hiding happens first. The WebView then gets its clients
 * before loadUrl, so link handling and title updates apply from the first page.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvavan.R;
import com.talvavan.base.BaseActivity;

/**
 * 网页：extras "url"；"needTitle" 为 false 时隐藏标题栏，缺省显示并以网页标题为题
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Only an explicit false hides the bar; a missing key counts as true.
        if (!bundle.getBoolean("needTitle", true)) {
            // The shared title bar is the parent of leftback_title_tv.
            ((View) findViewById(R.id.leftback_title_tv).getParent()).setVisibility(View.GONE);
        }
        WebView webView = (WebView) findViewById(R.id.webview);
        // Links open in this view instead of the browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called each time a loaded page reports its title, so following a link retitles
                // the header.
                setHeaderTitle(title);
            }
        });
        webView.loadUrl(bundle.getString("url"));
    }
}
