/*
 * Adds no members; it only subclasses UserInfo.BabyInfo under this package.
 */
package com.dalridor.mine.bean

import com.dalridor.bean.entity.UserInfo

class MineBabyInfoBean : UserInfo.BabyInfo()
