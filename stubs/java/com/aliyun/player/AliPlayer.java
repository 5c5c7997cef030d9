// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. The player for URL sources, made by AliPlayerFactory.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public interface AliPlayer extends IPlayer {

    /** What a credential-expiry callback answers: still valid, invalid, or being refreshed. */
    enum Status {
        Valid,
        Invalid,
        Pending
    }

    interface OnVerifyTimeExpireCallback {
        Status onVerifySts(StsInfo info);

        Status onVerifyAuth(VidAuth auth);
    }

    /** Asked when a credential is about to expire; the simulated sources never expire, so it is kept only. */
    void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback callback);

    void setDataSource(UrlSource source);

    /** A video by id and credential; one without both fails to prepare like a source without an address. */
    void setDataSource(VidAuth source);
}
