// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. An error the player reports: its code and
// a message.
package com.aliyun.player.bean;

public class ErrorInfo {
    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
