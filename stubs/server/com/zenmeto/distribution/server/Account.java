// Account endpoints of the backend stand-in (StandInServer): sign-in, WeChat's sign-in service, profile, sign-in
// points, fans, wallet and bank cards, messages, feedback, help and articles.
package com.zenmeto.distribution.server;

import com.zenmeto.distribution.server.State.Article;
import com.zenmeto.distribution.server.State.Card;
import com.zenmeto.distribution.server.State.Cert;
import com.zenmeto.distribution.server.State.Feedback;
import com.zenmeto.distribution.server.State.Log;
import com.zenmeto.distribution.server.State.Message;
import com.zenmeto.distribution.server.State.Order;
import com.zenmeto.distribution.server.State.Reward;
import com.zenmeto.distribution.server.State.User;
import com.zenmeto.distribution.server.State.Withdrawal;
import com.zenmeto.distribution.server.StandInServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Account extends StandInServer.Group {
    private final Random random = new Random();

    Account(State state) { super(state); }

    @Override
    Object handle(String route, Req r) {
        switch (route) {
            case "POST /sms/login-code":
            case "POST /sms/mobile-code":
            case "POST /sms/password-code": {
                String mobile = mobile(r);
                if (route.endsWith("password-code") && state.byMobile(mobile) == null) throw no(30003, "该手机号未注册");
                state.smsCodes.put(mobile, String.format("%04d", random.nextInt(10000)));
                return true;
            }
            case "POST /users/login-mobilesms": {
                String mobile = mobile(r);
                code(r, mobile);
                User u = state.byMobile(mobile);
                return m("token", token(u != null ? u : state.newUser(mobile, "")));
            }
            case "POST /mobile-users": {
                String mobile = mobile(r), password = need(r, "password", 30003, "密码不能为空");
                if (state.byMobile(mobile) != null) throw no(30003, "该手机号已注册");
                code(r, mobile);
                return m("token", token(state.newUser(mobile, password)));
            }
            case "POST /users/com-register": {
                String mobile = mobile(r), password = need(r, "password", 30003, "密码不能为空");
                if (state.byMobile(mobile) != null) throw no(30003, "该手机号已注册");
                need(r, "company_name", 0, "请填写公司名称");
                code(r, mobile);
                User u = state.newUser(mobile, password);
                u.cert = new Cert();
                u.cert.id = u.user_id;
                cert(u.cert, r);
                return true;
            }
            case "POST /mobile-user-sessions":
            case "POST /mobile-com-user-sessions": {
                String mobile = mobile(r), password = s(r, "password");
                User u = state.byMobile(mobile);
                boolean company = route.contains("com");
                if (u == null || company && u.cert == null) throw no(30003, "账号不存在");
                if (company && password.equals(state.smsCodes.get(mobile))) state.smsCodes.remove(mobile);
                else if (password.isEmpty() || !password.equals(u.password)) throw no(30003, "手机号或密码错误");
                return company ? m("access_token", token(u)) : m("token", token(u));
            }
            case "POST /users/passwords": {
                String mobile = mobile(r), password = need(r, "new_password", 30003, "新密码不能为空");
                User u = state.byMobile(mobile);
                if (u == null) throw no(30003, "该手机号未注册");
                code(r, mobile);
                u.password = password;
                return true;
            }
            case "POST /users/resetpasswords": {
                User u = user(r);
                if (!s(r, "old_password").equals(u.password)) throw no(30003, "当前密码不正确");
                u.password = need(r, "new_password", 30003, "新密码不能为空");
                return true;
            }
            case "POST /users/bind-mobile": {
                User u = user(r);
                String mobile = mobile(r), password = need(r, "password", 30003, "密码不能为空");
                User other = state.byMobile(mobile);
                if (other != null && other != u) throw no(30003, "该手机号已被绑定");
                code(r, mobile);
                u.mobile = mobile;
                u.password = password;
                return true;
            }
            case "POST /social-user-sessions": {
                String openid = need(r, "openid", 0, "微信授权失败");
                User u = null;
                for (User x : state.users) if (openid.equals(x.openid)) u = x;
                if (u == null) {
                    u = state.newUser("", "");
                    u.openid = openid;
                    u.unionid = s(r, "unionid");
                    u.nickname = s(r, "nickname").isEmpty() ? u.nickname : s(r, "nickname");
                    u.face = s(r, "avatar");
                    u.sex = "2".equals(s(r, "sex")) ? "2" : "1";
                }
                return m("token", token(u));
            }
            case "POST /user-session/refresh":
                return m("access_token", token(user(r)));
            case "POST /temporary-user-sessions":
                return m("access_token", StandInServer.jwt(m("user_id", "0", "mobile", "")));
            // Any non-empty code is accepted, any number of times, and the same code always gives
            // the same openid. WeChat's own endpoint takes each code only once and checks it
            // against the app id and secret.
            case "GET /sns/oauth2/access_token": {
                if (s(r, "code").isEmpty()) return new StandInServer.Raw(m("errcode", 40029, "errmsg", "invalid code"));
                String openid = "wx-" + s(r, "code"), at = "at-" + Long.toHexString(random.nextLong());
                state.wxTokens.put(at, openid);
                return new StandInServer.Raw(m("access_token", at, "expires_in", 7200, "refresh_token", "rt-" + at,
                        "openid", openid, "scope", "snsapi_userinfo", "unionid", "union-" + openid));
            }
            case "GET /sns/userinfo": {
                String openid = state.wxTokens.get(s(r, "access_token"));
                if (openid == null || !openid.equals(s(r, "openid"))) return new StandInServer.Raw(m("errcode", 40001, "errmsg", "invalid credential"));
                String nickname = "微信用户" + openid.substring(Math.max(0, openid.length() - 4));
                for (User x : state.users) if (openid.equals(x.openid)) nickname = x.nickname;
                return new StandInServer.Raw(m("openid", openid, "nickname", nickname, "sex", 1, "province", "", "city", "",
                        "country", "CN", "headimgurl", "", "privilege", new ArrayList<>(), "unionid", "union-" + openid));
            }

            case "POST /personal":
            case "GET /personal":
                return userView(user(r));
            case "POST /users-update": {
                User u = user(r);
                u.nickname = need(r, "nickname", 0, "昵称不能为空");
                if (s(r, "sex").matches("[12]")) u.sex = s(r, "sex");
                if (!s(r, "face").isEmpty()) u.face = s(r, "face");
                return userView(u);
            }
            case "POST /uploader/images": { // company registration uploads before it has an account
                if (r.files.isEmpty()) throw no(0, "请选择图片");
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < r.files.size(); i++) {
                    String path = "/img/up-" + state.nextId++ + "-" + r.fileNames.get(i).replaceAll("[^\\w.]", "");
                    state.uploads.put(path, r.files.get(i));
                    urls.add(state.base + path);
                }
                return m("images", urls);
            }
            case "POST /users/certinfo": {
                User u = user(r);
                if (u.cert == null) throw no(0, "您还没有提交认证资料");
                return u.cert;
            }
            case "PUT /users/update-certinfo": {
                User u = user(r);
                if (u.cert == null || !u.cert.id.equals(s(r, "id"))) throw no(0, "认证资料不存在");
                cert(u.cert, r);
                return true;
            }
            case "POST /protocols":
                return m("body", state.protocol);
            case "POST /personal-about":
                return state.about;
            case "POST /settings/getdomain":
                return m("shareUrl", state.base + "/reg", "sharePublicUrl", state.base + "/reg?recommend_id=" + user(r).user_id);
            case "POST /shareImg-h6": {
                String id = user(r).user_id;
                return m("img_url", state.base + "/img/poster-" + id + ".png", "path", state.base + "/img/qr-" + id + ".png");
            }

            case "POST /personal-querysing": {
                User u = user(r);
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
                List<Boolean> week = new ArrayList<>();
                for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) week.add(u.signs.contains(State.day(c.getTimeInMillis() / 1000)));
                return m("week", week);
            }
            case "POST /personal-singin":
            case "POST /users/signs": {
                User u = user(r);
                if ("0".equals(u.level)) throw no(0, "请先消费升级成为我们的会员");
                if (!u.signs.add(State.day(State.now()))) throw no(0, "今天已经签到过了");
                state.points(u, "签到", state.sign_points);
                int days = 0;
                for (long t = State.now(); u.signs.contains(State.day(t)); t -= 86400) days++;
                StringBuilder history = new StringBuilder();
                for (int i = 6; i >= 0; i--) history.append(u.signs.contains(State.day(State.now() - i * 86400L)) ? '1' : '0');
                return m("is_signed", 1, "score", u.integral, "table",
                        m("continuous_count", days, "last_time", State.time(State.now()), "history", history.toString()));
            }
            case "POST /personal-upgrade": {
                User u = user(r);
                boolean bought = false;
                for (Order o : state.orders)
                    for (State.Item it : o.items)
                        bought |= o.user_id.equals(u.user_id) && State.paid(o)
                                && String.valueOf(it.goods_id).equals(state.upgrade_goods_id);
                if (!"0".equals(u.level) || !bought) throw no(0, "0".equals(u.level) ? "请先购买会员礼包" : "您已是店铺会员");
                u.level = "1";
                return m("level_name", levelName(u.level), "face", u.face, "nickname", u.nickname);
            }
            case "POST /personal-integrallogs": {
                User u = user(r);
                List<Object> list = new ArrayList<>();
                for (Log l : u.points) list.add(m("intro", l.intro, "create_time", State.time(l.time), "integral", String.valueOf(l.integral)));
                return m("integral", String.valueOf(u.integral), "list", list);
            }
            case "POST /users/integral":
                return m("integral", String.valueOf(user(r).integral), "proportion", "0.01");
            case "POST /users/score-histories": {
                User u = user(r);
                List<Object> logs = new ArrayList<>();
                for (Log l : u.points) logs.add(m("remark", l.intro, "integral", String.valueOf(l.integral), "create_time", String.valueOf(l.time), "mtype", "score"));
                return m("integral", String.valueOf(u.integral), "logs", logs);
            }
            case "POST /users/money-logs":
            case "POST /users/payment-logs": {
                User u = user(r);
                List<Object> list = new ArrayList<>();
                if (route.contains("payment"))
                    for (Log l : u.payments) list.add(m("remark", l.remark, "amount", String.valueOf(-l.amount), "voucher_amount", String.valueOf(l.voucher),
                            "integral_amount", String.valueOf(l.integral), "original_amount", String.valueOf(l.voucher + l.integral - l.amount),
                            "create_time", String.valueOf(l.time)));
                else
                    for (Withdrawal w : u.withdrawals) list.add(m("remark", "提现", "mtype", "cash", "money", String.valueOf(-Math.round(w.amount * 100)),
                            "create_time", w.created_at, "status", w.status));
                return page(r, list, 10);
            }
            case "POST /unread-tips": {
                User u = user(r);
                return m("message", unread(u), "notification", u.notes.size() - u.notesSeen);
            }

            case "POST /personal-fans":
                return fans(r);
            case "POST /personal-checkfans": {
                User u = user(r), fan = state.user(s(r, "fans_id"));
                if ("0".equals(u.level)) throw no(0, "请先消费升级成为我们的会员");
                if (fan == null || !team(u).contains(fan)) throw no(0, "该用户不是您的粉丝");
                return true;
            }

            case "POST /personal-wallet": {
                User u = user(r);
                long start = n(r, "start_time", 0), end = n(r, "end_time", Integer.MAX_VALUE);
                long[] sums = new long[5];
                List<Object> list = new ArrayList<>();
                for (Reward w : u.rewards) {
                    boolean settled = "1".equals(w.is_settlement), bounty = "1".equals(w.type);
                    sums[(settled ? 0 : 2) + (bounty ? 0 : 1)] += w.reward_money;
                    sums[4] += w.reward_money;
                    if (w.time < start || w.time > end) continue;
                    User from = state.user(w.from_user_id);
                    list.add(m("from_level", from == null ? "0" : from.level, "from_nickname", from == null ? "" : from.nickname,
                            "from_user_id", w.from_user_id, "order_no", w.order_no, "order_money", w.order_money / 100.0,
                            "reward_money", w.reward_money / 100.0, "create_time", State.time(w.time), "is_settlement", w.is_settlement, "type", w.type));
                }
                return m("money", u.money / 100.0, "personal_reward_money", sums[0] / 100.0, "personal_team_money", sums[1] / 100.0,
                        "unsettlement_reward_money", sums[2] / 100.0, "unsettlement_team_money", sums[3] / 100.0,
                        "total_reward", sums[4] / 100.0, "list", page(r, list, 100).data);
            }
            case "POST /personal-paymentlog": {
                List<Object> list = new ArrayList<>();
                for (Log l : user(r).payments) list.add(m("amount", l.amount / 100.0, "create_time", State.time(l.time), "remark", l.remark));
                return page(r, list, 10).data;
            }
            case "POST /users/withdrawable-log": {
                User u = user(r);
                Card c = u.card != null ? u.card : new Card();
                return m("bank_id", str(c.bank_id), "bank_name", c.bank_name == null ? "绑定银行卡" : c.bank_name, "money", u.money / 100.0,
                        "logs", u.withdrawals, "mobile", str(c.mobile), "sub_branch", str(c.sub_branch), "account", str(c.account),
                        "cardholder", str(c.cardholder), "bank_info_id", str(c.bank_info_id));
            }
            case "POST /users/withdrawable-apply": {
                User u = user(r);
                if (u.card == null) throw no(0, "请先绑定银行卡");
                long cents;
                try {
                    cents = Math.round(Double.parseDouble(s(r, "amount")) * 100);
                } catch (NumberFormatException e) {
                    cents = 0;
                }
                if (cents <= 0 || cents > u.money) throw no(0, "您输入的金额不正确，请重新输入");
                u.money -= cents;
                Withdrawal w = new Withdrawal();
                w.id = String.valueOf(state.nextId++);
                w.created_at = String.valueOf(State.now());
                w.amount = cents / 100.0;
                w.bank = u.card.bank_name;
                w.cardholder = u.card.cardholder;
                w.mobile = u.card.mobile;
                w.sub_branch = u.card.sub_branch;
                w.account = u.card.account;
                u.withdrawals.add(0, w);
                return true;
            }
            case "POST /personal-bankInfo":
                return state.banks;
            case "POST /users/add-bankinfo":
            case "POST /users/update-bankinfo": {
                User u = user(r);
                boolean add = route.endsWith("add-bankinfo");
                if (add && u.card != null) throw no(0, "您已绑定银行卡");
                if (!add && (u.card == null || !u.card.bank_id.equals(s(r, "bank_id")))) throw no(0, "银行卡不存在");
                Map<String, String> bank = null;
                for (Map<String, String> b : state.banks) if (b.get("id").equals(s(r, "bank_info_id"))) bank = b;
                if (bank == null) throw no(0, "请选择银行");
                if (!s(r, "account").matches("\\d{16,19}")) throw no(0, "银行卡号不正确");
                if (!s(r, "mobile").matches("1\\d{10}")) throw no(0, "手机号码不正确");
                Card c = add ? new Card() : u.card;
                if (add) c.bank_id = String.valueOf(state.nextId++);
                c.bank_info_id = bank.get("id");
                c.bank_name = bank.get("name");
                c.sub_branch = s(r, "sub_branch");
                c.account = s(r, "account");
                c.cardholder = need(r, "cardholder", 0, "请填写持卡人");
                c.mobile = s(r, "mobile");
                u.card = c;
                return true;
            }

            case "POST /messages/index": {
                User u = user(r);
                List<Object> list = new ArrayList<>();
                for (Message msg : state.messages) list.add(m("msg_id", String.valueOf(msg.id), "title", msg.title, "content", msg.content,
                        "create_time", State.time(msg.time), "is_read", u.readMessages.contains(msg.id) ? "1" : "0"));
                StandInServer.Page p = page(r, list, 10);
                return m("list", p.data, "page", p.pagination);
            }
            case "POST /messages/show":
            case "POST /messages/{id}": {
                User u = user(r);
                int id = route.endsWith("show") ? n(r, "msg_id", -1) : Integer.parseInt(r.id);
                for (Message msg : state.messages)
                    if (msg.id == id) {
                        u.readMessages.add(id);
                        return m("id", String.valueOf(id), "title", msg.title, "content", msg.content, "create_time", msg.time);
                    }
                throw no(0, "消息不存在");
            }
            case "POST /messages": {
                user(r);
                List<Object> list = new ArrayList<>();
                for (Message msg : state.messages) list.add(m("id", String.valueOf(msg.id), "title", msg.title, "content", msg.content, "create_time", msg.time));
                return page(r, list, 10);
            }
            case "POST /users/notifications": {
                User u = user(r);
                u.notesSeen = u.notes.size();
                List<Object> list = new ArrayList<>();
                for (Log l : u.notes) list.add(m("human_time", humanTime(l.time), "body", l.intro));
                return page(r, list, 10);
            }
            case "POST /suggestions":
            case "POST /personal-suggest": {
                Feedback f = new Feedback();
                f.content = need(r, "content", 0, "请输入内容");
                if (f.content.length() > 120) throw no(0, "已超过字数限制");
                User u = route.equals("POST /suggestions") ? userOrNull(r) : user(r);
                (route.equals("POST /suggestions") && u != null ? u.feedback : state.suggestions).add(0, f);
                return true;
            }
            case "POST /personal-feedback":
                return user(r).feedback;
            case "POST /personal-question":
            case "POST /personal-question-show": {
                List<Map<String, String>> help = new ArrayList<>(state.help);
                help.sort((a, b) -> Integer.parseInt(a.get("orderby")) - Integer.parseInt(b.get("orderby")));
                if (route.endsWith("question")) return help;
                for (Map<String, String> h : help) if (h.get("content_id").equals(s(r, "content_id"))) return h;
                throw no(0, "内容不存在");
            }

            case "POST /articles-cates": {
                List<Object> list = new ArrayList<>();
                for (Map<String, String> c : state.article_cates)
                    if (c.get("type").equals(s(r, "type"))) list.add(m("cate_id", c.get("cate_id"), "cate_name", c.get("cate_name")));
                return list;
            }
            case "POST /articles": {
                User u = userOrNull(r);
                List<Object> list = new ArrayList<>();
                for (Article a : state.articles) {
                    if (!s(r, "cate_id").isEmpty() && !a.cate_id.equals(s(r, "cate_id"))) continue;
                    if (!s(r, "type").isEmpty() && !a.type.equals(s(r, "type")) || !a.title.contains(s(r, "keyword"))) continue;
                    Set<String> likes = likes(a.article_id);
                    User au = state.user(a.author_id);
                    list.add(m("article_id", a.article_id, "title", a.title, "cover_url", a.cover_url, "video_url", a.video_url, "details", a.details,
                            "type", a.type, "cate", cate(a.cate_id), "views", String.valueOf(a.views), "zan", String.valueOf(likes.size()),
                            "is_zan", u != null && likes.contains(u.user_id) ? 1 : 0, "comments_count", "0", "istop", "0", "is_rewarded", "0",
                            "create_time", State.time(a.time), "human_time", humanTime(a.time), "images", new ArrayList<>(),
                            "author", m("user_id", au.user_id, "nickname", au.nickname, "face", au.face)));
                }
                return page(r, list, 10);
            }
            case "POST /articles/{id}/praises":
            case "DELETE /articles/{id}/praises": {
                User u = user(r);
                boolean found = false;
                for (Article a : state.articles) found |= String.valueOf(a.article_id).equals(r.id);
                if (!found) throw no(0, "内容不存在");
                Set<String> likes = likes(Integer.parseInt(r.id));
                if (route.startsWith("POST") && !likes.add(u.user_id)) throw no(10013, "您已经赞过了");
                if (route.startsWith("DELETE") && !likes.remove(u.user_id)) throw no(60004, "您还没有赞过");
                return true;
            }
            default:
                return StandInServer.NONE;
        }
    }

    private void code(Req r, String mobile) {
        if (!s(r, "mobile_code").equals(state.smsCodes.get(mobile))) throw no(30001, "验证码错误");
        state.smsCodes.remove(mobile);
    }

    private Map<String, String> cate(String id) {
        for (Map<String, String> c : state.article_cates) if (c.get("cate_id").equals(id)) return c;
        return null;
    }

    private static void cert(Cert c, Req r) {
        c.company_name = s(r, "company_name");
        c.company_contact = s(r, "company_contact");
        c.company_credentials = new ArrayList<>(Arrays.asList(s(r, "company_credentials").split(",")));
        c.company_credentials.remove("");
        c.status = "0";
    }

    private static String str(String s) { return s == null ? "" : s; }

    private static String levelName(String level) {
        switch (level) {
            case "0": return "粉丝";
            case "1": return "店铺";
            case "2": return "V1店铺";
            case "3": return "V2店铺";
            default: return "V3店铺";
        }
    }

    private Set<String> likes(int id) {
        if (!state.likes.containsKey(id)) state.likes.put(id, new HashSet<String>());
        return state.likes.get(id);
    }

    private int unread(User u) {
        int n = 0;
        for (Message msg : state.messages) if (!u.readMessages.contains(msg.id)) n++;
        return n;
    }

    Map<String, Object> userView(User u) {
        int unpaid = 0;
        for (Order o : state.orders) if (o.user_id.equals(u.user_id) && "unpaid".equals(o.status) && !o.hidden) unpaid++;
        User rec = state.user(u.recommend_id);
        return m("user_id", u.user_id, "nickname", u.nickname, "face", u.face, "sex", u.sex, "level", u.level, "mobile", u.mobile,
                "recommend_name", rec == null ? "" : rec.nickname, "order_num", String.valueOf(unpaid), "unread_num", unread(u),
                "goods_id", state.upgrade_goods_id);
    }

    /** Everyone recommended by u, directly or further down. */
    private List<User> team(User u) {
        List<User> team = new ArrayList<>();
        for (User x : state.users) if (u.user_id.equals(x.recommend_id)) team.add(x);
        for (int i = 0; i < team.size(); i++)
            for (User x : state.users) if (team.get(i).user_id.equals(x.recommend_id) && !team.contains(x)) team.add(x);
        return team;
    }

    /** Paid order money of u, and its rewards of the type, in yuan. */
    private double sales(User u) {
        long c = 0;
        for (Order o : state.orders) if (o.user_id.equals(u.user_id) && State.paid(o)) c += o.total_price;
        return c / 100.0;
    }

    private static double rewards(User u, String type) {
        long c = 0;
        for (Reward w : u.rewards) if (w.type.equals(type)) c += w.reward_money;
        return c / 100.0;
    }

    private boolean claimed(User u) {
        for (Order o : state.orders)
            for (State.Item it : o.items)
                if (o.user_id.equals(u.user_id) && !"cancelled".equals(o.status) && "3".equals(state.goods(it.goods_id).category)) return true;
        return false;
    }

    private Object fans(Req r) {
        User me = user(r), who = me;
        if (!s(r, "fans_id").isEmpty()) {
            who = state.user(s(r, "fans_id"));
            if (who == null || !team(me).contains(who)) throw no(0, "该用户不是您的粉丝");
        }
        List<User> team = team(who);
        long start = n(r, "start_time", 0), end = n(r, "end_time", Integer.MAX_VALUE);
        String kw = s(r, "keyword"), level = s(r, "level"), receive = s(r, "is_receive"), type = s(r, "fans_type");
        List<Object> list = new ArrayList<>();
        for (User f : team) {
            boolean direct = who.user_id.equals(f.recommend_id);
            if (f.time < start || f.time > end || !type.isEmpty() && direct != "1".equals(type)) continue;
            if (type.isEmpty() && !direct) continue;
            if (!kw.isEmpty() && !(f.nickname.contains(kw) || f.mobile.contains(kw) || f.user_id.equals(kw))) continue;
            if (!level.isEmpty() && !String.valueOf(Integer.parseInt(f.level) + 1).equals(level)) continue;
            if (!receive.isEmpty() && claimed(f) != "1".equals(receive)) continue;
            User rec = state.user(f.recommend_id);
            list.add(m("user_id", f.user_id, "nickname", f.nickname, "face", f.face, "level", f.level, "recommend_id", f.recommend_id,
                    "reg_time", State.time(f.time), "recommend_nickname", rec == null ? "" : rec.nickname, "team_num", team(f).size()));
        }
        double sale = sales(who), reward = rewards(who, "1"), teamMoney = rewards(who, "2");
        double totalSale = sale, totalReward = reward, totalTeam = teamMoney;
        for (User f : team) {
            totalSale += sales(f);
            totalReward += rewards(f, "1");
            totalTeam += rewards(f, "2");
        }
        User rec = state.user(who.recommend_id);
        return m("face", who.face, "nickname", who.nickname, "reg_time", State.time(who.time), "recommend_nickname", rec == null ? "" : rec.nickname,
                "team_num", String.valueOf(team.size()), "is_view", "0".equals(me.level) ? "0" : "1",
                "personal_sale_money", sale, "personal_reward_money", reward, "personal_team_money", teamMoney,
                "total_sale_money", totalSale, "total_reward_money", totalReward, "total_team_money", totalTeam,
                "list", page(r, list, 10).data);
    }
}
