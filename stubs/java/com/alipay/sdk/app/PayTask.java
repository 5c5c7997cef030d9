// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, which no registry serves): a billing
// service. With no Alipay app or server here no payment can be made, so every payment answers
// unpaid (resultStatus 4000, the SDK's "payment failed").
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers unpaid for every order string. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付宝不可用");
        result.put("result", "");
        return result;
    }
}
