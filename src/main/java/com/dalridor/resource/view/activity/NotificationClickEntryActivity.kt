package com.dalridor.resource.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class NotificationClickEntryActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity shows a blank view and finishes at once, so nothing stays on screen.
        setContentView(View(this))
        finish()
    }

}
