// Stand-in for the Qiyu customer-service SDK's request callback (com.qiyukf.nimlib.sdk), which no
// registry we can reach serves. Only the members the app uses.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
