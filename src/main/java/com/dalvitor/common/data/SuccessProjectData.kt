/*
 * Serializable data class with one integer id and seven mutable strings, compared by value across
 * all eight properties.
 */
package com.dalvitor.common.data

import java.io.Serializable

data class SuccessProjectData(
    var id:Int,
    var cover:String,
    var title:String,
    var need:String,
    var success:String,
    var industry:String,
    var area:String,
    var tag:String
):Serializable
