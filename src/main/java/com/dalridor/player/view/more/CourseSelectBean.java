/*
 * Pairs one course item with a flag marking it as selected.
 */
package com.dalridor.player.view.more;

import com.dalridor.bean.entity.CoursePlayBean;

class CourseSelectBean {
    CoursePlayBean coursePlay;
    boolean select;

}
