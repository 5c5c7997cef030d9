/*
 * Resolves a module's service interface to a live provider object through ARouter. Each supported
 * interface class maps to a fixed ServicePath route. That route is built and navigated, and the
 * result is handed back typed as the requested interface. Interfaces with no mapping, such as
 * ITuringService, give null without touching ARouter. The caller must check for null, and must be
 * ready for a RuntimeException when a mapped route navigates to nothing.
 */
package com.dalridor.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.IGrowthRecordService
import com.dalridor.service.inf.IHomeService
import com.dalridor.service.inf.IKnowledgeService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.IMallService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IOrderService
import com.dalridor.service.inf.IResourceService
import com.dalridor.service.inf.IRobotService

import kotlin.reflect.KClass

class ServiceFactory {
    companion object{
        /**
         * The same lookup with the interface given as a type argument.
         */
        inline fun <reified T : IProvider> service(): T? = service(T::class)

        /**
         * For example, IHomeService::class selects "/home/service". ARouter's navigation() on that
         * path returns the registered object, and that object comes back cast to IHomeService.
         */
        fun <T : IProvider> service(clazz: KClass<T>): T? {
            // The when compares KClass values for equality, so only these exact interface classes
            // match. Subtypes or implementation classes fall through to else and yield null.
            val fragmentName =
             when (clazz) {
                 IMainService::class -> ServicePath.MAIN_SERVER
                 IHomeService::class -> ServicePath.HOME_SERVER
                 ICourseService::class -> ServicePath.COURSE_SERVER
                 IMineService::class -> ServicePath.MINE_SERVER
                 ILoginService::class -> ServicePath.LOGIN_SERVER
                 IOrderService::class -> ServicePath.ORDER_SERVER
                 ILogisticsService::class -> ServicePath.LOGISTICS_SERVER
                 INoticeService::class -> ServicePath.NOTICE_SERVER
                 IResourceService::class -> ServicePath.RESOURCE_SERVER
                 IRobotService::class -> ServicePath.ROBOT_SERVER
                 IMallService::class -> ServicePath.MALL_SERVER
                 IGrowthRecordService::class -> ServicePath.GROWTH_RECORD_SERVER
                 IKnowledgeService::class -> ServicePath.KNOWLEDGE_SERVER

                 else -> null
             }

            // A null path skips the let block and reaches the elvis, which returns null.
            fragmentName?.let{
                val navigation = ARouter.getInstance().build(fragmentName).navigation()
                 // A mapped path whose navigation produces null is treated as a setup error and
                 // throws, rather than returning null like an unmapped interface.
                 if(navigation == null){
                     throw RuntimeException("Please check the correct path !!!")
                 }else{
                     // Only IProvider is checked here, not T itself. If the object at the path
                     // implements a different interface, the mismatch surfaces later where the
                     // caller uses it as T.
                     if(navigation is IProvider) {
                         @Suppress("UNCHECKED_CAST")
                         return navigation as T
                     }else{
                        // The path resolved to something that is not an IProvider, so the caller
                        // sees null, as with an unmapped interface.
                        return null
                     }
                 }
            }?: return null
        }
    }
}
