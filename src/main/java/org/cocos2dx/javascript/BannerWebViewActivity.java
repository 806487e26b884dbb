/*
 * Shows a web page inside an in-app WebView, taking the address and a screen direction from the
 * launching Intent. onCreate fixes the orientation before inflating the layout, binds the views,
 * wires the two close buttons and loads the URL last. MyWebViewClient shows the progress view as
 * each page starts and hides it when the page finishes, while the tips view is only ever hidden
 * here, by its own close button.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.game.R;

public class BannerWebViewActivity extends Activity {

    private TextView mTitleText;
    private WebView mWebView;
    private View mBtnClose;
    private View mProgressView;
    private View mTipsView;
    private View mTipsCloseBtn;
    private TextView mTipsTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // The "direction" extra must be a numeric string, since parseInt throws on null or
        // non-digits; "0" selects landscape and any other number portrait.
        int direction = Integer.parseInt(intent.getStringExtra("direction"));
        if(0 == direction){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.banner_web_view_activity);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a client keeps navigation inside this WebView and routes page start and finish
        // events to the progress view.
        mWebView.setWebViewClient(new MyWebViewClient());
        mBtnClose = findViewById(R.id.btn_close);
        mProgressView = findViewById(R.id.progress_view);
        mTipsView = findViewById(R.id.tips_view);
        mTipsCloseBtn = findViewById(R.id.btn_close_tips);
        mTipsCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipsView.setVisibility(View.GONE);
            }
        });

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loading comes after every view is bound, because the client's callbacks touch
        // mProgressView.
        loadUrl(url);
    }


    private class MyWebViewClient extends WebViewClient {
        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            mProgressView.setVisibility(View.VISIBLE);//显示进度条
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressView.setVisibility(View.GONE);//隐藏进度条
        }
    }

    private void loadUrl(String url) {
            mWebView.loadUrl(url);
    }
}
