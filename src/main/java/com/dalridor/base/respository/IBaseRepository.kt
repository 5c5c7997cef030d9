/*
 * Wraps a suspend call that returns a Result into a cold Flow whose upstream runs on
 * Dispatchers.IO. Success data is emitted, and failures reach collectors as flow exceptions: a
 * thrown exception goes through handleException, and an error code becomes a ServerException.
 */
package com.dalridor.base.respository

import com.dalridor.base.bean.EventMessage
import com.dalridor.net.constant.ResultEnum
import com.dalridor.net.entity.Result
import com.dalridor.net.entity.ServerException
import com.dalridor.net.entity.doError
import com.dalridor.net.entity.doSuccess
import com.dalridor.net.handler.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

interface IBaseRepository {

    /** Emits the successful data; a token failure is also broadcast as EventMessage(7). */
    fun <T> flowData(call: suspend () -> Result<T>): Flow<T> {
        // Nothing runs until collection, and each collection invokes call again.
        return flow {
            val result = try {
                call()
            } catch (e: Exception) {
                // The flow ends without emitting and rethrows whatever handleException returns.
                throw e.handleException()
            }
            result.doSuccess {
                emit(it)
            }.doError { code, msg ->
                if (code == ResultEnum.TOKEN_FAILURE.code) {
                    EventBus.getDefault().post(EventMessage(7))
                }
                // The throw follows the optional post, so collectors see the ServerException
                // whether or not the code matched.
                throw ServerException(code, msg)
            }
        }
            .flowOn(Dispatchers.IO)
    }

    /** Like flowData, but a token failure is not broadcast. */
    fun <T> flowDataNotCheckToken(call: suspend () -> Result<T>): Flow<T> {
        return flow {
            val result = try {
                call()
            } catch (e: Exception) {
                throw e.handleException()
            }
            result.doSuccess {
                // The emit stays in the flow builder's coroutine, and flowOn below moves this work
                // to IO.
                emit(it)
            }.doError { code, msg ->
                throw ServerException(code, msg)
            }
        }
            .flowOn(Dispatchers.IO)
    }

}
