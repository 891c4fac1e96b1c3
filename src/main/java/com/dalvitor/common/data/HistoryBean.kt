/*
 * Mutable Serializable record of an integer id, a title and three further integers.
 */
package com.dalvitor.common.data

import java.io.Serializable

data class HistoryBean(
    var id: Int,
    var title: String,
    var finishTopic: Int,
    var allTopic: Int,
    var people: Int
) : Serializable
