// Small replacement of the AgentWeb library, written for this app: holds the choice of whether
// links to other apps (non-web schemes) may be opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** Links with a non-http(s) scheme are opened through an intent. */
        DIRECT,
        /** Links with a non-http(s) scheme are not followed. */
        DISALLOW
    }
}
