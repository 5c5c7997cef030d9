package com.dalridor.service.inf

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Order service via ORDER_SERVER. The create methods for system, quality, piano, special and
 * experience orders share one signature, so callers choose the course kind by which method they
 * call.
 */
interface IOrderService : IProvider {
    fun order()
    fun orderDetail(orderId: Long)
    fun coupon()
    fun bindOrder()
    fun unbindOrder()

    /**
     *
     * @param goodsType 1系统课程 2 优质课程
     * @param id  monthAgeId（月龄id） 或者 appGoodsId(商品id/课程包id)
     * @param monthAgeId 月龄id
     */
    fun createSystemOrder(goodsType: Int,id: Long, monthAgeId: Long)

    /**
     * @param goodsType 1系统课程 2 优质课程
     * @param id  monthAgeId（月龄id） 或者 appGoodsId(商品id/课程包id)
     * @param monthAgeId 月龄id
     */
    fun createQualityOrder(goodsType: Int,id: Long, monthAgeId: Long)

    /**
     * @param goodsType 1系统课程 2 优质课程
     * @param id  monthAgeId（月龄id） 或者 appGoodsId(商品id/课程包id)
     * @param monthAgeId 月龄id
     */
    fun createPianoOrder(goodsType: Int,id: Long,monthAgeId: Long)

    /**
     * @param goodsType 1系统课程 2 优质课程
     * @param id  monthAgeId（月龄id） 或者 appGoodsId(商品id/课程包id)
     * @param monthAgeId 月龄id
     */
    fun createSpecialOrder(goodsType: Int,id: Long,monthAgeId: Long)

    /**
     * 创建早赞课， 其他等课程的体验课
     */
    fun createExperienceOrder(goodsType: Int, id: Long, monthAgeId: Long)

    /**
     * 巡展礼遇创建订单
     */
    fun createRewardOrder(receiveJsonStr:String)

    /**
     * 兑换中心
     */
    fun exchangeCenter()

    /**
     * 商品下单
     */
    fun createGoodsOrder(id:Long)
}
