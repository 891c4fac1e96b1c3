/*
 * Holds six mutable text fields as one Serializable value with data class equality.
 */
package com.dalvitor.common.data

import java.io.Serializable

data class CyData(
    var title: String,
    var img: String,
    var jine: String,
    var hangye: String,
    var renqun: String,
    var content: String
) : Serializable
