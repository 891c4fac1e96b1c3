/*
 * Mutable Serializable record of an integer id and three strings.
 */
package com.dalvitor.common.data

import java.io.Serializable

data class NewsData(
    var id: Int,
    var title: String,
    var content: String,
    var time: String
) : Serializable
