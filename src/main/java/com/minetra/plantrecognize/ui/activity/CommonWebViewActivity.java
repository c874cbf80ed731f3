/*
 * Shows a web page whose address arrives in the launching intent's "url" extra, inside a WebView
 * with a back button that simply finishes the activity.
 */
package com.minetra.plantrecognize.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.minetra.plantrecognize.R;

public class CommonWebViewActivity extends Activity {
    private ImageView iv_back;
    private WebView webview_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_web_view);
        iv_back = findViewById(R.id.iv_back);
        webview_main = findViewById(R.id.webview_main);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra is read straight from the intent's bundle, so whoever starts this activity
        // must put a "url" string there.
        String string = getIntent().getExtras().getString("url");
        webview_main.loadUrl(string);
        webview_main.getSettings().setTextSize(WebSettings.TextSize.LARGER);
    }
}
