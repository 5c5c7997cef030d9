// Stand-in for the JPush SDK's command-result message (cn.jpush.android.api), which no registry we
// can reach serves. The app only logs it, so it has no members of its own.
package cn.jpush.android.api;

public class CmdMessage {
}
