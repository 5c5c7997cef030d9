package com.dalridor.base.constant

/**
 * 功能描述：event()的code值
 */
object EventCode {

    /**
     * 登录成功之后，需要后台处理的事件
     */
    const val LOGIN_SUCCESS = 0x0001

    /**
     * 保存或修改宝贝信息接口成功
     */
    const val SAVE_OR_UPDATE_BABY_SUCCESS = 0x0002

    /**
     * 保存或修改用户信息接口成功
     */
    const val UPDATE_USER_SUCCESS = 0x0003

    /**
     * 登录退出，需要后台清除的用户数据
     */
    const val REFRESH_USER_INFO = 0x0004

    /**
     * 账号token失效，被他人登录或修改过密码
     */
    const val LOGOUT = 0x0005

    /**
     * 重置密成功
     */
    const val RESET_PWD_SUCCESS = 0x0006

    /**
     * 更新SystemItemAdapter中的课程状态
     */
    const val NOTICE_STATE_UPDATE = 0x301

    /**
     * 打开其它宝贝客户端跳过来的事件
     */
    const val ISOPEN = 0x0205

    /**
     * token 过期
     */
    const val TOKEN_TIMEOUT = 0x0007


    /**
     * Main tab switches use the 0x4xx block; keep new tab codes there so they never collide with
     * other groups.
     */
    const val MAIN_HOME_PAGE = 0x401           //跳转到首页
    const val MAIN_COURSE_PAGE = 0x402           //跳转去课程页面
    const val MAIN_MINE_PAGE = 0x403           //跳转到我的页面
    const val MAIN_RESOURCE_PAGE = 0x404           //跳转到资源页面
    const val MAIN_GROWTH_RECORD_PAGE = 0x405           //跳转到成长记录tab

    /**
     * 订单相关
     */
    const val ORDER_CANCEL = 0x0101 // 取消订单
    const val ORDER_DEL = 0x0102 // 删除订单
    const val ORDER_BIND_BABY_SUCCESS = 0x0103 // 待绑定
    const val ORDER_BIND_SUCCESS = 0x0104 // 待绑定
    const val ORDER_BIND_ADDRESS = 0x0105 // 地址绑定课程
    /**
     * The order and gift-card codes share the 0x01xx block from 0x0101 to 0x010B, so the next free
     * order code is 0x010C.
     */
    const val REFRESH_ORDER = 0x010B // 订单页刷新

    /**
     * 赠卡相关
     */
    const val REWARD_GIFT_SUCCESS = 0x010A // 赠卡成功

    /**
     * 赠客相关
     */
    const val GIFT_CARD_RESULT = 0x0106 // 是否是赠客单生成后进入的1步骤的Activity
    /**
     * The gift-card step codes sit inside the order block, between the order codes.
     */
    const val GIFT_CARD_STEP_TWO = 0x0107 // 跳转到赠卡的2步骤Activity
    const val GIFT_CARD_STEP_THREE = 0x0108 // 跳转到赠卡的3步骤Activity
    const val GIFT_CARD_ORDER_ID = 0x0109 // 在地址选择页面将订单ID存入event()中

    /**
     * 地址相关
     */
    const val SELECT_ADDRESS = 0x0601 // 跳转到选择地址页面
    const val SAVE_ADDRESS_SUCCESS = 0x0602 // 保存地址成功
    const val DEL_CURR_ADDRESS = 0x0603 // 地址删除
    /**
     * Coupon codes form their own 0x07xx block.
     */
    const val UNUSE_COUPON_COUNT = 0x0701 // 未使用优惠券数量
    const val USED_COUPON_COUNT = 0x0702 // 已使用优惠券数量
    const val EXPPIRES_COUPON_COUNT = 0x0703 // 选择优惠券返回数量,刷新数量
    const val SAELECT_COUPON = 0x0704 // 选择优惠券返回数量,刷新数量

    /**
     * 支付
     */
    const val PAY_SUCCESS = 0x0501 // 支付成功
    const val PAY_FAIL = 0x0502 // 支付失败
    const val PAY_CANCEL = 0x0503 // 支付取消

    /**
     * 网页浏览任务倒计时控制
     */
    const val BROWSER_TIME = 0x0804

    /**
     * 控制播放列表
     */
    const val RANDOM_PLAY = 0x0801  // 随机播放(销毁服务 重建播放器)
    /**
     * The player controls use 0x0801 to 0x0803, and BROWSER_TIME above holds 0x0804, so the next
     * free code here is 0x0805.
     */
    const val PLAY_INDEX = 0x0802   // 定位当前播放的item
    const val REFRESH_COLLECTION = 0x0803   //刷新分享

    /**
     * 专家视频
     */
    const val REFRESH_EXPERT_VIDEO = 0x0207 // 专家解读视频刷新,得分

    //课程
    const val REFRESH_ABILITY_TAGS = 0x0209 // 完成八大能力评价后刷新
    /**
     * The course codes are listed out of numeric order. ISOPEN already holds 0x0205, so check the
     * whole 0x02xx range before adding one.
     */
    const val REFRESH_EXPERIENCE_COURSE = 0x0201 // 完成八大能力评价后刷新
    const val REFRESH_ALL_COURSE = 0x0212 // 刷新所有列表
    const val REFRESH_COURSE_APPRAISE = 0x0210 // 提交课程评价
    const val REFRESH_COURSE_SIGN = 0x0215 // 课程签到
    const val REFRESH_LECTURE_EXPERIENCE_BOX = 0x0213 // 刷新音乐星球体验课&播放器
    const val REFRESH_LECTURE_SYSTEM_COURSE = 0x0214 // 刷新音乐星球主系列课
    const val REFRESH_SPECIAL_COURSE = 0x0211 // 专项课加密课刷新
    const val REFRESH_SYSTEM_AUXILIARY_COURSE = 0x0203 // 系统能力主干课刷新
    const val RELOAD_SYSTEM_COURSE = 0x0208 // 系统能力课成功后刷新数据
    const val REFRESH_SYSTEM_BOX = 0x0204 // 系统能力播放器刷新
    const val REFRESH_SYSTEM_INTRO = 0x0206 // 能力课结营礼刷新
    const val REFRESH_SYSTEM_MAIN_COURSE = 0x0202 // 完成八大能力评价后刷新

    //成长记录
    const val GROWTHRECORD_RELEASE_SUCCESS = 0x0C01 // 发布成功
    /**
     * GROWTH_RECORD_REFRESH below uses 0x0A01, not 0x0Cxx.
     */
    const val GROWTHRECORD_SAVE_HW_SUCCESS = 0x0C02 // 发布成功
    const val GROWTHRECORD_FINISH_RELEASE = 0x0C03 // 完成发布
    const val GROWTH_RECORD_REFRESH = 0x0A01 // 刷新成长记录
    const val DOWNLOAD_PROGRESS = 0x0901 // 下载中
    const val DOWNLOAD_FAIL = 0x0902 // 下载失败
    const val DOWNLOAD_SUCCESS = 0x0903 // 下载成功

    /**
     * This continues the download block 0x0901 to 0x0903.
     */
    const val INSTALL_FAIL = 0x0904 // 安装失败

    /**
     * 活动
     */
    const val REFRESH_ACTIVE_DETAIL = 0x0B01  // 刷新活动详情
    const val ACTIVE_POSTERS_POSITION = 0x0B02  // 海报定位
}
