/*
 * One adapter row, either a header with a text or one SubCategory.
 */
package com.dalridor.knowledge.bean

import com.chad.library.adapter.base.entity.SectionEntity

class SortSectionBean(override val isHeader: Boolean) : SectionEntity {
    var head: String = ""
    var data: SubCategory? = null

}
