package vc.livevideochatgirls.app.design;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import im.delight.android.webview.AdvancedWebView;

import vc.livevideochatgirls.app.R;
import vc.livevideochatgirls.app.business.Manager;

public class PageChoice extends AppCompatActivity implements AdvancedWebView.Listener
{
    AdvancedWebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choices);


        webView = findViewById(R.id.example);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        else CookieManager.getInstance().setAcceptCookie(true);
        webView.setCookiesEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setListener(this, this);
        String url = new Manager(this).getUrl();
        if(savedInstanceState != null) { webView.restoreState(savedInstanceState); webView.setVisibility(View.VISIBLE); }
        else if(url != null && url.length() > 0) webView.loadUrl(url);
        else next();
    }

    private void next()
    {
        Class cls = new Manager(this).isSkippable() ? PagePeoples.class : PageAuths.class;
        startActivity(new Intent(this, cls));
        finish();
    }

    @Override protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @SuppressLint("NewApi")
    @Override protected void onResume()
    {
        super.onResume();
        webView.onResume();
    }

    @SuppressLint("NewApi")
    @Override protected void onPause()
    {
        webView.onPause();
        super.onPause();
    }

    @Override protected void onDestroy()
    {
        webView.onDestroy();
        super.onDestroy();
    }

    @Override public void onPageStarted(String url, Bitmap favicon) {}
    @Override public void onPageFinished(String url) { webView.setVisibility(View.VISIBLE); }
    @Override public void onPageError(int errorCode, String description, String failingUrl) { next(); }
    @Override public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {}
    @Override public void onExternalPageRequest(String url) {}

    @Override public void onBackPressed()
    {
        if (!webView.onBackPressed()) { return; }
        else super.onBackPressed();
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }
}
