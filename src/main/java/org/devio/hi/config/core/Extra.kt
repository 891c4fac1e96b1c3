/*
 * Serializable wrapper that holds an optional Config as hiConfig.
 */
package org.devio.hi.config.core

import java.io.Serializable

data class Extra(
    val hiConfig: Config?
):Serializable
