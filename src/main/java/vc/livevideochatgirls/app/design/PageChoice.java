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
    AdvancedWebView example;

    @SuppressLint("SetJavaScriptEnabled")
    @Override protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choices);


        example = findViewById(R.id.example);
        if (Build.VERSION.SDK_INT >= 21) CookieManager.getInstance().setAcceptThirdPartyCookies(example, true);
        else CookieManager.getInstance().setAcceptCookie(true);
        example.setCookiesEnabled(true);
        example.getSettings().setAllowContentAccess(true);
        example.getSettings().setDomStorageEnabled(true);
        example.getSettings().setJavaScriptEnabled(true);
        example.setListener(this, this);
        String s = new Manager(this).getUrl();
        if(savedInstanceState != null) { example.restoreState(savedInstanceState); example.setVisibility(View.VISIBLE); }
        else if(s != null && s.length() > 0) example.loadUrl(s);
        else BrainActivity();
    }

    private void BrainActivity()
    {
        Class cls = new Manager(this).isSkippable() ? PagePeoples.class : PageAuths.class;
        startActivity(new Intent(this, cls));
        finish();
    }

    @Override protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        example.saveState(outState);
    }

    @SuppressLint("NewApi")
    @Override protected void onResume()
    {
        super.onResume();
        example.onResume();
    }

    @SuppressLint("NewApi")
    @Override protected void onPause()
    {
        example.onPause();
        super.onPause();
    }

    @Override protected void onDestroy()
    {
        example.onDestroy();
        super.onDestroy();
    }

    @Override public void onPageStarted(String url, Bitmap favicon) {}
    @Override public void onPageFinished(String url) { example.setVisibility(View.VISIBLE); }
    @Override public void onPageError(int errorCode, String description, String failingUrl) { BrainActivity(); }
    @Override public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {}
    @Override public void onExternalPageRequest(String url) {}

    @Override public void onBackPressed()
    {
        if (!example.onBackPressed()) { return; }
        else super.onBackPressed();
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        example.onActivityResult(requestCode, resultCode, data);
    }
}
