/*
 * Shows a web page in an embedded AgentWeb view, taking the toolbar title and the address from the
 * launching intent extras "wab-title" and "wab-url". initData builds the AgentWeb inside
 * webViewLayout, starts loading the address, tunes the WebView settings and stores the instance in
 * agentWeb. The back key, the toolbar buttons and onDestroy all work through that stored instance.
 * Back steps through the page history before closing the screen, while the close button leaves at
 * once.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseActivity;
import com.eltatix.shoppingmallrabbit.util.AgentWebCreator;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import app.ui2.DoubleClickUtils;

public class WebCommonActivity extends BaseActivity {

    @BindView(R.id.webViewLayout)
    public FrameLayout webViewLayout;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;

    /**
     * Assigned only as the last step of initData; onDestroy checks it for null, the back handlers
     * use it directly.
     */
    public AgentWeb agentWeb;
    public String url;
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_common;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("wab-title");
        url = getIntent().getStringExtra("wab-url");

        toolbarTitle.setText(title);

        // The web view fills webViewLayout (-1 is MATCH_PARENT for both sides), shows a yellow
        // progress indicator, swaps in layout_agent_web_error on main-frame errors, and uses the
        // shared AgentWebCreator client; go(url) starts the load.
        AgentWeb web = AgentWeb.with(this)
                .setAgentWebParent(webViewLayout, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(R.color.coloryellow)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.layout_agent_web_error, R.id.iv_404)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebChromeClient(null)
                .setWebViewClient(AgentWebCreator.webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
        web.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // These WebView settings are applied after go(url) has already been called on the same
        // view.
        web.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        web.getWebCreator().getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);
        web.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        web.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        web.getWebCreator().getWebView().getSettings().setSupportZoom(false);
        web.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(false);
        web.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        web.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        // Plain file access stays on, but pages loaded from file URLs may not read other files or
        // other origins.
        web.getWebCreator().getWebView().getSettings().setAllowFileAccess(true);
        web.getWebCreator().getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        web.getWebCreator().getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        web.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Third-party cookies are accepted for this one WebView only, not app-wide.
        CookieManager.getInstance().setAcceptThirdPartyCookies(web.getWebCreator().getWebView(), true);
        agentWeb = web;
    }

    @Override
    public void onBackPressed() {
        // back() is false when the web view has no earlier page to return to; only then does the
        // screen close.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy that happens before initData has assigned agentWeb.
        if (agentWeb != null) {
            agentWeb.getUrlLoader().stopLoading();
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarClose})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored, so one burst of taps cannot step back through several
        // pages.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                if (!agentWeb.back()) {
                    finish();
                }
                break;
            // Close skips the page history and finishes the screen directly.
            case R.id.toolbarClose:
                finish();
                break;
        }
    }
}
