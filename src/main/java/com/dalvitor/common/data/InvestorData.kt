/*
 * Mutable Serializable record of an integer id and eight strings, equal when all nine fields
 * match.
 */
package com.dalvitor.common.data

import java.io.Serializable

data class InvestorData(
    var id: Int,
    var name: String,
    var avatar: String,
    var company: String,
    var type: String,
    var direction: String,
    var desc: String,
    var address: String,
    var companyDesc: String
) : Serializable
