/*
 * Drives a report-sharing screen: it saves a share record for a report, requests a QR code for
 * that share, and separately loads a report's details. A successful saveSharingReport passes the
 * returned share id straight into createVipSpokesmanQrCode, whose response body reaches observers
 * as an InputStream through stream. getAssessReportDetail publishes a single detail entry through
 * field. Each request shows loading when it starts, then dismisses it on success or failure, and
 * failures toast the error message.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.home.bean.AssessReportDetailBean
import com.dalridor.home.bean.CreateQRCodeParam
import com.dalridor.home.repository.HomeRepository
import java.io.InputStream
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShareReportViewModel : BaseViewModel() {

    val repository by lazy {
        HomeRepository()
    }

    /**
     * Observers receive the QR code response as a byte stream.
     */
    val stream by lazy {
        MutableLiveData<InputStream>()
    }

    val field by lazy {
        MutableLiveData<AssessReportDetailBean.AssessReportDetail>()
    }

    fun saveSharingReport(reportId: String) {
        viewModelScope.launch {
            val map = hashMapOf(
                "assessReportId" to reportId, "mode" to "1"
            )
            repository.saveSharingReport(map)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A null share id becomes an empty string, so the QR request is still sent.
                    createVipSpokesmanQrCode(it ?: "", reportId)
                }
        }
    }

    fun createVipSpokesmanQrCode(reportShareId: String, reportId: String) {
        viewModelScope.launch {
            val data = CreateQRCodeParam.Data()
            data.reportShareId = reportShareId
            data.reportId = reportId
            // The QR payload carries the share id and the report id, along with the page path to
            // open.
            val param = CreateQRCodeParam(
                "YOUR_MINI_PROGRAM_APP_ID", data,
                "pages/growthEvaluation/reportDetail/reportDetail"
            )
            repository.createVipSpokesmanQrCode(param)
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                    ToastUtils.showShort(it.message)
                }
                .collect {
                    dismissLoading()
                    stream.value = it.byteStream()
                }
        }

    }

    fun getAssessReportDetail(reportId: String) {
        viewModelScope.launch {
            repository.getAssessReportDetail(reportId)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect { data ->
                    dismissLoading()
                    // keep the detail with the highest score
                    var assessReportDetail: AssessReportDetailBean.AssessReportDetail? = null
                    data?.assessReportDetailList?.forEach {
                        // Strict greater-than keeps the first entry on ties: scores 3, 7, 7, 5
                        // pick the first 7.
                        if (ObjectUtils.isEmpty(assessReportDetail) || it.score > assessReportDetail!!.score){
                            assessReportDetail = it
                        }
                    }
                    // An empty or missing list publishes null.
                    field.value = assessReportDetail
                }
        }
    }

}
