// State of the backend stand-in (StandInServer): the seed (seed.json) plus what the requests change, all in memory.
package com.zenmeto.distribution.server;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {
    public static class Dated { public int days_ago; public transient long time; }

    public static class Category { public int cate_id; public String cate_name, pic; public List<Category> children = new ArrayList<>(); }
    public static class Tag { public int id; public String val; }
    public static class Spec { public int select_tag_id; public String name; public List<Tag> items; }
    public static class Sku { public String name, price, stock; public List<String> photo = new ArrayList<>(); }
    public static class Goods {
        public int goods_id, cate_id, price, mall_price, freight, sold_num, integral;
        public String title, brand_id = "", category = "1", details = "", qq_no = "";
        public boolean recommend, on_sale = true;
        public List<String> photo;
        public List<Map<String, String>> attrs = new ArrayList<>();
        public List<Spec> specs = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
    }
    public static class Review extends Dated { public int goods_id, order_id; public String user_id, body; public List<String> pics = new ArrayList<>(); }
    public static class Address { public int addr_id, is_default; public String name, mobile, province, city, district, detail; }
    public static class Line { public int goods_id, quantity; public String sku; }
    public static class Log extends Dated { public String intro, remark; public int integral; public long amount, voucher; }
    public static class Reward extends Dated { public String from_user_id, order_no, type, is_settlement; public long order_money, reward_money; }
    public static class Withdrawal { public String id, status = "pending", created_at, bank, cardholder, mobile, sub_branch, account, reject_reason = "", checked_at = ""; public double amount; }
    public static class Card { public String bank_id, bank_info_id, bank_name, sub_branch, account, cardholder, mobile; }
    public static class Cert { public String id, company_name, company_contact, status = "0", reject_reason = ""; public List<String> company_credentials = new ArrayList<>(); }
    public static class Feedback { public String content, replay = ""; }
    public static class User extends Dated {
        public String user_id, mobile = "", password = "", nickname = "", face = "", sex = "1", level = "0", recommend_id = "0", openid = "", unionid = "";
        public int integral, notesSeen;
        public long money;
        public Card card;
        public Cert cert;
        public List<Address> addresses = new ArrayList<>();
        public List<Line> cart = new ArrayList<>();
        public Set<Integer> collected = new LinkedHashSet<>();
        public Map<String, String> coupons = new LinkedHashMap<>();
        public List<Log> points = new ArrayList<>(), payments = new ArrayList<>(), notes = new ArrayList<>();
        public List<Reward> rewards = new ArrayList<>();
        public List<Withdrawal> withdrawals = new ArrayList<>();
        public List<Feedback> feedback = new ArrayList<>();
        public Set<String> signs = new LinkedHashSet<>();
        public Set<Integer> readMessages = new LinkedHashSet<>();
    }
    public static class Item {
        public int goods_id, quantity;
        public String title, sku, integral, is_comment = "0";
        public long price;
        public List<String> photo;
        public Sku selectedSku;
        public List<Map<String, String>> selectedSpecs;
    }
    public static class Order extends Dated {
        public int order_id, is_commented;
        public String order_no, user_id, status = "unpaid", create_time, paid_time = "0", express_no = "", shop_id = "1",
                integral = "0", is_exchange = "0", refund_status = "0", reason = "";
        public long total_price, express_fee;
        public Address receive_addr;
        public Map<String, String> shop;
        public List<Item> items;
        public List<Line> lines;
        public transient boolean hidden;
        public transient String voucher = "";
        public transient int usePoints;
        public transient long deliveredAt, receivedAt;
    }
    public static class Message extends Dated { public int id; public String title, content; }
    public static class Activity { public String id, name; public List<String> thumb, m_banner; public List<Integer> goods = new ArrayList<>(); public boolean recommend; }
    public static class Article extends Dated { public int article_id, views; public String cate_id, type, title, cover_url, video_url, details, author_id; }

    // the seed
    public Map<String, String> shop, about, express;
    public String integral_pic, upgrade_goods_id, protocol;
    public int sign_points;
    public List<Map<String, String>> banners, brands, coupons, help, banks, article_cates;
    public List<Category> categories;
    public List<Goods> goods;
    public List<Review> reviews;
    public List<User> users;
    public List<Order> orders;
    public List<Message> messages;
    public List<Activity> activities;
    public List<Article> articles;
    // what the requests add
    public String base;
    public Map<String, String> smsCodes = new HashMap<>();
    public Map<String, String> wxTokens = new HashMap<>();
    public Map<String, byte[]> uploads = new HashMap<>();
    public Map<Integer, Set<String>> likes = new HashMap<>();
    public List<Feedback> suggestions = new ArrayList<>();
    public int nextId = 1000;

    static State seed(String base) {
        String text;
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        State s = new Gson().fromJson(text.replace("{base}", base), State.class);
        s.base = base;
        long now = now();
        List<Dated> dated = new ArrayList<>();
        dated.addAll(s.reviews); dated.addAll(s.users); dated.addAll(s.orders); dated.addAll(s.messages); dated.addAll(s.articles);
        for (User u : s.users) { dated.addAll(u.points); dated.addAll(u.payments); dated.addAll(u.rewards); dated.addAll(u.notes); }
        for (Dated d : dated) d.time = now - d.days_ago * 86400L - 3600;
        List<Order> seeded = s.orders;
        s.orders = new ArrayList<>();
        for (Order o : seeded) {
            Order n = s.newOrder(s.user(o.user_id), o.lines, "1".equals(o.is_exchange), o.order_id);
            n.time = o.time;
            n.create_time = time(o.time);
            n.status = o.status;
            n.express_no = o.express_no;
            if (!"unpaid".equals(o.status)) n.paid_time = time(o.time + 600);
            n.deliveredAt = o.express_no.isEmpty() ? 0 : o.time + 86400;
            n.receivedAt = "received".equals(o.status) ? o.time + 3 * 86400 : 0;
        }
        return s;
    }

    static boolean paid(Order o) { return Arrays.asList("paid", "delivered", "received").contains(o.status); }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String time(long sec) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sec * 1000)); }

    static String day(long sec) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(sec * 1000)); }

    public User user(String id) {
        for (User u : users) if (u.user_id.equals(id)) return u;
        return null;
    }

    public User byMobile(String mobile) {
        for (User u : users) if (!mobile.isEmpty() && u.mobile.equals(mobile)) return u;
        return null;
    }

    public Goods goods(int id) {
        for (Goods g : goods) if (g.goods_id == id) return g;
        return null;
    }

    public Order order(int id) {
        for (Order o : orders) if (o.order_id == id) return o;
        return null;
    }

    public User newUser(String mobile, String password) {
        User u = new User();
        u.user_id = String.valueOf(nextId++);
        u.mobile = mobile;
        u.password = password;
        u.nickname = mobile.isEmpty() ? "用户" + u.user_id : "用户" + mobile.substring(mobile.length() - 4);
        u.time = now();
        users.add(u);
        return u;
    }

    static Sku sku(Goods g, String name) {
        for (Sku k : g.skus) if (k.name.equals(name)) return k;
        return null;
    }

    /** The spec items that a sku name ("3;7") picks, as {name, val}. */
    static List<Map<String, String>> specsOf(Goods g, String sku) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Spec sp : g.specs)
            for (Tag t : sp.items)
                for (String id : sku.split(";"))
                    if (id.equals(String.valueOf(t.id))) {
                        Map<String, String> m = new LinkedHashMap<>();
                        m.put("name", sp.name);
                        m.put("val", t.val);
                        out.add(m);
                    }
        return out;
    }

    /** An unpaid order of u for the lines (already checked), with u's default address. */
    Order newOrder(User u, List<Line> lines, boolean exchange, int id) {
        Order o = new Order();
        o.order_id = id > 0 ? id : nextId++;
        o.order_no = "D" + String.format("%010d", o.order_id);
        o.user_id = u.user_id;
        o.time = now();
        o.create_time = time(o.time);
        o.is_exchange = exchange ? "1" : "0";
        o.shop = shop;
        o.shop_id = shop.get("shop_id");
        o.items = new ArrayList<>();
        o.lines = lines;
        int points = 0;
        for (Line l : lines) {
            Goods g = goods(l.goods_id);
            Sku k = sku(g, l.sku);
            Item it = new Item();
            it.goods_id = g.goods_id;
            it.title = g.title;
            it.photo = g.photo;
            it.sku = l.sku;
            it.quantity = l.quantity;
            it.selectedSku = new Sku();
            it.selectedSku.name = k.name;
            it.selectedSku.price = k.price;
            it.selectedSku.stock = k.stock;
            it.selectedSpecs = specsOf(g, l.sku);
            it.integral = String.valueOf(g.integral);
            it.price = Long.parseLong(k.price);
            o.items.add(it);
            o.express_fee = Math.max(o.express_fee, g.freight);
            o.total_price += it.price * l.quantity;
            points += g.integral * l.quantity;
            k.stock = String.valueOf(Integer.parseInt(k.stock) - l.quantity);
        }
        o.total_price += o.express_fee;
        o.integral = String.valueOf(points);
        for (Address a : u.addresses) if (o.receive_addr == null || a.is_default == 1) o.receive_addr = a;
        orders.add(o);
        return o;
    }

    void note(User u, String body) {
        Log l = new Log();
        l.intro = body;
        l.time = now();
        u.notes.add(0, l);
    }

    void points(User u, String intro, int n) {
        Log l = new Log();
        l.intro = intro;
        l.integral = n;
        l.time = now();
        u.points.add(0, l);
        u.integral += n;
    }

    /** The billing side's "paid": only StandInServer.markPaid (a test's own call) reaches this. */
    void pay(Order o) {
        if (o == null || !"unpaid".equals(o.status)) throw new IllegalStateException("not an unpaid order");
        User u = user(o.user_id);
        long amount = o.total_price;
        Log p = new Log();
        if (!o.voucher.isEmpty() && "0".equals(u.coupons.get(o.voucher))) {
            u.coupons.put(o.voucher, "2");
            for (Map<String, String> c : coupons) if (c.get("id").equals(o.voucher)) p.voucher = Math.min(amount, Long.parseLong(c.get("amount")));
        }
        if (o.usePoints > 0 && o.usePoints <= u.integral) {
            points(u, "抵扣货款", -o.usePoints);
            p.integral = (int) Math.min(amount - p.voucher, o.usePoints);
        }
        if ("1".equals(o.is_exchange)) points(u, "兑换商品", -Integer.parseInt(o.integral));
        for (Item it : o.items) goods(it.goods_id).sold_num += it.quantity;
        o.status = "paid";
        o.paid_time = time(now());
        p.remark = "购物";
        p.amount = p.voucher + p.integral - amount;
        p.time = now();
        u.payments.add(0, p);
        note(u, "您的订单" + o.order_no + "已支付");
    }
}
