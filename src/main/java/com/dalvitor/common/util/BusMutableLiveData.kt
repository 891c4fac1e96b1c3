/*
 * Counts setValue calls and wraps each observer so it skips any value set before it registered.
 */
package com.dalvitor.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveDataBus的LiveData: 不粘性, 观察者只收到它注册之后发出的事件
 */
class BusMutableLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // E.g. version is 3 here: the replay of the stored value when the owner becomes active
        // still sees 3 and is dropped; the next setValue makes it 4, and that value is delivered.
        val startVersion = version
        super.observe(owner, Observer<T> { if (version != startVersion) observer.onChanged(it) })
    }
}
