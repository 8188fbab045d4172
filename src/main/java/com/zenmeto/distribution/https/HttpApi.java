/*
 * Holds the REST endpoint addresses used by the client as public static strings, each formed by
 * appending a fixed path to one API root. The root comes from the distribution.api system
 * property, with a built-in host as the fallback, and every endpoint is concatenated from it once,
 * during class initialization. Callers read the fields directly; no method here builds, sends or
 * checks a request. Many fields hold identical paths, such as /users, /posts, /articles or
 * /questions/answers, so within this class a field's name is the only thing that separates those
 * uses. The endpoint fields are not final, so assigning one changes what every later reader sees,
 * while baseUrl and every other field keep their values.
 */
package com.zenmeto.distribution.https;

/**
 * The class declares no methods, so nothing in it runs after class initialization. Its static
 * initializer evaluates the fields in the order they are written, which is why baseUrl has to stay
 * declared above every field that reads it. A field placed above baseUrl could reach it only
 * through the qualified form HttpApi.baseUrl, and at that point the field still reads null, so the
 * result would begin with the text null instead of the host.
 */
public class HttpApi {
    /**
     * System.getProperty is read exactly once, when the class is first initialized, and every
     * endpoint below is built from that single reading. A distribution.api value set after the
     * class has loaded therefore changes none of the URLs, so it has to be in place before
     * anything touches HttpApi, for example as a -D launch option. Each path below starts with a
     * slash, so a property value ending in a slash produces a double slash in every endpoint. With
     * no property set, PHONE_LOGIN becomes the default host followed directly by
     * /mobile-user-sessions.
     */
    public static final String baseUrl = System.getProperty("distribution.api", "https://api.shop.example");
    /**
     * By default this uses plain http and a different host from baseUrl. No constant in this class is built
     * from it, so changing it leaves every endpoint below untouched.
     */
    public static final String baseH5Url = System.getProperty("distribution.h5", "http://shop.example");

    private HttpContans httpContans;


    //登录
    public static String PHONE_LOGIN = baseUrl + "/mobile-user-sessions";
    //注册
    public static String REGIST = baseUrl + "/mobile-users";
    //找回密码
    public static String FIND_PASSWORD = baseUrl + "/users/passwords";
    //修改密码
    public static String CHANGE_PWD = baseUrl + "/users/resetpasswords";
    //获取验证码（注册/重置密码）
    public static String GET_SECURTY = baseUrl + "/sms/mobile-code";
    //获取验证码（忘记/修改密码）
    public static String GET_SECURTY_NEW = baseUrl + "/sms/password-code";
    //手机验证码登录
    public static String LOGIN_SECURTY = baseUrl + "/sms/login-code";
    //获取临时token;
    public static String GET_TEMPORARY_TOKEN = baseUrl + "/temporary-user-sessions";

    //第三方登录
    public static String THIRD_LOGIN = baseUrl + "/social-user-sessions";

    //登录、注册（手机login）
    public static String LOGIN_AND_REGISTER = baseUrl + "/users/login-mobilesms";

    //首页banner图获取
    public static String GET_BANNER_IMAGES = baseUrl + "/ads";

    //活动分类
    public static String GET_ACTIVITYS = baseUrl + "/malls/activitylist";
    //活动商品列表
    public static String GET_ACTIVITY_LIST = baseUrl + "/malls/goodslist";

    //获取分享域名
    public static String GET_SHARE_URL = baseUrl + "/settings/getdomain";

    //获取二维码
    public static String GET_SHARE_IMG = HttpApi.baseUrl + "/shareImg-h6";

        ////////////////////////////////////////////////////个人中心////////////////////////////////////////////////////////
    //用户协议
    public static String GET_USER_PROTOCOL = baseUrl + "/protocols";

    //个人中心我的钱包
    public static String GET_MY_WALLET = baseUrl + "/personal-wallet";
    //暖心清单
    public static String GET_ORDERS = baseUrl + "/malls/orders";
    //暖心清单订单数量
    public static String GET_ORDER_NUM = baseUrl + "/malls/ordercount";
    //物流信息
    public static String GET_EXPRESSES = baseUrl + "/malls/orders-expresses";
    //获取我的粉丝列表
    public static String GET_FANS_LIST = baseUrl + "/personal-fans";
    //我的积分
    public static String GET_SCORE = baseUrl + "/personal-integrallogs";
    //获取问答列表
    public static String GET_HELP_LIST = baseUrl + "/personal-question";
    //个人中心首页
    public static String GET_USER_INFO = baseUrl + "/personal";
    //获取账户明细
    public static String GET_ACCOUNT_DETAIL = baseUrl + "/personal-paymentlog";
    //获取问答详情
    public static String GET_HELP_DETAIL = baseUrl + "/personal-question-show";
    //获取银行卡列表
    public static String GET_BANK_LIST = baseUrl + "/personal-bankInfo";
    //取出明细
    public static String GET_WITHDRAW_CASH = baseUrl + "/users/withdrawable-log";
    //收益比率列表
    public static String GET_MONEY_LIST = baseUrl + "/settings/moneyrates";
    //展示客服回复信息
    public static String SHOW_CSREPLY = baseUrl + "/personal-feedback";
    //个人中心建议
    public static String PERSON_SUGGEST = baseUrl + "/personal-suggest";
    //提现
    public static String WITHDRAW_CASH = baseUrl + "/users/withdrawable-apply";
    //积分兑换商品列表
    public static String GET_SCORE_GOODS = baseUrl + "/malls/goods/integral-goods";
    //签到详情展示
    public static String GET_SIGN_DETAIL = baseUrl + "/users/signs";
    //控制粉丝标签显示
    public static String GET_FANS_CLICKABLE = baseUrl + "/personal-checkfans";
    //获取关于我们
    public static String GET_ABOUT = baseUrl + "/personal-about";
    //每日签到
    public static String PERSONAL_SIGN = baseUrl + "/personal-singin";
    //签到列表
    public static String QUERY_SIGN = baseUrl + "/personal-querysing";
    //获取充值app列表
    public static String GET_PAYMENT_APP = baseUrl + "/api.php/payment-app";
    //会员升级调用支付
    public static String PERSONAL_UPGRADE = baseUrl + "/personal-upgrade";
    //余额充值
    public static String RECHARGE = baseUrl + "/payment/charge";

    //////////////////////////7我的消息///////////////////////////////////////
    //未读消息
    public static String GET_UNREAD_MESSAGE_NUM = baseUrl + "/unread-tips";
    //系统消息
    public static String GET_MESSAGE_LIST = baseUrl + "/messages";
    //系统消息详情
    public static String GET_MESSAGE_DETAIL = baseUrl + "/messages/show";
    //消息中心列表
    public static String GET_IMMESSAGE = baseUrl + "/messages";
    //绑定手机号
    public static String BIND_PHONE = baseUrl + "/users/bind-mobile";
    //检测三方绑定
    public static String GET_WX_CHECK = baseUrl + "/users/check-wechat";
    //获取通知消息
    public static String GET_IM_MESSAGES = baseUrl + "/users/notifications";
    //系统消息列表
    public static String SYS_MSG = baseUrl + "/messages/index";

    //用户信息修改(手机号)
    public static String CHANGE_USER_INFO = baseUrl + "/users-update";

    ////////////////////////////////////////////////////首页/////////////////////////////////////////////////////////////
    //获取首页和个人中心动态
    public static String GET_HOME_DYNAMIC = baseUrl + "/posts";
    //获取首页问答数据
    public static String GET_QUESTIONS = baseUrl + "/questions";
    //获取直播列表
    public static String GET_LIVE_LIST = baseUrl + "/lives";

    //////////////////////////////////////////////首页问答////////////////////////////////////////
    //获取问答详情
    public static String GET_QUESTION_DETAIL = baseUrl + "/questions";
    //获取问答回复列表
    public static String GET_QUESTION_REPLY2 = baseUrl + "/questions/answers";
    //获取问答回复列表和回复的回复列表
    public static String GET_QUESTION_REPLY = baseUrl + "/questions";
    //发布问答
    public static String PUBLISH_QUESTION = baseUrl + "/questions";
    //回复问答
    public static String REPLY_QUESTION = baseUrl + "/questions";
    //打赏
    public static String REWARD = baseUrl + "/posts";
    //采纳问答答案
    public static String ACCEPT_ANSWER = baseUrl + "/questions/answers";
    //购买问答答案
    public static String BUY_ANSWER = baseUrl + "/questions/answers";

    //////////////////////////////////////////////////////////////直播/////////////////////////////////////////////////////////
    //赠送礼物
    public static String SEND_GIFT_MESSAGE = baseUrl + "/users";
    //获取直播礼物
    public static String GET_GIFTS = baseUrl + "/lives/gifts";
    //删除历史直播
    public static String DELETE_HISTORY_LIVE = baseUrl + "/lives";
    //获取直播标签列表
    public static String GET_LIVE_TYPE = baseUrl + "/lives/tags";
    //取消管理
    public static String DELETE_LIVE_MANAGE = baseUrl + "/users";
    //获取直播推流码
    public static String GET_RTMP_URL = baseUrl + "/users/lives";

    ///////////////////////////////////////////////////////////文章/////////////////////////////////////////////////////////////////
    //获取文章列表
    public static String GET_INFO_LIST = baseUrl + "/articles";
    //获取文章分类
    public static String GET_INFO_TYPE = baseUrl + "/articles-cates";
    //获取文章详情
    public static String GET_INFO_DETAIL = baseUrl + "/articles";

    //获取文章下的回复
    public static String GET_INFO_REPLY = baseUrl + "/articles";
    //打赏文章
    public static String REWARD_VIDEO = baseUrl + "/articles";
    //回复文章
    public static String REPLY_INFO_OR_REPLY = baseUrl + "/articles";
    //获取文章回复列表和回复的回复列表
    public static String GET_INFO_REPLY2 = baseUrl + "/articles/comments";

////////////////////////////////////////////////////////////医友圈/////////////////////////////////////////////////////
    //获取医友圈动态列表
    public static String GET_SHRIMP_SQUARE_INDEX = baseUrl + "/dynamic-index";

    //获取动态详情和评论
    public static String GET_DYNAMIC_DETAIL = baseUrl + "/posts";

    //获取动态下的回复列表
    public static String GET_DYNAMIC_REPLY = baseUrl + "/posts";
    //点赞动态
    public static String ZAN_DYNAMIC = baseUrl + "/posts";
    //发表回复
    public static String REPLY_DYNAMIC = baseUrl + "/posts";
    //获取回复的回复列表
    public static String GET_REPLY2 = baseUrl + "/posts/replies";
    //点赞动态回复
    public static String ZAN_REPLY = baseUrl + "/posts/replies";
    //取消点赞动态回复
    public static String DELETE_ZAN_REPLY = baseUrl + "/posts/replies";
    //删除动态回复
    public static String DELETE_DYNAMIC_REPLY = baseUrl + "/posts/replies";
    //取消点赞动态
    public static String DELETE_ZAN_DYNAMIC = baseUrl + "/posts";
    //发布动态
    public static String PUBLISH_DYNAMIC = baseUrl + "/posts";
    //删除动态
    public static String DELETE_DYNAMIC = baseUrl + "/posts";
    //获取动态下的视频列表
    public static String GET_DYNAMIC_VEDIOS = baseUrl + "/posts/videolists";

    //按标签搜索健康圈
    public static String SEARCH_TOPIC = baseUrl + "/posts/tags";

///////////////////////////////////////////////////////////文章//////////////////////////////////////////////////////////////////////////////
    //点赞文章
    public static String ZAN_INFOMATION = baseUrl + "/articles";
    //取消点赞文章
    public static String DELETE_ZAN_INFOMATION = baseUrl + "/articles";
    //文章点赞回复
    public static String ZAN_REPLY_INFOMATION = baseUrl + "/articles/comments";
    //取消文章点赞回复
    public static String DELETE_ZAN_REPLY_INFOMATION = baseUrl + "/articles/comments";
    //删除文章评论
    public static String DELETE_INFO_REPLY = baseUrl + "/articles/comments";

///////////////////////////////////////////////////////////////答疑///////////////////////////////////////////////////////////
    //获取答案列表
    public static String GET_Answers_QUESTIONS = baseUrl + "/users";
    ///点赞答案
    public static String ZAN_ANSWER = baseUrl + "/questions/answers";
    //踩赞答案
    public static String CAI_ANSWER = baseUrl + "/questions/answers";
    ///取消点赞答案
    public static String DELETE_ZAN_ANSWER = baseUrl + "/questions/answers";
    //取消踩赞答案
    public static String DELETE_CAI_ANSWER = baseUrl + "/questions/answers";
    //回复答案
    public static String REPLY_ANSWER = baseUrl + "/questions/answers";
    //删除评论
    public static String DELETE_ANSWER_REPLY = baseUrl + "/questions/answers/comments";
    //删除回答
    public static String DELETE_QUESTION_ANSWER = baseUrl + "/questions/answers";
    //商城推荐
    public static String GET_RECOMMEND = baseUrl + "/malls/recommend";
    //答疑详情
    public static String GET_ANSWER_DETAIL = baseUrl + "/questions/answers";
////////////////////////////////////////////////////////个人主页///////////////////////////////////////////////////////////////////////////////////

    //关注
    public static String ATTENTION = baseUrl + "/users/favorites";
    //取消关注
    public static String DELETE_ATTENTION = baseUrl + "/users/favorites";
    //获取订阅列表
    public static String GET_ATTENTION_USERS = baseUrl + "/users";

    //获取身份信息
    public static String GET_AUTHO_INFO = baseUrl + "/users/certinfo";
    //用户信息
    public static String GET_USER_INFO_NEW = baseUrl + "/personal";
    //用户动态信息
    public static String GET_MORE_USERINFO = baseUrl + "/users/infos";
    //收藏动态
    public static String COLLECT_DYNAMIC = baseUrl + "/users/posts/favorites";
    //房间管理员排行榜
    public static String GET_USERINFO_WITH_ADMIN = baseUrl + "/lives/viewers";
    //重置身份证号和真实姓名
    public static String RESET_AUTHO = baseUrl + "/users/update-certinfo";
    ///用户医生主页获取
    public static String GET_REAL_INFO = baseUrl + "/users";

    //获取我的粉丝hp
    public static String GET_MY_FANS = baseUrl + "/users";


//////////////////////////////////////////////////实名认证///////////////////////////////////////////////////////////////////////////////////////
    //用户实名认证
    public static String SUBMIT_REAL_INFO = baseUrl + "/users/certifications";

///////////////////////////////////////////////////排行榜/////////////////////////////////////////////////////////////////////
    //主播收益
    public static String GET_RANK_LIST_SHOU = baseUrl + "/lives/ranklists/stars";
    //用户贡献
    public static String GET_RANK_LIST_SONG = baseUrl + "/lives/ranklists/contributions";
    //粉丝总榜
    public static String GET_RANK_LIST_FEN = baseUrl + "/lives/ranklists/followers";
    //个人排行榜
    public static String GET_RANK_LIST_ZAN = baseUrl + "/users";
    //个人排行榜之原获取粉丝排行榜
    public static String GET_RANK_LIST_FANS = baseUrl + "/users";

//////////////////////////////////////////////////////////////////商城///////////////////////////////////////////////////////////////

    //商城首页
    public static String GET_RECOMMEND_GOODS = baseUrl + "/malls/recommend-goods";
    //获取商品详情
    public static String GET_GOODS_DETAIL = baseUrl + "/malls/query-details";
    //获取商城所有商品
    public static String GET_ALL_GOODS = baseUrl + "/malls/all-goods";
    //添加购物车
    public static String ADD_INTO_SHOP_CAR = baseUrl + "/malls/carts-pick";
    //获取商城所有分类
    public static String GET_GOODS_SORTS = baseUrl + "/malls/goods-cates";
    //下单
    public static String ORDER_GOODS = baseUrl + "/malls/orders";
    //结算
    public static String ORDER_GOODS_TONG = baseUrl + "/malls/settle";
    //店铺商品
    public static String GET_STORE_GOODS = baseUrl + "/malls/all-goods";
    //搜索商品
    public static String SEARCH_GOODS = baseUrl + "/malls/goods";
    //收藏商品
    public static String COLLECT_GOODS = baseUrl + "/malls/collect";
    //删除收藏商品
    public static String DELETE_COLLECT_GOODS = baseUrl + "/malls/uncollect";
    //我的收藏
    public static String GET_MY_COLLECT = baseUrl + "/users/collected";
    //购物车中商品
    public static String GET_GOODS_CART_GOODS = baseUrl + "/malls/carts-index";
    //删除在购物车中的商品
    public static String DELETE_GOODS_CART_GOODS = baseUrl + "/malls/carts-remove";
    //商城我的订单
    public static String GET_MY_ORDER_LIST = baseUrl + "/malls/orders-list";
    //订单详情
    public static String GET_ORDER_DETAIL = baseUrl + "/malls/order-detail";
    //关闭订单
    public static String CLOSE_ORDER = baseUrl + "/malls/orders";
    //删除订单
    public static String DELETE_ORDER = baseUrl + "/malls/orders";
    //获取物流详情
    public static String GET_EXPRESS_DETAIL = baseUrl + "/malls/orders";
    //获取商品评论列表
    public static String GET_COMMIT_LIST = baseUrl + "/malls/goods/query-comment";
    //查询商品评价列表
    public static String GET_GOODS_APPRAISE = baseUrl + "/malls/goods/query-comments";
    //发布商品评价
    public static String PUBLISH_GOODS_APPRAISE = baseUrl + "/malls/goods/add-comment";
    //申请售后
    public static String APPLY_GOODS = baseUrl + "/malls/apply-refund";
    //免密支付
    public static String PAY_GOODS = baseUrl + "/malls/orders/payment";
    //获取商品评论列表
    public static String GET_COMMENT_LIST = baseUrl + "/malls/goods/query-comment";
    //确认收货
    public static String RECEIVE_STATUS_ORDER = baseUrl + "/malls/orders/receive-status";
    //确认收货
    public static String AFFIRM_GET_GOODS = baseUrl + "/malls/orders";
    //获取我的积分
    public static String GET_MY_SCORE = baseUrl + "/users/integral";

    //商城地址新添加
    public static String ADD_ADDRESS = baseUrl + "/users/add-addresses";
    //删除地址
    public static String DELETE_ADDRESS = baseUrl + "/users/delete-addresses";
    //修改地址
    public static String ALERT_ADDRESS = baseUrl + "/users/update-addresses";
    //获取地址
    public static String GET_ADDRESS = baseUrl + "/users/query-addresses";

    //修改订单地址
    public static String ALERT_ORDER_ADDRESS = baseUrl + "/malls/orders/addresses";


    //直播间进入
    public static String ENTER_LIVE_ROOM = baseUrl +"/users";
    //删除直播
    public static String DELETE_LIVE = baseUrl +"/users/lives";
    //直播点赞
    public static String ZAN_LIVE = baseUrl +"/lives";

    //获取可用优惠券
    public static String GET_USE_GOUPONS = baseUrl + "/malls/valid-voucher-lists";
    //获取我的优惠券
    public static String GET_MY_GOUPONS = baseUrl + "/malls/voucher-list";
    //获取可领取优惠券
    public static String GET_GOUPONS = baseUrl + "/malls/getvoucher-list";
    //获取优惠卷
    public static String GET_GOUPON = baseUrl + "/malls/getvoucher";

    //查询余额明细
    public static String MONEY_DETAIL = baseUrl + "/users/money-logs";
    //查询积分明细
    public static String SCORE_DETAIL = baseUrl + "/users/score-histories";
    //查询银行卡明细
    public static String BANK_CARD_DETAIL = baseUrl + "/users/bankcards";
    //查询付款
    public static String PAY_DETAIL = baseUrl + "/users/payment-logs";
    //查询提现金额
    public static String WITH_DRAW_MONEY = baseUrl + "/users/withdrawable-money";
    /**
     * This field holds the same string as WITH_DRAW_MONEY, and both are computed from the same
     * baseUrl reading. They are still two separate fields, so reassigning one at runtime leaves
     * the other pointing at the old value. Code that relies on both fields reaching the same
     * endpoint has to update them together.
     */
    public static String WITH_DRAW_MONEY_LIST = baseUrl + "/users/withdrawable-money";
    //获取兑换订单列表
    public static String GETEXCHANGELIST = baseUrl + "/malls/orders-list";
    //获取专家列表
    public static String GET_LOGINING_EXPERT = baseUrl + "/specialists";
    /**
     * This field resolves to the bare /users collection, the same string as GET_REAL_INFO,
     * GET_MY_FANS, GET_ATTENTION_USERS, GET_Answers_QUESTIONS, ENTER_LIVE_ROOM and several more.
     * Nothing in this class appends an id or a sub-path to any of them. Changing this value
     * therefore does not move any of the other /users fields.
     */
    public static String GET_INTRE_EXPERT = baseUrl + "/users";

    ///绑定银行卡
    public static String BIND_BANK_CARD = baseUrl + "/users/bankcards";
    /**
     * This points at /users/add-bankinfo, not at the /users/bankcards path shared by
     * BIND_BANK_CARD and BANK_CARD_DETAIL. The bank-card fields in this class therefore span three
     * different paths under /users, and GET_BANK_LIST uses a fourth one, /personal-bankInfo.
     */
    public static String UPDATE_BANK_CARD = baseUrl + "/users/add-bankinfo";
    /**
     * Sibling of UPDATE_BANK_CARD under /users, differing only in the update- prefix of the last
     * segment. Neither field is derived from the other, so changing one path leaves the other
     * unchanged.
     */
    public static String UPDATE_BANK_INFO = baseUrl + "/users/update-bankinfo";

    ///提交反馈
    public static String SUBMIT_RETROACTION = baseUrl + "/suggestions";
    ///获取病史数据
    public static String GET_ILL_LIST = baseUrl + "/users/clinichistories";

    ///上传视频
    public static String UPDATE_VIDEO = baseUrl + "/uploader/microvideos";
    /**
     * Image counterpart of UPDATE_VIDEO, one segment apart under /uploader. Like every endpoint
     * here it is built on baseUrl, not on baseH5Url, so uploads reach the API host even when the
     * two hosts are configured differently.
     */
    public static String UPDATE_PICS = baseUrl + "/uploader/images";
    /**
     * This uses the singular /user-session segment, unlike the plural session paths of
     * PHONE_LOGIN, GET_TEMPORARY_TOKEN, THIRD_LOGIN and COMPANY_LOGIN. It therefore cannot be
     * produced by adding a suffix to any of those fields, and renaming their paths does not affect
     * it.
     */
    public static String UPDATE_TOKEN = baseUrl + "/user-session/refresh";

    ///收藏文章
    public static String COLLECT_INFOMATION = baseUrl + "/users/articles/favorites";
    /**
     * Same string as COLLECT_INFOMATION and DELETE_COLLECT_INFOMATION, so the three field names
     * cover one /users/articles/favorites path. The posts version of the same pattern is
     * COLLECT_DYNAMIC and GET_COLLECT_DYNAMIC.
     */
    public static String GET_COLLECT_INFO = baseUrl + "/users/articles/favorites";
    /**
     * This shares its path with the two fields above, so editing only one of the three makes them
     * diverge. Callers that use them as a set then reach different resources.
     */
    public static String DELETE_COLLECT_INFOMATION = baseUrl + "/users/articles/favorites";


    ///企业登录
    public static String COMPANY_LOGIN = baseUrl + "/mobile-com-user-sessions";
    /**
     * Company registration lives under /users as /users/com-register, not beside REGIST's
     * /mobile-users. COMPANY_LOGIN uses its own /mobile-com-user-sessions path, so the company
     * pair has no shared prefix beyond baseUrl.
     */
    public static String COMPANY_REGIST = baseUrl + "/users/com-register";


    ///获取收藏的动态帖子列表
    public static String GET_COLLECT_DYNAMIC = baseUrl + "/users/posts/favorites";

    /**
     * Another bare /users field, identical to DELETE_LIVE_MANAGE and the other /users entries
     * above. No live-management sub-path is added here.
     */
    public static String SET_LIVE_MANAGE = baseUrl + "/users";

    /**
     * Same /users string as SET_LIVE_MANAGE directly above, so the two manage-related fields hold
     * equal values. They stay independent once either one is reassigned.
     */
    public static String GET_MANAGE_LIST = baseUrl + "/users";


    /**
     * /malls/cancel-orders is a separate path from CLOSE_ORDER and DELETE_ORDER, which both
     * resolve to /malls/orders, the same string that ORDER_GOODS and GET_ORDERS use.
     */
    public static String CANCEL_ORDER = baseUrl + "/malls/cancel-orders";
    /**
     * Although its name follows the deletion pattern, this string equals CANCEL_ORDER's
     * /malls/cancel-orders, not DELETE_ORDER's /malls/orders. Choosing between DELETE_ORDER and
     * DELETE_ORDERS therefore selects a different endpoint.
     */
    public static String DELETE_ORDERS = baseUrl + "/malls/cancel-orders";

}
