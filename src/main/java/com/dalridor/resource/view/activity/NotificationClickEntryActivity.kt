package com.dalridor.resource.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService

class NotificationClickEntryActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns to the player on the track playing (the notification gives its position), then
        // shows a blank view and finishes at once, so nothing of it stays on screen.
        ServiceFactory.service(IResourceService::class)?.play(false, intent.getIntExtra("position", 0))
        setContentView(View(this))
        finish()
    }

}
