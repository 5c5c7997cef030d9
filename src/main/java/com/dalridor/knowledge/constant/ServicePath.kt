/*
 * Holds a route path constant used to reach the knowledge home page.
 */
package com.dalridor.knowledge.constant

object ServicePath {

    const val KNOWLEDGE_HOME = "/knowledge/home"
}
