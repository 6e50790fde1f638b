// Stand-in for App Inventor's component runtime (not served): a web view that keeps its pages,
// with a home page to go back to.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private final WebView webview;
  private String homeUrl;

  public WebViewer(ComponentContainer container) {
    super(container);
    webview = new WebView(container.$context());
    webview.setWebViewClient(new WebViewClient());
    webview.getSettings().setJavaScriptEnabled(true);
    container.$add(this);
  }

  public View getView() {
    return webview;
  }

  public void HomeUrl(String url) {
    homeUrl = url;
    webview.loadUrl(homeUrl);
  }

  public void GoHome() {
    webview.loadUrl(homeUrl);
  }

  public void GoBack() {
    if (webview.canGoBack()) {
      webview.goBack();
    }
  }

  public void GoForward() {
    if (webview.canGoForward()) {
      webview.goForward();
    }
  }

  public boolean CanGoBack() {
    return webview.canGoBack();
  }
}
