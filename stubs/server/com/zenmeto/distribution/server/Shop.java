// Shopping endpoints of the backend stand-in (StandInServer): catalogue, favourites, cart, orders and their states,
// payment (answers unpaid), coupons and addresses.
package com.zenmeto.distribution.server;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenmeto.distribution.server.State.Activity;
import com.zenmeto.distribution.server.State.Address;
import com.zenmeto.distribution.server.State.Category;
import com.zenmeto.distribution.server.State.Goods;
import com.zenmeto.distribution.server.State.Item;
import com.zenmeto.distribution.server.State.Line;
import com.zenmeto.distribution.server.State.Order;
import com.zenmeto.distribution.server.State.Review;
import com.zenmeto.distribution.server.State.Sku;
import com.zenmeto.distribution.server.State.Spec;
import com.zenmeto.distribution.server.State.Tag;
import com.zenmeto.distribution.server.State.User;
import com.zenmeto.distribution.server.StandInServer.Page;
import com.zenmeto.distribution.server.StandInServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.zenmeto.distribution.server.StandInServer.GSON;

final class Shop extends StandInServer.Group {
    private final Random random = new Random();

    Shop(State state) { super(state); }

    @Override
    Object handle(String route, Req r) {
        switch (route) {
            case "POST /ads": {
                User u = userOrNull(r);
                List<Object> list = new ArrayList<>();
                for (Map<String, String> b : state.banners)
                    if (s(r, "board").isEmpty() || b.get("board").equals(s(r, "board"))) list.add(m("photo", b.get("photo"), "link_url", b.get("link_url")));
                return m("integral_pic", state.integral_pic, "sign", u != null && u.signs.contains(State.day(State.now())) ? 1 : 0, "banner", list);
            }
            case "POST /malls/all-goods": {
                List<Object> rec = new ArrayList<>(), all = new ArrayList<>();
                for (Goods g : state.goods) if (g.on_sale && g.recommend) rec.add(view(g));
                for (Category c : state.categories) {
                    List<Object> gs = new ArrayList<>();
                    for (Goods g : state.goods) if (g.on_sale && (g.cate_id == c.cate_id || parent(g.cate_id) == c.cate_id)) gs.add(view(g));
                    all.add(m("cate_id", c.cate_id, "cate_name", c.cate_name, "goodss", gs));
                }
                return m("recommend_goods", rec, "all_goods", all);
            }
            case "POST /malls/goods-cates":
                return state.categories;
            case "POST /malls/goods":
                return search(r);
            case "POST /malls/query-details": {
                Goods g = goods(r, 90001);
                User u = userOrNull(r);
                JsonObject v = view(g);
                v.add("comments", GSON.toJsonTree(reviews(g)));
                v.addProperty("collected", u != null && u.collected.contains(g.goods_id) ? 1 : 0);
                return v;
            }
            case "POST /malls/goods/query-comments": {
                Page p = page(r, reviews(goods(r, 90001)), 10);
                return m("comments", p.data, "pagination", p.pagination);
            }
            case "POST /malls/recommend-goods":
            case "POST /malls/goods/integral-goods": {
                List<Object> list = new ArrayList<>();
                for (Goods g : state.goods) if (g.on_sale && (route.contains("integral") ? "2".equals(g.category) : g.recommend)) list.add(view(g));
                return route.contains("integral") ? list : page(r, list, 6);
            }
            case "POST /malls/activitylist":
            case "POST /malls/recommend": {
                List<Activity> list = new ArrayList<>();
                for (Activity a : state.activities) if (a.recommend || route.endsWith("activitylist")) list.add(a);
                return list;
            }
            case "POST /malls/goodslist": {
                for (Activity a : state.activities)
                    if (a.id.equals(s(r, "activity_id"))) {
                        List<Object> list = new ArrayList<>();
                        for (int id : a.goods) if (state.goods(id).on_sale) list.add(view(state.goods(id)));
                        Page p = page(r, list, 10);
                        return new Page(m("goods", p.data, "activity", a), p.pagination);
                    }
                throw no(0, "活动不存在");
            }

            case "POST /malls/collect":
            case "POST /malls/uncollect": {
                User u = user(r);
                Goods g = goods(r, 90004);
                if (route.endsWith("/collect") && !u.collected.add(g.goods_id)) throw no(0, "您已收藏过该商品");
                if (route.endsWith("uncollect") && !u.collected.remove(g.goods_id)) throw no(0, "您还没有收藏该商品");
                return true;
            }
            case "POST /users/collected": {
                List<Object> list = new ArrayList<>();
                for (int id : user(r).collected) list.add(m("goods", view(state.goods(id))));
                Page p = page(r, list, 10);
                return m("pagination", p.pagination, "collected", p.data);
            }

            case "POST /malls/carts-index":
            case "GET /malls/carts-index": {
                if (r.token == null || r.token.isEmpty()) return new ArrayList<>();
                List<Object> rows = new ArrayList<>();
                for (Line l : user(r).cart) {
                    Goods g = state.goods(l.goods_id);
                    JsonObject v = view(g);
                    v.addProperty("quantity", l.quantity);
                    v.add("selectedSku", GSON.toJsonTree(State.sku(g, l.sku)));
                    v.add("selectedSpecs", GSON.toJsonTree(State.specsOf(g, l.sku)));
                    rows.add(v);
                }
                return rows.isEmpty() ? rows : Collections.singletonList(m("shop", state.shop, "goodslist", rows));
            }
            case "POST /malls/carts-pick": {
                User u = user(r);
                Goods g = goods(r, 90004);
                Sku k = State.sku(g, s(r, "sku"));
                if (k == null) throw no(0, "请选择完所有购买规格");
                Line line = null;
                for (Line l : u.cart) if (l.goods_id == g.goods_id && l.sku.equals(k.name)) line = l;
                int q = Math.max(1, n(r, "quantity", 1));
                if ("reduce".equals(s(r, "act"))) {
                    if (line == null) throw no(0, "购物车中没有该商品");
                    if ((line.quantity -= q) <= 0) u.cart.remove(line);
                    return true;
                }
                if ((line == null ? 0 : line.quantity) + q > Integer.parseInt(k.stock)) throw no(90119, "库存不足");
                if (line == null) {
                    line = new Line();
                    line.goods_id = g.goods_id;
                    line.sku = k.name;
                    u.cart.add(line);
                }
                line.quantity += q;
                return true;
            }
            case "POST /malls/carts-remove": {
                User u = user(r);
                List<String> ids = Arrays.asList(s(r, "goods_ids").split(",")), skus = Arrays.asList(s(r, "skus").split(","));
                int removed = 0;
                for (int i = 0; i < ids.size() && i < skus.size(); i++)
                    for (Iterator<Line> it = u.cart.iterator(); it.hasNext(); ) {
                        Line l = it.next();
                        if (String.valueOf(l.goods_id).equals(ids.get(i).trim()) && l.sku.equals(skus.get(i).trim())) {
                            it.remove();
                            removed++;
                        }
                    }
                if (removed == 0) throw no(0, "购物车中没有该商品");
                return true;
            }

            case "POST /malls/orders":
                return r.p.containsKey("items") ? place(r) : page(r, orders(user(r), r), 10);
            case "POST /malls/orders-list": {
                Page p = page(r, orders(user(r), r), 10);
                return m("order", p.data, "pagination", p.pagination);
            }
            case "POST /malls/settle": {
                User u = user(r);
                List<Order> list = orders(u, s(r, "orderIds"));
                for (Order o : list) if (!"unpaid".equals(o.status)) throw no(90012, "订单" + o.order_no + "已支付或已取消");
                return list;
            }
            case "POST /malls/order-detail": {
                Order o = order(user(r), s(r, "order_id"));
                Address a = o.receive_addr != null ? o.receive_addr : new Address();
                List<Object> goods = new ArrayList<>();
                for (Item it : o.items)
                    goods.add(m("goods_id", String.valueOf(it.goods_id), "order_id", String.valueOf(o.order_id), "is_comment", it.is_comment,
                            "photo", it.photo, "title", it.title, "sku", m("new_sku", it.selectedSpecs), "quantity", it.quantity, "price", it.price));
                return m("order", m("order_id", String.valueOf(o.order_id), "status", o.status, "integral", o.integral, "express_fee", o.express_fee,
                                "total_price", o.total_price, "order_no", o.order_no, "create_time", o.create_time, "paid_time", o.paid_time,
                                "refund_status", o.refund_status, "reason", o.reason, "express_no", o.express_no, "is_exchange", o.is_exchange),
                        "address", m("name", str(a.name), "mobile", str(a.mobile), "province", str(a.province), "city", str(a.city),
                                "district", str(a.district), "detail", str(a.detail)),
                        "order_goods", goods);
            }
            case "POST /malls/cancel-orders":
            case "DELETE /malls/orders/{id}": {
                Order o = order(user(r), r.id.isEmpty() ? s(r, "order_id") : r.id);
                if (!"unpaid".equals(o.status)) throw no(90012, "该订单不能取消");
                o.status = "cancelled";
                for (Line l : o.lines) {
                    Sku k = State.sku(state.goods(l.goods_id), l.sku);
                    k.stock = String.valueOf(Integer.parseInt(k.stock) + l.quantity);
                }
                return true;
            }
            case "POST /malls/orders/receive-status":
            case "PUT /malls/orders/{id}/receive-status": {
                Order o = order(user(r), r.id.isEmpty() ? s(r, "order_id") : r.id);
                if (!"delivered".equals(o.status)) throw no(90012, "该订单不能确认收货");
                o.status = "received";
                o.receivedAt = State.now();
                return true;
            }
            case "PUT /malls/orders/{id}/hidden": {
                Order o = order(user(r), r.id);
                if (!"cancelled".equals(o.status) && !"received".equals(o.status)) throw no(90012, "该订单不能删除");
                o.hidden = true;
                return true;
            }
            case "POST /malls/orders-expresses":
            case "POST /malls/orders/{id}/expresses": {
                Order o = order(user(r), r.id.isEmpty() ? s(r, "order_id") : r.id);
                if (o.express_no.isEmpty()) throw no(90012, "订单尚未发货");
                List<Object> traces = new ArrayList<>();
                traces.add(m("AcceptTime", State.time(o.deliveredAt), "AcceptStation", state.express.get("name") + "已揽收"));
                if (o.deliveredAt + 43200 < State.now()) traces.add(m("AcceptTime", State.time(o.deliveredAt + 43200), "AcceptStation", "快件运输中"));
                if (o.receivedAt > 0) traces.add(m("AcceptTime", State.time(o.receivedAt), "AcceptStation", "已签收"));
                return m("order", o, "express", m("ShipperCode", state.express.get("code"), "ShipperName", state.express.get("name"),
                        "LogisticCode", o.express_no, "State", o.receivedAt > 0 ? 3 : 2, "Traces", traces));
            }
            case "POST /malls/apply-refund": {
                User u = user(r);
                Order o = order(u, s(r, "order_id"));
                if (!State.paid(o)) throw no(0, "该订单不能申请退款");
                if ("1".equals(o.refund_status) || "2".equals(o.refund_status)) throw no(0, "该订单已申请退款");
                item(o, s(r, "goods_id"));
                String reason = need(r, "reason", 0, "申请退款原因不能为空");
                if (reason.length() > 200) throw no(0, "申请退款原因不能超过200个字符");
                o.refund_status = "2";
                o.reason = reason;
                state.note(u, "订单" + o.order_no + "已申请退款");
                return true;
            }
            case "POST /malls/goods/add-comment": {
                User u = user(r);
                Order o = order(u, s(r, "order_id"));
                Item it = item(o, s(r, "goods_id"));
                if (!"received".equals(o.status)) throw no(0, "确认收货后才能评价");
                if ("1".equals(it.is_comment)) throw no(0, "您已评价过该商品");
                Review v = new Review();
                v.goods_id = it.goods_id;
                v.order_id = o.order_id;
                v.user_id = u.user_id;
                v.body = need(r, "body", 0, "说点什么吧…");
                for (String p : s(r, "pics").split(",")) if (!p.trim().isEmpty()) v.pics.add(p.trim());
                v.time = State.now();
                state.reviews.add(0, v);
                it.is_comment = "1";
                o.is_commented = 1;
                for (Item x : o.items) if ("0".equals(x.is_comment)) o.is_commented = 0;
                return true;
            }
            case "POST /malls/goods/query-comment": {
                User u = user(r);
                Order o = order(u, s(r, "order_id"));
                for (Review v : state.reviews)
                    if (v.order_id == o.order_id && String.valueOf(v.goods_id).equals(s(r, "goods_id")) && v.user_id.equals(u.user_id))
                        return m("human_time", humanTime(v.time), "body", v.body, "pics", v.pics);
                throw no(0, "暂无评价");
            }
            case "POST /malls/ordercount": {
                Map<String, Object> count = m("unpaid", 0, "paid", 0, "delivered", 0, "received", 0);
                User u = user(r);
                for (Order o : state.orders)
                    if (o.user_id.equals(u.user_id) && !o.hidden && count.containsKey(o.status)) count.put(o.status, (Integer) count.get(o.status) + 1);
                for (Map.Entry<String, Object> e : count.entrySet()) e.setValue(String.valueOf(e.getValue()));
                return count;
            }
            case "POST /malls/orders/payment": {
                User u = user(r);
                String channel = need(r, "channel", 0, "请选择支付方式"), voucher = s(r, "user_voucher_id");
                List<Order> list = orders(u, s(r, "order_ids"));
                long goods = 0;
                StringBuilder nos = new StringBuilder();
                for (Order o : list) {
                    if (!"unpaid".equals(o.status)) throw no(90012, "订单" + o.order_no + "已支付或已取消");
                    goods += o.total_price - o.express_fee;
                    nos.append(o.order_no);
                }
                if (!voucher.isEmpty() && !usable(u, goods).contains(coupon(voucher))) throw no(0, "优惠券不可用");
                int points = n(r, "integral", 0);
                if (points < 0 || points > u.integral) throw no(0, "积分不足");
                list.get(0).voucher = voucher;
                list.get(0).usePoints = points;
                return m("channel", channel, "redirect_url", "", "param_str", "", "param_obj", m("appid", "", "partnerid", "",
                        "prepayid", "prepay-" + nos, "packages", "Sign=WXPay", "noncestr", Long.toHexString(random.nextLong()),
                        "timestamp", String.valueOf(State.now()), "sign", ""));
            }
            case "POST /malls/orders/addresses": {
                User u = user(r);
                Address a = address(u, s(r, "address_id"));
                for (Order o : orders(u, s(r, "order_ids"))) {
                    if (!"unpaid".equals(o.status)) throw no(90012, "订单" + o.order_no + "已支付或已取消");
                    o.receive_addr = a;
                }
                return a;
            }
            case "POST /api.php/payment-app":
                return order(user(r), s(r, "order_id"));

            case "POST /malls/getvoucher-list": {
                User u = userOrNull(r);
                List<Object> list = new ArrayList<>();
                for (Map<String, String> c : state.coupons) if (!expired(c) && (u == null || !u.coupons.containsKey(c.get("id")))) list.add(c);
                return page(r, list, 10);
            }
            case "PUT /malls/getvoucher": {
                User u = user(r);
                for (String id : need(r, "voucher_ids", 0, "请选择优惠券").split(",")) {
                    Map<String, String> c = coupon(id.trim());
                    if (c == null || expired(c)) throw no(0, "优惠券不存在或已过期");
                    if (u.coupons.containsKey(c.get("id"))) throw no(0, "您已领取过该优惠券");
                    u.coupons.put(c.get("id"), "0");
                }
                return true;
            }
            case "POST /malls/voucher-list": {
                User u = user(r);
                String status = s(r, "status").isEmpty() ? "0" : s(r, "status");
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, String> e : u.coupons.entrySet()) {
                    Map<String, String> c = coupon(e.getKey());
                    String st = "2".equals(e.getValue()) ? "2" : expired(c) ? "1" : "0";
                    if (st.equals(status)) list.add(c);
                }
                return page(r, list, 10);
            }
            case "POST /malls/valid-voucher-lists": {
                User u = user(r);
                long goods = 0;
                for (Order o : orders(u, s(r, "order_ids"))) goods += o.total_price - o.express_fee;
                return usable(u, goods);
            }

            case "POST /users/query-addresses":
                return user(r).addresses;
            case "POST /users/add-addresses":
            case "POST /users/update-addresses": {
                User u = user(r);
                boolean add = route.endsWith("add-addresses");
                Address a = add ? new Address() : address(u, s(r, "address_id"));
                for (String k : new String[]{"name", "mobile", "province", "city", "district", "detail"}) need(r, k, 30011, "内容不能为空");
                if (!s(r, "mobile").matches("1\\d{10}")) throw no(30011, "手机号格式不对");
                a.name = s(r, "name");
                a.mobile = s(r, "mobile");
                a.province = s(r, "province");
                a.city = s(r, "city");
                a.district = s(r, "district");
                a.detail = s(r, "detail");
                a.is_default = "1".equals(s(r, "is_default")) ? 1 : 0;
                if (add) {
                    a.addr_id = state.nextId++;
                    u.addresses.add(a);
                }
                if (a.is_default == 1) for (Address x : u.addresses) if (x != a) x.is_default = 0;
                return add ? a : true;
            }
            case "POST /users/delete-addresses": {
                User u = user(r);
                u.addresses.remove(address(u, s(r, "address_id")));
                return true;
            }
            default:
                return StandInServer.NONE;
        }
    }

    private static String str(String s) { return s == null ? "" : s; }

    private int parent(int cateId) {
        for (Category c : state.categories) for (Category k : c.children) if (k.cate_id == cateId) return c.cate_id;
        return 0;
    }

    private Goods goods(Req r, int code) {
        Goods g = state.goods(n(r, "goods_id", -1));
        if (g == null || !g.on_sale) throw no(code, "该商品已下架");
        return g;
    }

    private List<Object> reviews(Goods g) {
        List<Object> list = new ArrayList<>();
        for (Review v : state.reviews)
            if (v.goods_id == g.goods_id) {
                User u = state.user(v.user_id);
                list.add(m("user", m("face", u.face, "nickname", u.nickname), "human_time", humanTime(v.time), "body", v.body, "pics", v.pics));
            }
        return list;
    }

    private int commentsCount(Goods g) {
        int n = 0;
        for (Review v : state.reviews) if (v.goods_id == g.goods_id) n++;
        return n;
    }

    private JsonObject view(Goods g) {
        JsonObject v = GSON.toJsonTree(g).getAsJsonObject();
        v.addProperty("comments_count", commentsCount(g));
        return v;
    }

    private Object search(Req r) {
        String kw = s(r, "keyword"), brand = s(r, "brand_id"), by = s(r, "orderby");
        int cate = n(r, "cate_id", 0);
        Map<String, List<String>> attrs = null;
        try {
            attrs = GSON.fromJson(s(r, "attrs"), new TypeToken<Map<String, List<String>>>() {}.getType());
        } catch (RuntimeException ignored) {
            // no filter
        }
        List<Goods> hits = new ArrayList<>();
        for (Goods g : state.goods) {
            if (!g.on_sale || !g.title.contains(kw) || !brand.isEmpty() && !brand.equals(g.brand_id)) continue;
            if (cate != 0 && g.cate_id != cate && parent(g.cate_id) != cate) continue;
            boolean ok = true;
            if (attrs != null)
                for (Map.Entry<String, List<String>> e : attrs.entrySet()) {
                    boolean has = false;
                    for (Spec sp : g.specs) for (Tag t : sp.items) has |= sp.name.equals(e.getKey()) && e.getValue().contains(t.val);
                    ok &= has;
                }
            if (ok) hits.add(g);
        }
        Comparator<Goods> order = "price".equals(by) ? Comparator.comparingInt((Goods g) -> g.price)
                : "sold_num".equals(by) ? Comparator.comparingInt((Goods g) -> g.sold_num)
                : "comments_count".equals(by) ? Comparator.comparingInt(this::commentsCount) : null;
        if (order != null) hits.sort("asc".equals(s(r, "direction")) ? order : order.reversed());
        Map<String, Set<String>> names = new LinkedHashMap<>();
        Set<Object> brands = new LinkedHashSet<>();
        List<Object> goods = new ArrayList<>();
        for (Goods g : hits) {
            goods.add(view(g));
            for (Spec sp : g.specs) {
                if (!names.containsKey(sp.name)) names.put(sp.name, new LinkedHashSet<String>());
                for (Tag t : sp.items) names.get(sp.name).add(t.val);
            }
            for (Map<String, String> b : state.brands) if (b.get("id").equals(g.brand_id)) brands.add(b);
        }
        List<Object> attrList = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : names.entrySet()) attrList.add(m("name", e.getKey(), "items", e.getValue()));
        Page p = page(r, goods, 10);
        return new Page(m("goods", p.data, "attrs", attrList, "brands", brands), p.pagination);
    }

    /** Places the order(s) of the items: points goods in an exchange order, the rest in one order. */
    private List<Order> place(Req r) {
        User u = user(r);
        List<Line> lines;
        try {
            lines = GSON.fromJson(s(r, "items"), new TypeToken<List<Line>>() {}.getType());
        } catch (RuntimeException e) {
            lines = null;
        }
        if (lines == null || lines.isEmpty()) throw no(0, "请选择商品");
        if (u.mobile.isEmpty()) throw no(90121, "请先绑定手机后再下单");
        List<Line> normal = new ArrayList<>(), exchange = new ArrayList<>();
        int points = 0;
        for (Line l : lines) {
            Goods g = state.goods(l.goods_id);
            if (g == null || !g.on_sale) throw no(90004, "商品已下架");
            Sku k = State.sku(g, String.valueOf(l.sku));
            if (k == null) throw no(0, "请选择完所有购买规格");
            if (l.quantity < 1 || l.quantity > Integer.parseInt(k.stock)) throw no(90119, "库存不足");
            if ("2".equals(g.category)) points += g.integral * l.quantity;
            ("2".equals(g.category) ? exchange : normal).add(l);
        }
        if (points > u.integral) throw no(0, "积分不足");
        Address a = s(r, "address_id").isEmpty() ? null : address(u, s(r, "address_id"));
        List<Order> out = new ArrayList<>();
        for (List<Line> group : Arrays.asList(normal, exchange)) {
            if (group.isEmpty()) continue;
            Order o = state.newOrder(u, group, group == exchange, 0);
            if (a != null) o.receive_addr = a;
            state.note(u, "您的订单" + o.order_no + "已提交");
            out.add(o);
        }
        if ("1".equals(s(r, "is_cart")))
            for (Line l : lines)
                for (Iterator<Line> it = u.cart.iterator(); it.hasNext(); ) {
                    Line c = it.next();
                    if (c.goods_id == l.goods_id && c.sku.equals(l.sku)) it.remove();
                }
        return out;
    }

    /** u's visible orders, filtered by the request's status, keyword and is_exchange. */
    private List<Object> orders(User u, Req r) {
        List<Object> list = new ArrayList<>();
        String status = s(r, "status"), kw = s(r, "keyword");
        for (int i = state.orders.size() - 1; i >= 0; i--) {
            Order o = state.orders.get(i);
            if (!o.user_id.equals(u.user_id) || o.hidden || !status.isEmpty() && !status.equals(o.status)) continue;
            if ("1".equals(s(r, "is_exchange")) && !"1".equals(o.is_exchange)) continue;
            boolean hit = o.order_no.contains(kw);
            for (Item it : o.items) hit |= it.title.contains(kw);
            if (hit) list.add(o);
        }
        return list;
    }

    /** u's orders named by a comma list of ids. */
    private List<Order> orders(User u, String ids) {
        List<Order> list = new ArrayList<>();
        for (String id : ids.split(",")) list.add(order(u, id.trim()));
        return list;
    }

    private Order order(User u, String id) {
        Order o;
        try {
            o = state.order(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            o = null;
        }
        if (o == null || o.hidden || !o.user_id.equals(u.user_id)) throw no(90014, "订单不存在");
        return o;
    }

    private static Item item(Order o, String goodsId) {
        for (Item it : o.items) if (String.valueOf(it.goods_id).equals(goodsId)) return it;
        throw no(0, "该商品不在订单中");
    }

    private static Address address(User u, String id) {
        for (Address a : u.addresses) if (String.valueOf(a.addr_id).equals(id)) return a;
        throw no(30011, "地址不存在");
    }

    private Map<String, String> coupon(String id) {
        for (Map<String, String> c : state.coupons) if (c.get("id").equals(id)) return c;
        return null;
    }

    private static boolean expired(Map<String, String> c) { return Long.parseLong(c.get("expire_time")) < State.now(); }

    /** u's unused coupons that a goods amount (cents) may use. */
    private List<Object> usable(User u, long goods) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : u.coupons.entrySet()) {
            Map<String, String> c = coupon(e.getKey());
            if ("0".equals(e.getValue()) && !expired(c) && Long.parseLong(c.get("condition")) <= goods) list.add(c);
        }
        return list;
    }
}
