/*
 * Integer codes that identify API results across the app. Every constant except UPDATE_ON is a
 * public static final int, so it is a compile-time constant: callers copy the value into their own
 * compiled code, and it can serve as a switch case label. Changing a value therefore means
 * recompiling the code that uses it. The success codes run from 10001 to 10201, but their order in
 * the source does not follow numeric order, and some numbers in that range are skipped. HTTP_ERROR
 * is 10000, just below that range, and WECHAT_LOGIN_FAILD is 99999, well outside it. NetWorkModel
 * reads HTTP_ERROR and BIND_PHONE_SUCCESS.
 */
package com.zenmeto.distribution.https;

/**
 * A holder class with no methods and no instance state; each member is read statically as
 * HttpContans.NAME. Before adding a constant, check the file for the value you plan to use,
 * because nothing here checks that values are unique.
 */
public class HttpContans {
	/**
	 * 错误
	 */
	public static final int HTTP_ERROR = 10000;
	/**
	 * Unlike the other members, this field is neither final nor initialised. It holds 0 until some
	 * code assigns it, its value is shared by the whole process, and it cannot be a switch case
	 * label.
	 */
	public static int UPDATE_ON;
	/**
	 * This login-failure code sits far outside the 10000-based sequence, so a range check such as
	 * code >= 10000 && code <= 10201 does not match it.
	 */
	public static final int WECHAT_LOGIN_FAILD = 99999;

	/*****
	 * 登录注册模块
	 */
	// 获取验证码
	public static final int GET_SECURTY_SUCCESS = 10001;
	// 用户注册
	public static final int REGIST_SUCCESS = 10002;
	// 获取临时token（更换手机号、忘记密码）
	public static final int GET_TEMPORARY_TOKEN_SUCCESS = 10003;
	// 用户登录/忘记密码/修改手机号
	public static final int LOGIN_SUCCESS = 10004;
	// 第三方登录
	public static final int THIRD_LOGIN_SUCCESS = 10025;


	/*********
	 * 公共模块
	 **/
	// 获取banner
	public static final int GET_BANNER_SUCCESS = 10005;
	// 动态下动态列表
	public static final int GET_DYNAMIC_SUCCESS = 10006;
	// 上传图片
	public static final int UPLOAD_IMAGES_SUCCESS = 10007;
	// 发布
	public static final int PUBLISH_SUCCESS = 10008;
	// 赞
	public static final int ZAN_SUCCESS = 10009;
	// 删除赞
	public static final int DELETE_ZAN_SUCCESS = 10010;
	// 关注点赞成功
	public static final int ATTENTION_SUCCESS = 10011;
	// 取消关注成功
	public static final int DELETE_ATTENTION_SUCCESS = 10012;
	// 上传视频
	public static final int UPLOAD_VIDEO_SUCCESS = 10013;
	/**********
	 * 动态
	 */
	// 动态详情
	public static final int GET_DYNAMIC_DETAIL_SUCCESS = 10014;
	// 回复动态成功
	public static final int REPLY_DYNAMIC_SUCCESS = 10015;
	// 获取回复列表成功
	public static final int GET_DYNAMIC_REPLY_SUCCESS = 10016;
	// 点赞点赞成功
	public static final int ZAN_REPLY_SUCCESS = 10017;
	// 取消点赞点赞成功
	public static final int DELETE_ZAN_REPLY_SUCCESS = 10018;
	// 获取二级回复列表成功
	public static final int GET_REPLY2_SUCCESS = 10019;
	// 找回密码
	public static final int FIND_PASSWORD_SUCCESS = 10020;
	// 获取直播分类
	public static final int GET_LIVE_TYPE_SUCCESS = 10021;
	// 获取推流地址
	public static final int GET_RTMP_URL_SUCCESS = 10022;


	/***********
	 * 直播
	 */
	// 获取直播列表
	public static final int GET_LIVE_LIST_SUCCESS = 10026;
	// 获取更多个人信息
	public static final int GET_MORE_USERINFO_SUCCESS = 10028;
	// 删除直播间
	public static final int DELETE_LIVE_SUCCESS = 10023;
	// 获取用户信息
	public static final int GET_USERINFO_SUCCESS = 10024;
	// 获取指定用户信息
	public static final int GET_USERINFO_WITH_ADMIN_SUCCESS = 10029;

	// 刪除直播管理成功
	public static final int DELETE_LIVE_MANAGE_SUCCESS = 10031;
	// 设置直播管理成功
	public static final int SET_LIVE_MANAGE_SUCCESS = 10030;

	// 获取管理员列表
	public static final int GET_MANAGE_LIST_SUCCESS = 10032;
	//  进入直播间
	public static final int ENTER_LIVE_ROOM_SUCCESS = 10027;

	// 获取IM消息
	public static final int GET_IM_MESSAGE_SUCCESS = 10033;
	// 获取IM消息详情
	public static final int GET_IM_MESSAGE_DETAIL_SUCCESS = 10034;
	// 获取礼物列表
	public static final int GET_GIFTS_SUCCESS = 10035;

	//  赠送礼物
	public static final int SEND_GIFTS_SUCCESS = 10036;
	//获取排行榜
	public static final int GET_RANK_LIST_SUCCESS = 10037;
	//获取商品一级分类
	public static final int GET_GOODS_SORT_SUCCESS = 10038;
	//获取推荐商品列表
	public static final int GET_RECOMMEND_GOODS_SUCCESS = 10039;
	//获取商品详情
	public static final int GET_GOODS_DETAIL_SUCCESS = 10040;
	//向购物车添加|移除商品
	public static final int ADD_REMOVE_SHOP_CAR_SUCCESS = 10041;
	//立即购买商品
	public static final int ORDER_GOODS_SUCCESS = 10042;
	//提交订单
	public static final int PAY_GOODS_SUCCESS = 10043;
	//获取用户地址信息
	public static final int GET_ADDRESS_SUCCESS = 10044;
	//获取省市区
	public static final int GET_PCA_SUCCESS = 10045;
	//新增地址
	public static final int ADD_ADDRESS_SUCCESS = 10046;
	//编辑地址
	public static final int ALERT_ADDRESS_SUCCESS = 10047;
	//删除地址
	public static final int DELETE_ADDRESS_SUCCESS = 10048;
	//修改默认地址
	public static final int ALERT_ORDER_ADDRESS_SUCCESS = 10048;
	//商品搜索
	public static final int SEARCH_GOODS_SUCCESS = 10049;
	//获取购物车列表
	public static final int GET_GOODS_CART_SUCCESS = 10050;
	//删除购物车
	public static final int DELETE_GOODS_CART_SUCCESS = 10051;
	//获取订单列表
	public static final int GET_ORDERS_SUCCESS = 10052;
	//关闭订单
	public static final int CLOSE_ORDER_SUCCESS = 10053;
	//查询物流信息
	public static final int GET_EXPRESS_DETAIL_SUCCESS = 10054;
	//确认收货
	public static final int AFFIRM_GET_GOODS_SUCCESS = 10055;
	//发表商品评价
	public static final int PUBLISH_GOODS_APPRAISE_SUCCESS = 10056;
	//删除订单
	public static final int DELETE_ORDER_SUCCESS = 10057;
	//获取评价列表
	public static final int GET_GOODS_APPRAISE_SUCCESS = 10058;
	//获取货币流水
	public static final int GET_MONEY_LIST_SUCCESS = 10059;
	//充值成功
	public static final int RECHARGE_SUCCESS = 10060;
	//修改用户信息
	public static final int CHANGE_USER_INFO_SUCCESS = 10061;
	//绑定手机号
	public static final int BIND_PHONE_SUCCESS = 10062;
	//获取实名认证信息
	public static final int GET_REAL_INFO_SUCCESS = 10063;
	//提交实名认证
	public static final int SUBMIT_REAL_INFO_SUCCESS = 10064;
	//获取我关注的人的列表
	public static final int GET_ATTENTION_USERS_SUCCESS = 10065;
	//获取我的粉丝列表
	public static final int GET_MY_FANS_SUCCESS = 10066;
	//获取消息
	public static final int GET_IN_MESSAGE_SUCCESS = 10067;
	//更改密码
	public static final int CHANGE_PWD_SUCCESS = 10068;
	//用户协议
	public static final int GET_USER_PROTOCOL_SUCCESS = 10069;
	//获取资讯信息标签
	public static final int GET_INFO_TAG_SUCCESS = 10070;
	//获取资讯信息列表
	public static final int GET_INFO_List_SUCCESS = 10071;
	//获取资讯信息详情
	public static final int GET_INFO_DETAIL_SUCCESS = 10072;
	//赞资讯或视频
	public static final int ZAN_INFO_OR_VIDEO_SUCCESS = 10073;
	//获取资讯回复列表
	public static final int GET_INFO_REPLY_SUCCESS = 10074;
	//点赞点赞成功
	public static final int ZAN_REPLY_INFOMATION_SUCCESS = 10075;
	//取消点赞点赞成功
	public static final int DELETE_ZAN_REPLY_INFOMATION_SUCCESS = 10076;
	//获取资讯二级回复列表
	public static final int GET_INFO_REPLY2_SUCCESS = 10077;
	//回复资讯或二级回复
	public static final int REPLY_INFO_OR_REPLY_SUCCESS = 10078;
	//取消赞资讯或视频
	public static final int DELETE_ZAN_INFO_OR_VIDEO_SUCCESS = 10079;
	//获取问题列表
	public static final int GET_QUESTIONS_SUCCESS = 10080;
	//获取问题详情
	public static final int GET_QUESTION_DETAIL_SUCCESS = 10081;
	//获取问题回答
	public static final int GET_QUESTION_REPLY_SUCCESS = 10082;
	//获取大专家分类列表
	public static final int GET_EXPERT_LIST_SUCCESS = 10083;
	//提问/追问
	public static final int PUBLISH_QUESTION_SUCCESS = 10084;
	//回答
	public static final int REPLY_QUESTION_SUCCESS = 10085;
	//获取回答的二级回复
	public static final int GET_QUESTION_REPLY2_SUCCESS = 10086;
	//回复回答
	public static final int REPLY_ANSWER_SUCCESS = 10087;
	//获取采纳详情
	public static final int GET_ANSWER_DETAIL_SUCCESS = 10088;
	//赞回答
	public static final int ZAN_ANSWER_SUCCESS = 10090;
	//删除赞赞回答
	public static final int DELETE_ZAN_ANSWER_SUCCESS = 10089;
	//踩
	public static final int CAI_ANSWER_SUCCESS = 10091;
	//删除踩
	public static final int DELETE_CAI_ANSWER_SUCCESS = 10092;
	//获取认证大家列表
	public static final int GET_LOGINING_EXPERT_LIST_SUCCESS = 10093;
	//接受采纳
	public static final int ACCEPT_ANSWER_SUCCESS = 10094;
	//悬赏
	public static final int REWARD_SUCCESS = 10095;
	//获取积分流水
	public static final int GET_SCORE_DETAIL_LIST_SUCCESS = 10096;
	//赞直播
	public static final int ZAN_LIVE_SUCCESS = 10097;
	//获取银行卡详情
	public static final int GET_BANK_CARD_DETAIL_SUCCESS = 10098;
	//绑定银行卡
	public static final int BIND_BANK_CARD_SUCCESS = 10099;
	//更换绑定银行卡
	public static final int CHANGE_BIND_BANK_CARD_SUCCESS = 10100;
	//货币提现
	public static final int WITH_DRAW_MONEY_SUCCESS = 10101;
	//获取货币提现流水
	public static final int WITH_DRAW_MONEY_DETAIL_LIST_SUCCESS = 10102;
	//更新Token
	public static final int UPDATE_TOKEN_SUCCESS = 10103;
	//删除动态
	public static final int DELETE_DYNAMIC_SUCCESS = 10104;
	//收藏资讯或视频
	public static final int COLLECT_INFO_OR_VIDEO_SUCCESS = 10105;
	//删除收藏
	public static final int DELETE_COLLECT_INFO_OR_VIDEO_SUCCESS = 10106;
	//收藏动态
	public static final int COLLECT_DYNAMIC_SUCCESS = 10107;
	//删除收藏动态
	public static final int DELETE_COLLECT_DYNAMIC_SUCCESS = 10108;
	//获取收藏动态列表
	public static final int GET_COLLECT_DYNAMIC_SUCCESS = 10109;
	//获取收藏资讯或视频
	public static final int GET_COLLECT_INFO_SUCCESS = 10110;
	//获取签到详情
	public static final int GET_SIGN_DETAIL_SUCCESS = 10111;
	//签到积分
	public static final int SIGN_SUCCESS = 10112;
	//获取未读消息数
	public static final int GET_UNREAD_MESSAGE_NUM_SUCCESS = 10113;
	//获取问答疾病列表
	public static final int GET_ILL_LIST_SUCCESS = 10114;
	//获取问答详情
	public static final int GET_ANSWERS_QUESTIONS_SUCCESS = 10115;
	//删除动态足迹
	public static final int DELETE_HISTORY_LIVE_SUCCESS = 10116;
	//获取动态相关视频
	public static final int GET_DYNAMIC_VEDIOS_SUCCESS = 10117;
	//删除动态回复或回复的回复
	public static final int DELETE_DYNAMIC_REPLY_SUCCESS = 10118;
	//删除资讯回复或回复的回复
	public static final int DELETE_INFO_REPLY_SUCCESS = 10119;
	//删除动态问答回答或回复
	public static final int DELETE_QUESTION_ANSWER_SUCCESS = 10120;
	//删除问答回答或回复
	public static final int DELETE_ANSWER_REPLY_SUCCESS = 10121;
	//购买答案
	public static final int BUY_ANSWER_SUCCESS = 10122;
	//申请维权
	public static final int SUBMIT_RETROACTIO_SUCCESS = 10123;
	//通证动态打赏视频成功
	public static final int REWARD_VIDEO_SUCCESS = 10124;
	//搜索通证动态话题
	public static final int SEARCH_TOPIC_SUCCESS = 10125;
	//收藏商品
	public static final int COLLECT_GOODS_SUCCESS = 10126;
	//删除收藏商品
	public static final int DEL_COLLECT_GOODS_SUCCESS = 10127;
	//获取通证动态用户收藏列表
	public static final int GET_MY_COLLECT_SUCCESS = 10128;
	//获取我的订单需要显示的单子数量
	public static final int GET_ORDER_NUM_SUCCESS = 10129;
	//获取可用优惠券列表
	public static final int GET_GOUPONS_SUCCESS = 10130;
	//批量领取商品优惠券
	public static final int GET_GOUPON_SUCCESS = 10131;
	//获取我的优惠券
	public static final int GET_MY_GOUPONS_SUCCESS = 10132;
	//注册公司账号
	public static final int COMPANY_REGIST_SUCCESS = 10133;
	//登录公司账号
	public static final int COMPANY_LOGIN_SUCCESS = 10134;
	//获取认证资料
	public static final int GET_AUTH_INFO_SUCCESS = 10135;
	//提交重新认证
	public static final int RESET_AUTHO_SUCCESS = 10136;
	//获取可用通证券
	public static final int GET_USE_GOUPONS_SUCCESS = 10137;
	//立即购买通证商品
	public static final int ORDER_GOODS_TONG_SUCCESS = 10138;
	//获取我的积分详情
	public static final int GET_MY_SCORE_SUCCESS = 10139;
	//获取积分流水
	public static final int GET_MY_SCORES_SUCCESS = 10140;
	//获取当前频道活动页面链接
	public static final int GET_ACTIVITYS_SUCCESS = 10141;
	//查看往期活动列表
	public static final int GET_ACTIVITY_LIST_SUCCESS = 10142;
	//商品推荐列表
	public static final int GET_RECOMMEND_SUCCESS = 10143;
	//获取用户个人信息
	public static final int GET_USER_INFO = 10144;
	//获取置顶商品
	public static final int GET_TOP_GOODS = 10145;
	//获取个人粉丝列表
	public static final int GET_FANS_LIST = 10146;
    //获取系统消息
	public static final int GET_SYS_MSG = 10147;
	//获取我的订单中的支付方式
	public static final int GET_PAYMENT_APP = 10148;
	//获取我的订单列表
	public static final int GET_MY_ORDER_LIST = 10149;
    //获取我的钱包详情
	public static final int GET_MY_WALLET = 10150;
    //确认物品收货
	public static final int RECEIVE_STATUS_ORDER = 10151;
    //删除订单
	public static final int DELETE_ORDERS = 10152;
	//获取我的用户明细
	public static final int GET_ACCOUNT_DETAIL = 10153;
    //提现审核
	public static final int GET_WITHDRAW_CASH = 10154;
    //取消订单
	public static final int CANCEL_ORDER = 10155;
	//签署人员
	public static final int PERSONAL_SIGN = 10156;
	//查询签署合同
	public static final int  QUERY_SIGN = 10157;
		//个人升级状态
	public static final int  PERSONAL_UPGRADE = 10158;
	//查询物流
	public static final int GET_EXPRESSES = 10159;
	//查询积分商品
	public static final int GETEXCHANGELIST = 10160;
    //查询商品详情
	public static final int GETSCOREGOODS = 10161;
    //获取订单详情
	public static final int GET_ORDER_DETAIL = 10163;
    //提现金额
	public static final int WITHDRAW_CASH = 10180;
    //更新银行卡
	public static final int UPDATE_BANK_CARD = 10182;
	//获取银行卡列表
	public static final int GET_BANK_LIST = 10181;


    //获取积分配
	public static final int GET_SCORE = 10183;
    //获取商城购物配置
	public static final int GET_COMMIT_LIST = 10184;
	//获取设置里的关于
	public static final int GET_ABOUT = 10185;
    //获取意见反馈的问题列表
	public static final int GET_HELP_LIST = 10186;
    //获取问题详情
	public static final int GET_HELP_DETAIL = 10187;
    //更新银行信息
	public static final int UPDATE_BANK_INFO = 10188;
    //申请换货
	public static final int APPLY_GOODS = 10189;
    //意见反馈
	public static final int PERSON_SUGGEST = 10190;
    //查询评价数据
	public static final int GET_COMMENT_LIST = 10191;
	//获取可点击的粉丝数量
	public static final int GET_FANS_CLICKABLE = 10192;
	//获取消息中心
	public static final int GET_MESSAGE_DETAIL = 10193;
    //获取客服数量
	public static final int SHOW_CSREPLY = 10194;
	//登录或者注册接口
	public static final int LOGIN_AND_REGISTER = 10195;
	//登录之后获取验证码
	public static final int LOGIN_SECURTY = 10196;
    //微信鉴权
	public static final int GET_WX_CHECK = 10197;
	//获取对虾广场信息
	public static final int GET_SHRIMP_SQUARE_INDEX = 10198;
	//获取对虾广场分享的图片列表
	public static final int GET_SHARE_IMG = 10199;
	//获取对虾广场分享的图片数据
	public static final int GET_SHARE_IMG_DATA = 10200;
	//获取对虾广场的分享的链接
	public static final int GET_SHARE_URL = 10201;

}
