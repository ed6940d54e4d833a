package com.eltatix.shoppingmallrabbit.util;

import android.webkit.WebViewClient;

/**
 * The web pages' WebViewClient: links the page follows load in the same WebView.
 */
public class AgentWebCreator {
    public static final WebViewClient webViewClient = new WebViewClient();
}
