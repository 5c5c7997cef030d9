// Stand-in for the JPush SDK's common service (cn.jpush.android.service), which no registry we can
// reach serves. The app subclasses it without adding anything; there is no push service to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
