/*
 * Mutable Serializable record holding a video's title, time, cover, url and content strings.
 */
package com.dalvitor.common.data

import java.io.Serializable

data class VideoData(var title:String,
                     var time:String,
                     var cover:String,
                     var url:String,
                     var content:String):Serializable
