/*
 * Holds one area node, nested through children, and supplies its name as the picker text.
 */
package com.dalridor.logistics.bean

import com.contrarywind.interfaces.IPickerViewData

import java.util.ArrayList

class AreaBean : IPickerViewData {
    var cityAreaId: Int? = null
    var name: String? = null
    var id: Int? = null
    var children: ArrayList<AreaBean>? = null
    var parentId: Int? = null
    var fullName: String? = null
    var cityLevel: Int? = null
    var pinYin: String? = null
    var standardCityName: String? = null
    var standardPinYin: String? = null
    override fun getPickerViewText(): String {
        // A null name shows as an empty string.
        return name.orEmpty()
    }
}
