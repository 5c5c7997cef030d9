package com.dalridor.mall.bean

// Goods List Item Bean

data class GoodsInfoItemBean(
    val actualSales:Int,//实际销量
    val currentPrice:Int,//当前售价
    val goodsQuality:Int,//商品数量
    val goodsSkuCover:String,//商品封面图
    val goodsSkuName:String,//商品名称
    val id:String,
    val initSales:Int,//初始销量
    val monthAgeId:String,//月龄id
    val sourcePrice:Int,//原价
    val upperCount:Int,//上架成员数量
    val summary: String
)
