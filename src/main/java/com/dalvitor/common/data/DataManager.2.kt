package com.dalvitor.common.data

/**
 * Supplies a fixed, hard-coded video list. Nothing is loaded from storage or the network, and the
 * class keeps no state.
 */
class DataManager {

    /**
     * Builds a new list on every call, so a caller may sort or change its copy without affecting
     * later calls. The result is never empty: it always holds the fifteen entries below.
     */
    fun getVideoList5():List<VideoData>{
        // The list keeps insertion order, so the order of the add calls below is the order callers
        // receive.
        val mockVideoList5 = ArrayList<VideoData>()
        // Each VideoData gets five strings in the same order: title, a ready-made publish label, a
        // cover image URL, a playable video URL, and a description. Keep new entries in this
        // order, because the constructor cannot tell swapped strings apart.
        mockVideoList5.add(VideoData("什么是原油期货？",
            "发表于 2020-6-26",
            "https://image2.pearvideo.com/main/20180703/11120211-185301-0.png",
            "https://video.pearvideo.com/mp4/third/20180703/cont-1380519-11120211-184205-hd.mp4",
            "期货界的新晋网红——原油期货，简称为OilFut，是最重要的石油期货。"))
        mockVideoList5.add(VideoData("两分钟告诉你什么是工业生产指数？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/main/20180613/11120211-181016-0.png",
            "https://video.pearvideo.com/mp4/third/20180613/cont-1366512-11120211-181008-hd.mp4",
            "工业生产指数，简称IPI，是一种用来衡量制造业、矿业与公共事业的实质产出的指数。"))
        mockVideoList5.add(VideoData("两分钟告诉你什么是利多利空?",
            "发表于 2020-6-26",
            "https://image2.pearvideo.com/main/20180515/11120211-093037-0.png",
            "https://video.pearvideo.com/mp4/third/20180515/cont-1344517-11120211-093029-hd.mp4",
            "利多，又称利好，指有助于提升股价的市场消息；而能够促使股价下跌的消息，就叫利空。"))
        mockVideoList5.add(VideoData("两分钟告诉你什么是美联储？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/main/20180504/11120211-150126-0.png",
            "https://video.pearvideo.com/mp4/third/20180504/cont-1337265-11120211-150118-hd.mp4",
            "美联储，全称是美国联邦储备系统，是实际上的“美国中央银行”"))
        // Some cover URLs carry query or suffix parameters. They are part of the string, so keep
        // them when copying or editing an entry.
        mockVideoList5.add(VideoData("什么是期货黑色系家族？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/main/20180626/11120211-162726-0.png?x-oss-process=style/120x120",
            "https://video.pearvideo.com/mp4/third/20180626/cont-1375500-11120211-162719-hd.mp4",
            "黑色系一直是各大投资系统中不可缺少的一部分，黑色产业链和中国宏观经济挂钩最多，受外盘影响是最小的。"))
        mockVideoList5.add(VideoData("两分钟告诉你什么是上证指数？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/main/20180705/11120211-180220-0.png",
            "https://video.pearvideo.com/mp4/third/20180705/cont-1382097-11120211-172451-hd.mp4",
            "新闻报道在形容股市的涨跌走势时经常会用到“沪指”，“大盘”，“主板”之类的字眼，实质上都是在特指同一个事物，即上证指数。"))
        mockVideoList5.add(VideoData("两分钟告诉你什么是CDR？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/cont/20180702/cont-1379435-11355690.jpg",
            "https://video.pearvideo.com/mp4/third/20180702/cont-1379435-11120211-145651-hd.mp4",
            "海外独角兽红利的新模式——CDR，CDR给这些独角兽们穿了一副马甲，使其绕过拆除VIE架构的崇山峻岭。"))
        // From here on, several entries reuse the title as the description. Text shown under an
        // item may therefore repeat its title.
        mockVideoList5.add(VideoData("期货做空是什么意思？",
            "发表于 2020-6-26",
            "https://picrmb01.bdstatic.com/bjh/video/4d4660f2496d698de74e74f036682ee1.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180511/cont-1342597-11120211-164701-hd.mp4",
            "期货做空是什么意思？"))
        mockVideoList5.add(VideoData("期货和股票的区别",
            "发表于 2020-6-26",
            "https://pic.rmb.bdstatic.com/80645a719998058e98f92a3959097d1a.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180316/11120211_162501-hd.mp4",
            "期货和股票的区别"))
        mockVideoList5.add(VideoData("原油期货价格为啥是负？投资中行原油宝要倒贴钱？还能抄底吗？",
            "发表于 2020-6-26",
            "https://pic.rmb.bdstatic.com/0b14f7c52c261e773cbc600192062878.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180703/cont-1380519-11120211-184205-hd.mp4",
            "原油期货价格为啥是负？投资中行原油宝要倒贴钱？还能抄底吗？"))
        mockVideoList5.add(VideoData("期货十次做对9次会亏钱破产？十年期货未必懂胜率、仓位、盈亏比！",
            "发表于 2020-5-26",
            "https://pic.rmb.bdstatic.com/bjh/video/0d041cc370130e0f9583a127f385b123.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180614/cont-1366976-11120211-130657-hd.mp4",
            "期货十次做对9次会亏钱破产？十年期货未必懂胜率、仓位、盈亏比！"))
        mockVideoList5.add(VideoData("期货相比股票有哪些优势？弃股票转期货是否可行？",
            "发表于 2020-5-26",
            "https://pic.rmb.bdstatic.com/bfc492055c194d614ede3ec09c67ce40.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180614/cont-1366976-11120211-130657-hd.mp4",
            "期货相比股票有哪些优势？弃股票转期货是否可行？"))
        mockVideoList5.add(VideoData("2分钟带你了解期货行业！",
            "发表于 2020-5-26",
            "https://image.pearvideo.com/cont/20191213/11550027-174455-1.png",
            "https://video.pearvideo.com/mp4/third/20191213/cont-1632369-11550027-174451-hd.mp4",
            "期货行业是什么？期货和炒股又有哪些区别呢？里面又有什么投资逻辑在？为你解答期货行业的投资逻辑！"))
        mockVideoList5.add(VideoData("不懂什么是期货？这些奢侈品告诉你",
            "发表于 2020-5-24",
            "https://image1.pearvideo.com/main/20180130/11632338-165240-0.png",
            "https://video.pearvideo.com/mp4/third/20180425/cont-1330912-10002550-124309-hd.mp4",
            "作为一个金融小白，你总会被期货、现货、杠杆这些专业名词困扰。所以，什么是期货？你如何用它来获利？看视频吧，人生资本论联合财知生活来告诉你。"))
        mockVideoList5.add(VideoData("两分钟告诉你什么是苹果期货？",
            "发表于 2020-3-24",
            "https://image.pearvideo.com/main/20180608/11120211-152622-0.png",
            "https://video.pearvideo.com/mp4/third/20180608/cont-1362866-11120211-152616-hd.mp4",
            "两分钟告诉你什么是苹果期货？ "))
        // Returned as a read-only List, so callers do not get the add method without casting.
        return mockVideoList5
    }
}
