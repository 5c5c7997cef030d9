/*
 * A base Android service for playback that can be both bound and started. onBind hands every
 * client the same LocalBinder. Each player method is open and returns a neutral default (an empty
 * string, 0 or false) that a subclass overrides with real behavior. onStartCommand returns
 * START_STICKY, so the system recreates the service after killing it.
 */
package com.dalridor.base.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dalridor.base.inf.IPlayerStatusListener

/*
* 播放服务
*
* */
open class IPlayerService: Service() {
    val mBinder = LocalBinder()

    inner class LocalBinder : Binder(){
        // A reference a bound client can read through the binder; it starts as null and nothing in
        // this class assigns it.
        var service:IPlayerService? = null
    }

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    open fun play(){

    }

    open fun pause(){

    }

    open fun stop(){

    }

    open fun playPre(){

    }

    open fun playNext(){

    }

    open fun setDataSource(index:Int){

    }

    open fun seekTo(percent:Long){

    }

    open fun getCover():String{
        return ""
    }

    //当前播放的内容id
    open fun getLessonResourceId():String{
        return  ""
    }

    open fun getTitle():String{
        return ""
    }

    //当前播放到第几个
    open fun getIndex():Int{
        return 0
    }

    open fun getTrackId():String{
        return ""
    }

    open fun addIPlayerStatusListener(listener: IPlayerStatusListener){

    }

    open fun removeIPlayerStatusListener(listener: IPlayerStatusListener){

    }

    open fun isPlaying():Boolean{
        return false
    }

    open fun isStop():Boolean{
        return false
    }

    open fun getCurrPos():Long{
        return 0
    }

    open fun setPlayMode(playMode:Int){

    }

    open fun getPlayMode():Int{
        return 0
    }

    open fun getDuration():Long{
        return  0
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_STICKY, a restarted service receives onStartCommand with a null intent, which
        // is why the parameter is nullable.
        return START_STICKY
    }
}
