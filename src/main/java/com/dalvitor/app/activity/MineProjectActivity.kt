/*
 * Shows the current user's projects from a local greenDAO table and, when opened with the
 * chooseMode extra, lets the user pick one row and submit it. Loading always goes through the
 * pull-to-refresh listener: initData and every publish_success event call autoRefresh, and after
 * 500 ms the listener runs updateView. updateView rebuilds list from the DAO query and hands it to
 * the adapter. choosePosition indexes into that list and is shared by the row-tap handler and the
 * title-bar submit handler. In this code, submitting shows a 1.5 s loading dialog and then a 1 s
 * success dialog, and then it clears the selection.
 */
package com.dalvitor.app.activity

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.crush.greendao.MineProjectDataDao
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.dalvitor.app.R
import com.dalvitor.app.adapter.MineProjectAdapter
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.data.MineProjectData
import com.dalvitor.common.manager.ThirdLibManager
import com.dalvitor.common.param.SPKeys
import com.dalvitor.common.util.LiveDataBus
import com.dalvitor.common.util.SPUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.mine_project_layout.*

class MineProjectActivity : BaseActivity() {

    private lateinit var mAdapter: MineProjectAdapter

    private var mMineProjectDataDao: MineProjectDataDao? = null

    private var userId = 0L

    private var chooseMode = false

    // Holds the rows currently in the adapter; updateView replaces it with a new list on each
    // load, and choosePosition is an index into it.
    private var list = mutableListOf<MineProjectData>()

    override fun initIntent() {
        // The flag defaults to false when the starting Intent has no such extra, which gives the
        // plain add-project mode.
        chooseMode = intent.getBooleanExtra("chooseMode", false)
    }

    private var loadingDialog: QMUITipDialog? = null
    // Runs the submission's timed steps; whatever is still pending is dropped in onDestroy.
    private val submitHandler = Handler()
    // -1 means no row is selected; it only changes in choose mode.
    var choosePosition = -1
    override fun initView() {
        mMineProjectDataDao =
            ThirdLibManager.getGreenDaoSession().mineProjectDataDao

        mAdapter = MineProjectAdapter(this, chooseMode)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        titleBar.rightTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
        // The button's label and its click handler in setListener both branch on chooseMode, so
        // they always match.
        if (chooseMode) {
            titleBar.rightTextView.setText("投递项目")
        } else {
            titleBar.rightTextView.setText("添加项目")
        }

        loadingDialog = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在请求")
            .create()

    }

    override fun initData() {

        // Does not query directly; the refresh listener set in setListener does the loading.
        mRefreshLayout.autoRefresh()
    }

    override fun initLiveDataBus() {
        LiveDataBus.get().with("publish_success", Boolean::class.java)
            .observe(this, Observer {
                initData()
            })
    }

    override fun setListener() {

        mAdapter.seOnClickListener(object : BaseRecyclerAdapter.OnClickListener {
            override fun onClick(view: View, data: Int) {
                if (!chooseMode) return
                // Clears the previous selection first so that at most one row has isSelect true;
                // e.g. choosePosition 2 and a tap on row 5 clears and redraws row 2, then marks
                // and redraws row 5.
                if (choosePosition >= 0) {
                    list[choosePosition].isSelect = false
                    mAdapter.notifyItemChanged(choosePosition)
                }
                choosePosition = data
                list[choosePosition].isSelect = true
                mAdapter.notifyItemChanged(choosePosition)
            }

        })

        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
        titleBar.rightTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (chooseMode) {
                    if (choosePosition < 0) {
                        AppToastMgr.shortToast(this@MineProjectActivity, "请选择需要投递的项目")
                        return
                    }
                    loadingDialog?.show()
                    // Both steps are posted on submitHandler so that onDestroy can drop them:
                    // loading for 1500 ms, then success for 1000 ms, 2.5 s in all.
                    submitHandler.postDelayed({
                        loadingDialog?.dismiss()
                        val successDialog =
                            QMUITipDialog.Builder(this@MineProjectActivity).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                                .setTipWord("项目投递成功~")
                                .create()
                        successDialog.show()
                        submitHandler.postDelayed({
                            successDialog.dismiss()
                            // Reads choosePosition when the step runs, not when the button was
                            // tapped.
                            list[choosePosition].isSelect = false
                            mAdapter.notifyItemChanged(choosePosition)
                            choosePosition = -1
                        }, 1000)
                    }, 1500)

                } else {
                    startActivity(Intent(this@MineProjectActivity, PublishProjectActivity::class.java))
                }

            }
        })
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                Handler().postDelayed({
                    updateView()
                    mRefreshLayout.finishRefresh()
                }, 500)

            }
        })
    }

    fun updateView() {
        list = mutableListOf()
        // The stored long user value is matched against the DAO's Phone column.
        userId = SPUtils.getLong(this, SPKeys.getUserInfoKey(this))
        var mineProjectDataList =
            mMineProjectDataDao?.queryBuilder()?.where(MineProjectDataDao.Properties.Phone.eq(userId))?.list()
        // A null result (no DAO) and an empty result both show tvEmpty; in that branch the adapter
        // keeps whatever rows it had before, but they are hidden.
        if (mineProjectDataList != null && mineProjectDataList.size > 0) {
            mRecyclerView.visibility = View.VISIBLE
            tvEmpty.visibility = View.GONE
            for (mineProjectData in mineProjectDataList) {
                list.add(mineProjectData)
            }
            mAdapter.updateData(list)
        } else {
            mRecyclerView.visibility = View.GONE
            tvEmpty.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_project_layout
    }

    override fun onDestroy() {
        submitHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
