package com.dalridor.wonder.growthrecord.view.widget

const val CURVELINE = 1 //曲线

const val BROKENLINE = 2 //折线
