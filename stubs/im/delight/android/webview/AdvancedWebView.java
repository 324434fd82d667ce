// Stand-in for im.delight.android.webview.AdvancedWebView, which no reachable registry serves: written from PageChoice's calls.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView
{
    private static final int REQUEST_FILE = 51426;
    private ValueCallback<Uri[]> fileCallback;

    public interface Listener
    {
        void onPageStarted(String url, Bitmap favicon);
        void onPageFinished(String url);
        void onPageError(int errorCode, String description, String failingUrl);
        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);
        void onExternalPageRequest(String url);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * In this stub onDownloadRequested and onExternalPageRequest are never called, unlike the
     * library, which reports downloads and links to other hosts through them.
     */
    public void setListener(Activity activity, Listener listener)
    {
        setWebViewClient(new WebViewClient()
        {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) { listener.onPageStarted(url, favicon); }
            @Override public void onPageFinished(WebView view, String url) { listener.onPageFinished(url); }
            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { listener.onPageError(errorCode, description, failingUrl); }
        });
        setWebChromeClient(new WebChromeClient()
        {
            @Override public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params)
            {
                if (fileCallback != null) fileCallback.onReceiveValue(null);
                fileCallback = callback;
                activity.startActivityForResult(params.createIntent(), REQUEST_FILE);
                return true;
            }
        });
    }

    public void setCookiesEnabled(boolean enabled) { CookieManager.getInstance().setAcceptCookie(enabled); }

    public boolean onBackPressed()
    {
        if (!canGoBack()) return true;
        goBack();
        return false;
    }

    public void onDestroy() { destroy(); }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode != REQUEST_FILE || fileCallback == null) return;
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        fileCallback = null;
    }
}
