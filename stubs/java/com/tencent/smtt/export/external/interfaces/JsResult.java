/* Stand-in for the X5 web engine's (Tencent TBS) answer to a page's JavaScript dialog. */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
