/*
 * Keeps one shared map from string keys to LiveData channels, so components can post and observe
 * events by key. get returns the single instance, created on first use.
 */
package com.dalvitor.common.util

import androidx.lifecycle.MutableLiveData

class LiveDataBus private constructor() {
    private val bus: MutableMap<String, MutableLiveData<Any>>

    init {
        bus = HashMap()
    }

    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        if (!bus.containsKey(key)) {
            bus[key] = BusMutableLiveData()
        }
        return bus[key] as MutableLiveData<T>
    }

    private object SingletonHolder {
        internal val LIVE_DATA_BUS = LiveDataBus()
    }

    companion object {

        fun get(): LiveDataBus {
            return SingletonHolder.LIVE_DATA_BUS
        }
    }
}
