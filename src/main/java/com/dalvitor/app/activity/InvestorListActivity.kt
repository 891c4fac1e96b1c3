/*
 * Shows investors in a pull-to-refresh list. Opening the screen starts a refresh automatically.
 * The refresh listener waits 500 ms to imitate a network call, then replaces the adapter's items
 * with getInvestorList and closes the refresh indicator.
 */
package com.dalvitor.app.activity

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvitor.app.R
import com.dalvitor.app.adapter.InvestorAdapter
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.data.getInvestorList
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class InvestorListActivity:BaseActivity() {

    lateinit var mAdapter:InvestorAdapter

    override fun getLayoutId(): Int {
        return R.layout.investor_list_layout
    }

    override fun initView() {
        // Starts empty; items arrive only through the refresh listener.
        mAdapter= InvestorAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter=mAdapter
        //自定义加载动画
        mAdapter.setAnimationEnable(true)
        // With first-only turned off, rows slide in from the right each time they are bound,
        // including when scrolling back, not only on their first display.
        mAdapter.isAnimationFirstOnly=false
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager=LinearLayoutManager(this)
    }

    override fun initData() {
        // autoRefresh shows the header and fires the refresh listener set in setListener, which
        // loads the first data.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }

    override fun initLiveDataBus() {

    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener { refreshLayout->
            //模拟网络请求，更新数据
            Handler().postDelayed({
                // setNewData replaces the whole list, so each refresh shows a fresh copy instead
                // of adding to the old rows.
                mAdapter.setNewData(getInvestorList().toMutableList())
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            },500)
        }
    }



}
