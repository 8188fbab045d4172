package com.zenmeto.distribution.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.base.BaseFragment;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.components.push.ConversationPresenter;
import com.zenmeto.distribution.components.push.ConversationView;
import com.zenmeto.distribution.components.push.CustomMessage;
import com.zenmeto.distribution.components.push.MessageFactory;
import com.zenmeto.distribution.components.push.NomalConversation;
import com.zenmeto.distribution.custom.MyDialogs;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.MySignModel;
import com.zenmeto.distribution.model.OrderNumModel;
import com.zenmeto.distribution.model.OrderStateModel;
import com.zenmeto.distribution.model.RefrushModel;
import com.zenmeto.distribution.model.SignDetailModel;
import com.zenmeto.distribution.model.UnReadModel;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.mvp.ui.activity.SystemMessageActivity;
import com.zenmeto.distribution.views.AddressListActivity;
import com.zenmeto.distribution.views.GetCouponActivity;
import com.zenmeto.distribution.views.MyCollectActivity;
import com.zenmeto.distribution.views.OrderManagerActivity;
import com.zenmeto.distribution.views.PersonalActivity;
import com.zenmeto.distribution.views.ScoreDetailListActivity;
import com.zenmeto.distribution.views.SettingActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 功能: 我的
 */
public class PersonalFragment extends BaseFragment implements
        OnBannerListener, View.OnClickListener, ConversationView {

    CircleImageView frag_per_level_icon;
    ImageView frag_per_message;
    CircleImageView frag_per_icon;
    TextView frag_per_name;
    TextView frag_per_id;
    ImageView frag_per_edit;
    LinearLayout ll_edit;
    ImageView im_edit;
    ImageView frag_per_sex;
    TextView frag_per_home;
    TextView frag_per_shop_car;
    TextView frag_per_bind;
    LinearLayout frag_per_ll_num1;
    TextView frag_per_num1;
    LinearLayout frag_per_ll_num2;
    TextView frag_per_num2;
    LinearLayout frag_per_ll_num3;
    TextView frag_per_num3;
    LinearLayout frag_per_ll_fans;
    QBadgeView dongtai;
    LinearLayout frag_per_ll_sign;
    LinearLayout frag_per_ll_my_wallet;
    LinearLayout frag_per_ll_score;
    LinearLayout frag_per_ll_autho;
    LinearLayout frag_per_ll_ill;
    TextView frag_per_text;
    LinearLayout frag_per_ll_collect;
    LinearLayout frag_per_ll_order_manager;
    LinearLayout frag_per_ll_setting;
    LinearLayout frag_per_ll_pay_detail;
    LinearLayout frag_per_ll_address;
    LinearLayout frag_per_ll_watch_all_order;

    LinearLayout btn_one;
    LinearLayout btn_two;
    LinearLayout btn_coupon;
    LinearLayout btn_three;
    LinearLayout btn_four;
    LinearLayout order_manager;
    LinearLayout my_wallet;
    boolean isShowSigned;
    UserModel um;
    String[] picDatas = {
            "drawable://" + R.drawable.sign_day_mon,
            "drawable://" + R.drawable.sign_day_tue,
            "drawable://" + R.drawable.sign_day_thir,
            "drawable://" + R.drawable.sign_day_thurs,
            "drawable://" + R.drawable.sign_day_fri,
            "drawable://" + R.drawable.sign_day_satu,
            "drawable://" + R.drawable.sign_day_sun};

    @Override
    protected void lazyLoad() {
        MLogHelper.i("个人中心", "lazyLoad");
    }

    @Override
    public int setLayoutId() {
        return R.layout.frag_personal;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        MLogHelper.i("个人中心", "initView");
        frag_per_level_icon = (CircleImageView) findViewById(R.id.frag_per_level_icon);
        frag_per_message = (ImageView) findViewById(R.id.frag_per_message);
        frag_per_icon = (CircleImageView) findViewById(R.id.frag_per_icon);
        frag_per_name = (TextView) findViewById(R.id.frag_per_name);
        frag_per_id = (TextView) findViewById(R.id.frag_per_id);
        frag_per_edit = (ImageView) findViewById(R.id.frag_per_edit);
        ll_edit = (LinearLayout) findViewById(R.id.ll_edit);
        frag_per_home = (TextView) findViewById(R.id.frag_per_home);
        frag_per_shop_car = (TextView) findViewById(R.id.frag_per_shop_car);//购物车
        frag_per_bind = (TextView) findViewById(R.id.frag_per_bind);
        frag_per_ll_num1 = (LinearLayout) findViewById(R.id.frag_per_ll_num1); //帖子
        frag_per_num1 = (TextView) findViewById(R.id.frag_per_num1);//数字
        frag_per_ll_num2 = (LinearLayout) findViewById(R.id.frag_per_ll_num2); //我的关注
        frag_per_num2 = (TextView) findViewById(R.id.frag_per_num2);//数字
        frag_per_ll_num3 = (LinearLayout) findViewById(R.id.frag_per_ll_num3);//我的粉丝
        frag_per_num3 = (TextView) findViewById(R.id.frag_per_num3);//数字
        frag_per_ll_fans = (LinearLayout) findViewById(R.id.frag_per_ll_fans);//消息
        frag_per_ll_sign = (LinearLayout) findViewById(R.id.frag_per_ll_sign);//签到
        frag_per_ll_my_wallet = (LinearLayout) findViewById(R.id.frag_per_ll_my_wallet);//我的钱包
        frag_per_ll_score = (LinearLayout) findViewById(R.id.frag_per_ll_score);//积分
        frag_per_ll_autho = (LinearLayout) findViewById(R.id.frag_per_ll_autho);//认证
        frag_per_ll_ill = (LinearLayout) findViewById(R.id.frag_per_ll_ill);
        frag_per_text = (TextView) findViewById(R.id.frag_per_text);
        frag_per_ll_collect = (LinearLayout) findViewById(R.id.frag_per_ll_collect);//我的收藏
        frag_per_ll_order_manager = (LinearLayout) findViewById(R.id.frag_per_ll_order_manager);//订单管理
        frag_per_ll_setting = (LinearLayout) findViewById(R.id.frag_per_ll_setting);//设置
        frag_per_ll_pay_detail = (LinearLayout) findViewById(R.id.frag_per_ll_pay_detail);//支出记录
        frag_per_ll_address = (LinearLayout) findViewById(R.id.frag_per_ll_address);//地址管理
        frag_per_ll_watch_all_order = (LinearLayout) findViewById(R.id.frag_per_ll_watch_all_order);//查看全部订单

        btn_one = (LinearLayout) findViewById(R.id.btn_one);
        btn_two = (LinearLayout) findViewById(R.id.btn_two);
        btn_three = (LinearLayout) findViewById(R.id.btn_three);
        btn_four = (LinearLayout) findViewById(R.id.btn_four);
        btn_coupon = (LinearLayout) findViewById(R.id.frag_per_ll_coupon);//优惠券
        btn_coupon.setOnClickListener(this);
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        frag_per_ll_watch_all_order.setOnClickListener(this);
        frag_per_ll_address.setOnClickListener(this);
        frag_per_ll_pay_detail.setOnClickListener(this);
        frag_per_ll_ill.setOnClickListener(this);
        frag_per_message.setOnClickListener(this);
        frag_per_edit.setOnClickListener(this);
        frag_per_home.setOnClickListener(this);
        frag_per_shop_car.setOnClickListener(this);
        frag_per_bind.setOnClickListener(this);
        frag_per_ll_num1.setOnClickListener(this);
        frag_per_ll_num2.setOnClickListener(this);
        frag_per_ll_num3.setOnClickListener(this);
        frag_per_ll_fans.setOnClickListener(this);
        frag_per_ll_sign.setOnClickListener(this);
        frag_per_ll_my_wallet.setOnClickListener(this);
        frag_per_ll_score.setOnClickListener(this);
        frag_per_ll_autho.setOnClickListener(this);
        frag_per_ll_collect.setOnClickListener(this);
        frag_per_ll_order_manager.setOnClickListener(this);
        frag_per_ll_setting.setOnClickListener(this);
    }

    @Override
    public void OnBannerClick(int position) {

    }

    QBadgeView orderQB1;
    QBadgeView orderQB2;
    QBadgeView orderQB3;
    QBadgeView orderQB4;

    OrderStateModel os_model;//订单状态-数字
    OrderNumModel oum;//订单状态-数字
    /**
     * Empty; nothing calls it here.
     */
    private void initTitleBar() {

    }

    private void initOrderState() {
        // Badges are built only once and reused on later count updates. Each is bound to its
        // button only when there is something to show.
        if (orderQB1 == null) {
            orderQB1 = new QBadgeView(mActivity);
            orderQB1.setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setShowShadow(false)
                    .setBadgeBackgroundColor(ActivityCompat.getColor(mActivity, R.color.red))
                    .setBadgeTextColor(ActivityCompat.getColor(mActivity, R.color.white))
                    .setGravityOffset(1, true)
                    .setBadgePadding(0, true);
        }
        if (orderQB2 == null) {
            orderQB2 = new QBadgeView(mActivity);
            orderQB2.setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setShowShadow(false)
                    .setBadgeBackgroundColor(ActivityCompat.getColor(mActivity, R.color.red))
                    .setBadgeTextColor(ActivityCompat.getColor(mActivity, R.color.white))
                    .setGravityOffset(1, true)
                    .setBadgePadding(0, true);
        }
        if (orderQB3 == null) {
            orderQB3 = new QBadgeView(mActivity);
            orderQB3.setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setShowShadow(false)
                    .setBadgeBackgroundColor(ActivityCompat.getColor(mActivity, R.color.red))
                    .setBadgeTextColor(ActivityCompat.getColor(mActivity, R.color.white))
                    .setGravityOffset(1, true)
                    .setBadgePadding(0, true);
        }
        if (orderQB4 == null) {
            orderQB4 = new QBadgeView(mActivity);
            orderQB4.setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setShowShadow(false)
                    .setBadgeBackgroundColor(ActivityCompat.getColor(mActivity, R.color.red))
                    .setBadgeTextColor(ActivityCompat.getColor(mActivity, R.color.white))
                    .setGravityOffset(1, true)
                    .setBadgePadding(0, true);
        }
        // Each count arrives as a string and is parsed as an int, so a non-numeric value throws
        // here. A count of zero or less hides the badge instead of showing "0".
        if (Integer.parseInt(oum.getUnpaid()) > 0)
            orderQB1.bindTarget(btn_one).setBadgeText(oum.getUnpaid());
        else
            orderQB1.hide(true);
        if (Integer.parseInt(oum.getPaid()) > 0)
            orderQB2.bindTarget(btn_two).setBadgeText(oum.getPaid());
        else
            orderQB2.hide(true);
        if (Integer.parseInt(oum.getDelivered()) > 0)
            orderQB3.bindTarget(btn_three).setBadgeText(oum.getDelivered());
        else
            orderQB3.hide(true);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Results of HttpTasks requests come back here keyed by msg.what, and msg.obj carries
            // the parsed model for that request.
            switch (msg.what) {
                // Caches the fresh profile under "usermodel", the key initDatas reads back on the
                // next resume.
                case 10024://用户信息
                    um = (UserModel) msg.obj;
                    SPHelper.savObj(mActivity, "usermodel", um);
                    MLogHelper.i("getUserInfo", um.toString());
                    MyApp.getImageLoader().displayImage(um.getFace(), frag_per_icon);
                    frag_per_name.setText(um.getNickname());
                    // Sex 1 and 2 set the icon next to the name. Any other value leaves the
                    // drawable it already had.
                    if (um.getSex() == 1) {
                        frag_per_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sex_boy, 0);
                    } else if (um.getSex() == 2) {
                        frag_per_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sex_girl, 0);
                    }
                    frag_per_id.setText("ID:" + um.getUser_id());
                    frag_per_num1.setText(um.getPosts_count() + "");
                    frag_per_num2.setText(um.getFollowing_count() + "");
                    frag_per_num3.setText(um.getFollowers_count() + "");
                    // Role 1 counts as unverified, and every other role as verified.
                    if (um.getRole() == 1) {
                        frag_per_text.setText("未认证");
                    } else {
                        frag_per_text.setText("已认证");
                    }
                    // The level icon is shown only for role 2. For roles other than 1 and 2 its
                    // visibility is left as it was.
                    if (um.getRole() == 1) {
                        frag_per_level_icon.setVisibility(View.GONE);
                    } else if (um.getRole() == 2) {
                        frag_per_level_icon.setVisibility(View.VISIBLE);
                        MyApp.getImageLoader().displayImage("drawable://" + R.drawable.level_badge, frag_per_level_icon);
                    }
                    break;
                case 10129:
                    // Keeps the counts in oum so initOrderState can read them.
                    oum = (OrderNumModel) msg.obj;
                    initOrderState();
                    break;
                case 10113:
                    // This local UnReadModel hides the UserModel field of the same name inside
                    // this case.
                    UnReadModel um = (UnReadModel) msg.obj;
                    // The badge shows messages plus notifications, e.g. 3 + 2 gives "5".
                    long temp = um.getMessage() + um.getNotification();
                    if (dongtai == null) {
                        dongtai = new QBadgeView(mActivity);
                        // Colours are the reverse of the order badges, white fill with red text,
                        // because this badge sits on the message icon.
                        dongtai.setBadgeGravity(Gravity.END | Gravity.TOP)
                                .setShowShadow(false)
                                .setBadgeBackgroundColor(ActivityCompat.getColor(mActivity, R.color.white))
                                .setBadgeTextColor(ActivityCompat.getColor(mActivity, R.color.red))
                                .setGravityOffset(1, true)
                                .setBadgePadding(0, true);
                    }
                    // With a total of zero the badge is hidden rather than showing 0.
                    if (temp > 0)
                        dongtai.bindTarget(frag_per_message).setBadgeText(temp + "");
                    else
                        dongtai.hide(true);
                    break;

                case 10111:
                    // Sign-in detail. signType decides whether the dialog opens.
                    final SignDetailModel sdm = (SignDetailModel) msg.obj;
                    List<MySignModel> list = new ArrayList<>();
                    // For signType 0 the dialog always opens, signed or not.
                    if (signType == 0) {
                        // Takes one character of the history string per day for 7 days, so the
                        // history must hold at least 7 characters and picDatas exactly 7 images.
                        // Day i gets character i and image i.
                        for (int i = 0; i < 7; i++) {
                            list.add(new MySignModel(sdm.getTable().getHistory().substring(i, i + 1), sdm.getScore(), picDatas[i]));
                        }
                        signDia = MyDialogs.showSignDia(mActivity, sdm.getIs_signed(), list, new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                switch (view.getId()) {
                                    case R.id.sign_close:
                                        dialog.dismiss();
                                        break;
                                    case R.id.sign_sign:
                                        // Only the button text "我要签到" sends the sign request, so
                                        // tapping the button when it shows another label does
                                        // nothing.
                                        if ("我要签到".equals(((TextView) view).getText().toString().trim()))
                                            HttpTasks.sign(handler);
                                        break;
                                }
                            }
                        });
                        signDia.show();
                    } else if (signType == 1) {
                        if (sdm.getIs_signed() == 0) {
                            for (int i = 0; i < 7; i++) {
                                list.add(new MySignModel(sdm.getTable().getHistory().substring(i, i + 1), sdm.getScore(), picDatas[i]));
                            }
                            signDia = MyDialogs.showSignDia(mActivity, sdm.getIs_signed(), list, new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    switch (view.getId()) {
                                        case R.id.sign_close:
                                            dialog.dismiss();
                                            break;
                                        case R.id.sign_sign:
                                            if ("我要签到".equals(((TextView) view).getText().toString().trim()))
                                                HttpTasks.sign(handler);
                                            break;
                                    }
                                }
                            });
                            signDia.show();
                        }
                    }

                    break;
                // The success toast shows only if a sign dialog was opened from this fragment, and
                // that dialog is closed first.
                case 10112://签到
                    if (signDia != null) {
                        signDia.dismiss();
                        MToastHelper.showShort(mActivity, "签到成功!");
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Needs a UserModel already saved under "usermodel", since its user id builds the profile
     * request. The profile and order-count replies come back to the handler as 10024 and 10129.
     */
    public void initDatas() {
        um = (UserModel) SPHelper.readObj(mActivity, "usermodel");
        HttpTasks.getUserInfo(handler, um.getUser_id(), "");
        HttpTasks.getOrderNum(handler);
    }

    DialogPlus signDia;
    /**
     * signType starts at 0, so a sign-detail reply shows the dialog unless something sets this to
     * 1 first.
     */
    int signType;//0表示点击请求获取。1表示自己程序执行且数据未签到需要请求

    /**
     * If no IM user is logged in, it logs in with the cached user id and IM signature. Once login
     * succeeds it calls itself again, now taking the else branch to load conversations.
     */
    private void configIM() {
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            TIMManager.getInstance().login("" + um.getUser_id(), um.getIm_sig(), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    // On the first failure it tries exactly one more login. If that also fails,
                    // the error is only logged.
                    MLogHelper.i("登陆失败：code = " + i + "\n" + "msg = " + s);
                    //再试一次
                    TIMManager.getInstance().login("" + um.getUser_id(), um.getIm_sig(), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            MLogHelper.i("登陆失败：code = " + i + "\n" + "msg = " + s);

                        }

                        @Override
                        public void onSuccess() {
                            configIM();
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    configIM();
                }
            });
        } else {
            // The presenter is created once and reused on later calls.
            if (presenter == null)
                presenter = new ConversationPresenter(this);
            presenter.getConversation();
        }
    }


    @Override
    public void onClick(View v) {
        // The four order buttons open OrderManagerActivity on tabs 0–3. "View all orders" opens
        // tab 0, the same tab as btn_one.
        switch (v.getId()) {
            case R.id.btn_one://订单管理
                GActHelper.startAct(mActivity, OrderManagerActivity.class, 0);
                break;
            case R.id.btn_two://订单管理
                GActHelper.startAct(mActivity, OrderManagerActivity.class, 1);
                break;
            case R.id.btn_three://订单管理
                GActHelper.startAct(mActivity, OrderManagerActivity.class, 2);
                break;
            case R.id.btn_four://订单管理
                GActHelper.startAct(mActivity, OrderManagerActivity.class, 3);
                break;
            case R.id.frag_per_ll_watch_all_order://查看全部订单
                GActHelper.startAct(mActivity, OrderManagerActivity.class, 0);
                break;
            case R.id.frag_per_ll_coupon:
                GActHelper.startAct(mActivity, GetCouponActivity.class,false);//我的优惠券
                break;
            case R.id.frag_per_ll_collect://收藏
                GActHelper.startAct(mActivity, MyCollectActivity.class);
                break;
            case R.id.frag_per_ll_address://地址列表
                // The extra passed to each activity ("666", "pay", "score", false) is read by that
                // activity. ScoreDetailListActivity serves both the expense and score lists, told
                // apart by the string.
                GActHelper.startAct(mActivity, AddressListActivity.class, "666");
                break;
            case R.id.frag_per_ll_pay_detail://支出记录
                GActHelper.startAct(mActivity, ScoreDetailListActivity.class, "pay");
                break;
            case R.id.frag_per_ll_score://积分
                GActHelper.startAct(mActivity, ScoreDetailListActivity.class, "score");
                break;
            case R.id.frag_per_ll_setting://设置
                GActHelper.startAct(mActivity, SettingActivity.class);
                break;
            case R.id.frag_per_edit://个人信息
                GActHelper.startAct(mActivity, PersonalActivity.class);
                break;
            case R.id.frag_per_message://个人消息
                GActHelper.startAct(mActivity, SystemMessageActivity.class);
                break;
            case R.id.frag_per_ll_sign://签到
                HttpTasks.getSignDetail(handler);
                break;
        }
    }

    /**
     * Every resume reloads the profile and order counts and asks for the unread count again, so
     * the badges follow changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        initDatas();
        MLogHelper.i("个人中心", "onResume");
        refresh();
    }

    /**
     * Any RefrushModel event reloads the unread count. It runs on the posting thread, which is
     * fine because refresh only starts a request.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void reUnReadMun(RefrushModel rm) {
        refresh();
    }


    /**
     * Pairs with the register call in initView and with the IM listener of configIM.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.stop();
    }

    ConversationPresenter presenter;
    private List<NomalConversation> conversationList = new LinkedList<>();

    /**
     * Rebuilds the local list from scratch, keeping only C2C conversations. Groups and system
     * chats are dropped.
     */
    @Override
    public void initView(List<TIMConversation> list) {
        MLogHelper.i("conversationList",list.size()+"");
        conversationList.clear();
        for (TIMConversation conversation : list) {
            switch (conversation.getType()){
                case C2C:
                    NomalConversation uiconversation = new NomalConversation(conversation);
                    conversationList.add(uiconversation);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void updateMessage(TIMMessage message) {
        if (message == null){
            MLogHelper.i("updateMessage","updateMessage");
            return;
        }
        // System conversations and custom messages do not change the list.
        if(message.getConversation().getType() == TIMConversationType.System){
            return;
        }
        if (MessageFactory.getMessage(message) instanceof CustomMessage)
            return;
        // An equal conversation already in the list is taken out and its existing object reused,
        // so each conversation appears only once. The entry is then added again and the list
        // re-sorted by NomalConversation's own ordering.
        NomalConversation conversation = new NomalConversation(message.getConversation());
        Iterator<NomalConversation> iterator = conversationList.iterator();
        while (iterator.hasNext()){
            NomalConversation c = iterator.next();
            if(conversation.equals(c)){
                conversation = c;
                iterator.remove();
                break;
            }
        }
        //更新会话列表
        conversationList.add(conversation);
        Collections.sort(conversationList);
        refresh();
    }

    @Override
    public void removeConversation(String identify) {

    }

    @Override
    public void updateFriendshipMessage() {

    }

    @Override
    public void updateGroupInfo(TIMGroupCacheInfo info) {

    }

    /**
     * Only asks the server for the unread count. The result comes back to the handler as 10113.
     */
    @Override
    public void refresh() {
        HttpTasks.getUnReadMessageNum(handler);
    }

    /**
     * Sums unread counts over the C2C conversations held in the list; an empty list gives 0.
     */
    public long getIMMessageNum(){
        long sum = 0;
        for (NomalConversation con : conversationList){
            sum += con.getUnreadNum();
        }
        return sum;
    }
}
