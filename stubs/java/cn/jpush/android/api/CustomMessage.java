// Stand-in for the JPush SDK's custom message (cn.jpush.android.api), which no registry we can
// reach serves. Only the members the app uses.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + "}";
    }
}
