/*
 * Base for the app's screens. onCreate sets a light status bar, inflates the subclass layout
 * unless getLayoutId returns -1, and then runs the subclass hooks in a fixed order. A
 * ProgressLoading dialog is created on first use and shared by showDialogLoading and
 * hideDialogLoading, and onDestroy dismisses it. A back press at the task root sends the task to
 * the background instead of finishing the screen.
 */
package com.dalvitor.common.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.dalvitor.common.view.ProgressLoading
import com.wuhenzhizao.titlebar.utils.KeyboardConflictCompat

abstract class BaseActivity : AppCompatActivity() {

    private var mProgressLoading: ProgressLoading? = null
    private lateinit var mInflater: LayoutInflater
    abstract fun initData()

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initIntent() {

    }

    open fun initLiveDataBus() {

    }

    open fun setListener() {

    }

    open fun initOperate() {

    }

    open fun setComplete() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TAG lives in the companion, so one value is shared by all subclasses and holds the
        // simple name of the most recently created activity.
        TAG = this.javaClass.simpleName
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        val layoutId = getLayoutId()
        // Returning -1 skips setContentView here, but the hooks below still run.
        if (layoutId != -1) {
            mInflater = LayoutInflater.from(this)
            // With a null root, the layout params on the layout's root element are not resolved
            // against a parent.
            setContentView(mInflater.inflate(layoutId, null))
        }

        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        // initIntent comes first so every later hook can read the extras, setListener comes once
        // the views exist, and setComplete last, after the whole setup.
        initIntent()
        initOperate()
        initView()
        initData()
        initLiveDataBus()
        setListener()
        setComplete()
    }

    override fun onDestroy() {
        mProgressLoading?.dismiss()
        // Cleared so that a later showDialogLoading builds a fresh dialog and does not reuse the
        // dismissed one.
        mProgressLoading = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // At the root, finishing would end the task, so it is only moved back and the screen stays
        // alive.
        if (isTaskRoot) {
            moveTaskToBack(false)
        } else {
            super.onBackPressed()
        }
    }

    protected fun showDialogLoading() {
        if (mProgressLoading == null) mProgressLoading = ProgressLoading(this)
        // A dialog is shown only while the activity can still host a window, which avoids showing
        // it on a finishing screen.
        if (!isFinishing && !isDestroyed) mProgressLoading?.showLoading()
    }

    protected fun hideDialogLoading() {
        mProgressLoading?.hideLoading()
    }

    /**
     * 绑定软键盘监听,使用KeyboardConflictCompat
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        KeyboardConflictCompat.assistWindow(window)
    }

    companion object {
        private var TAG = "BaseActivity"
    }


}//end Class
