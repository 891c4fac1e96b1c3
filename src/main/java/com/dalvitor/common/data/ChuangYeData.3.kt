package com.dalvitor.common.data

/**
 * Holds fixed, hard-coded listing entries. There is no network or storage access, so the content
 * only changes when this file is edited.
 */
class ChuangYeData {

    /**
     * 返回 zn 类项目列表
     */
    fun getZnData(): List<CyData> {

        // A new mutable list is built on every call, so callers each get their own list. Changing
        // one caller's list does not affect the entries returned later.
        val data: MutableList<CyData> = mutableListOf()

        // The def value mixes description text and image URLs, separated by ";". The order is not
        // fixed. Here the text comes first, but in the next entry a URL leads. Anyone splitting
        // def must check each piece rather than rely on its position.
        data.add(CyData(
            title = "安呼吸空气健康产品招商",
            thumb = "https://download.qncyw.com/upload/thumb/resize-126-113-202104/8aead377391cb80189cbd5de3b8c1c57.jpg",
            invest = "投资金额：1-5万",
            resource = "投资源地： 深圳",
            num = "门店总数：120家",
            def = "  深圳市源辉生物科技有限公司属派旗纳米旗下全资子公司，一直致力于精细化工领域的研究，已研发出材料表面改性的纳米涂层，属国家高新科技项目，目前已取得4项发明专利、11项实用新型专利。其中两个产品在2019年被认定为广东省高新技术产品。旗下子公司源辉生物科技，顺应大健康产业，研发出“安呼吸系列”新型消毒类日化品，已获得市场高度认可。; https://download.qncyw.com//upload/image/20210422/1619063731344583.jpg;https://download.qncyw.com//upload/image/20210422/1619063731513043.jpg;https://download.qncyw.com//upload/image/20210422/1619063731925566.jpg;https://download.qncyw.com//upload/image/20210422/1619063731353647.jpg"
        ))
        // Description paragraphs use "\n" and full-width spaces for indentation. Rendering must
        // keep these characters to preserve the layout.
        data.add(CyData(
            title = "神奇装饰画加盟",
            thumb = "https://download.qncyw.com/upload/thumb/resize-126-113-202007/fd3f4179950c8b38e5744816c53eb62d.jpg",
            invest = "投资金额：1-5万",
            resource = "投资源地： 商丘 ",
            num = "门店总数：300家",
            def = "https://download.qncyw.com/upload/image/20190618/1560842812362280.jpg;     河南高科创新科技集团有限公司，成立于2005年。是一家集科研、生产、销售于一体的多元化科技创新型企业。旗下子公司有高科安豫精品酒店，密源植发院等。\n      河南高科集团秉承为全国客户提供完善的创业服务的宗旨，不断整合资源，完善健康可持续发展产业链，以夯实的基础为依托，高品质实现集团战略布局下的多元化发展，打造各项目之间互利共赢新局面。\n      河南高科集团成立十数年，荣获多项国家级技术专利，核心科技成果显著，科研成果转化率高，被评为国家高新技术企业。优秀的运营模式获得ISO-9001国际质量管理体系认证，此外更是荣获全国重点诚信认证企业，中国百佳诚信企业，中国质量诚信AAAA级品牌企业，立信示范单位等多项殊荣。\n      河南高科集团以“聚英雄、创共赢”的不悔决心，与各界有志之士一道，团结协作，精益求精，打造中国创业者生态圈！"
        ))
        // The title keeps a trailing space, just as "商丘 " above does. Trim these values before
        // comparing or matching them.
        data.add(CyData(
            title = "窝美到家生态家装 ",
            thumb = "https://download.qncyw.com/upload/thumb/resize-126-113-181011/1539256129-218.png",
            invest = "投资金额：5-10万",
            resource = "投资源地： 福州",
            num = "门店总数：96家",
            def = "福州窝美到家信息技术有限公司是福建涂奈克环保科技股份有限公司的全资子公司，主要经营的业务是环保材料，墙衣，墙面装修，旧墙翻新，水电改造，并提供家居装修材料一站式购齐的方式，致力于为每一个家庭提供健康环保的生活环境。其经过多年的发展，在生态家装行业已经有了稳固的市场和良好的口碑。\n\n　　福州窝美到家信息技术有限公司以满足客户需求为己任。窝美到家通过产业工人培训、产品供应商整合，利用窝美到家平台可以便捷的为客户为工人、为供应商打通整个产业链。为客户(旧房用户)提供更轻松便捷的服务，窝美到家保证旧房变新房只需八小时，不影响客户的居家生活，全程工人操作，不必客户动手，所有用料都是环保健康材料。\n\n　　福州窝美到家信息技术有限公司以不断进步为最终目标，为了给客户更好的体验，在总公司市场资金的大力支持下，研发了“窝美到家”APP软件，人们现在可以通过微信、网页、APP预约等形式，在平台上选择自己喜欢的家装样式、材料，也能在线与公司业务进行沟通，平台通过管理系统快速响应、迅速施工处理订单，以便于迅速的达成服务。窝美到家这一网络服务平台，自去年年中成立以来，产品品质品牌服务质量得到广大消费者的认可，方便用户的同时，加速了家装的进程。\n\n　　窝美到家生态家装可以装修各种各样的户型、房间，也可以设计符合户型及用户心仪的房子装修图样、新中式风格翻新效果、简约风格翻新效果、轻奢侈风格翻新效果、现代风格翻新效果、地中海风格翻新效果等等，只有你想的到的，窝美到家生态家装都会尽量做到。窝美到家家装过程中所用到的物料都是经过严格质量把关，都是健康环保的材料，用户大可放心的使用。"
        ))
        // invest, resource and num already include their display labels (e.g. "投资金额：5-10万").
        // Prepending a label again would show it twice, and parsing the numbers means stripping
        // the label first.
        data.add(CyData(
            title = "荣事达净水器加盟",
            thumb = "https://download.qncyw.com/upload/thumb/resize-126-113-181008/1538988138-523.png",
            invest = "投资金额：5-10万",
            resource = "投资源地： 合肥",
            num = "门店总数：4000家",
            def = "荣事达净水机，水净化领域的先行者。荣事达净水机具有国际水准的设计理念和突破陈规的创意思维、高超的技术能力和丰富的设计经验与逻辑思维，把握国际视野，追求技术创新，凭着优秀的设计和精工细做，为自身赢得了良好的口碑。\n\n　　荣事达净水机是由合肥荣事达水工业设备有限责任公司的新一代净水设备。荣事达水工业设备有限责任公司系亚洲家电二十强的荣事达集团旗下公司，公司致力于净水设备的研发与生产，直饮机、纯水机、管线机、软水机及工业水处理大型设备等为公司主打产品，公司一直致力于净水设备的研究与开发。;https://download.qncyw.com/upload/image/20181008/1538988587614312.png;　荣事达净水机通过ISO9001权威认证，拥有企业研究院和中国科学院强劲的科研支持，取得多项知识产权、产品专利、节能称号，消费者满意品牌。公司也是安徽省净水行业协会副会长单位，国内先进净水设备生产基地。\n\n　　公司成立以来，秉承荣事达“新和商”经营理念、“红地毯”服务体系 ，开发和经营家用/商用纯水机、饮水机、软水机、大型水处理设备、工业用水处理设备等净水产品，已建3000多个渠道网点惠及千万家庭，定制近千个校园直饮水BOT专案，并承接宾馆、酒店、社区、单位等大型直饮水工程项目。其中，由我司设计、施工的合肥新桥国际机场直饮水项目以及“高铁”合福高铁沿途站点直饮水项目等受到业内瞩目和媒体关注。\n\n　　近年来，公司业绩突飞猛进，连年翻番，与日韩、美国、马来西亚等国在技术、贸易方面加强合作，海外市场逐步拓展，企业迈上国际化发展之路。"
        ))
        data.add(CyData(
            title = "清山泉净水器加盟",
            thumb = "https://download.qncyw.com/upload/thumb/resize-126-113-181008/1538985603-280.png",
            invest = "投资金额：5-10万",
            resource = "投资源地： 深圳",
            num = "门店总数：1000家",
            def = "清山泉净水器以产品质量为基础，采用产品租赁和服务管理系统取得了高速成长。\n\n　　清山泉净水器将向中国消费者展示符合中国消费者对健康生活要求的顶尖的高品质产品。凭着精工生产技术的卓越品质，连续3年被中国质量检验协会抽查均为质量诚信优秀典型企业。\n\n　　清山泉净水器成为中国8000万用户渴望拥有的品牌力量,清山泉净水器成就了专业、健康、快速崛起的直饮水设备品牌企业。\n\n　　清山泉净水器全自动控制，智能冲洗，有效清除膜内残留下的物质，确保水质纯净同时有效延长膜使用期。清山泉净水器产品远销东南亚、马来西亚、香港、台湾、中东、西欧等国家和地区，深受广大客商和用户好评。;https://download.qncyw.com/upload/image/20181008/1538986239805066.jpg"
        ))

        // Entries come back in insertion order, five in total.
        return data
    }
}
