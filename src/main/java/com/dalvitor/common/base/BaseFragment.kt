/*
 * Base fragment that inflates the layout id a subclass returns. Once the view exists, it runs four
 * setup hooks in a fixed order. Subclasses must supply getLayoutId and initView; the other three
 * hooks do nothing by default.
 */
package com.dalvitor.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment基类: 布局由getLayoutId()给出, 视图建好并加入容器后依次调用
 * initView → initData → initLiveDataBus → setListener (与BaseActivity相同的顺序)
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initData() {

    }

    open fun initLiveDataBus() {

    }

    open fun setListener() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Adding it here too would give the view two parents.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned, so initView can find views, and each later hook
        // can use what the earlier ones set up. The hooks run again whenever the view is
        // recreated.
        initView()
        initData()
        initLiveDataBus()
        setListener()
    }
}
