/*
 * Persists key-value preferences in two Jetpack DataStore files, "settings" and "user", each
 * holding boolean, string and int entries. Every accessor reaches the stores through the
 * application context from Utils.getApp(), so callers never pass a Context. Writers are suspend
 * functions that run an edit transaction. Readers either return a Flow that emits the current
 * value and then each later change, or block the calling thread until one snapshot is read. A
 * missing key reads as false, an empty string or 0, so absence and a stored default look the same.
 */
package com.dalridor.base.manager

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * 配置存储
 */
class DataStore private constructor() {
    // DataStore 实例
    val Context.settingsDataStore: androidx.datastore.core.DataStore<Preferences> by preferencesDataStore(name = "settings")
    /**
     * Per-user values live in their own file, so clearUserData can wipe them while settings stay
     * intact.
     */
    val Context.userDataStore: androidx.datastore.core.DataStore<Preferences> by preferencesDataStore(name = "user")

    suspend fun putSettingBoolean(key: String, value: Boolean) {
        val preferencesKey = booleanPreferencesKey(key)
        // edit applies the change as one transaction and suspends until the new preferences have
        // been written.
        Utils.getApp().settingsDataStore.edit {
            it[preferencesKey] = value
        }
    }
    
    fun getSettingBoolean(key: String): Flow<Boolean> {
        val preferencesKey = booleanPreferencesKey(key)
        // The default is applied to each emitted snapshot, so collectors see false until the key
        // is first written.
        return Utils.getApp().settingsDataStore.data.map {
            it[preferencesKey] ?: false
        }
    }

    fun getSettingBooleanSync(key: String): Boolean {
        var value = false
        val preferencesKey = booleanPreferencesKey(key)
        // runBlocking holds the current thread until the first snapshot has been read from the
        // store.
        runBlocking {
            // The predicate copies the value out and returns true, so first stops after the first
            // emission.
            Utils.getApp().settingsDataStore.data.first {
                value = it[preferencesKey] ?: false
                true
            }
        }
        return value
    }

    suspend fun putSettingString(key: String, value: String) {
        val preferencesKey = stringPreferencesKey(key)
        Utils.getApp().settingsDataStore.edit {
            it[preferencesKey] = value
        }
    }

    fun getSettingString(key: String): Flow<String> {
        val preferencesKey = stringPreferencesKey(key)
        return Utils.getApp().settingsDataStore.data.map {
            it[preferencesKey] ?: ""
        }
    }

    suspend fun putSettingInt(key: String, value: Int) {
        val preferencesKey = intPreferencesKey(key)
        Utils.getApp().settingsDataStore.edit {
            it[preferencesKey] = value
        }
    }

    fun getSettingInt(key: String): Flow<Int> {
        val preferencesKey = intPreferencesKey(key)
        return Utils.getApp().settingsDataStore.data.map {
            it[preferencesKey] ?: 0
        }
    }

    /**
     * Same blocking single read as getSettingBooleanSync, with an empty string when the key is
     * absent.
     */
    fun getSettingStringSync(key: String): String {
        var value = ""
        val preferencesKey = stringPreferencesKey(key)
        runBlocking {
            Utils.getApp().settingsDataStore.data.first {
                value = it[preferencesKey] ?: ""
                true
            }
        }
        return value
    }

    @Throws(InterruptedException::class)
    fun getSettingIntSync(key: String): Int {
        // Stays 0 only when the key is absent, because the lambda below overwrites it once the
        // first snapshot arrives.
        var value = 0
        val preferencesKey = intPreferencesKey(key)
        runBlocking {
            Utils.getApp().settingsDataStore.data.first {
                value = it[preferencesKey] ?: 0
                true
            }
        }
        return value
    }

    suspend fun putUserBoolean(key: String, value: Boolean) {
        val preferencesKey = booleanPreferencesKey(key)
        Utils.getApp().userDataStore.edit {
            it[preferencesKey] = value
        }
    }

    fun getUserBoolean(key: String): Flow<Boolean> {
        val preferencesKey = booleanPreferencesKey(key)
        return Utils.getApp().userDataStore.data.map {
            it[preferencesKey] ?: false
        }
    }

    @Throws(InterruptedException::class)
    fun getUserBooleanSync(key: String): Boolean {
        var value = false
        val preferencesKey = booleanPreferencesKey(key)
        runBlocking {
            Utils.getApp().userDataStore.data.first {
                value = it[preferencesKey] ?: false
                true
            }
        }
        return value
    }

    /**
     * A String key and an Int key with the same name are distinct preferences keys, so each typed
     * getter only sees values written by its matching setter.
     */
    suspend fun putUserString(key: String, value: String) {
        val preferencesKey = stringPreferencesKey(key)
        Utils.getApp().userDataStore.edit {
            it[preferencesKey] = value
        }
    }

    fun getUserStringSync(key: String): String {
        var value = ""
        val preferencesKey = stringPreferencesKey(key)
        runBlocking {
            Utils.getApp().userDataStore.data.first {
                value = it[preferencesKey] ?: ""
                true
            }
        }
        return value
    }

    fun getUserString(key: String): Flow<String> {
        val preferencesKey = stringPreferencesKey(key)
        return Utils.getApp().userDataStore.data.map {
            it[preferencesKey] ?: ""
        }
    }

    suspend fun putUserInt(key: String, value: Int) {
        val preferencesKey = intPreferencesKey(key)
        Utils.getApp().userDataStore.edit {
            it[preferencesKey] = value
        }
    }

    fun getUserInt(key: String): Flow<Int> {
        val preferencesKey = intPreferencesKey(key)
        return Utils.getApp().userDataStore.data.map {
            it[preferencesKey] ?: 0
        }
    }

    /**
     * Removes every key in the user file in one edit, so Flows from getUserBoolean, getUserString
     * and getUserInt then emit their defaults.
     */
    suspend fun clearUserData() {
        Utils.getApp().userDataStore.edit {
            it.clear()
        }
    }

    companion object {
        @JvmField
        var instance: DataStore = Inner.manager

        fun getInstance() = instance
    }

    private object Inner {
        /**
         * The constructor is private, so this property holds the single instance, created when the
         * companion reads it.
         */
        var manager: DataStore = DataStore()
    }

}
