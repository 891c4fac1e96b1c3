/*
 * Plays a fixed list of videos taken from VodieoInfo, with a selectable playlist under a Jzvd
 * player. initData calls getRmjcInfo, which copies each entry into a SearchListsBean, loads the
 * beans into the adapter built in initView, and shows the first title in the title bar. When a row
 * is tapped, its text becomes the title, only that row is marked as selected, and the player
 * starts that row's url. Back presses go to the player first, and onPause releases all players.
 */
package com.dalvitor.app.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.dalvitor.app.R
import com.dalvitor.app.adapter.PPtVodieAdapter01
import com.dalvitor.app.data.VodieoInfo
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.PPT_Rmjc_bean
import kotlinx.android.synthetic.main.layout_video_ppt01.*

class PPTVideoActivity01 : BaseActivity() {

    var mMessgeAdapter: PPtVodieAdapter01? = null
    var title: String? = null
    var mList = mutableListOf<String>()
    // Source entries; only their title and url are read.
    val list = VodieoInfo().list
    var mVideoList = mutableListOf<PPT_Rmjc_bean.DataBean.SearchListsBean>()
    override fun initView() {
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
        mMessgeAdapter = object : PPtVodieAdapter01(this) {

            override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
                val bean: PPT_Rmjc_bean.DataBean.SearchListsBean = mDatas[position]
                val title = holder.getView<TextView>(R.id.tvTitle)
                title.text = bean.desc
                val clItem = holder.getView<LinearLayout>(R.id.clItem)
                // The secleted flag alone decides the row colour: wheat for the playing item,
                // text_color_3 for the others.
                if (bean.secleted) {
                    title.setTextColor(resources.getColor(R.color.wheat))

                } else {
                    title.setTextColor(resources.getColor(R.color.text_color_3))
                }
                clItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        titleBar.centerTextView.setText("${bean.desc}")
                        this@PPTVideoActivity01.title = bean.desc
                        // Clears every flag and then sets the tapped one, so exactly one row is
                        // highlighted; notifyDataSetChanged then redraws every row.
                        for (i in 0 until mDatas.size) {
                            val data: PPT_Rmjc_bean.DataBean.SearchListsBean = mDatas[i]
                            data.secleted = false
                        }
                        val value: PPT_Rmjc_bean.DataBean.SearchListsBean = mDatas[position]
                        value.secleted = true

                        mJzVideoPlayer.setUp(bean.url, bean.title)
                        mJzVideoPlayer.startVideoAfterPreloading()
                        notifyDataSetChanged()
                    }
                })

            }
        }

    }

    override fun initData() {
        // getRmjcInfo never reads its type argument.
        getRmjcInfo("1")
    }

    private fun getRmjcInfo(type: String) {

        mVideoList.clear()

        for (i in 0 until list.size) {
            var vodieoData = PPT_Rmjc_bean.DataBean.SearchListsBean()
            vodieoData.title = list[i].title
            // desc gets the title too, so the row text and the title bar show the same string.
            vodieoData.desc = list[i].title
            vodieoData.url = list[i].url

            mVideoList.add(vodieoData)
        }
        mMessgeAdapter?.updateData(mVideoList)

        // The adapter is attached only here, after its data is set; initView only creates it.
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mMessgeAdapter

        mList.clear()
        for (bean in mVideoList) {
            mList.add(bean.title!!)
            mMessgeAdapter?.notifyDataSetChanged()
        }
        // Needs at least one entry with a non-null title, or this line throws. No row is marked
        // and nothing plays until a row is tapped.
        title = mVideoList[0].title!!
        titleBar.centerTextView.setText(title)
        mMessgeAdapter?.notifyDataSetChanged()

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_ppt01
    }

    class MyPlayerOnCompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer) {
        }
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        /**
         * 释放所有资源，不然在页面退出后小视频还在播放
         */
        Jzvd.releaseAllVideos()
    }
}
