package com.dalridor.host

import dalvik.system.DexFile
import java.io.File
import java.util.Collections
import java.util.Enumeration
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part of ARouter's start: on a device ARouter finds the route tables that kapt made by
 * reading the APK's dex files; here there are none, so every "dex file" lists the route classes
 * found on the class path instead.
 */
@Implements(DexFile::class)
class ShadowDexFile {

    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> = Collections.enumeration(routeClasses())

    @Implementation
    protected fun close() {
    }

    private fun routeClasses(): List<String> {
        val pkg = "com.alibaba.android.arouter.routes"
        return javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).list()?.toList() ?: emptyList() }
            .filter { it.endsWith(".class") }
            .map { "$pkg.${it.removeSuffix(".class")}" }
    }
}
