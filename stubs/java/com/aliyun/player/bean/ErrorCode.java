// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. Error codes with their numeric values;
// ERROR_UNKNOWN is the one this stand-in reports itself (preparing a source without an address).
// The numbers are this stand-in's own.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(1),
    ERROR_LOADING_TIMEOUT(2),
    ERROR_SERVER_POP_UNKNOWN(3);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
