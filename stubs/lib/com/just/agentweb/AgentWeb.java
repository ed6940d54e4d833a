// Small replacement of the AgentWeb library, written for this app: a plain android.webkit.WebView
// added to the given parent, with a thin progress line, an error view for failed main pages and
// the builder chain the app calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK,
        /** File access from file URLs stays off. */
        STRICT_CHECK
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface UrlLoader {
        void loadUrl(String url);

        void stopLoading();
    }

    /**
     * Only onDestroy exists here, while the library's WebLifeCycle also has onPause and onResume,
     * so a screen cannot pause or resume the page through this object.
     */
    public interface WebLifeCycle {
        void onDestroy();
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    AgentWeb(AgentBuilder b) {
        frame = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        indicator = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        if (b.indicatorColor != 0) {
            indicator.getProgressDrawable().setTint(b.activity.getResources().getColor(b.indicatorColor));
        }
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, (int) (3 * b.activity.getResources().getDisplayMetrics().density)));
        if (b.errorLayout != 0) {
            errorView = b.activity.getLayoutInflater().inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View retry = b.errorClickId != 0 ? errorView.findViewById(b.errorClickId) : null;
            (retry != null ? retry : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        if (b.securityType == SecurityType.STRICT_CHECK) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        final WebChromeClient chrome = b.webChromeClient;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                if (chrome != null) {
                    chrome.onProgressChanged(view, newProgress);
                }
            }
        });
        webView.setWebViewClient(new ClientWrapper(b));
        b.parent.addView(frame, b.layoutParams);
    }

    /** Forwards to the app's client; handles other-app links and main-frame errors itself. */
    private class ClientWrapper extends WebViewClient {
        private final WebViewClient client;
        private final DefaultWebClient.OpenOtherPageWays ways;
        private final Activity activity;

        ClientWrapper(AgentBuilder b) {
            client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
            ways = b.openOtherPageWays;
            activity = b.activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request) || otherApp(request.getUrl());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url) || otherApp(Uri.parse(url));
        }

        private boolean otherApp(Uri uri) {
            String scheme = uri.getScheme();
            if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")) {
                return false;
            }
            if (ways != DefaultWebClient.OpenOtherPageWays.DISALLOW) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (RuntimeException ignored) {
                    // no app handles this link
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
            if (request.isForMainFrame() && errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns this same object and does nothing else, whereas the library's ready() returns a
     * separate PreAgentWeb whose go then loads the page.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void stopLoading() {
                webView.stopLoading();
            }
        };
    }

    /** onDestroy destroys the web view, for a screen that is going away. */
    public WebLifeCycle getWebLifeCycle() {
        return webView::destroy;
    }

    /** Goes one page back in the web history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorColor;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        int errorLayout, errorClickId;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.DIRECT;
        WebChromeClient webChromeClient;
        WebViewClient webViewClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A thin progress line in the given color resource. */
        public AgentBuilder useDefaultIndicator(int colorRes) {
            indicatorColor = colorRes;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        /** Layout shown when the main page fails; a tap on clickId (or anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
