/*
 * Serializable config record; CacheManager caches it only while its mutable content map is
 * non-null.
 */
package org.devio.hi.config.core

import java.io.Serializable

data class Config(
    val id: String,
    val namespace: String,
    val version: String,
    val createTime: String,
    val jsonUrl: String,
    val originalUrl: String,
    var content: Map<String, Any>?
) : Serializable
