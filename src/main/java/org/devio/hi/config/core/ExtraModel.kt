/*
 * Serializable wrapper that holds an optional Extra, which nests a Config one level deeper.
 */
package org.devio.hi.config.core

import java.io.Serializable

data class ExtraModel(
    val extra: Extra?
) : Serializable
