package com.dalridor.host

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import java.net.URLConnection

/**
 * The media store as a device's takes an insert: any MIME type of the collection's kind, a wildcard
 * one too (utilcode's save to the album gives "image/" and a star), which the store files under the
 * type the display name's extension tells. Robolectric's own store, which keeps the rows and the files, takes only
 * whole types; this one resolves the wildcard and hands everything on to it.
 */
class MediaStoreProvider(private val store: ContentProvider) : ContentProvider() {
    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val type = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        if (type != null && type.endsWith("/*") && name != null) {
            URLConnection.guessContentTypeFromName(name.lowercase())?.takeIf { it.startsWith(type.dropLast(1)) }
                ?.let { values.put(MediaStore.MediaColumns.MIME_TYPE, it) }
        }
        return store.insert(uri, values)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
        store.query(uri, projection, selection, selectionArgs, sortOrder)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) =
        store.update(uri, values, selection, selectionArgs)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = store.delete(uri, selection, selectionArgs)

    override fun getType(uri: Uri) = store.getType(uri)

    override fun openFile(uri: Uri, mode: String) = store.openFile(uri, mode)
}
