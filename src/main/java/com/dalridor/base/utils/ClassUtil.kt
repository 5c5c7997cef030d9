/*
 * Finds by reflection the view model or repository class that a subclass names as a type argument
 * of its direct generic superclass.
 */
package com.dalridor.base.utils

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

object ClassUtil {
    fun <T> getViewModel(obj: Any): Class<T>? = getGenericClass(obj::class.java, BaseViewModel::class.java)
    fun <T> getModel(obj: Any): Class<T>? = getGenericClass(obj::class.java, IBaseRepository::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <T> getGenericClass(klass: Class<*>, filterClass: Class<*>): Class<T>? {
        val type = klass.genericSuperclass
        if (type is ParameterizedType) {
            // For class A : BaseActivity<ABinding, AViewModel>, the arguments are ABinding and
            // AViewModel, and the first one assignable to the filter, AViewModel, is returned; no
            // match, or a superclass without type arguments, gives null.
            for (t in type.actualTypeArguments) {
                val clazz = t as Class<*>
                if (filterClass.isAssignableFrom(clazz)) {
                    return t as Class<T>
                }
            }
        }
        return null
    }
}
