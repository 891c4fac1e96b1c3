/*
 * Seven mutable string fields kept as one Serializable value; copy() and equality cover all seven.
 */
package com.dalvitor.common.data

import java.io.Serializable

data class LiveDataInfo(
    var title: String,
    var time: String,
    var pople: String,
    var ivAvatar1: String,
    var ivAvatar2: String,
    var teacher1: String,
    var teacher2: String
) : Serializable
