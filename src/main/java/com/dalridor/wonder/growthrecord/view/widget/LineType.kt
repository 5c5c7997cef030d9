package com.dalridor.wonder.growthrecord.view.widget

import androidx.annotation.IntDef

/**
 * @Description: 折线或曲线
 */
@IntDef(value = [CURVELINE, BROKENLINE])
@Retention(AnnotationRetention.SOURCE)
annotation class LineType
