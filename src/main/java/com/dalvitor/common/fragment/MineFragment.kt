/*
 * Profile screen that shows the current user, the cache size and links to settings pages. initView
 * creates the DAO and the shared loading dialog, and initData fills in the cache size and user
 * state. LiveDataBus observers refresh that state after cache clearing, login or profile edits.
 * updateUser reads the stored user id and looks it up through greenDAO, and a missing row switches
 * the view to the logged-out layout. Delayed dismissals, the update check and logout all run on
 * mHandler, whose pending tasks are dropped in onDestroyView.
 */
package com.dalvitor.common.fragment

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.crush.greendao.UserDataDao
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.dalvitor.common.R
import com.dalvitor.common.base.BaseFragment
import com.dalvitor.common.base.BaseWebActivity
import com.dalvitor.common.data.UserData
import com.dalvitor.common.manager.ThirdLibManager
import com.dalvitor.common.param.SPKeys
import com.dalvitor.common.user.activity.FeedbackActivity
import com.dalvitor.common.util.ARouterUtil
import com.dalvitor.common.util.Const
import com.dalvitor.common.util.FileUtil
import com.dalvitor.common.util.LiveDataBus
import com.dalvitor.common.util.LiveDataBusKeys
import com.dalvitor.common.util.SPUtils
import com.dalvitor.common.util.image.GlideImageLoader
import com.dalvitor.common.view.RoundCornerImageView2
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class MineFragment : BaseFragment() {

    /**
     * One dialog is shared by cache clearing, the update check and logout: a click shows it and a
     * later observer or handler task dismisses it.
     */
    internal var loadingDialog: QMUITipDialog? = null

    /**
     * Null means logged out; the login button branches on this, so it must be reloaded through
     * updateUser after any change of login state.
     */
    internal var mUserData: UserData? = null

    private var mDao: UserDataDao? = null

    // 延时任务都放在这里, 视图销毁时一并取消
    private val mHandler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Runs once the view exists, since it calls requireView; tv_dengji stays hidden until
     * updateUser finds a user.
     */
    override fun initView() {
        mDao = ThirdLibManager.getGreenDaoSession().userDataDao
        loadingDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
        requireView().findViewById<TextView>(R.id.tv_dengji).visibility=View.GONE
    }

    override fun initData() {
        // The cache size comes first, then the user lookup; both write into the inflated view.
        setCacheSize()
        updateUser()
    }

    override fun initLiveDataBus() {

        // Second half of the clear-cache flow: the clClear click shows loadingDialog and starts
        // clearing, and this event dismisses it, re-reads the size and flashes a success tip.
        LiveDataBus.get().with(LiveDataBusKeys.KEY_CLEAR_CACHE_SUCCESS, Boolean::class.java)
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(aBoolean: Boolean?) {
                    if (loadingDialog != null) {
                        loadingDialog!!.dismiss()
                    }
                    setCacheSize()
                    val tipDialog = QMUITipDialog.Builder(context)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("清理成功")
                        .create()
                    tipDialog.show()
                    // Posting the dismissal on mHandler lets onDestroyView cancel it if the view
                    // goes away within 800 ms.
                    mHandler.postDelayed(Runnable { tipDialog.dismiss() }, 800)
                }
            })

        // Both login and profile edits only require re-reading the stored user.
        LiveDataBus.get().with(LiveDataBusKeys.LOGIN_SUCCESS, Boolean::class.java)
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(aBoolean: Boolean?) {
                    updateUser()
                }
            })

        LiveDataBus.get().with(LiveDataBusKeys.EDIT_USERINFO, Boolean::class.java)
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(aBoolean: Boolean?) {
                    updateUser()
                }
            })
    }

    internal fun updateUser() {
        // After logout this key holds 0L, so the lookup normally finds no row and the logged-out
        // branch runs.
        val id: Long=SPUtils.getLong(requireContext(), SPKeys.getUserInfoKey(requireContext()))

        // If mDao is still null, the whole chain yields null and the logged-out UI is shown.
        mUserData = mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(id))?.unique()


        if (mUserData == null) {
            requireView().findViewById<QMUIRoundButton>(R.id.btnLogin).text = "登录/注册"
            requireView().findViewById<RoundCornerImageView2>(R.id.ivAvatar).setImageResource(R.mipmap.logo)
            requireView().findViewById<TextView>(R.id.tvName).text = "未登录"
            requireView().findViewById<TextView>(R.id.tv_dengji).visibility=View.GONE
        } else {
            requireView().findViewById<QMUIRoundButton>(R.id.btnLogin).text = "退出登录"

            requireView().findViewById<RoundCornerImageView2>(R.id.ivAvatar).let {
                // Throws if a logged-in user has a null portrait.
                GlideImageLoader.create(it).loadCirclePortrait(mUserData?.portrait!!)
            }

            requireView().findViewById<TextView>(R.id.tvName).text = mUserData?.userName
            requireView().findViewById<TextView>(R.id.tv_dengji).visibility=View.VISIBLE
        }
    }

    override fun setListener() {
        // The two policy rows open bundled asset HTML in BaseWebActivity, passed through the "url"
        // extra.
        requireView().findViewById<ConstraintLayout>(R.id.clFeedback2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent=Intent(activity, BaseWebActivity::class.java)
                intent.putExtra("url", "file:///android_asset/privacy_policy.html")
                startActivity(intent)
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.clFeedback22).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent=Intent(activity, BaseWebActivity::class.java)
                intent.putExtra("url", "file:///android_asset/user_agreement.html")
                startActivity(intent)
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.clFeedback).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(context, FeedbackActivity::class.java))
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.clClear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadingDialog?.show()
                // The loading dialog stays up until the KEY_CLEAR_CACHE_SUCCESS observer dismisses
                // it.
                FileUtil.clearImageAllCache(requireContext())
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.clUpdate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // No request is made: after Const.COMMON_DELAYED the dialog closes and an
                // up-to-date tip shows for 800 ms.
                loadingDialog?.show()
                mHandler.postDelayed(Runnable {

                    if (loadingDialog != null) {
                        loadingDialog!!.dismiss()
                    }

                   val tipDialog: QMUITipDialog=QMUITipDialog.Builder(context)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("已是最新版本")
                        .create()
                    tipDialog.show()
                    mHandler.postDelayed(Runnable { tipDialog.dismiss() }, 800)

                }, Const.COMMON_DELAYED)


            }
        })

        requireView().findViewById<QMUIRoundButton>(R.id.btnLogin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null mUserData sends the user to login; otherwise the click logs out after a
                // delay.
                if (mUserData == null) {
                    ARouterUtil.toScrollLoginActivity()
                } else {
                    loadingDialog?.show()
                    mHandler.postDelayed(Runnable {
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }
                        AppToastMgr.shortToast(requireContext(), "退出登录")
                        // Storing 0L before updateUser makes the lookup miss, so the view switches
                        // to logged out before the login screen opens.
                        SPUtils.put(requireContext(), SPKeys.getUserInfoKey(requireContext()), 0L)
                        updateUser()
                        ARouterUtil.toScrollLoginActivity()

                        // Other screens observing LOGIN_OUT_SUCCESS learn of the logout through
                        // this broadcast.
                        LiveDataBus.get().with(LiveDataBusKeys.LOGIN_OUT_SUCCESS, Boolean::class.java)
                            .postValue(true)
                    }, Const.COMMON_DELAYED)
                }
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.clEncourage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The row and the avatar below both open the user info screen.
                ARouterUtil.toUserInfoActivity(requireContext())

            }
        })


        requireView().findViewById<RoundCornerImageView2>(R.id.ivAvatar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ARouterUtil.toUserInfoActivity(requireContext())
            }
        })
    }

    override fun onDestroyView() {
        // Clears every pending runnable, so no delayed task calls requireView or requireContext
        // after the view is gone, which would throw IllegalStateException.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setCacheSize() {
        // Needs a live view; it is called from initData and after each cache-clear event.
        requireView().findViewById<TextView>(R.id.tvCache).text = FileUtil.getCacheSize(requireContext())
    }
}
