package com.dalvitor.common.util

import androidx.lifecycle.MutableLiveData

/**
 * LiveDataBus 的每个通道
 */
class BusMutableLiveData<T> : MutableLiveData<T>()
