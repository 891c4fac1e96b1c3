/*
 * Plays short sports-training videos: it shows a title bar, a scrolling list of video titles and
 * one embedded Jzvd player on the layout_video_ppt02 screen. initView reads the int extra "type"
 * (default 1) and fills mList with a fixed set of title/URL pairs for that value. It then hands
 * the same list to an anonymous PPtVodieAdapter02 and starts the first entry in the player. Each
 * row tap reloads that single player, so the list and the player share mList and the player view.
 * Back presses go to Jzvd first, and onPause releases every Jzvd player.
 */
package com.dalvitor.app.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.dalvitor.app.R
import com.dalvitor.app.adapter.PPtVodieAdapter02
import com.dalvitor.app.data.VideoListBean
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.base.BaseRecyclerHolder
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.layout_video_ppt02.*

class PPTVideoActivity02 : BaseActivity() {
    var title: String? = null
    // Holds the anonymous adapter built in initView; it stays null until initView runs, which is
    // why later calls go through ?. .
    var mMessgeAdapter: PPtVodieAdapter02? = null
    // The single source of rows for this screen: initView appends one type's entries, onBindView
    // indexes it by position, and the initial playback reads index 0. It is filled only by
    // appends, so the list must be complete before the adapter is attached and before mList[0] is
    // read.
    var mList= mutableListOf<VideoListBean>()

    // Layout resource the BaseActivity inflates; the synthetic imports resolve mRecyclerView1 and
    // mJzVideoPlayer against this same layout.
    override fun getLayoutId(): Int {
        return R.layout.layout_video_ppt02
    }

    // Left empty; all data here is built in initView from the intent rather than loaded.
    override fun initData() {

    }

    // Builds everything in a fixed order: title bar handler, then the type-specific list, then the
    // RecyclerView and adapter, then the first playback. Moving the list filling after the adapter
    // or the first playback would leave both working on an unfilled mList.
    override fun initView() {
        // Looked up with findViewById instead of a synthetic property, giving a typed
        // CommonTitleBar so its leftImageButton can be reached.
        val titleBar = findViewById<CommonTitleBar>(R.id.titleBar)
        // The left image button closes this activity; onPause still runs on the way out, so any
        // playing video is released.
        titleBar.leftImageButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
            // Each branch re-reads the same "type" extra with default 1, so a missing extra
            // behaves like type 1. Type 1 appends 14 entries, type 2 five, type 3 eight and type 4
            // six; any other value matches no branch and appends nothing.
            if (intent.getIntExtra("type",1)==1){
                // Each VideoListBean pairs a display label with a remote MP4 address; onBindView
                // and the first playback read these back through title and url. List order here is
                // the row order on screen.
                mList.add( VideoListBean("颠球上",
                 "https://upos-sz-mirrorhw.bilivideo.com/upgcxcode/21/11/258131121/258131121_nb2-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591484&gen=playurl&os=hwbv&oi=2102773810&trid=e0c950adb8914778be8dcef28687b239h&platform=html5&upsig=58aed05127c0db524d0742d1347798e5&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("颠球下",
                    "https://upos-sz-mirrorhw.bilivideo.com/upgcxcode/17/58/33505817/33505817-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591523&gen=playurl&os=hwbv&oi=2102773810&trid=fe3f0f1cf3f4435186167d86658dff3bh&platform=html5&upsig=7bf5b9ebb8338b0381bb0cf89345bd7a&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("运球1",
                        "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/74/55/56185574/56185574-1-6.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591556&gen=playurl&os=cosbv&oi=2102773810&trid=25fe200e03ff4d3281cdbf6166711981h&platform=html5&upsig=55f90fe53a697039659f2be8c7008c62&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("运球2",
                    "https://upos-sz-mirrorkodo.bilivideo.com/upgcxcode/68/79/142577968/142577968-1-6.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591594&gen=playurl&os=kodobv&oi=2102773810&trid=7a1ef9a0a0644f00bf8dee285fbbca7ah&platform=html5&upsig=1523ab7221b90bb4e49b65f12ef83123&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("运球3",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/65/27/63912765/63912765-1-6.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591620&gen=playurl&os=cosbv&oi=2102773810&trid=529933f2ad414e98a7401d543c4ed3bch&platform=html5&upsig=d2590b95cf002f8add09a5937ce1c24b&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("停球上",
                    "https://upos-sz-mirrorkodo.bilivideo.com/upgcxcode/13/74/223147413/223147413-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591667&gen=playurl&os=kodobv&oi=2102773810&trid=a37675472f634830a819ec1a4a87bb70h&platform=html5&upsig=072c7be2895d3891364690962445edac&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("停球下",
                    "https://upos-sz-mirrorkodo.bilivideo.com/upgcxcode/56/13/233121356/233121356-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591706&gen=playurl&os=kodobv&oi=2102773810&trid=61c85cfdda8e41e1b31c3ba92ebe9f70h&platform=html5&upsig=374e23d1b9f7d0f3822f594d0aacccde&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                // Still the type 1 list; entries keep the insertion order, so this one is shown as
                // the eighth row, at index 7.
                mList.add(VideoListBean("跑位1",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/60/94/6999460/6999460_da3-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611595872&gen=playurl&os=cosbv&oi=2102773810&trid=d3db10af4bb5444a9c4df5fba8c1d86bh&platform=html5&upsig=4633b4988271c7a6652dc854e4ed1b8c&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("跑位2",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/92/95/109989592/109989592-1-6.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611595909&gen=playurl&os=cosbv&oi=2102773810&trid=e177f1df91e049eda1c8b67832b08d68h&platform=html5&upsig=8a30d132c11837af10866c619db5c216&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("传球1",
                    "https://upos-sz-mirrorkodo.bilivideo.com/upgcxcode/42/79/196747942/196747942-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611595955&gen=playurl&os=kodobv&oi=2102773810&trid=d0cc7d4119a546be9c17f43f6f9e3995h&platform=html5&upsig=c851753862bbeca2ba029be915b8d3ea&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("传球2",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/66/18/280911866/280911866-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611595978&gen=playurl&os=cosbv&oi=2102773810&trid=2c420e0fde354ef58c384e358f59e10ch&platform=html5&upsig=750d2d0ea26c291ecafb8cb7fd6f6fd1&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("球感1",
                    "https://upos-sz-mirrorks3.bilivideo.com/upgcxcode/60/95/38709560/38709560_da2-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596020&gen=playurl&os=ks3bv&oi=2102773810&trid=256702bf76b748dbbd97acbbae6c1e7eh&platform=html5&upsig=712068872792d96df302c67c583db9dc&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("球感2",
                    "https://upos-sz-mirrorks3.bilivideo.com/upgcxcode/03/25/62942503/62942503-1-6.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596060&gen=playurl&os=ks3bv&oi=2102773810&trid=5ebd4ad47b8e4dd891d99e870dc89edah&platform=html5&upsig=78f672400454cea52cf94936cca206a3&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                // Last of the 14 type 1 entries, so it lands at index 13 and is the bottom row of
                // the list.
                mList.add(VideoListBean("体能",
                    "https://upos-sz-mirrorkodo.bilivideo.com/upgcxcode/60/29/29572960/29572960_da3-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596114&gen=playurl&os=kodobv&oi=2102773810&trid=550dcc6bbf2f4b668241f58697200b82h&platform=html5&upsig=1f90f962181988957cee59d53abf6d7d&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
           } else if (intent.getIntExtra("type",1)==2){

                // Type 2 list: five entries, so rows 0 through 4; this first one is also the video
                // that starts automatically.
                mList.add(VideoListBean("基础运球1",
                    "https://upos-sz-mirrorhw.bilivideo.com/upgcxcode/44/10/192541044/192541044_nb2-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596172&gen=playurl&os=hwbv&oi=2102773810&trid=6c35740dea2c4817a76155975b0f9c17h&platform=html5&upsig=437c867b05b707e56ef3cbfe8a29defc&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("基础运球2",
                    "https://upos-sz-mirrorkodo.bilivideo.com/upgcxcode/33/70/91787033/91787033-1-6.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596189&gen=playurl&os=kodobv&oi=2102773810&trid=d43385ab1cc94e448adb04e61c39d104h&platform=html5&upsig=d168decffeb6769ef73d9d627709f7de&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("篮球投球1",
                    "https://upos-sz-mirrorks3.bilivideo.com/upgcxcode/38/94/40029438/40029438_da3-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596223&gen=playurl&os=ks3bv&oi=2102773810&trid=94015cba6fe9483fb8935e2cdbc0d8c1h&platform=html5&upsig=72063162d29fcb5fd7a3d4ebc3947707&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("篮球投球2",
                    "https://upos-sz-mirrorhw.bilivideo.com/upgcxcode/85/86/39878685/39878685_da2-1-6.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596262&gen=playurl&os=hwbv&oi=2102773810&trid=02a77eabb97c47938536369a4ff3c3d5h&platform=html5&upsig=04a25ebf3153795498e0f5e3e1392c7e&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                // Last of the five type 2 entries, at index 4.
                mList.add(VideoListBean("篮球比学课",
                    "https://upos-sz-mirrorks3.bilivideo.com/upgcxcode/70/91/159139170/159139170-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596337&gen=playurl&os=ks3bv&oi=2102773810&trid=1b0ce531aab14665948024edd24bdc0bh&platform=html5&upsig=231f1645d2740c2a9f0b24b4474f1349&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

            } else if (intent.getIntExtra("type",1)==3){
                // Type 3 list: eight entries; this one becomes index 0 and is played as soon as
                // initView finishes.
                mList.add( VideoListBean("握拍",
                    "https://upos-sz-mirrorhw.bilivideo.com/upgcxcode/57/63/93396357/93396357-1-6.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611596459&gen=playurl&os=hwbv&oi=2102773810&trid=6b10c0bfadb1431b8e6be3e4c41c28bfh&platform=html5&upsig=a9938598aecdb918805f056f081f4f51&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("正反手握拍",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/49/15/170041549/170041549-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611590360&gen=playurl&os=cosbv&oi=2102773810&trid=84d576bd9dbb48aab6394b595c76bae4h&platform=html5&upsig=658a1d5abb4706d329a7b65e4ba9ffa4&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("步法",
                    "https://upos-sz-mirrorkodo.bilivideo.com/upgcxcode/79/92/161569279/161569279-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611590570&gen=playurl&os=kodobv&oi=2102773810&trid=20cb2aa2d74f441eafaa69459fad3e29h&platform=html5&upsig=9e9d560be95618afa4ef77e093622651&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("吊球",
                    "https://upos-sz-mirrorhw.bilivideo.com/upgcxcode/41/49/150354941/150354941-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611590623&gen=playurl&os=hwbv&oi=2102773810&trid=deaa6301283c471ab65ae57d012427bch&platform=html5&upsig=efbb2b0c5f271db34599202f0468f230&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("反手扑球",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/16/65/182106516/182106516-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611590668&gen=playurl&os=cosbv&oi=2102773810&trid=7ff2838062d0471990f9005f9489e85eh&platform=html5&upsig=580f655ecef8399ef982fc7d634966fe&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("正手挑球",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/89/51/182975189/182975189-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611590699&gen=playurl&os=cosbv&oi=2102773810&trid=0fa76237fd2046b69534171432973b47h&platform=html5&upsig=c2b9ddd0a70fa0c21dc61fe8d3801c2b&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("上手抽",
                    "https://upos-sz-mirrorkodo.bilivideo.com/upgcxcode/57/63/241566357/241566357-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611590785&gen=playurl&os=kodobv&oi=2102773810&trid=e309183da67c4a07af2e4e03486452a0h&platform=html5&upsig=2eacc158167cd033d559fa2a017c7a42&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                // Eighth and last type 3 entry, at index 7.
                mList.add(VideoListBean("下手抽",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/87/50/238215087/238215087-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611590816&gen=playurl&os=cosbv&oi=2102773810&trid=f8874df20a154fc5870578de6686a5ebh&platform=html5&upsig=a52ebeeda5870748c240623291ace528&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

           } else if (intent.getIntExtra("type",1)==4){
                // Type 4 list: six entries, with this one at index 0 and therefore the first video
                // played.
                mList.add( VideoListBean("发球",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/56/36/148963656/148963656-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591022&gen=playurl&os=cosbv&oi=2102773810&trid=5bdc6f9d0ec34b70969855eb85814e6fh&platform=html5&upsig=34fa43b684b2e20e9604f0acb1987216&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add( VideoListBean("乒乓球步法",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/89/95/236629589/236629589-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591107&gen=playurl&os=cosbv&oi=2102773810&trid=cb69f20163bf4b1e9210c25b2d26413dh&platform=html5&upsig=f508f337443a6168172fe1ed3c539f44&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("步法灵活性",
                    "https://upos-sz-mirrorhw.bilivideo.com/upgcxcode/66/61/229996166/229996166-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591151&gen=playurl&os=hwbv&oi=2102773810&trid=05401d31211a453aa00be176539356c7h&platform=html5&upsig=98f6bfab5cdb0be040ccccec7d7597cc&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                mList.add(VideoListBean("乒乓球反弹板",
                    "https://upos-sz-mirrorks3.bilivideo.com/upgcxcode/86/75/45267586/45267586_da2-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591188&gen=playurl&os=ks3bv&oi=2102773810&trid=4fa49c75874549dd9d095869c5c4e71ah&platform=html5&upsig=0e7828d91ba1b8f195e72b69d6256e13&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )
                mList.add( VideoListBean("乒乓球正手训练",
                    "https://upos-sz-mirrorhw.bilivideo.com/upgcxcode/77/60/282436077/282436077-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591231&gen=playurl&os=hwbv&oi=2102773810&trid=9e52c761751b4a3b861c061f4fac015ah&platform=html5&upsig=7fcef4d90ee40458f6d7c3c1ca376162&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

                // Sixth and last type 4 entry, at index 5.
                mList.add(VideoListBean("乒乓球反手教学",
                    "https://upos-sz-mirrorcos.bilivideo.com/upgcxcode/66/49/147744966/147744966-1-16.mp4?e=ig8euxZM2rNcNbdlhoNvNC8BqJIzNbfq9rVEuxTEnE8L5F6VnEsSTx0vkX8fqJeYTj_lta53NCM=&uipk=5&nbs=1&deadline=1611591265&gen=playurl&os=cosbv&oi=2102773810&trid=db3091ca58d742b69003de7fab43dce5h&platform=html5&upsig=8c53f3196b1ba3227fde3024534874ce&uparams=e,uipk,nbs,deadline,gen,os,oi,trid,platform&mid=0&logo=80000000") )

            }


        // A vertical LinearLayoutManager lays the titles out as a single scrolling column.
        mRecyclerView1.layoutManager = LinearLayoutManager(this)
        // PPtVodieAdapter02 is subclassed in place so onBindView can reach mList and
        // mJzVideoPlayer from the activity directly.
        this.mMessgeAdapter = object : PPtVodieAdapter02(this@PPTVideoActivity02) {

            // Called with i as the row position; the row content comes straight from the
            // activity's mList, not from any copy held by the adapter.
            override fun onBindView(holder: BaseRecyclerHolder, i: Int) {

                // Captured per bind so the click listener below keeps the entry for this row; with
                // type 2, binding row 3 captures the fourth type 2 entry.
                var item= mList[i]
                // tvTitle shows the entry's label, the same text the player later receives as its
                // title.
                holder.getView<TextView>(R.id.tvTitle).setText(item.title)
                // The whole clItem container is the tap target; a new listener replaces the old
                // one each time a recycled holder is bound again.
                holder.getView<LinearLayout>(R.id.clItem).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Points the one shared player at the tapped entry's url and title,
                        // replacing whatever it was set to before; for example, tapping row 3 of
                        // the type 2 list passes that fourth entry's url and title.
                        mJzVideoPlayer.setUp(item.url, item.title)
                        // Starts the newly set source right away, so a tap switches videos without
                        // a separate play press.
                        mJzVideoPlayer.startVideoAfterPreloading()
                    }

                })
            }

        }
        // Gives the adapter the same mList instance that onBindView indexes, so its data and the
        // rows bound from mList line up.
        mMessgeAdapter?.updateData(mList)
        // Attaching the adapter here, after the layout manager and the data, lets the first layout
        // pass bind rows at once.
        mRecyclerView1.adapter = mMessgeAdapter
        // Requests a full rebind of every visible row from the current data.
        mMessgeAdapter?.notifyDataSetChanged()


        // Loads index 0 of whichever type list was built into the player, so for type 3 the first
        // of its eight entries plays on open.
        mJzVideoPlayer.setUp(mList[0].url, mList[0].title)
        // Begins playback at once, the same way a row tap does, so the screen opens with a video
        // already running.
        mJzVideoPlayer.startVideoAfterPreloading()

    }

    // Gives the video player the first chance to handle Back before the activity does.
    override fun onBackPressed() {
        // Jzvd.backPress() returns true when the player itself used the press; in that case the
        // activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        // Reached only when the player did not handle Back, so the default behaviour finishes the
        // activity.
        super.onBackPressed()
    }

    // Runs when the screen loses the foreground, including after finish() from the title bar or
    // Back.
    override fun onPause() {
        super.onPause()
        // Releases every Jzvd player, so the video stops instead of playing on behind another
        // screen.
        Jzvd.releaseAllVideos()
    }

    // Nested class implementing MediaPlayer.OnCompletionListener; its onCompletion body is empty,
    // so attaching it changes nothing when a track ends.
    class MyPlayerOnCompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer) {
        }
    }


    
}
