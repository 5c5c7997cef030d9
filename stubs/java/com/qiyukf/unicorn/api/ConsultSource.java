// Stand-in for the Qiyu customer-service SDK's consult source (com.qiyukf.unicorn.api), which no
// registry we can reach serves. Only the members the app uses; the chat screen shows its title.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String uri, title, custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
