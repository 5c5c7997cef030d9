/*
 * Keeps boolean and string settings in one Preferences DataStore file named "net", reached through
 * the application from Utils.getApp(). Writers suspend while one key is edited; readers either
 * return a Flow that re-emits on every change or block for the first stored snapshot, reading
 * absent keys as false or empty string.
 */
package com.dalridor.net.manager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import android.content.Context

class NetDataStore private constructor() {
    companion object {
        /**
         * Points at the single object built by Inner through the private constructor.
         */
        var instance: NetDataStore = Inner.manager
    }

    private object Inner {
        var manager = NetDataStore()
    }

    /**
     * The delegate keeps one DataStore for the "net" file; as a member extension it is only usable
     * inside this class.
     */
    val Context.netDataStore: DataStore<Preferences> by preferencesDataStore("net")

    /**
     * 写入Boolean
     */
    suspend fun putSettingBoolean(key: String, value: Boolean) {
        val k = booleanPreferencesKey(key)
        // edit applies the change atomically and resumes once it is persisted.
        Utils.getApp().netDataStore.edit { it[k] = value }
    }

    /**
     * 异步获取Boolean
     */
    fun getSettingBoolean(key: String): Flow<Boolean> {
        val k = booleanPreferencesKey(key)
        val it = Utils.getApp().netDataStore.data
        return it.map { it[k] ?: false }
    }

    /**
     * 同步获取Boolean
     */
    fun getSettingBooleanSync(key: String): Boolean {
        var result = false
        val k = booleanPreferencesKey(key)
        // Blocks the calling thread until DataStore yields its first snapshot; the predicate
        // returns true so first stops there, leaving the value in result.
        runBlocking {
            Utils.getApp().netDataStore.data.first {
                result = it[k] ?: false
                true
            }
        }
        return result
    }

    /**
     * 写入String
     */
    suspend fun putSettingString(key: String, value: String) {
        val k = stringPreferencesKey(key)
        Utils.getApp().netDataStore.edit { it[k] = value }
    }

    /**
     * 异步获取String
     */
    fun getSettingString(key: String): Flow<String> {
        val k = stringPreferencesKey(key)
        val it = Utils.getApp().netDataStore.data
        return it.map { it[k] ?: "" }
    }

    /**
     * 同步读取String
     */
    fun getSettingStringSync(key: String): String {
        var result = ""
        val k = stringPreferencesKey(key)
        runBlocking {
            Utils.getApp().netDataStore.data.first {
                // An absent key gives "", so a stored empty value and no value read alike.
                result = it[k] ?: ""
                true
            }
        }
        return result
    }

}
