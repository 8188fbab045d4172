/*
 * Static values shared as keys and codes across the app: storage bucket settings, messaging app
 * ids, order-state and payment-channel strings, chat message type codes, mic-link commands,
 * video-record extra keys, permission request codes and banner types. Every member is static, and
 * the values are compared as raw strings or integers, so changing one changes what each side that
 * reads it must match.
 */
package com.zenmeto.distribution.config;

import android.Manifest;

public class Constans {
    /**
     * APP_EXIT is the only member that is not final, so any code can reassign it at runtime.
     */
    public static String APP_EXIT = "APP_EXIT";

    /**
     * Bucket name and app id handed to the storage service together.
     */
    public static final String COS_BUCKET = "elive";
    public static final String COS_APPID = "YOUR_COS_APPID";//访问 COS 服务时必传 appid

    public static final String DEFAULT_MEDIA_PACK_FOLDER = "txrtmp";//录制视频
    public static final String RECHARGE_SHOW = "charge";
    public static final String RECHARGE_COIN = "mcharege";


    /**
     * Integer app id for the messaging SDK; the account type below is paired with it.
     */
    public static final int IMSDK_APPID = 1400065191;
    //用户类型，必填
    public static final int IMSDK_ACCOUNT_TYPE = 18558;


    //订单状态
    public static final String ORDER_STATE_UN_PAY = "unpaid";
    /**
     * Order states are plain lowercase strings; the unpaid state is "unpaid", declared just above.
     */
    public static final String ORDER_STATE_PAID = "paid";
    public static final String ORDER_STATE_RECEIVE = "received";
    public static final String ORDER_STATE_CANCEL = "cancel";
    public static final String ORDER_STATE_DELIVERED = "delivered";


    //支付渠道
    public static final String PAY_ALI = "alipay";
    /**
     * Alipay sub-channels by client type (app, wap, web), next to the general "alipay" channel
     * above.
     */
    public static final String PAY_ALI_APP = "ali_app";
    public static final String PAY_ALI_WAP = "ali_wap";
    public static final String PAY_ALI_WEB = "ali_web";

    /**
     * WeChat channels follow the same pattern as the Alipay ones: a general channel plus app and
     * public-account variants.
     */
    public static final String PAY_WX = "wxpay";
    public static final String PAY_WX_APP = "wx_app";
    public static final String PAY_WX_PUB = "wx_pub";

    //ＩＭ消息类型
    public static final int IMTYPE_TEXT = 0x01;  //文本消息
    /**
     * Live-room message codes run from 0x00 (live end) to 0x0D, with text at 0x01. Moderation and
     * private-message codes sit apart at 0x42–0x47, so the two ranges cannot collide.
     */
    public static final int IMTYPE_ENTER_LIVE = 0x2;
    public static final int IMTYPE_EXIT_LIVE = 0x03;
    public static final int IMTYPE_PRAISE = 0x04;  //点赞
    public static final int IMTYPE_DANMU = 0x05;   //礼物弹幕
    public static final int IMTYPE_PRESENT = 0x06;   //送礼物
    public static final int IMTYPE_LINKMIC_REQUEST = 0x07;   //请求连麦
    public static final int IMTYPE_LINKMIC_MAX_MEMBER = 0x08;   //连麦人数达到上限
    public static final int IMTYPE_LINKMIC_REJECT = 0x09;   //拒绝连麦
    public static final int IMTYPE_LINKMIC_REJECT_LOADING = 0x0A;   //拒绝连麦
    public static final int IMTYPE_LINKMIC_TIME_OUT = 0x0B;   //连麦已超时
    public static final int IMTYPE_XIUBI_CHANGE = 0x0C;   //修改秀币
    public static final int IMTYPE_LIVE_END = 0x00;
    public static final int IMTYPE_ATTENTION = 0x0D;    //关注

    /**
     * KICK_OUT (0x43) is listed before SHUT_UP (0x42); the order of declaration has no effect on
     * the values.
     */
    public static final int IMTYPE_KICK_OUT = 0x43;  //踢人
    public static final int IMTYPE_SET_MANAGE = 0x44;  //设置管理员
    public static final int IMTYPE_DELETE_MANAGE = 0x45;  //删除管理员
    public static final int IMTYPE_SHUT_UP = 0x42;   //禁言

    public static final int IMTYPE_PRIVATE_MSG = 0x46;  //发送私聊消息
    public static final int IMTYPE_PRIVATE_MSG_IMAGE = 0x47;  //发送私聊图片消息

    /**
     * Key names for recorded-video data: type, video path, cover path, no-cache flag, duration,
     * rotation, description and result.
     */
    public static final String VIDEO_RECORD_TYPE = "type";
    public static final String VIDEO_RECORD_VIDEPATH = "path";
    public static final String VIDEO_RECORD_COVERPATH = "coverpath"; //封面图
    public static final String VIDEO_RECORD_NO_CACHE = "nocache";
    public static final String VIDEO_RECORD_DURATION = "duration";
    public static final String VIDEO_RECORD_ROTATION = "rotation";
    public static final String VIDEO_RECORD_DESCMSG = "descmsg";
    public static final String VIDEO_RECORD_RESULT = "result";

    /**
     * Values for the VIDEO_RECORD_TYPE key: 1 publishes a short video, 2 plays a live video.
     */
    public static final int VIDEO_RECORD_TYPE_PUBLISH = 1;     // short video
    public static final int VIDEO_RECORD_TYPE_PLAY = 2;     // live video

    public static final int RECORD_VIDEO = 10086;            //录制视频
    public static final String INTENT_KEY_SINGLE_CHOOSE = "single_video";

    // 权限
    public static final int WRITE_PERMISSION_REQ_CODE = 2;
    /**
     * Request codes let a permission result be matched to its request: location uses 1 and write
     * uses 2.
     */
    public static final int LOCATION_PERMISSION_REQ_CODE = 1;
    /**
     * Six permissions: camera, microphone, external storage write and read, SMS read and SMS
     * receive. The trailing comma is legal in a Java array initializer.
     */
    public static final String[] needPermissions = {  //相机，麦克风，写进sd卡，读sd卡，读短信，接收短信广播
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS,

        };
    //错误信息提示
    public static final String ERROR_MSG_NET_DISCONNECTED = "网络异常，请检查网络";

    // 连麦信令标议
    public static final boolean TX_ENABLE_LINK_MIC = true;

    /**
     * Mic-link signalling commands take consecutive values from 10001 to 10006.
     */
    public static final int LINKMIC_CMD_REQUEST = 10001;
    public static final int LINKMIC_CMD_ACCEPT = 10002;
    public static final int LINKMIC_CMD_REJECT = 10003;
    public static final int LINKMIC_CMD_MEMBER_JOIN_NOTIFY = 10004;
    public static final int LINKMIC_CMD_MEMBER_EXIT_NOTIFY = 10005;
    public static final int LINKMIC_CMD_KICK_MEMBER = 10006;               //踢人命令

    /**
     * Answer types for a mic-link request: 1 accepts it and 2 rejects it.
     */
    public static final int LINKMIC_RESPONSE_TYPE_ACCEPT = 1;
    public static final int LINKMIC_RESPONSE_TYPE_REJECT = 2;


    //banner 类型
    public static final int BANNER_TYPE_LOGIN = 1;   //登录页
    /**
     * Banner placement types are numbered 1 to 7, starting with the login page (1) declared above.
     */
    public static final int BANNER_TYPE_HOME = 2;//   /主页
    public static final int BANNER_TYPE_LIVE = 3;//       //直播推荐
    public static final int BANNER_TYPE_STORE = 4;//        //店铺推荐
    public static final int BANNER_TYPE_INFO = 5;//         //资讯
    public static final int BANNER_TYPE_VIDEO = 6;//       //    精彩视频
    public static final int BANNER_TYPE_INDICATION = 7;//       //疾病指征

    public static final int THUMB_COUNT = 10;


}
