package com.dalvitor.common.data

import java.io.Serializable

/**
 *
 * 项目投资机构
 *
 */
data class ProgectInvestorData(
    var id: Int,
    var name:String,
    var avatar:String,
    var company:String,     //投资机构 生物科技公司
    var type:String,        //投资机构类型 天使
    var direction:String,   //方向 互联网
    var desc:String,        //简介
    var address:String,     //位置
    var companyDesc:String  //机构简介

) :Serializable
