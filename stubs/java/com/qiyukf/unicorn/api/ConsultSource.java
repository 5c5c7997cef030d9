// Stand-in for the Qiyu customer-service SDK's consult source (com.qiyukf.unicorn.api), which no
// registry we can reach serves. Only the members the app uses; nothing reads the values here.
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public ConsultSource(String uri, String title, String custom) {
    }
}
