/*
 * Callback that receives a configuration's key-value map on update.
 */
package org.devio.hi.config.core

interface ConfigListener {
    fun onConfigUpdate(configMap: Map<String, Any>)
}
