/*
 * Mutable skin configuration: a version plus a list of Data entries, each with tab bar text
 * colours, a TableBar list of selected and unselected icons, and an optional Home section of
 * backgrounds and button colours.
 */
package com.dalridor.bean.entity

class SkinBean {
    var version = 0
    var list: List<Data> = ArrayList()

    class Data {
        // Starts at 2, not 0.
        var resourceSize = 2
        var tableBarTextColorSelect: String = ""
        var tableBarTextColorUnselect: String = ""
        var tableBarIconList: List<TableBar> = ArrayList()

        // Stays null until assigned, so readers must handle a missing Home section.
        var home: Home? = null


        class TableBar {
            var selectIcon: String = ""
            var unselectIcon: String = ""
        }

        class Home {
            var evaluationBackground: String = ""//测评
            var knowledgeBackground: String = ""
            var tiyankeBackground: String = ""//体验课
            var campBackground: String = ""//营地

            /**
             * Light and dark variants of button text and background colours are separate strings.
             */
            var modelButtonTextColorLight: String = ""
            var modelButtonTextColorDark: String = ""
            var modelButtonBackgroundColorLight: String = ""
            var modelButtonBackgroundColorDark: String = ""

        }
    }
}
