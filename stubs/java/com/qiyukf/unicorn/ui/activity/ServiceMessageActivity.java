// Stand-in for the Qiyu customer-service SDK's chat screen, which no registry we can reach serves.
// There is no chat service behind it: the screen shows its title and the consult source it was
// opened from, and no messages arrive.
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ServiceMessageActivity extends Activity {
    public static final String TITLE = "title", SOURCE_TITLE = "sourceTitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(TITLE));
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(TITLE) + "\n" + getIntent().getStringExtra(SOURCE_TITLE));
        setContentView(text);
    }
}
