// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. The kinds of information event a player
// reports; this stand-in sends CurrentPosition while playing.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition,
    CacheSuccess,
    CacheError,
    SwitchToSoftwareVideoDecoder
}
