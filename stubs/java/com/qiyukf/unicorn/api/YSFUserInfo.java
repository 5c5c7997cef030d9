// Stand-in for the Qiyu customer-service SDK's user info (com.qiyukf.unicorn.api), which no
// registry we can reach serves. Only the members the app uses.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String authToken;
    public String data;
}
