package com.zenmeto.distribution.mvp.model

/**
 *user_id="条码号",face="用户头像",mobile="手机号",nickname="用户名称",level="等级",
 * level_status="等级状态",sex="性别",order_num="订单数量",unread_num="未读消息数量"
 *
 */
data class UserInfoModel(
    val user_id: String,
    val face: String,
    val mobile: String,
    val nickname: String,
    val level: String,
    val level_status: String,
    val sex: String,
    val order_num: String,
    val unread_num: String
)
