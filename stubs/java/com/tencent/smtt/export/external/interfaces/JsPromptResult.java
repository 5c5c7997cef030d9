/* Stand-in for the X5 web engine's (Tencent TBS) answer to a page's JavaScript prompt. */
package com.tencent.smtt.export.external.interfaces;

public interface JsPromptResult extends JsResult {
    void confirm(String value);
}
