/*
 * Stand-in for the X5 web engine's chrome client (Tencent TBS): the JavaScript dialog callbacks,
 * which the stand-in WebView hands on from the system web view; by default the page's own dialog
 * runs. Only the members the app calls.
 */
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    /** The system web view's answer to a dialog, as X5's result types. */
    static final class Result implements JsPromptResult {
        private final android.webkit.JsResult result;

        Result(android.webkit.JsResult result) {
            this.result = result;
        }

        @Override
        public void confirm() {
            result.confirm();
        }

        @Override
        public void cancel() {
            result.cancel();
        }

        @Override
        public void confirm(String value) {
            ((android.webkit.JsPromptResult) result).confirm(value);
        }
    }
}
