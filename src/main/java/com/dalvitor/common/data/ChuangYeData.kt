package com.dalvitor.common.data

/**
 * Holds fixed display entries only. Nothing here reads from the network or from storage.
 */
object ChuangYeData {

    // intro 中的图片地址与文字段落以 ';' 分隔
    val qtData: MutableList<CyData>
        get() = mutableListOf<CyData>().apply {
            // The getter builds a new list on every access, so changes made to the returned list
            // never reach later reads. Callers who need a stable list must keep their own
            // reference.
            add(
                CyData(
                    "搜电共享充电宝",
                    "https://download.qncyw.com/upload/202107/2159b67332c7ce4c2226d92f340ba818.jpg",
                    "投资金额： 5-10万",
                    "所属行业：互联网+服务",
                    "适合人群: 自由创业者、在岗投",
                    "https://download.qncyw.com//upload/image/20210701/1625120267380269.jpg;" +
                            "深圳竹芒科技有限公司(搜电充电)，2015年9月成立于中国深圳，共享充电服务实力品牌，布局全球的中国共享充电品牌。拥有独立自主的设计研发、采购生产及销售服务体系，致力于以“物联网 + 人工智能 + 大数据”三大核心技术打造智能化共享充电解决方案。\n" +
                            "\n" +
                            "        深圳竹芒科技有限公司(搜电充电)专注品牌，追求品质， 不仅专注于提升产品性能及用户体验，同时还注重保障合作伙伴的权益，为搜电合伙人提供多方位的保障，实现互利共赢。\n" +
                            "\n" +
                            "2015年，搜电充电是国内首批共享充电宝领创企业。\n" +
                            "\n" +
                            "2016年，第一代搜电产品推向市场，深入场景打造一站式解决方案，与国内众多大型购物中心、知名商超达成战略合作。\n" +
                            "\n" +
                            "2019年，搜电充电国内市场规模同比增长10倍,业务扩张至欧洲、北美、东南亚、中东等超过30个国家和地区。\n" +
                            "\n" +
                            "2020年，搜电充电依托“物联网、人工智能和大数据”三大核心技术，已累计为1.5亿用户提供共享充电服务，终端设备数突破100万台，业务覆盖国内600多个城市。 \n" +
                            "\n" +
                            "        搜电充电凭借软件、硬件研发实力，结合全产业链布局，为合伙人、广大用户打造一个以物联网科技驱动的“新经济”平台。 \n" +
                            "\n" +
                            "        搜电在移动电源及充电座硬件、外观设计以及租借系统、营收系统开发等方面拥有多项专利，以其研发实力，赋予合伙人更多技术支持。\n" +
                            "\n" +
                            "       搜电充电深入各线下场景，进行针对性的产品创新，推出一系列满足场景需求的共享设备，包括可拼接的彩宝Mini智能终端，满足商家大型场景使用需求的大屏机，还有占地面积小、实用性极强的立式柜机，在保证切实满足用户共享充电全场景需求的同时，充分贴合商家场景需求，为商家赋能，以实现共赢。\n" +
                            "\n" +
                            "       围绕消费场景的智能化创新，搜电充电研发了强大的智能系统，以全方位提升各环节运营效率：智能精准的设备计费系统、支持多币种实时结算的分账系统、可视化设备管理和进销存管理系统、线上线下结合的客户服务和运营管理系统 "
                )
            )
            // In this intro, text comes first and the image URL sits between two ';' characters.
            // Consumers must decide per segment whether it is a URL, not by its position. The
            // full-width '；' inside the text is a different character and does not split it.
            add(
                CyData(
                    "中科医药健康管理中心加盟",
                    "https://download.qncyw.com/upload/202108/be45a4c13893c024fb69d9fe6e90cbc4.jpg",
                    "投资金额： 面议",
                    "所属行业：美容养生",
                    "适合人群: 企业 自由创业",
                    "中科睿智糖尿病研究所张明远博士，二型糖尿病治愈标准起草人及制定人，曾是导师李志华院士带领的462人科研团队中重要成员，张明远博士的医学成就；\n" +
                            "\n" +
                            "1.从事糖尿病研究30年，“一种调理糖尿病、高血压、高血脂的食品—梅唐（金银花牡蛎固体饮料）、国家专利号：202110176740.0。\n" +
                            "\n" +
                            "2.一种治疗眼疾的药物—优视E生（多肽+可再生眼球母细胞），国家专利号：2018102777484。\n" +
                            "\n" +
                            "3.一种预防治疗痛风及高尿酸的食品—避风停（茯苓压片糖果），国家专利号：201911005126.7。\n" +
                            "\n" +
                            "4.一种治疗生殖器疱疹药物—炮盾，国家专利号；2018101013955。\n" +
                            "\n" +
                            "5.一种治疗乙型肝炎的药物，国家专利号；2018100473817。\n" +
                            "\n" +
                            "6．一种治疗阳痿早泄及性功能障碍的药物，国家专利号；201911138299.6。;https://download.qncyw.com//upload/image/20210813/1628826853444442.jpg;中科医药（深圳）有限公司，负责生产销售中科睿智糖尿病研究所的全部优秀产品。2021年下半年是我公司市场开发建设走向规范化发展的伊始年，我公司的基本营销政策；oem贴牌加工、区域代理（私立医院、中医馆、诊所、药店）、自己开店连锁加盟，欢迎各界精英同仁加入我们，共谋发展大计。"
                )
            )
            // The third to fifth arguments are positional, and here they hold investment, origin
            // and store-count labels instead of industry and audience. Anything that reads them by
            // position gets these labels. The intro has no ';', so it splits into a single text
            // segment.
            add(
                CyData(
                    "极光手游加盟",
                    "https://download.qncyw.com/upload/thumb/resize-126-113-202105/14cecdb5150604eaf823b55e0c536b05.png",
                    "投资金额：0-1万", "投资源地： 沈阳 ", "门店总数：2000家",
                    "极光手游隶属于沈阳极光网络科技有限公司公司主要从事游戏联运平台开发及游戏运营。目前公司的主要产品是全网各类手游产品，仙侠、传奇、策略、国战、回合、卡牌等近千款火爆手游！独立后台实时数据显示；平台拥有独家的优势、强大的运营支撑、以及完善的后台服务。实现渠道共赢！\n" +
                            "\n\n\n" +
                            "极光手游以游戏开发为公司的核心技术，拥有游戏领域专业的200人技术团队，多年专注各类手游发行与运营加盟，目前公司拥有热门手游上千款，成熟的游戏运营体系，众多的游戏推广资源渠道，让顾客无需懂技术，就能轻松上手！\n" +
                            "\n\n\n" +
                            "极光手游具有雄厚的培训实力，没有行业经验也无需担心，极光手游项目会提供一套实用的推广技巧，成熟的运营方式，专业的培训课程。\n" +
                            "\n"
                )
            )
            // This intro also has no ';' and no image URL. It begins with a space, which is kept
            // unless the caller trims it.
            add(
                CyData(
                    "线上英语零成本全国招商",
                    "https://download.qncyw.com/upload/thumb/resize-126-113-202101/71b45322d243cb4db73175d23af811ee.png",
                    "投资金额：0-1万", "投资源地： 重庆市 ", "门店总数：1家",
                    " 重庆闯鹿在前科技有限公司成立于2019年8月，是一家专业从事互联网线上少儿英语开发的和推广的互联网公司。公司是一个年轻的，富有创业精神的团队，公司创始人是前”悟空单车“创始人陈建国，技术负责人是前”盼达租车“技术负责人赵文斌。\n" +
                            "\n\n\n" +
                            "  公司具有成熟的互联网产品的研发和推广经验。”果果英语“历经3年，耗资千万，经历了多次改版和调整，以优质的课程内容，前沿的学习方式结合公司强大的互联网技术开发能力推向市场。”果果英语“已经经过市场检验。”果果英语“我们已经来了！"
                )
            )
        }
}
