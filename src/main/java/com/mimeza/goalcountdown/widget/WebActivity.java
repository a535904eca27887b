/*
 * Shows a web page, with JavaScript on, inside the app's own WebView under a title taken from an
 * extra. initView builds the view and refresh loads the address. The on-screen back button and the
 * system back both step back through the page history before the activity closes.
 */
package com.mimeza.goalcountdown.widget;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.WebActivityBinding;

/**
 * A web page in the app: the "url" extra (or a news page's "adUrl") under the "title" extra.
 */
public class WebActivity extends FastActivity {
    private WebActivityBinding _bind;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.web_activity);
        _bind.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        _bind.webView.setWebViewClient(new WebViewClient());
        _bind.talkNode.setVisibility(View.GONE);
        _bind.inputNode.setVisibility(View.GONE);
    }

    @Override
    protected void refresh() {
        _bind.title.setText(Tool.getOkStr(getIntent().getStringExtra("title")));
        String url = getIntent().getStringExtra("url");
        // The second extra is used only when the first fails Tool.isOkStr.
        if (!Tool.isOkStr(url))
            url = getIntent().getStringExtra("adUrl");
        _bind.webView.loadUrl(Tool.getOkStr(url));
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Goes back one page at a time; the activity finishes only when no history is left.
        if (_bind.webView.canGoBack())
            _bind.webView.goBack();
        else
            finish();
    }
}
