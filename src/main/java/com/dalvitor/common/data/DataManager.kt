package com.dalvitor.common.data

/**
 * Every list is hard-coded. The five VideoData arguments always come in the same order: title, a
 * subtitle line (learner count or publish date), cover image URL, video URL, then description.
 */
object DataManager {

    /**
     * Each read runs this getter again and returns a new MutableList, so changes made by a caller
     * never reach other callers or later reads.
     */
    val videoHomeList: MutableList<VideoData>
        get() {
            // The add order sets display order. Titles number the lessons 1 to 3, so a new lesson
            // goes at the end.
            val videoList0 = mutableListOf<VideoData>()
            /*视频1*/
            videoList0.add(
                VideoData(
                    "期货入门第1课：期货基础概念",
                    "2251人学习",
                    "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=246075178,727265011&fm=26&gp=0.jpg",
                    "http://shipin.xianhuopan.com/%E6%9C%9F%E8%B4%A7%E6%8A%95%E8%B5%84%E6%95%99%E7%A8%8B%E7%AC%AC1%E8%8A%82%EF%BC%9A%E4%BB%80%E4%B9%88%E6%98%AF%E6%9C%9F%E8%B4%A7%EF%BC%9F.mp4",
                    "讲解期货基础概念，什么是期货？国内几个正规期货交易所，期货市场的运营架构，期货交易规则？零起步学会做期货，请看视频讲解 ")
            )
            /*视频2*/
            videoList0.add(
                VideoData(
                    "期货入门第2课：期货分类和交易品种介绍",
                    "2249人学习",
                    "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=246075178,727265011&fm=26&gp=0.jpg",
                    "http://shipin.xianhuopan.com/%E6%9C%9F%E8%B4%A7%E6%8A%95%E8%B5%84%E6%95%99%E7%A8%8B%E7%AC%AC2%E8%8A%82%EF%BC%9A%E6%9C%9F%E8%B4%A7%E5%88%86%E7%B1%BB%E5%92%8C%E4%BA%A4%E6%98%93%E5%93%81%E7%A7%8D%E4%BB%8B%E7%BB%8D.mp4",
                    "本节课题学习期货的分类和交易品种介绍，期货交易品种分三大类：商品期货、金融期货、期货期权，介绍我们国内期货交易有哪些品种，这是期货入门新手学习的入门课 ")
            )
            /*视频3*/
            videoList0.add(
                VideoData(
                    "期货入门第3课：期货的交易规则",
                    "2231人学习",
                    "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=246075178,727265011&fm=26&gp=0.jpg",
                    "http://shipin.xianhuopan.com/%E6%9C%9F%E8%B4%A7%E6%8A%95%E8%B5%84%E6%95%99%E7%A8%8B%E7%AC%AC3%E8%8A%82%EF%BC%9A%E6%9C%9F%E8%B4%A7%E7%9A%84%E4%BA%A4%E6%98%93%E8%A7%84%E5%88%99.mp4",
                    "本节课题学习期货的交易规则：\n" +
                            "\n" +
                            "第一，期货双向交易；看涨可以做多，看跌可以做空，无论行情涨跌都有操作机会，没有牛熊市之分，只要做对方向就赚钱。\n" +
                            "\n" +
                            "第二，期货T+0交易；可以但不限于当天买卖，也可以持仓过夜，交易方式非常灵活。\n" +
                            "\n" +
                            "第三，期货保证金交易；只需要10%的交易保证金，充分利用资金优势，以小博大。\n" +
                            "\n" +
                            "本课题属于期货入门新手基础课程，请看视频讲解 ")
            )

            // All three entries share one cover image URL. The video URLs are percent-encoded
            // UTF-8, so any new entry must be encoded the same way.
            return videoList0
        }

    /**
     * A new list is built on every read, like videoHomeList. Here the second field is a publish
     * date string, where videoHomeList puts a learner count in the same position.
     */
    val videoList2: MutableList<VideoData>
        get() {
            val videoList2 = mutableListOf<VideoData>()
            /*视频1*/
            videoList2.add(
                VideoData(
                    "什么是原油期货？",
                    "发表于 2020-6-26",
                    "https://image2.pearvideo.com/main/20180703/11120211-185301-0.png",
                    "https://video.pearvideo.com/mp4/third/20180703/cont-1380519-11120211-184205-hd.mp4",
                    "期货界的新晋网红——原油期货，简称为OilFut，是最重要的石油期货。"
                )
            )
            /*视频2*/
            videoList2.add(
                VideoData(
                    "两分钟告诉你什么是工业生产指数？",
                    "发表于 2020-6-26",
                    "https://image.pearvideo.com/main/20180613/11120211-181016-0.png",
                    "https://video.pearvideo.com/mp4/third/20180613/cont-1366512-11120211-181008-hd.mp4",
                    "工业生产指数，简称IPI，是一种用来衡量制造业、矿业与公共事业的实质产出的指数。"
                )
            )
            /*视频3*/
            videoList2.add(
                VideoData(
                    "2分钟带你了解期货行业！",
                    "发表于 2020-5-26",
                    "https://image.pearvideo.com/cont/20191213/11550027-174455-1.png",
                    "https://video.pearvideo.com/mp4/third/20191213/cont-1632369-11550027-174451-hd.mp4",
                    "期货行业是什么？期货和炒股又有哪些区别呢？里面又有什么投资逻辑在？为你解答期货行业的投资逻辑！"
                )
            )
            /*视频4*/
            videoList2.add(
                VideoData(
                    "不懂什么是期货？这些奢侈品告诉你",
                    "发表于 2020-5-24",
                    "https://image1.pearvideo.com/main/20180130/11632338-165240-0.png",
                    "https://video.pearvideo.com/mp4/third/20180425/cont-1330912-10002550-124309-hd.mp4",
                    "作为一个金融小白，你总会被期货、现货、杠杆这些专业名词困扰。所以，什么是期货？你如何用它来获利？看视频吧，人生资本论联合财知生活来告诉你。"
                )
            )

            return videoList2
        }

    /**
     * Holds a single entry, and a new list is built on every read. Its cover image and its video
     * come from different hosts, so each URL has to be checked on its own.
     */
    val videoList4: MutableList<VideoData>
        get() {
            val videoList4 = mutableListOf<VideoData>()
            /*视频1*/
            videoList4.add(
                VideoData(
                    "期货做空是什么意思？",
                    "发表于 2020-6-26",
                    "https://picrmb01.bdstatic.com/bjh/video/4d4660f2496d698de74e74f036682ee1.jpeg@s_0,w_660,h_370,q_80",
                    "https://video.pearvideo.com/mp4/third/20180511/cont-1342597-11120211-164701-hd.mp4",
                    "期货做空是什么意思？"
                )
            )

            return videoList4
        }

}
