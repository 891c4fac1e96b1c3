/*
 * Supplies fixed, in-memory sample content for screens that list futures-related videos and
 * securities study articles. DataManager is a Kotlin object with no fields of its own. Each of its
 * three video properties, the getVideoList5 function and the material property builds a brand-new
 * list from string literals every time it is read, then hands that list to the caller. Nothing is
 * cached, fetched or shared between calls, so they can run in any order, and a caller that edits a
 * returned list never changes what the next read returns. Videos are built as VideoData from five
 * positional strings, and articles as ProjectSchoolData from four.
 */
package com.dalvitor.common.data

/**
 * Declared with the object keyword, so exactly one instance exists and callers reach it as
 * DataManager without constructing anything. It holds no state, so that single instance only
 * groups the getters and the function below. Reading from it any number of times, from any caller,
 * leaves it unchanged.
 */
object DataManager {

    /**
     * Custom getter with no backing field: every access such as DataManager.videoHomeList runs the
     * whole block again. Reading it twice therefore yields two distinct lists with equal contents.
     * Adding to or removing from one of them does not affect the other, nor any later read. The
     * declared type is MutableList, so callers may change their own copy freely.
     */
    val videoHomeList: MutableList<VideoData>
        get() {
            // Fresh local list, filled in the order the lessons appear below. Insertion order is
            // kept, so index 0 holds the first lesson and index 2 the third. Inserting a new
            // lesson between these add calls shifts the index of every lesson after it.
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

            // Returns exactly three entries. The second argument of each entry is display text
            // that includes a learner count, not a numeric field. Any sorting or arithmetic on
            // that count would need parsing by the caller, since nothing here extracts the number.
            return videoList0
        }

    /**
     * Same rebuild-on-read pattern as videoHomeList, holding four entries whose second argument is
     * a published-date style label. Every read allocates a new list of four new objects, so
     * callers that read it repeatedly, for example on each screen refresh, get equal but separate
     * lists each time.
     */
    val videoList2: MutableList<VideoData>
        get() {
            // Inside the getter, the name videoList2 refers to this local list, which shadows the
            // property of the same name. That is why the adds below never re-enter the getter. If
            // this declaration were removed, the name would resolve to the property itself, and
            // each add would call the getter again without end.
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

            // Returns four entries. Each of the four also appears among the entries of
            // getVideoList5 with the same strings. Because each list builds its own objects
            // through separate constructor calls, an identity comparison between an item here and
            // its counterpart there is false. Field-by-field equality depends on how VideoData
            // defines equals.
            return videoList2
        }

    /**
     * Same rebuild-on-read pattern, but the list holds a single entry. Its declared type is
     * MutableList, so a caller can append to the copy it received without affecting later reads.
     */
    val videoList4: MutableList<VideoData>
        get() {
            // This local list shadows the property name videoList4 in the same way as in
            // videoList2. The add below therefore targets the local list, not the property getter.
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

            // Returns a one-element list. Its strings match the entry about 期货做空 in getVideoList5,
            // but the two are separate objects.
            return videoList4
        }

    /**
     * Unlike the three properties above, this is a plain function, so callers write
     * getVideoList5(). It still builds every item anew on each call. The declared return type is
     * the read-only List interface, even though the object behind it is an ArrayList created here.
     */
    fun getVideoList5():List<VideoData>{
        // Kotlin's ArrayList, which maps to java.util.ArrayList on the JVM. It starts empty and
        // grows as the fifteen add calls below run in sequence. After the last add it holds
        // fifteen items, at indices 0 through 14.
        val mockVideoList5 = ArrayList<VideoData>()
        // Each add passes its arguments positionally: a title, a dated display label, a cover
        // image URL, an mp4 video URL, then a description. All five parameters are Strings, so
        // swapping two of them would still compile but would put text in the wrong slot, for
        // example showing a URL where a title belongs.
        mockVideoList5.add(VideoData("什么是原油期货？",
            "发表于 2020-6-26",
            "https://image2.pearvideo.com/main/20180703/11120211-185301-0.png",
            "https://video.pearvideo.com/mp4/third/20180703/cont-1380519-11120211-184205-hd.mp4",
            "期货界的新晋网红——原油期货，简称为OilFut，是最重要的石油期货。"))
        // Same five-string shape. This entry and the previous one match the first two entries of
        // videoList2, string for string.
        mockVideoList5.add(VideoData("两分钟告诉你什么是工业生产指数？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/main/20180613/11120211-181016-0.png",
            "https://video.pearvideo.com/mp4/third/20180613/cont-1366512-11120211-181008-hd.mp4",
            "工业生产指数，简称IPI，是一种用来衡量制造业、矿业与公共事业的实质产出的指数。"))
        // The cover and video URLs are stored as plain https strings. Nothing here checks that
        // they resolve, so an unreachable link only shows up where the URL is actually loaded.
        mockVideoList5.add(VideoData("两分钟告诉你什么是利多利空?",
            "发表于 2020-6-26",
            "https://image2.pearvideo.com/main/20180515/11120211-093037-0.png",
            "https://video.pearvideo.com/mp4/third/20180515/cont-1344517-11120211-093029-hd.mp4",
            "利多，又称利好，指有助于提升股价的市场消息；而能够促使股价下跌的消息，就叫利空。"))
        // The description contains curly quotation marks inside an ordinary Kotlin string literal.
        // They are regular characters and need no escaping, unlike a straight double quote, which
        // would have to be written as \" inside the literal.
        mockVideoList5.add(VideoData("两分钟告诉你什么是美联储？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/main/20180504/11120211-150126-0.png",
            "https://video.pearvideo.com/mp4/third/20180504/cont-1337265-11120211-150118-hd.mp4",
            "美联储，全称是美国联邦储备系统，是实际上的“美国中央银行”"))
        // The cover URL carries a query string after a question mark. It is passed through
        // unchanged, so any image processing that the query asks for is left to whatever code
        // fetches the image.
        mockVideoList5.add(VideoData("什么是期货黑色系家族？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/main/20180626/11120211-162726-0.png?x-oss-process=style/120x120",
            "https://video.pearvideo.com/mp4/third/20180626/cont-1375500-11120211-162719-hd.mp4",
            "黑色系一直是各大投资系统中不可缺少的一部分，黑色产业链和中国宏观经济挂钩最多，受外盘影响是最小的。"))
        // The description is a single literal with no concatenation, so it carries no line breaks.
        // This differs from the multi-line lesson description in videoHomeList.
        mockVideoList5.add(VideoData("两分钟告诉你什么是上证指数？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/main/20180705/11120211-180220-0.png",
            "https://video.pearvideo.com/mp4/third/20180705/cont-1382097-11120211-172451-hd.mp4",
            "新闻报道在形容股市的涨跌走势时经常会用到“沪指”，“大盘”，“主板”之类的字眼，实质上都是在特指同一个事物，即上证指数。"))
        // The cover URL points to a different host path style from its neighbours. DataManager
        // treats every URL as an opaque string and has no host-specific handling.
        mockVideoList5.add(VideoData("两分钟告诉你什么是CDR？",
            "发表于 2020-6-26",
            "https://image.pearvideo.com/cont/20180702/cont-1379435-11355690.jpg",
            "https://video.pearvideo.com/mp4/third/20180702/cont-1379435-11120211-145651-hd.mp4",
            "海外独角兽红利的新模式——CDR，CDR给这些独角兽们穿了一副马甲，使其绕过拆除VIE架构的崇山峻岭。"))
        // Same strings as the sole entry of videoList4. Building it again here gives this list its
        // own object, so changing one list never touches the other.
        mockVideoList5.add(VideoData("期货做空是什么意思？",
            "发表于 2020-6-26",
            "https://picrmb01.bdstatic.com/bjh/video/4d4660f2496d698de74e74f036682ee1.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180511/cont-1342597-11120211-164701-hd.mp4",
            "期货做空是什么意思？"))
        // The title and description are the same text here, as in several entries that follow. The
        // description slot is simply filled with the title string, and callers that show both will
        // display that text twice.
        mockVideoList5.add(VideoData("期货和股票的区别",
            "发表于 2020-6-26",
            "https://pic.rmb.bdstatic.com/80645a719998058e98f92a3959097d1a.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180316/11120211_162501-hd.mp4",
            "期货和股票的区别"))
        // Long titles are passed in whole. No length limit is applied here, so any truncation for
        // display has to happen in the caller.
        mockVideoList5.add(VideoData("原油期货价格为啥是负？投资中行原油宝要倒贴钱？还能抄底吗？",
            "发表于 2020-6-26",
            "https://pic.rmb.bdstatic.com/0b14f7c52c261e773cbc600192062878.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180703/cont-1380519-11120211-184205-hd.mp4",
            "原油期货价格为啥是负？投资中行原油宝要倒贴钱？还能抄底吗？"))
        // The list is not sorted by the dated label. Order is exactly the order of these add
        // calls, so callers that want the entries in date order must parse the label and sort the
        // list themselves.
        mockVideoList5.add(VideoData("期货十次做对9次会亏钱破产？十年期货未必懂胜率、仓位、盈亏比！",
            "发表于 2020-5-26",
            "https://pic.rmb.bdstatic.com/bjh/video/0d041cc370130e0f9583a127f385b123.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180614/cont-1366976-11120211-130657-hd.mp4",
            "期货十次做对9次会亏钱破产？十年期货未必懂胜率、仓位、盈亏比！"))
        // Another entry whose description repeats its title. The dated label matches the previous
        // entry, and nothing requires labels to differ.
        mockVideoList5.add(VideoData("期货相比股票有哪些优势？弃股票转期货是否可行？",
            "发表于 2020-5-26",
            "https://pic.rmb.bdstatic.com/bfc492055c194d614ede3ec09c67ce40.jpeg@s_0,w_660,h_370,q_80",
            "https://video.pearvideo.com/mp4/third/20180614/cont-1366976-11120211-130657-hd.mp4",
            "期货相比股票有哪些优势？弃股票转期货是否可行？"))
        // Matches the third entry of videoList2, including its description about the futures
        // industry.
        mockVideoList5.add(VideoData("2分钟带你了解期货行业！",
            "发表于 2020-5-26",
            "https://image.pearvideo.com/cont/20191213/11550027-174455-1.png",
            "https://video.pearvideo.com/mp4/third/20191213/cont-1632369-11550027-174451-hd.mp4",
            "期货行业是什么？期货和炒股又有哪些区别呢？里面又有什么投资逻辑在？为你解答期货行业的投资逻辑！"))
        // Matches the fourth entry of videoList2. Its description is one long literal with no line
        // breaks.
        mockVideoList5.add(VideoData("不懂什么是期货？这些奢侈品告诉你",
            "发表于 2020-5-24",
            "https://image1.pearvideo.com/main/20180130/11632338-165240-0.png",
            "https://video.pearvideo.com/mp4/third/20180425/cont-1330912-10002550-124309-hd.mp4",
            "作为一个金融小白，你总会被期货、现货、杠杆这些专业名词困扰。所以，什么是期货？你如何用它来获利？看视频吧，人生资本论联合财知生活来告诉你。"))
        // Final add, so after it runs this entry sits at index 14 of the fifteen-item list.
        mockVideoList5.add(VideoData("两分钟告诉你什么是苹果期货？",
            "发表于 2020-3-24",
            "https://image.pearvideo.com/main/20180608/11120211-152622-0.png",
            "https://video.pearvideo.com/mp4/third/20180608/cont-1362866-11120211-152616-hd.mp4",
            "两分钟告诉你什么是苹果期货？ "))
        // Hands the caller the ArrayList typed as List. No reference to it is kept, so the caller
        // is its only holder.
        return mockVideoList5
    }

    /**
     * Rebuilds the article list on every read, like the video properties, and exposes it through
     * the read-only List type. Each ProjectSchoolData receives four positional strings: a title
     * that starts with a middle dot and a space, a date-like label, a cover image URL, and a long
     * body text.
     */
    val material: List<ProjectSchoolData>
        get() {
            // Local ArrayList that collects the fourteen articles in the order they are added. The
            // caller receives the articles in this order.
            val list = ArrayList<ProjectSchoolData>()

            // The body is built by joining literals with +, and the whole expression forms a
            // single String argument to the constructor. Each "\n" + "\n" pair produces an empty
            // line between numbered points, so the text shows as separate paragraphs wherever line
            // breaks are honoured.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记1", "2020-07-02", "https://www.trjcn.com/upfile/attached/image/20180823/20180823160811_52299.jpg",
                    "1、行业分析因素：定性因素、定量因素。\n" +
                            "\n" +
                            "2、常见的行业分析因素有：\n" +
                            "\n" +
                            "(1) 行业或产业竞争结构;(2)行业可持续性;(3)抗外部冲击的能力;(4)监管及税收待遇――政府关系;(5)劳资关系;(6)财务与融资问题;(7)行业估值水平;\n" +
                            "\n" +
                            "3、宏观经济政策因素：经济增长、经济周期循环、货币政策、财政政策、市场利率、通货膨胀、汇率变化、国际收支状况。\n" +
                            "\n" +
                            "4、中央银行通常采用：存款准备金制度、再贴现政策、公开市场业务等货币政策。\n" +
                            "\n" +
                            "5、存款准备金是指金融机构为保证客户提取存款和资金清算需要而准备的在中央银行的存款，中央银行要求的存款准备金占其存款总额的比例就是存款准备金率。存款准备金制度的初始意义在于保证商业银行的支付和清算，之后逐渐演变成中央银行调控货币供应量的政策工具。\n" +
                            "\n" +
                            "6、再贴现是中央银行通过买进商业银行持有的已贴现但尚未到期的商业汇票，向商业银行提供融资支持的行为。\n" +
                            "\n" +
                            "7、贴现是指远期汇票经承兑后，汇票持有人在汇票尚未到期前在贴现市场上转让，受让人扣除贴现息后将票款付给出让人的行为。或银行购买未到期票据的业务。\n" +
                            "\n" +
                            "8、一般而言，票据贴现可以分为三种，分别是贴现、转贴现和再贴现。\n" +
                            "\n" +
                            "贴现：指银行承兑汇票的持票人在汇票到期日前，为了取得资金，贴付一定利息将票据权利转让给银行的票据行为，是银行向持票人融通资金的一种方式。\n" +
                            "\n" +
                            "转贴现：指商业银行在资金临时不足时，将已经贴现但仍未到期的票据，交给其他商业银行或贴现机构给予贴现，以取得资金融通。\n" +
                            "\n" +
                            "再贴现：指中央银行通过买进商业银行持有的已贴现但尚未到期的商业汇票，向商业银行提供融资支持的行为。\n" +
                            "\n" +
                            "9、贴现的性质：贴现是银行的一项资产业务，汇票的支付人对银行负债，银行实际上是与付款人有一种间接贷款关系。\n" +
                            "\n" +
                            "10、贴现的利率：在人民银行现行的再贴现利率的基础上进行上浮，贴现的利率是市场价格，由双方协商确定，但最高不能超过现行的贷款利率。"))

            // Same four-argument shape. The body includes a formula written as plain text; no
            // arithmetic happens here, and the text is stored exactly as written.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记2", "2020-03-21", "https://www.trjcn.com/upfile/attached/image/20180823/20180823161029_89153.jpg",
                    "1、贴现利息的计算：贴现利息是汇票的收款人在票据到期前为获取票款向贴现银行支付的利息，计算方式是：贴现利息=贴现金额x贴现率x贴现期限\n" +
                            "\n" +
                            "2、汇票：是由出票人签发的，要求付款人在见票时或在一定期限内，向收款人或持票人无条件支付一定款项的票据。汇票是国际结算中使用最广泛的一种信用工具。\n" +
                            "\n" +
                            "3、国际贸易结算，基本上是非现金结算。使用以支付金钱为目的并且可以流通转让的债权凭证――票据为主要的结算工具。是由一人向另一人签发的书面无条件支付命令，要求对方(接受命令的人)即期或定期或在可以确定的将来时间，向某人或指定人或持票来人支付一定金额。\n" +
                            "\n" +
                            "4、汇票是一种无条件支付的委托，有三个当事人：出票人、付款人和收款人。\n" +
                            "\n" +
                            "5、银行参与国际贸易，作为进出口双方的中介人，进口商通过开证行向出口商开出信用证，向出口商担保：货物运出后，只要出口商按时向议付行提交全套信用证单据就可以收到货款;议付行开出以开证行为付款人的汇票发到开证行，开证行保证见到议付行汇票及全套信用证单据后付款，同时又向进口商担保，能及时收到他们所进口的货物单据，到港口提货。\n" +
                            "\n" +
                            "6、我国票据可分为汇票、本票和支票。国际贸易结算中以使用汇票为主。\n" +
                            "\n" +
                            "7、汇票从不同角度可分成以下几种：\n" +
                            "\n" +
                            "按出票人不同，可分成“银行汇票”和“商业汇票”。银行汇票，出票人是银行，付款人也是银行。商业汇票，出票人是企业或个人，付款人可以是企业、个人或银行。\n" +
                            "\n" +
                            "按是否附有包括运输单据在内的商业单据，可分为光票和跟单汇票。光票，指不附带商业单据的汇票。银行汇票多是光票。跟单汇票，指附有包括运输单据在内的商业单据的汇票。跟单汇票多是商业汇票。\n" +
                            "\n" +
                            "按付款日期不同，汇票可分为即期汇票和远期汇票。汇票上付款日期有四种记载方式：见票即付;见票后若干天付款;出票后若干天付款;定日付款。若汇票上未记载付款日期，则视作见票即付。“见票即付的汇票为即期汇票”。“其他三种记载方式为远期汇票”。\n" +
                            "\n" +
                            "按承兑人的不同，汇票只可分成“商业承兑汇票”和“银行承兑汇票”。远期的商业汇票，经企业或个人承兑后，称为商业承兑汇票。远期的商业汇票，经银行承兑后，称为银行承兑汇票。银行承兑后成为该汇票的主债务人，所以银行承兑汇票是一种银行信用。\n" +
                            "\n" +
                            "8、票据是按照一定形式制成?写明有付出一定货币金额义务的证件，是出纳或运送货物的凭证。广义的票据泛指各种有价证券，如债券、股票、提单等等。狭义的票据仅指以支付金钱为目的的有价证券，即出票人根据票据法签发的，由自己无条件支付确定金额或委托他人无条件支付确定金额给收款人或持票人的有价证券。\n" +
                            "\n" +
                            "9、在我国，票据即汇票、支票及本票的统称。\n" +
                            "\n" +
                            "10、属于票据的有：汇票、本票、支票、提单、存单、股票、债券等。"))


            // This entry and the next carry the same date label. Nothing depends on labels being
            // unique, because entries are identified only by their position in the list.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记3", "2020-03-20", "https://www.trjcn.com/upfile/attached/image/20171114/20171114170324_75133.jpeg",
                    "1、 再贴现率又是基准利率。\n" +
                            "\n" +
                            "2、 财政政策对股票价格影响有4个方面：\n" +
                            "\n" +
                            "(1) 通过扩大财政赤字、发行国债筹集资金，增加财政支出，刺激经济发展;或是通过增加财政盈余或降低赤字，减少财政支出，抑制经济增长;\n" +
                            "\n" +
                            "(2) 通过调节税率影响企业利润和股息;\n" +
                            "\n" +
                            "(3) 干预资本市场各类交易适用的税率;\n" +
                            "\n" +
                            "(4) 增减或减少国债的发行量。\n" +
                            "\n" +
                            "3、 汇率上升――即本币贬值;汇率下降――即本币升值。\n" +
                            "\n" +
                            "4、 我国《证券法》规定：因突发事件而影响证券交易的正常进行时，证券交易所可以采取“技术性停牌”的措施;因不可抗力的突发性事件或者为维护证券交易的正常秩序，证券交易所可以决定“临时停市”。\n" +
                            "\n" +
                            "5、 我国《公司法》规定，股东可以用货币出资，也可以用实物、知识产权、土地使用权等可以用货币估价并可以依法转让的非货币财产作价出资;但是法律、行政法规规定不得作为出资的财产除外。\n" +
                            "\n" +
                            "6、 按照我国《公司法》规定，公司股东依法享有资产收益权、参与重大决策权、选择管理者的权利。\n" +
                            "\n" +
                            "7、 股东行使重大决策参与权的途径：参加股东大会、行使表决权。\n" +
                            "\n" +
                            "8、 股东大会一般每年定期召开一次。(当出现董事会认为必要、监事会提议召开、单独或者合计持有公司10%以上股份的股东请求时等情形时，也可召开“临时股东大会”。\n" +
                            "\n" +
                            "9、 股东会议由股东按出资比例行使表决权，但公司章程另有规定的除外。\n" +
                            "\n" +
                            "10、 股东出席股东大会，所持有每一股份有一表决权"))


            // The title wording differs slightly from its neighbours. Titles are free text, and no
            // code here parses the number at the end of a title, so that number plays no part in
            // ordering.
            list.add(ProjectSchoolData("· 证券从业资格《基础知识》真题考点速记4", "2020-03-20", "https://www.trjcn.com/upfile/attached/image/20171113/20171113142159_79224.jpg",
                    "1、 股东大会作出决议，必须经出席会议的股东所持有表决权过半数通过。\n" +
                            "\n" +
                            "2、 股东大会作出修改公司章程、增加或减少注册资本的决议，以及公司合并、分立、解散或者变更公司形式的决议，必须经出席会议的股东所持表决权的2/3以上通过。\n" +
                            "\n" +
                            "3、 股东大会选举董事、监事，可以依照公司章程的规定或者股东大会的决议，实行累积投票制。\n" +
                            "\n" +
                            "4、 累积投票制：累积投票制指股东大会选举两名以上的董事时，股东所持的每一股份拥有与待选董事总人数相等的投票权，股东既可用所有的投票权集中投票选举一人，也可分散投票选举数人，按得票多少依次决定董事入选的表决权制度。这样做的目的就在于防止大股东利用表决权优势操纵董事的选举，矫正“一股一票”表决制度存在的弊端。按这种投票制度，选举董事时每一股份代表的表决权数不是一个，而是与待选董事的人数相同。股东在选举董事时拥有的表决权总数，等于其所持有的股份数与待选董事人数的乘积。投票时，股东可以将其表决权集中投给一个或几个董事候选人，通过这种局部集中的投票方法，能够使中小股东选出代表自己利益的董事，避免大股东垄断全部董事的选任。\n" +
                            "\n" +
                            "5、 规定的上市公司重大事项分为5类：\n" +
                            "\n" +
                            "(1) 增发新股、发行可转债、配股(具有实际控制权的股东承诺全额现金认购的除外);\n" +
                            "\n" +
                            "(2) 重大资产重组，购买的资产总价较所购买资产经审计的账面价值溢价达到或超过20%的;\n" +
                            "\n" +
                            "(3) 股东以其持有的上市公司股权偿还其所欠该公司的债务;\n" +
                            "\n" +
                            "(4) 对上市公司有重大影响的附属企业到境外上市;\n" +
                            "\n" +
                            "(5) 在上市公司发展中对社会公众股股东利益有重大影响的相关事项。\n" +
                            "\n" +
                            "6、 2004年2月7日，中国证监会发布《关于加强社会公众股股东权益保护的若干规定》规定：上市公司的重大事项，必须经全体股东大会表决通过，并经参加表决的社会公众股股东所持表决权的半数以上通过，方可实施或提出申请。\n" +
                            "\n" +
                            "7、 股东大会除现场会议外，还应向股东提供“网络形式”的投票平台。\n" +
                            "\n" +
                            "8、 股东可以亲自投票，也可以委托他人代为投票。\n" +
                            "\n" +
                            "9、 普通股票股东拥有：公司盈余分配权、剩余资产分配权。\n" +
                            "\n" +
                            "10、 普通股票股东行使资产收益权有一定的限制条件：法律上的限制、其他方面的限制。"))


            // The body mixes numbered points with an unnumbered note line. This code never splits
            // or counts the points, so the body's structure is entirely up to the literal.
            list.add(ProjectSchoolData("· 证券从业资格《基础知识》真题考点速记5", "2020-03-19", "https://www.trjcn.com/upfile/attached/image/20171103/20171103175648_76886.jpg",
                    "1、 一般国家的红利支付原则：只能用留存收益支付;股利支付不能减少其注册资本;公司在无力偿债时不能支付红利。\n" +
                            "\n" +
                            "2、 我国法律规定：公司缴纳所得税后的利润，在支付普通股票的红利之前，应按如下顺序分配：弥补亏损――提取法定公积金――提取法定公益金――提取任意公积金。\n" +
                            "\n" +
                            "3、 公积金一般指公司公积金，是公司在资本之外所保留的资金金额。根据公积金提留是否为法律上的强制规定，可以将公积金分为法定公积金和任意公积金。此外住房公积金是指国家机关、国有企业、城镇集体企业、外商投资企业、城镇私营企业及其他城镇企业、事业单位及其在职职工缴存的长期住房储金。\n" +
                            "\n" +
                            "4、 公积金又称公司的储备金，是指公司为增强自身财产能力，扩大生产经营和预防意外亏损，依法从公司利润中提取的一种款项，不作为股利分配的部分所得或收益。主要用于：弥补公司亏损，扩大公司生产经营，转增公司资本。\n" +
                            "\n" +
                            "5、 根据公积金提留是否为法律上的强制规定，可以将公积金分为法定公积金和任意公积金。\n" +
                            "\n" +
                            "6、 法定公积金，也叫强制公积金，是指按照法律规定的比例必须提取的公积金。\n" +
                            "\n" +
                            "7、 任意公积金又称任意盈余公积金，是指根据公司章程或股东会决议于法定公积金外自由提取的公积金。\n" +
                            "\n" +
                            "8、 法定公益金：公司分配当年税后利润时，应当提取利润的百分之十列入公司法定公积金，并提取利润的百分之五至百分之十列入公司法定公益金。\n" +
                            "\n" +
                            "公司提取的法定公益金用于本公司职工的集体福利。\n" +
                            "\n" +
                            "注：2006年《公司法》修改后，法定公益金已经取消，改为任意公积金的内容。\n" +
                            "\n" +
                            "9、 红利支付的其他限制：公司对现金的需求，股东所处的地位，公司的经营环境，公司进入资本市场获得现金的能力。\n" +
                            "\n" +
                            "10、 一般公司剩余资产在分配给股东前，按下列顺序支付：支付清算费用――支付公司员工工资和劳动保险费用――缴付所欠税款――清偿公司债务――按比例分配给股东。"))


            // The cover URL is long and carries a query string that embeds another address. It is
            // still one opaque string, passed through without encoding or validation.
            list.add(ProjectSchoolData("· 证券从业资格证考试《基础知识》考点速记6", "2020-01-22", "https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1584631145&di=80aa0232305305aba98045db3f362db4&src=http://5b0988e595225.cdn.sohucs.com/images/20171010/d948152c81d04b6490826eaaa27987d8.jpeg",
                    "1、 我国《公司法》规定：公司财产在分别支付清算费用、职工工资、社会保险费用和法定补偿金、缴纳所欠税款、清偿公司债务后的剩余资产，按照比例分配给股东。\n" +
                            "\n" +
                            "2、 普通股股东的权利：公司重大决策参与权、公司资产收益权和剩余资产分配权、其他权利。\n" +
                            "\n" +
                            "3、 除了公司重大决策参与权、公司资产收益权和剩余资产分配权以外，我国《公司法》规定，股东还有以下主要权利：\n" +
                            "\n" +
                            "(1) 股东有权查阅公司章程、股东名册、公司债券存根、股东大会会议记录、董事会会议、监事会会议决议、财务会计报告，对公司的经营提出建议或者质询。\n" +
                            "\n" +
                            "(2) 股东持有的股份可依法转让。股东转让股份应在依法设立的证券交易所进行或按照国务院规定的其他方式进行。(公司发起人、董事、监事、高级管理人员的股份转让受《公司法》和公司章程的限制。)\n" +
                            "\n" +
                            "(3) 公司为增加注册资本发行新股时，股东有权按照实缴的出资比例认购新股。股东大会应对向原有股东发行新股的种类及数额作出决议。(股东这一权利又称为优先认股权或配股权)\n" +
                            "\n" +
                            "4、 赋予股东优先认股权的目的：一是保证普通股票股东在股份公司中保持原有的持股比例;二是能保护原普通股票股东的利益和持股价值。\n" +
                            "\n" +
                            "5、 享有优先认股权的股东可以有3个选择：一是形式此权利来认购新发行的普通股票;二是将该权利转让给他人，从中获得一定的报酬;三是不行使此权利而听任其过期失效。\n" +
                            "\n" +
                            "6、 普通股票股东是否具有优先认股权，取决于认购时间与股权登记日的关系。\n" +
                            "\n" +
                            "7、 附权股(含权股)：在股权登记日之间的股票。认购该股票的股东有优先认股权。\n" +
                            "\n" +
                            "8、 除权股：在股权登记日之后的股票。认购该股票不享有优先认股权。\n" +
                            "\n" +
                            "9、 优先股票是特殊股票中最重要的一种。\n" +
                            "\n" +
                            "10、 优先股票的特征：股息率固定、股息分派优先、剩余资产分配优先、一般无表决权"))


            // The cover URL uses http with an explicit port. Whether it loads depends on the app's
            // network settings and the image loader, not on this object, which only stores the
            // string.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记7", "2020-01-20", "http://www.vcinchina.com:8180/rescue-manage/uploadFile/index/randomFile17/110485f0-f237-4325-821b-04e2aafe3e0a_1535437287578.png",
                    "1、 股票合并：又称并股，是将若干股票合并为1股。\n" +
                            "\n" +
                            "2、 增发：公司因业务发展需要增加资本额而发行新股。(可以向公众，也可以向少数特定机构和个人。增发之后，公司注册资本相应增加。)\n" +
                            "\n" +
                            "3、 增资(或增发)可能对股价的影响：\n" +
                            "\n" +
                            "(1) 增资之后，若在会计期内在增量资本未能产生相应效益，将导致每股收益下降，则称为稀释效应，会促进股价下跌;\n" +
                            "\n" +
                            "(2) 从另一个角度，若增发价格高于增发前每股净资产，则增发后可能导致公司每股净资产增厚，有利于股价上涨;\n" +
                            "\n" +
                            "(3) 再有，增发总体上增加了发行在外的股票总量，短期内增加了股票供给，若无相应需求增长，股价可能下跌。\n" +
                            "\n" +
                            "4、 配股：面向原有股东，按持股数量的一定比例增发新股，原股东可以放弃配股权。\n" +
                            "\n" +
                            "5、 配股给股价的影响：\n" +
                            "\n" +
                            "(1) 由于配股价格通常低于市场价格，配股上市之后可能导致股价下跌;\n" +
                            "\n" +
                            "(2) 对于那些业绩优良、财务结构健全、具有发展潜力的公司而言，增发和配股意味着将增加公司经营实力，会给股东带来更多回报，股价不仅不会下跌，可能还会上涨。\n" +
                            "\n" +
                            "6、 转增股本：将原本属于股东权益的资本公积转为实收资本，股东权益总量和每位股东占公司的股份比例未发生任何变化，唯一的变动是发行在外的总股数增加了。\n" +
                            "\n" +
                            "7、 股东权益：又称净资产，是指公司总资产中扣除负债所余下的部分。是指股本、资本公积、盈余公积、未分配利润的之和，代表了股东对企业的所有权，反映了股东在企业资产中享有的经济利益。\n" +
                            "\n" +
                            "8、 实收资本：是指企业投资者按照企业章程或合同、协调的约定，实际投入企业的资本。我国实行的是注册资本制，因而，在投资者足额缴纳资本之后，企业的实收资本应该等于企业的注册资本。所有者向企业投入的资本，在一般情况下无需偿还，可以长期周转使用。(由于企业组织形式不同，所有者投入资本的会计核算方法也有所不同。除股份有限公司对股东投入的资本应设置“股本”科目外，其余企业均设置“实收资本”科目，核算企业实际收到的投资人投入的资本。) 一般企业(指非股份有限公司)投入资本均通过“实收资本”科目核算。\n" +
                            "\n" +
                            "9、 企业按照章程的规定，投资者投入企业的资本记入“实收资本”科目的贷方。\n" +
                            "\n" +
                            "10、 企业收到投资者投入的资金，超过其在注册资本所占的份额的部分，作为资本溢价或股本溢价，在“资本公积”科目中核算，不记入本科目。"))


            // The cover URL embeds another, percent-encoded address in its query. It is passed as
            // written, and decoding it, if needed, is up to the code that fetches the image.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记8", "2019-12-27", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584641495943&di=e765c6044e373afe7755456fbceeab6c&imgtype=0&src=http%3A%2F%2Fwww.da-quan.net%2Fuppic%2Fhttp%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20160505%2Ff6bb9193c914455caa650d2f2a5001ac_th.jpg.jpg",
                    "1、 资本公积(capital reserves)是指企业在经营过程中由于接受捐赠、股本溢价以及法定财产重估增值等原因所形成的公积金。资本公积是与企业收益无关而与资本相关的贷项。资本公积是指投资者或者他人投入到企业、所有权归属于投资者、并且投入金额上超过法定资本部分的资本。\n" +
                            "\n" +
                            "2、 股份回购：上市公司利用自有资金，从公开市场上买回发行在外的股票。\n" +
                            "\n" +
                            "3、 我国《公司法》规定：公司不得收购本公司股份，但是有下列情形之一的除外：\n" +
                            "\n" +
                            "(1) 减少公司注册资本;与持有本公司股份的其他公司合并;\n" +
                            "\n" +
                            "(2) 将股份奖励给本公司职工;\n" +
                            "\n" +
                            "(3) 股东因对股东大会作出的公司合并、分立决议持异议，要求公司收购其股份的。\n" +
                            "\n" +
                            "4、 2005年以来，中国证监会为配合股权分置改革顺利进行，出台了《上市公司回购社会公众股份管理办法》，允许上市公司回购已发行股票进行注销。\n" +
                            "\n" +
                            "5、 通常回购股份会导致股价上涨，原因主要有：减少了供给、增强市场信心。\n" +
                            "\n" +
                            "6、 股票的价值分类：票面价值、账面价值、清算价值、内在价值。\n" +
                            "\n" +
                            "7、 股票的票面价值：又称面值，即在股票票面上标明的金额。\n" +
                            "\n" +
                            "8、 平价发行：以面值作为发行价。(此时公司发行股票募集的资金等于股本的总和，也等于面值总和。)\n" +
                            "\n" +
                            "9、 溢价发行：发行价格高于面值。(募集的资金中等于面值总和的部分计入资本账户，以超过股票票面金额的发行价格发行股份所得的溢价款列为公司资本公积金)\n" +
                            "\n" +
                            "10、 股票的账面价值：又称股票净值或每股净资产。"))


            // The title and date label are passed verbatim, including any newline or tab
            // characters inside the literals. No trimming is applied, so those characters reach
            // the caller and affect layout wherever the strings are shown.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记9\n\n", "\t2019-12-25", "http://www.vcinchina.com:8180/rescue-manage/uploadFile/index/randomFile19/6621be6d-f0ac-454c-b5e7-cd43a945b556_1517542580500.jpg",
                    "1、 在没有优先股的情况下，每股账面价值=公司净资产/发行在外的普通股股数。\n" +
                            "\n" +
                            "2、 公司净资产=资产总额―负债总额。(从会计角度说，等于“股东权益”价值)\n" +
                            "\n" +
                            "3、 股票账面价值的高低，对股票交易价格有重要的影响。\n" +
                            "\n" +
                            "4、 股票账面价值并不等于股票价格，原因有：\n" +
                            "\n" +
                            "(1) 会计价值通常反映的是历史成本或者按某种规则计算的公允价值，并不等于公司资产的实际价格;\n" +
                            "\n" +
                            "(2) 账面价值并不反映公司的未来发展前景。\n" +
                            "\n" +
                            "5、 公允价值(Fair Value)亦称公允市价、公允价格。熟悉市场情况的买卖双方在公平交易的条件下和自愿的情况下所确定的价格，或无关联的双方在公平交易的条件下一项资产可以被买卖或者一项负债可以被清偿的成交价格。在公允价值计量下，资产和负债按照在公平交易中，熟悉市场情况的交易双方自愿进行资产交换或者债务清偿的金额计量。购买企业对合并业务的记录需要运用公允价值的信息。在实务中，通常由“资产评估机构”对被并企业的净资产进行评估。\n" +
                            "\n" +
                            "6、 股票的清算价值：公司清算时每一股份所代表的实际价值。(一项资产或一个公司的清算价值等于它能够被“迅速”卖出的估算价格。即变卖公司所有资产，得到偿付负债的可用现金)\n" +
                            "\n" +
                            "7、 股票的内在价值：即股票未来收益的现值。\n" +
                            "\n" +
                            "8、 股票的内在价值决定股票的市场价格，股票的市场价格总是围绕其内在价值波动。\n" +
                            "\n" +
                            "9、 由于未来收益及市场利率的不确定性，各种价值模型计算出来的内在价值只是股票真实的内在价值的估计值。\n" +
                            "\n" +
                            "10、 从理论上说，股票价格应由其价值决定，但股票本身并没有价值，不是在生产过程中发挥职能作用的现实资本，而只是一张资本凭证"))


            // Numbering inside each body is part of the text. Reordering or renumbering points
            // means editing the literal itself, not the list.
            list.add(ProjectSchoolData("· 证券从业资格《基础知识》真题考点速记10", "2019-12-24", "http://www.vcinchina.com:8180/rescue-manage/uploadFile/index/randomFile5/d476b8b7-02e7-41a5-9c13-580a27efb9bc_1517542668609.jpg",
                    "1、 2002年一系列涉及对外开放的重大法规和办法接连出台，标志着我国资本市场发展出现了质的飞跃，正步入一个“全方位对外开放”的新阶段。\n" +
                            "\n" +
                            "2、 2003年5月27日，瑞士银行成为首家获批的合格境外机构投资者(QFII);\n" +
                            "\n" +
                            "3、 截止2008年12月，已有76家合格境外机构投资者获得中国证监会批准进入我国证券市场。\n" +
                            "\n" +
                            "4、 截止2008年年底，共批准了9家外资参股证券公司，33家外资参股基金公司。\n" +
                            "\n" +
                            "5、 2005年，我国开始对人民币汇率形成机制进行改革，并对资本项目管理的改革进行探索。\n" +
                            "\n" +
                            "6、 2006年6月，中国银监会印发《关于商业银行开展代客境外理财业务有关问题的通知》，明确商业银行开展QDII业务的方式、投资范围和托管资格管理等。\n" +
                            "\n" +
                            "7、 2007年5月，中国银监会印发《关于调整商业银行代客境外理财业务境外投资范围的通知》，将境外投资范围从固定收益类产品扩大到股票和基金等非固定收益类产品，并对投资比例、起点金额和投资市场进行限制。\n" +
                            "\n" +
                            "8、 2007年4月，中国银监会与香港银监会签署监管合作谅解备忘录，就双方监管职责、信息共享等事项进行约定，有效促进该项业务平稳健康发展。\n" +
                            "\n" +
                            "9、 2007年10月，中、英两国金融监管部门就商业银行代客境外理财业务做出监管合作安排，中国的商业银行可以代客投资于英国的股票市场以及经英国金融监管当局认可的公募基金，逐步扩大商业银行代客境外投资市场。\n" +
                            "\n" +
                            "10、2003年6月，中国保监会发布《关于保险外汇资金投资境外股票有关问题的通知》，明确保险外汇资金投资境外成熟资本市场证券交易所上市的股票，但仅限于中国企业在境外发行的股票。"))


            // The body has five points rather than ten. Bodies need not share a length or a
            // structure, since each one is a single string.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记11", "", "http://www.vcinchina.com:8180/rescue-manage/uploadFile/index/randomFile48/04ef0209-c8b5-43b0-9e3c-aa1a54b12f0d_1566218634420.jpg",
                    "1、2005年初，中国平安保险获批运用自有外汇资金进行境外投资，额度17.5亿美元。\n" +
                            "\n" +
                            "2、2005年9月，中国保监会发布《保险外汇资金境外运用管理暂行办法实施细则》，允许保险公司将国家外汇局核准投资付汇额度10%以内的外汇资金投资在海外股票市场，投资对象限于在纽约、伦敦、法兰克福、东京、新加坡和中国香港证券交易所上市的中国企业股票。\n" +
                            "\n" +
                            "3、截止2007年12月31日，国家外汇管理局已批准21家保险公司为合格境内机构投资者(QDII)，获批额度为144亿美元。\n" +
                            "\n" +
                            "4、2006年8月，国家外汇管理局发布了《关于基金管理公司境外证券投资外汇管理有关问题的通知》，启动了“基金管理公司”QDII试点。\n" +
                            "\n" +
                            "5、2007年8月，国家外汇管理局批复同意天津滨海新区进行境内个人直接投资境外证券市场的试点，标志着资本项下外汇管制开始松动。"))


            // Same pattern. The body's English abbreviations inside parentheses are ordinary
            // characters within the literal.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记12", "2019-10-17", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584641419686&di=567efb399b82365f9d8231d279ebda41&imgtype=0&src=http%3A%2F%2Fimages.shobserver.com%2Fnews%2F690_390%2F2017%2F9%2F21%2F4c6301ef-ab12-4f60-aaa9-57dc7bb1f19e.jpg",
                    "1、 根据经济合作与发展组织(OECD)机构投资者统计报告(OECD，2004)，2001年底，28个OECD成员国的机构投资者总共管理超过35万亿美元的总资产。其中美国机构投资者管理着超过19万亿美元的资产，超过了商业银行。\n" +
                            "\n" +
                            "2、 金融创新深化的具体体现：\n" +
                            "\n" +
                            "(1)在有组织的金融市场中，结构化票据、交易所交易及基金(ETF)、各类权证、证券化资产、混合型金融工具和新型衍生合约不断上市交易;\n" +
                            "\n" +
                            "(2)从功能上看，天气衍生金融产品、能源风险管理工具、巨灾衍生产品、政治风险管理工具、信贷衍生品层出不穷，极大地扩展了“金融帝国”的范围;\n" +
                            "\n" +
                            "(3)场外交易衍生产品快速发展以及新兴市场金融创新热潮也反映了金融创新进一步深化的特点;\n" +
                            "\n" +
                            "3、 什么事件标志着金融分业制度的终结：1999年11月4日，美国国会通过《金融服务现代化法案》，废除了1933年经济危机时代制定的《格拉斯―斯蒂格尔法案》，取消了银行、证券保险公司相互渗透业务的障碍，标志着金融分业制度的终结。(在此背景下，金融机构之间展开了大规模的购并与跨国购并)\n" +
                            "\n" +
                            "4、 进入新世纪以来，在证券市场上最引人注目的事件是欧洲证券交易所的重组。\n" +
                            "\n" +
                            "5、 泛欧交易所成立于2000年3月18日，由阿姆斯特丹交易所、布鲁塞尔交易所、巴黎交易所合并而成。\n" +
                            "\n" +
                            "6、 全球第一家横跨大西洋的纽交所―泛欧证交所成立于2006年6月，由纽约证券交易所(NYSE)与泛欧证交所(EURONEXT)达成总价约100亿美元的合并协议。\n" +
                            "\n" +
                            "7、 CME集团成立于2006年10月，由芝加哥商业交易所(CME)和芝加哥期货交易所(CBOT)合并而成。\n" +
                            "\n" +
                            "8、 交易所公司化――是证券业应对激烈市场竞争的又一表现。\n" +
                            "\n" +
                            "9、 1993年斯德哥尔摩证券交易所上市。\n" +
                            "\n" +
                            "10、2002年12月6日，芝加哥商业交易所(CME)在纽约证券交易所首次公开发行股票并上市。"))


            // This entry and the next share their image URL and date label. The list does not
            // deduplicate, so both appear in full.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记13", "\t2019-10-09", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584641261641&di=f6f8d330edbf4d0f96ff2ea2cec92e96&imgtype=0&src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20180110%2F79a7bda953584dd5bd4feeaa37f1385e.jpeg",
                    "1、证券市场网络化的代表：芝加哥商业交易所率先使用GLOBEX电子交易系统。\n" +
                            "\n" +
                            "2、20世纪90年代的几大金融危机：\n" +
                            "\n" +
                            "(1)1992年――英镑危机;\n" +
                            "\n" +
                            "(2)1993年――日本经济泡沫破灭;\n" +
                            "\n" +
                            "(3)1994年――墨西哥金融危机;\n" +
                            "\n" +
                            "(4)1995年――巴林银行事件;\n" +
                            "\n" +
                            "(5)1997年――东南亚危机;\n" +
                            "\n" +
                            "(6)1997―1998年――日本许多大型金融机构宣布破产，巨额坏账拖累日本金融和经济;\n" +
                            "\n" +
                            "(7)1998年8月――俄罗斯债务危机\n" +
                            "\n" +
                            "(8)1998年8月――香港金管局入市干预;\n" +
                            "\n" +
                            "(9)1998年8月――长期资本公司危机\n" +
                            "\n" +
                            "(10)1999年――巴西金融危机\n" +
                            "\n" +
                            "3、在2007年美国次级贷款危机的背景下，全球证券市场的发展呈现了一些新的趋势，突出表现在以下3个方面：(1)金融机构去杠杆化;(2)金融监管的改革;(3)国际金融合作的进一步加强;\n" +
                            "\n" +
                            "4、证券在我国属于舶来品，最早呈现的股票是外商股票，最早出现的证券交易机构也是由外商办的上海股份公所和上海众业公所。上市的证券主要是外国公司的股票和债券。\n" +
                            "\n" +
                            "5、1872年设立的轮船招商局是我国第一家股份制企业。\n" +
                            "\n" +
                            "6、1917年，北洋政府批准上海证券交易所开设证券经营业务。\n" +
                            "\n" +
                            "7、1918年夏天成立的“北平证券交易所”是中国人自己创办的第一家证券交易所。\n" +
                            "\n" +
                            "8、1920年7月，上海证券物品交易所得到批准成立，是当时规模最大的证券交易所。\n" +
                            "\n" +
                            "9、新中国的资本市场发展历史分为3个阶段：\n" +
                            "\n" +
                            "(1)新中国资本市场的萌芽(1978―1992年)\n" +
                            "\n" +
                            "(2)全国性资本市场形成和初步发展(1993―1998年)\n" +
                            "\n" +
                            "(3)资本市场的进一步规范和发展(1999年至今)\n" +
                            "\n" +
                            "10、中国资本市场萌芽的标志：1978年12月，以党的十一届三中全会的召开为标志，经济建设成为国家的基本任务，改革开放成为中国的基本国策。"))


            // Last add, which makes this the fourteenth article, at index 13.
            list.add(ProjectSchoolData("· 证券从业资格考试《基础知识》考点速记14", "\t2019-10-09", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584641261641&di=f6f8d330edbf4d0f96ff2ea2cec92e96&imgtype=0&src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20180110%2F79a7bda953584dd5bd4feeaa37f1385e.jpeg",
                    "1、新中国重启国债发行是在1981年7月，改变了我国传统“既无外债、又无内债”的计划经济思想。\n" +
                            "\n" +
                            "2、1982年和1984年，企业债和金融债开始在新中国出现。\n" +
                            "\n" +
                            "3、1987年9月，中国第一家专业证券公司――深圳特区证券公司成立。\n" +
                            "\n" +
                            "4、1990年12月19日，上海证券交易所开业;\n" +
                            "\n" +
                            "5、1991年7月3日，深圳证券交易所开业;\n" +
                            "\n" +
                            "6、1991年10月，郑州粮食批发市场开业并引入期货交易机制，成为新中国期货交易的“实质性发端”。\n" +
                            "\n" +
                            "7、1992年10月，深圳有色金属交易所推出了中国第一个标准化期货合约――特级铝期货标准合同，实现了由远期合同向期货交易的过渡。\n" +
                            "\n" +
                            "8、总体上看，中国资本市场萌生源于中国经济转轨过程中企业和公众的内生需求。\n" +
                            "\n" +
                            "9、1992年10月，国务院证券管理委员会(国务院证券委)和中国证监会成立，标志着中国资本市场开始逐步纳入全国统一监管框架，区域性试点推向全国，全国性市场由此开始发展。\n" +
                            "\n" +
                            "10、1997年11月，中国金融体系进一步确定了银行业、证券业、保险业分业经营、分业管理的原则。"))
            // Returns the fourteen-item ArrayList as a List. A new list with new objects is
            // produced on each read of material.
            return list
        }
}
