/*
 * Serializable data class of four mutable strings, whose equality, hashing and copy are generated
 * from them.
 */
package com.dalvitor.common.data

import java.io.Serializable

data class ProjectSchoolData(
    var title: String,
    var time: String,
    var cover:String,
    var content:String
):Serializable
