/*
 * Registers request handlers in the constructor for a shop's home page, several kinds of goods,
 * addresses, cart, orders, payment and group buys. Each handler works on lists of maps fetched by
 * table name and answers with plain maps. Goods are filtered by their _kind and Status, then
 * priced and stock-checked through a spec match. Orders are built by newOrder, which marks any
 * order with a zero total as paid straight away. paid moves an order to state 2, raises the
 * buyer's level for VIP goods, and adds the buyer to a group buy, creating a gift order for the
 * master once the group fills. Reading groups first closes those past their end time, which
 * cancels their pending and paid join orders.
 */
package shop.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Shop server area: goods of every kind, addresses, cart, orders, payment, group buys and reviews. */
@SuppressWarnings("unchecked")
class ShopGoods extends ShopServer {
    static final String[] STATES = {"", "待付款", "待发货", "待收货", "待评价", "已评价", "退换货中", "交易完成", "交易取消", "退换货完成"};

    ShopGoods() {
        // ------------------------------------------------------------ home and goods
        on("GET", "/index/data", r -> {
            List<Object> banners = new ArrayList<>(t("banners")), tj = new ArrayList<>(), aab = new ArrayList<>();
            for (Map<String, Object> p : products("sc")) if (toInt(p.get("RecommendStatus")) == 1) tj.add(brief(p));
            for (Map<String, Object> g : going()) aab.add(groupView(g, false));
            return obj("BannerList", banners, "TJProductList", tj, "AABList", page(aab, 1, 4));
        });
        on("GET", "/product/typelist", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : t("categories")) if (!bool(c.get("IsDelete"))) l.add(c);
            return l;
        });
        on("GET", "/product/sc_prolist", r -> {
            int type = r.i("producttypeId");
            String kw = r.str("keyword");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : products("sc"))
                if ((type == 0 || toInt(p.get("_type")) == type) && String.valueOf(p.get("ProductName")).contains(kw)) l.add(brief(p));
            return page(l, r.i("page"), r.i("limit"));
        });
        on("GET", "/product/sc_proinfo", r -> detail(product(r.i("productId"), "sc")));
        on("GET", "/product/pg_prolist", r -> page(briefs("pg"), r.i("page"), r.i("limit")));
        on("GET", "/product/pg_proinfo", r -> {
            int supplier = r.i("SupplierId");
            if (supplier != 0 && (user(supplier) == null || toInt(user(supplier).get("UserLevel")) != 5)) throw fail("供应商不存在");
            return detail(product(r.i("productId"), "pg"));
        });
        on("GET", "/product/lq_prolist", r -> page(briefs("lq"), r.i("page"), r.i("limit")));
        on("GET", "/product/lq_proinfo", r -> detail(product(r.i("productId"), "lq")));
        on("PUT", "/user/CanGetPrize", r -> obj("data", canGetFree(r.me(), product(r.i("goodid"), "lq"))));
        on("GET", "/product/sj_prolist", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pv : t("privileges")) {
                int level = toInt(pv.get("_level"));
                List<Object> goods = new ArrayList<>();
                for (Map<String, Object> p : products("sj")) if (toInt(p.get("GiftByUserLevel")) == level) goods.add(brief(p));
                out.add(obj("LevelName", pv.get("Name"), "Money", toInt(pv.get("MemberFee")), "ProductList", goods));
            }
            return out;
        });
        on("GET", "/product/sj_proinfo", r -> {
            Map<String, Object> p = product(r.i("productId"), "sj"), v = detail(p);
            v.put("IsCanByThisProduct", r.user == null || toInt(r.user.get("UserLevel")) < toInt(p.get("GiftByUserLevel")));
            return v;
        });
        on("GET", "/product/pt_prolist", r -> briefs("pt"));
        on("GET", "/product/pt_proinfo", r -> {
            Map<String, Object> p = product(r.i("productId"), "pt"), v = detail(p);
            Map<String, Object> g = r.i("aabId") == 0 ? null : group(r.i("aabId"));
            if (g != null) {
                Map<String, Object> gv = groupView(g, false);
                v.put("RemainPerson", gv.get("RestPerson"));
                v.put("RemainTime", gv.get("RestTime"));
            }
            return v;
        });
        on("GET", "/product/pt_juagebtn", r -> {
            int uid = r.uid(), type;
            Map<String, Object> g = r.i("aabId") == 0 ? null : group(r.i("aabId"));
            if (g == null || toInt(g.get("Status")) != 0) type = 4;
            else if (toInt(g.get("Master")) == uid) type = 2;
            else if (members(g).contains((long) uid)) type = 3;
            else type = toInt(groupView(g, false).get("RestPerson")) > 0 ? 1 : 4;
            return obj("CacelBtn", type == 2, "CreateBtn", type == 4, "InviteBtn", type != 4, "JoinBtn", type == 1, "Type", type);
        });
        on("GET", "/seckill/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : products("seckill")) {
                Map<String, Object> v = seckill(p, obj());
                if (toInt(v.get("RemainingSecond")) > 0)
                    l.add(obj("GoodsId", p.get("Id"), "OriginalPrice", p.get("OriginalPrice"), "SeckillPrice", p.get("PresentPrice"),
                            "GoodsName", p.get("ProductName"), "GoodsImg", p.get("MasterImage"), "EndTime", p.get("EndTime"),
                            "EndTime_Span", v.get("EndTime_Span"), "RemainingSecond", v.get("RemainingSecond")));
            }
            return page(l, r.i("page"), r.i("limit"));
        });
        on("GET", "/seckill/goodsdetail", r -> {
            Map<String, Object> p = product(r.i("productId"), "seckill");
            return seckill(p, detail(p));
        });
        on("GET", "/product/getpostage", r -> {
            List<Object> l = new ArrayList<>();
            for (String id : r.str("ids").split(",")) {
                if (id.isBlank()) continue;
                Map<String, Object> p = product(Integer.parseInt(id.trim()), null);
                l.add(obj("ProductId", p.get("Id"), "Postage", postage(p, r.s("provinceName")), "IsFar", far(p, r.s("provinceName"))));
            }
            return l;
        });
        on("GET", "/comment/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : all("comments", "_product", r.i("productId"))) l.add(commentView(c));
            return page(l, r.i("page"), r.i("limit"));
        });
        on("PUT", "/comment/addcomment", r -> {
            Map<String, Object> o = myOrder(r, r.str("orderId"));
            if (toInt(o.get("State")) != 4) throw fail("该订单不能评价");
            if (r.str("content").isEmpty()) throw fail("请输入评价内容");
            int star = Math.max(1, Math.min(5, r.i("star")));
            List<Object> images = list(r.raw("images"));
            for (String id : r.str("productIds").split(",")) {
                if (id.isBlank()) continue;
                t("comments").add(0, obj("Id", nextId(), "_product", Integer.parseInt(id.trim()), "_user", r.uid(),
                        "Content", r.str("content"), "CreateTime", now(), "SatisfiedStar", star, "ImagesArr", images,
                        "Images", String.join(",", images.stream().map(String::valueOf).toArray(String[]::new))));
                for (Object gi : list(o.get("GoodsInfo")))
                    if (same(((Map<String, Object>) gi).get("GoodsId"), id.trim())) ((Map<String, Object>) gi).put("IsComment", true);
            }
            o.put("State", 5);
            return msg("评价成功");
        });

        // ------------------------------------------------------------ addresses
        on("GET", "/address/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : all("addresses", "userId", r.uid())) l.add(a);
            return l;
        });
        on("GET", "/address/defaultInfo", r -> {
            for (Map<String, Object> a : all("addresses", "userId", r.uid())) if (bool(a.get("IsDefault"))) return a;
            throw fail("暂无收货地址");
        });
        on("GET", "/address/addrInfo", r -> myAddress(r, r.i("Id")));
        on("POST", "/address/addaddr", r -> {
            r.me();
            for (String k : new String[]{"Addressee", "Phone", "Province", "City", "Detail"})
                if (r.str(k).isEmpty()) throw fail("请填写完整的收货信息");
            List<Map<String, Object>> mine = all("addresses", "userId", r.uid());
            Map<String, Object> a = r.i("Id") == 0 ? obj("Id", nextId(), "userId", r.uid()) : myAddress(r, r.i("Id"));
            for (String k : new String[]{"Addressee", "Phone", "Province", "City", "Area", "Detail", "Tag"}) a.put(k, r.str(k));
            boolean def = bool(r.raw("IsDefault")) || mine.isEmpty() || mine.size() == 1 && mine.get(0) == a;
            if (def) for (Map<String, Object> m : mine) m.put("IsDefault", false);
            a.put("IsDefault", def || bool(a.get("IsDefault")));
            if (r.i("Id") == 0) t("addresses").add(a);
            return msg("保存成功");
        });
        on("PUT", "/address/deladdr", r -> {
            Map<String, Object> a = myAddress(r, r.i("Id"));
            t("addresses").remove(a);
            List<Map<String, Object>> rest = all("addresses", "userId", r.uid());
            if (bool(a.get("IsDefault")) && !rest.isEmpty()) rest.get(0).put("IsDefault", true);
            return msg("删除成功");
        });

        // ------------------------------------------------------------ cart
        on("POST", "/cart/cartadd", r -> {
            r.me();
            Map<String, Object> p = product(r.i("goodsId"), null);
            String spec = r.str("specification");
            int qty = Math.max(1, r.i("quantity"));
            unitPrice(p, spec, 1);
            for (Map<String, Object> c : all("cart", "_user", r.uid()))
                if (same(c.get("GoodsId"), p.get("Id")) && spec.equals(c.get("Specification"))) {
                    qty += toInt(c.get("Quantity"));
                    checkStock(p, spec, qty);
                    c.put("Quantity", qty);
                    return msg("加入购物车成功");
                }
            checkStock(p, spec, qty);
            t("cart").add(0, obj("CartId", String.valueOf(nextId()), "_user", r.uid(), "GoodsId", String.valueOf(p.get("Id")),
                    "Specification", spec, "Quantity", qty));
            return msg("加入购物车成功");
        });
        on("GET", "/cart/cartlist", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : all("cart", "_user", r.uid())) {
                Map<String, Object> p = find("products", "Id", toInt(c.get("GoodsId"))), v = strip(c);
                if (p == null) continue;
                v.put("GoodsName", p.get("ProductName"));
                v.put("GoodsImg", p.get("MasterImage"));
                v.put("UnitPrice", unitPrice(p, (String) c.get("Specification"), 1));
                v.put("OriginalPrice", p.get("OriginalPrice"));
                l.add(v);
            }
            return page(l, r.i("page"), r.i("limit"));
        });
        on("POST", "/cart/cartupdate", r -> {
            Map<String, Object> c = myCart(r, r.str("cartId"));
            Map<String, Object> p = product(toInt(c.get("GoodsId")), null);
            String spec = r.s("specification") == null ? (String) c.get("Specification") : r.str("specification");
            int qty = r.i("quantity");
            if (qty < 1) throw fail("数量不能小于1");
            unitPrice(p, spec, 1);
            checkStock(p, spec, qty);
            c.put("Specification", spec);
            c.put("Quantity", qty);
            return msg("修改成功");
        });
        on("POST", "/cart/cartdelete", r -> {
            r.me();
            List<Map<String, Object>> gone = new ArrayList<>();
            for (String id : r.str("cartIds").split(",")) if (!id.isBlank()) gone.add(myCart(r, id.trim()));
            if (gone.isEmpty()) throw fail("请选择商品");
            t("cart").removeAll(gone);
            return msg("删除成功");
        });

        // ------------------------------------------------------------ orders and payment
        on("POST", "/order/ordersubmit", r -> {
            Map<String, Object> u = r.me(), addr = myAddressOrNull(r);
            int type = r.i("OrderType") == 0 ? 1 : r.i("OrderType"), supplier = r.i("SupplierId");
            if (supplier != 0 && (user(supplier) == null || toInt(user(supplier).get("UserLevel")) != 5)) throw fail("供应商不存在");
            List<Object> infos = list(r.raw("goodsInfos")), goods = new ArrayList<>();
            if (infos.isEmpty()) throw fail("请选择商品");
            double price = 0, maxPostage = 0;
            int count = 0;
            for (Object o : infos) {
                Map<String, Object> gi = (Map<String, Object>) o, p = product(toInt(gi.get("GoodsId")), null);
                String kind = (String) p.get("_kind"), spec = gi.get("Specification") == null ? "" : (String) gi.get("Specification");
                int qty = toInt(gi.get("Quantity"));
                if (qty < 1) throw fail("商品数量错误");
                if (kind.equals("pt") || kind.equals("seckill") || type == 3 != kind.equals("sj") || type == 2 && !kind.equals("lq"))
                    throw fail("商品不能按此方式下单");
                if (type == 2 && (qty != 1 || !canGetFree(u, p))) throw fail("您暂时不能免费领取该商品");
                if (type == 3 && toInt(u.get("UserLevel")) >= toInt(p.get("GiftByUserLevel"))) throw fail("您已达到该等级");
                if (kind.equals("lq") && far(p, (String) addr.get("Province"))) throw fail("偏远地区无法购买或领取此商品");
                double unit = unitPrice(p, spec, type);
                checkStock(p, spec, qty);
                price += unit * qty;
                count += qty;
                maxPostage = Math.max(maxPostage, postage(p, (String) addr.get("Province")));
                goods.add(goodsInfo(p, spec, qty, unit));
            }
            for (Object o : goods) {
                Map<String, Object> gi = (Map<String, Object>) o;
                takeStock(gi);
                // the ordered line leaves the user's cart
                t("cart").removeIf(c -> same(c.get("_user"), r.uid()) && same(c.get("GoodsId"), gi.get("GoodsId"))
                        && same(c.get("Specification"), gi.get("Specification")));
            }
            Map<String, Object> order = newOrder(u, type, addr, r.str("Remark"), goods, price, maxPostage * count, supplier);
            order.put("RealName", r.str("RealName"));
            order.put("IdCard", r.str("IdCard"));
            return obj("orderid", order.get("OrderId"), "msg", "订单提交成功");
        });
        on("POST", "/seckill/orderadd", r -> {
            Map<String, Object> u = r.me(), p = product(r.i("GoodsId"), "seckill"), addr = myAddressOrNull(r);
            if (toInt(seckill(p, obj()).get("RemainingSecond")) <= 0) throw fail("秒杀活动已结束");
            String spec = r.str("Specification");
            double unit = unitPrice(p, spec, 4);
            checkStock(p, spec, 1);
            Map<String, Object> gi = goodsInfo(p, spec, 1, unit);
            takeStock(gi);
            Map<String, Object> order = newOrder(u, 4, addr, r.str("Remark"), new ArrayList<>(List.of(gi)), unit,
                    postage(p, (String) addr.get("Province")), 0);
            return obj("orderid", order.get("OrderId"), "msg", "订单提交成功");
        });
        on("GET", "/order/orderlist", r -> {
            int state = r.i("state");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : myOrders(r)) {
                int s = toInt(o.get("State"));
                if (state == 0 || s == state || state == 6 && s == 9) l.add(strip(o));
            }
            return page(l, r.i("page"), r.i("limit"));
        });
        on("GET", "/order/orderinfo", r -> strip(myOrder(r, r.str("orderid"))));
        on("GET", "/order/countbyorderstatus", r -> {
            int[] n = new int[10];
            for (Map<String, Object> o : myOrders(r)) n[toInt(o.get("State"))]++;
            int going = 0;
            for (Map<String, Object> g : going()) if (members(g).contains((long) r.uid())) going++;
            return obj("DaiFuKuan", n[1], "DaiFaHuo", n[2], "DaiShouHuo", n[3], "DaiPingJia", n[4], "TuiKuan", n[6],
                    "AABGoing", going, "Rule_TotalAAB", cfg.get("groupSize"), "Rule_TotalGift", cfg.get("groupGift"));
        });
        on("POST", "/order/ordercancel", r -> {
            Map<String, Object> o = myOrder(r, r.str("orderId"));
            if (toInt(o.get("State")) != 1) throw fail("只有待付款的订单可以取消");
            o.put("State", 8);
            if (!r.str("remark").isEmpty()) o.put("Remark", r.str("remark"));
            for (Object gi : list(o.get("GoodsInfo"))) takeStock(negate((Map<String, Object>) gi));
            return msg("订单已取消");
        });
        on("POST", "/order/orderdelete", r -> {
            Map<String, Object> o = myOrder(r, r.str("orderId"));
            if (toInt(o.get("State")) < 7) throw fail("该订单不能删除");
            o.put("_deleted", true);
            return msg("删除成功");
        });
        on("POST", "/order/orderconfirm", r -> {
            Map<String, Object> o = myOrder(r, r.str("orderId"));
            if (toInt(o.get("State")) != 3) throw fail("该订单不能确认收货");
            o.put("State", 4);
            list(o.computeIfAbsent("_traces", k -> new ArrayList<>())).add(obj("AcceptTime", now(), "AcceptStation", "已签收"));
            return msg("确认收货成功");
        });
        on("POST", "/order/orderreturn", r -> {
            Map<String, Object> o = myOrder(r, r.str("orderId"));
            int s = toInt(o.get("State"));
            if (s != 4 && s != 5) throw fail("该订单不能退换货");
            if (r.str("remark").isEmpty()) throw fail("请输入退/换货原因");
            o.put("State", 6);
            o.put("Remark", r.str("remark"));
            return msg("退换货申请已提交");
        });
        on("GET", "/order/expressinfo", r -> {
            for (Map<String, Object> o : myOrders(r)) {
                String no = String.valueOf(o.get("ExpressNo"));
                if (!no.isEmpty() && (no.equals(r.s("expressno")) || no.equals(r.s("code"))))
                    return obj("EBusinessID", "shop", "LogisticCode", no, "ShipperCode", o.get("_shipper"), "Reason", "",
                            "State", toInt(o.get("State")) >= 4 ? "3" : "2", "Success", true, "Traces", list(o.get("_traces")));
            }
            return obj("Success", false, "Reason", "暂无物流信息", "State", "0", "Traces", new ArrayList<>());
        });
        on("GET", "/order/orderlist_pg", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : t("orders")) {
                int s = toInt(o.get("State"));
                if (toInt(o.get("SupplierId")) != r.uid() || s == 1 || s == 8) continue;
                int n = 0;
                for (Object gi : list(o.get("GoodsInfo"))) n += toInt(((Map<String, Object>) gi).get("Quantity"));
                Map<String, Object> buyer = user(o.get("UserId"));
                l.add(obj("CreateTime", o.get("CreateTime"), "Phone", buyer == null ? "" : buyer.get("Phone"), "Count", n, "Type", STATES[s]));
            }
            return page(l, r.i("page"), r.i("limit"));
        });
        on("POST", "/pay/orderpay", r -> {
            Map<String, Object> o = myOrder(r, r.str("orderId"));
            if (toInt(o.get("State")) != 1) throw fail("订单状态已变更");
            double amount = round2(num(o.get("Price")) + num(o.get("Freight")));
            String id = (String) o.get("OrderId");
            switch (r.i("payType")) {
                case 1:
                    Map<String, Object> wx = wechatParams(id, amount);
                    return obj("wechat", wx, "sign", Json.write(wx));
                case 2:
                    return obj("sign", alipayOrder(id, amount, "订单支付"));
                case 3:
                    payFromBalance(r.me(), r.str("password"), amount, "余额支付订单" + id, id);
                    paid(o, 3);
                    return obj("sign", "");
                default:
                    throw fail("不支持的支付方式");
            }
        });

        // ------------------------------------------------------------ group buys
        on("GET", "/aab/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : going()) l.add(groupView(g, false));
            return page(l, r.i("page"), r.i("limit"));
        });
        on("PUT", "/aab/createaab", r -> {
            r.me();
            Map<String, Object> p = product(r.i("productId"), "pt");
            for (Map<String, Object> g : going())
                if (toInt(g.get("Master")) == r.uid() && same(g.get("ProductId"), p.get("Id"))) throw fail("您已有该商品进行中的拼团");
            int id = nextId();
            t("groups").add(0, obj("Id", id, "ProductId", p.get("Id"), "Master", (long) r.uid(), "Members", new ArrayList<>(List.of((long) r.uid())),
                    "Status", 0, "CreateTime", now(), "EndTime", LocalDateTime.now().plusHours(toInt(cfg.get("groupHours"))).format(TIME)));
            return obj("msg", "开团成功", "aabId", id);
        });
        on("PUT", "/aab/joinaab", r -> {
            Map<String, Object> u = r.me(), g = group(r.i("aabId"));
            if (g == null || toInt(g.get("Status")) != 0) throw fail("拼团已结束");
            if (members(g).contains((long) r.uid())) throw fail("您已参与该拼团");
            if (toInt(groupView(g, false).get("RestPerson")) <= 0) throw fail("拼团人数已满");
            Map<String, Object> p = product(toInt(g.get("ProductId")), "pt");
            if (r.i("productId") != 0 && r.i("productId") != toInt(p.get("Id"))) throw fail("商品与拼团不符");
            if (r.str("addrName").isEmpty() || r.str("addrPhone").isEmpty() || r.str("addrDetail").isEmpty()) throw fail("请选择收货地址");
            Map<String, Object> addr = obj("Addressee", r.str("addrName"), "Phone", r.str("addrPhone"), "Province", r.str("addrProvince"),
                    "City", r.str("addrCity"), "Area", r.str("addrArea"), "Detail", r.str("addrDetail"));
            double unit = num(p.get("PresentPrice"));
            Map<String, Object> gi = goodsInfo(p, "", 1, unit);
            checkStock(p, "", 1);
            takeStock(gi);
            Map<String, Object> o = newOrder(u, 5, addr, "", new ArrayList<>(List.of(gi)), unit, postage(p, r.str("addrProvince")), 0, g.get("Id"));
            o.put("RealName", r.str("userTrueName"));
            o.put("IdCard", r.str("userIdentity"));
            return obj("Message", "提交成功", "OrderId", o.get("OrderId"), "Result", true, "PayMoney", round2(num(o.get("Price")) + num(o.get("Freight"))));
        });
        on("POST", "/aab/cancelaab", r -> {
            r.me();
            Map<String, Object> g = group(r.i("aabId"));
            if (g == null) throw fail("拼团不存在");
            if (toInt(g.get("Master")) != r.uid()) throw fail("只有团长可以取消拼团");
            if (toInt(g.get("Status")) != 0) throw fail("拼团已结束");
            close(g, -2);
            return msg("取消成功");
        });
        on("GET", "/aab/myaabs_going", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : going()) if (members(g).contains((long) r.uid())) l.add(groupView(g, true));
            return l;
        });
        on("GET", "/aab/myaabs_finish", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : groups())
                if (toInt(g.get("Status")) != 0 && members(g).contains((long) r.uid()) && !list(g.get("_hidden")).contains((long) r.uid()))
                    l.add(obj("AABID", g.get("Id"), "ProductImage", product(toInt(g.get("ProductId")), null).get("MasterImage"),
                            "StartTime", g.get("CreateTime"), "Status", g.get("Status"), "isCheck", false));
            return page(l, r.i("page"), r.i("limit"));
        });
        on("DELETE", "/aab/delmyaab", r -> {
            r.me();
            List<Map<String, Object>> del = new ArrayList<>();
            for (String id : r.str("ids").split(",")) {
                if (id.isBlank()) continue;
                Map<String, Object> g = group(Integer.parseInt(id.trim()));
                if (g == null || !members(g).contains((long) r.uid())) throw fail("拼团不存在");
                if (toInt(g.get("Status")) == 0) throw fail("进行中的拼团不能删除");
                del.add(g);
            }
            if (del.isEmpty()) throw fail("请选择要删除的拼团");
            for (Map<String, Object> g : del) list(g.computeIfAbsent("_hidden", k -> new ArrayList<>())).add((long) r.uid());
            return msg("删除成功");
        });
    }

    // ---------------------------------------------------------------- goods helpers

    List<Map<String, Object>> products(String kind) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : all("products", "_kind", kind)) if (toInt(p.get("Status")) == 1) l.add(p);
        return l;
    }

    List<Object> briefs(String kind) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> p : products(kind)) l.add(brief(p));
        return l;
    }

    Map<String, Object> product(int id, String kind) {
        Map<String, Object> p = find("products", "Id", id);
        if (p == null || kind != null && !kind.equals(p.get("_kind"))) throw fail("商品不存在");
        return p;
    }

    /** The list form of a product: ProductImages as one comma-joined string. */
    Map<String, Object> brief(Map<String, Object> p) {
        Map<String, Object> v = strip(p);
        v.put("ProductImages", String.join(",", list(p.get("ProductImages")).stream().map(String::valueOf).toArray(String[]::new)));
        v.put("ProductTypeName", typeName(p));
        v.put("Postage", postage(p, null));
        if ("pt".equals(p.get("_kind"))) {
            v.put("RemainPerson", cfg.get("groupSize"));
            v.put("RemainTime", toInt(cfg.get("groupHours")) * 3600000L);
        }
        return v;
    }

    /** The detail form: image lists, specs, the latest review and the review count. */
    Map<String, Object> detail(Map<String, Object> p) {
        Map<String, Object> v = strip(p);
        v.put("ProductTypeName", typeName(p));
        v.put("Postage", postage(p, null));
        // goods without specs answer a null spec block, which the detail screens read as "no specs"
        v.put("SpecDatas", p.get("_specs") == null ? null : obj("SpecList", list(p.get("_specs")), "MatchList", list(p.get("_matches"))));
        List<Map<String, Object>> cs = all("comments", "_product", p.get("Id"));
        v.put("CommentCount", cs.size());
        v.put("CommentInfo", cs.isEmpty() ? null : commentView(cs.get(0)));
        if ("pt".equals(p.get("_kind"))) {
            v.put("RemainPerson", cfg.get("groupSize"));
            v.put("RemainTime", toInt(cfg.get("groupHours")) * 3600000L);
        }
        return v;
    }

    Map<String, Object> seckill(Map<String, Object> p, Map<String, Object> v) {
        long end = ticks((String) p.get("EndTime"));
        v.put("EndTime", p.get("EndTime"));
        v.put("EndTime_Span", end);
        v.put("RemainingSecond", Math.max(0, (end - System.currentTimeMillis()) / 1000));
        return v;
    }

    String typeName(Map<String, Object> p) {
        Map<String, Object> c = find("categories", "Id", p.get("_type"));
        return c == null ? "" : (String) c.get("TypeName");
    }

    Map<String, Object> commentView(Map<String, Object> c) {
        Map<String, Object> v = strip(c), u = user(c.get("_user"));
        v.put("NickName", u == null ? "" : u.get("NickName"));
        v.put("HeadPic", u == null ? "" : u.get("Avatar"));
        return v;
    }

    boolean far(Map<String, Object> p, String province) {
        Map<String, Object> tpl = find("postage", "Id", p.get("LogTempId"));
        if (tpl == null || province == null) return false;
        for (Object f : list(tpl.get("Far"))) if (province.startsWith((String) f)) return true;
        return false;
    }

    double postage(Map<String, Object> p, String province) {
        Map<String, Object> tpl = find("postage", "Id", p.get("LogTempId"));
        return tpl == null ? 0 : num(tpl.get(far(p, province) ? "FarPostage" : "Postage"));
    }

    Map<String, Object> match(Map<String, Object> p, String spec) {
        List<Object> ms = list(p.get("_matches"));
        if (ms.isEmpty()) return null;
        String[] parts = (spec == null ? "" : spec).split(",");
        for (Object o : ms) {
            Map<String, Object> m = (Map<String, Object>) o;
            String second = m.get("Second") == null ? "" : (String) m.get("Second");
            if (parts[0].equals(m.get("First")) && (parts.length > 1 ? parts[1] : "").equals(second)) return m;
        }
        throw fail("请选择商品规格");
    }

    double unitPrice(Map<String, Object> p, String spec, int orderType) {
        if ("lq".equals(p.get("_kind"))) return num(p.get(orderType == 2 ? "PresentPrice" : "OriginalPrice"));
        Map<String, Object> m = match(p, spec);
        return num(m != null ? m.get("Price") : p.get("PresentPrice"));
    }

    void checkStock(Map<String, Object> p, String spec, int qty) {
        if (toInt(p.get("Status")) != 1) throw fail("商品已下架");
        Map<String, Object> m = match(p, spec);
        if (qty > toInt((m != null ? m : p).get("Stock"))) throw fail("库存不足");
    }

    Map<String, Object> goodsInfo(Map<String, Object> p, String spec, int qty, double unit) {
        return obj("GoodsId", String.valueOf(p.get("Id")), "GoodsImg", p.get("MasterImage"), "GoodsName", p.get("ProductName"),
                "Quantity", qty, "Specification", spec, "UnitPrice", unit, "IsComment", false);
    }

    /** Lowers the stock of the product (and its spec) by the goods info's quantity (negative puts it back). */
    void takeStock(Map<String, Object> gi) {
        Map<String, Object> p = find("products", "Id", toInt(gi.get("GoodsId")));
        if (p == null) return;
        int qty = toInt(gi.get("Quantity"));
        p.put("Stock", toInt(p.get("Stock")) - qty);
        Map<String, Object> m = list(p.get("_matches")).isEmpty() ? null : match(p, (String) gi.get("Specification"));
        if (m != null) m.put("Stock", toInt(m.get("Stock")) - qty);
    }

    static Map<String, Object> negate(Map<String, Object> gi) {
        Map<String, Object> c = new LinkedHashMap<>(gi);
        c.put("Quantity", -toInt(gi.get("Quantity")));
        return c;
    }

    boolean canGetFree(Map<String, Object> u, Map<String, Object> p) {
        if (toInt(u.get("UserLevel")) < 2) return false;
        String month = LocalDate.now().toString().substring(0, 7);
        for (Map<String, Object> o : all("orders", "UserId", String.valueOf(u.get("UserId"))))
            if (toInt(o.get("OrderType")) == 2 && toInt(o.get("State")) != 8 && inMonth(o.get("CreateTime"), month))
                for (Object gi : list(o.get("GoodsInfo"))) if (same(((Map<String, Object>) gi).get("GoodsId"), p.get("Id"))) return false;
        return true;
    }

    // ---------------------------------------------------------------- ownership helpers

    Map<String, Object> myAddress(Req r, int id) {
        Map<String, Object> a = find("addresses", "Id", id);
        if (a == null || toInt(a.get("userId")) != r.uid()) throw fail("地址不存在");
        return a;
    }

    Map<String, Object> myAddressOrNull(Req r) {
        if (r.i("AddressId") == 0) throw fail("请选择收货地址");
        return myAddress(r, r.i("AddressId"));
    }

    Map<String, Object> myCart(Req r, String id) {
        Map<String, Object> c = find("cart", "CartId", id);
        if (c == null || toInt(c.get("_user")) != r.uid()) throw fail("购物车商品不存在");
        return c;
    }

    List<Map<String, Object>> myOrders(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : all("orders", "UserId", String.valueOf(r.uid()))) if (!bool(o.get("_deleted"))) l.add(o);
        return l;
    }

    Map<String, Object> myOrder(Req r, String id) {
        for (Map<String, Object> o : myOrders(r)) if (o.get("OrderId").equals(id)) return o;
        throw fail("订单不存在");
    }

    // ---------------------------------------------------------------- orders and payment helpers

    Map<String, Object> newOrder(Map<String, Object> u, int type, Map<String, Object> addr, String remark, List<Object> goods,
                                 double price, double freight, int supplier, Object... aab) {
        int level = toInt(u.get("UserLevel"));
        Map<String, Object> a = addr == null ? obj() : addr;
        Map<String, Object> o = obj("OrderId", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + nextId(),
                "UserId", String.valueOf(u.get("UserId")), "OrderType", type, "State", 1, "CreateTime", now(),
                "PayTime", UNSET_TIME, "DeliverTime", UNSET_TIME, "PayType", 0, "Price", round2(price), "Freight", round2(freight),
                "SupplierId", supplier, "FromLevel", level, "ToLevel", level,
                "Address", "" + a.getOrDefault("Province", "") + a.getOrDefault("City", "") + a.getOrDefault("Area", "") + " " + a.getOrDefault("Detail", ""),
                "Consignee", a.getOrDefault("Addressee", ""), "Phone", a.getOrDefault("Phone", ""), "RealName", "", "IdCard", "",
                "ExpressCompany", "", "ExpressNo", "", "Remark", remark, "GoodsInfo", goods);
        if (aab.length > 0) o.put("_aab", aab[0]);
        t("orders").add(0, o);
        if (round2(price + freight) == 0) paid(o, 0);
        return o;
    }

    /** An order got paid: state, commissions, level upgrade for VIP goods, group membership. */
    void paid(Map<String, Object> o, int payType) {
        o.put("State", 2);
        o.put("PayType", payType);
        o.put("PayTime", now());
        Map<String, Object> u = user(o.get("UserId"));
        String id = (String) o.get("OrderId");
        int type = toInt(o.get("OrderType"));
        rewardParents(u, type == 3 ? 1 : type == 5 ? 2 : 9, num(o.get("Price")), (type == 3 ? "会员升级订单" : type == 5 ? "拼团订单" : "商品订单") + id, id);
        if (type == 3) {
            int level = toInt(u.get("UserLevel"));
            for (Object gi : list(o.get("GoodsInfo")))
                level = Math.max(level, toInt(product(toInt(((Map<String, Object>) gi).get("GoodsId")), null).get("GiftByUserLevel")));
            u.put("UserLevel", level);
            u.put("UpType", 2);
            u.put("UpTime", now());
            o.put("ToLevel", level);
        }
        if (payType != 0) notify(u, 1, "订单支付成功", "您的订单" + id + "已支付，我们将尽快为您发货。");
        Map<String, Object> g = o.get("_aab") == null ? null : group(toInt(o.get("_aab")));
        if (g != null && toInt(g.get("Status")) == 0) {
            members(g).add(((Number) u.get("UserId")).longValue());
            if (toInt(groupView(g, false).get("RestPerson")) <= 0) {
                g.put("Status", 1);
                Map<String, Object> master = user(g.get("Master")), p = product(toInt(g.get("ProductId")), null), addr = null;
                for (Map<String, Object> a : all("addresses", "userId", g.get("Master"))) if (bool(a.get("IsDefault"))) addr = a;
                int gift = toInt(cfg.get("groupGift"));
                newOrder(master, 5, addr, "拼团成功赠送", new ArrayList<>(List.of(goodsInfo(p, "", gift, 0))), 0, 0, 0);
                notify(master, 1, "拼团成功", "您发起的拼团已成团，赠品订单已生成。");
            }
        }
    }

    void notify(Map<String, Object> u, int type, String title, String content) {
        if (u != null)
            t("messages").add(0, obj("AutoId", nextId(), "_user", u.get("UserId"), "_type", type, "Title", title,
                    "Content", content, "CreateTime", now(), "IsRead", false));
    }

    Map<String, Object> wechatParams(String id, double amount) {
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random())), ts = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> wx = obj("appid", cfg.get("wechatAppId"), "partnerid", "1900000001", "prepayid", "wx" + id,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts);
        // The sign here is the upper-case hex of Objects.hash over the order id, nonce, timestamp
        // and amount, and partnerid is a fixed literal. WeChat Pay instead expects these app
        // payment parameters to be signed with the merchant's key.
        wx.put("sign", Integer.toHexString(Objects.hash(id, nonce, ts, amount)).toUpperCase());
        return wx;
    }

    /**
     * The returned string carries no sign or sign_type field. Alipay accepts an app payment order
     * string only when it is signed with the merchant's private key.
     */
    String alipayOrder(String id, double amount, String subject) {
        return "app_id=" + cfg.get("alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + Json.write(obj("out_trade_no", id, "total_amount", money(amount), "subject", subject)) + "&timestamp=" + now();
    }

    // ---------------------------------------------------------------- group buy helpers

    /** All groups, with those past their end time marked failed (-1). */
    List<Map<String, Object>> groups() {
        for (Map<String, Object> g : t("groups"))
            if (toInt(g.get("Status")) == 0 && ticks((String) g.get("EndTime")) < System.currentTimeMillis()) close(g, -1);
        return t("groups");
    }

    List<Map<String, Object>> going() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> g : groups()) if (toInt(g.get("Status")) == 0) l.add(g);
        return l;
    }

    Map<String, Object> group(int id) {
        groups();
        return find("groups", "Id", id);
    }

    List<Object> members(Map<String, Object> g) {
        return (List<Object>) g.computeIfAbsent("Members", k -> new ArrayList<>());
    }

    /** Ends a group (-1 failed, -2 cancelled): its paid join orders are cancelled and balance payments refunded. */
    void close(Map<String, Object> g, int status) {
        g.put("Status", status);
        for (Map<String, Object> o : all("orders", "_aab", g.get("Id"))) {
            int s = toInt(o.get("State"));
            if (s != 1 && s != 2) continue;
            if (s == 2 && toInt(o.get("PayType")) == 3)
                reward(user(o.get("UserId")), 7, num(o.get("Price")) + num(o.get("Freight")), "拼团未成退款", (String) o.get("OrderId"), null);
            o.put("State", 8);
        }
    }

    Map<String, Object> groupView(Map<String, Object> g, boolean withMembers) {
        Map<String, Object> p = product(toInt(g.get("ProductId")), null);
        long end = ticks((String) g.get("EndTime"));
        Map<String, Object> v = obj("Id", g.get("Id"), "ProductId", g.get("ProductId"), "ProductName", p.get("ProductName"),
                "ProductImage", p.get("MasterImage"), "CoverImage", p.getOrDefault("PTCoverImage", p.get("MasterImage")),
                "OriginalPrice", p.get("OriginalPrice"), "PresentPrice", p.get("PresentPrice"), "CreateTime", g.get("CreateTime"),
                "EndTime", g.get("EndTime"), "EndTimeTicks", end, "RestTime", Math.max(0, end - System.currentTimeMillis()),
                "RestPerson", Math.max(0, toInt(cfg.get("groupSize")) - members(g).size()), "Master", g.get("Master"));
        if (withMembers) {
            List<Object> ms = new ArrayList<>();
            for (Object id : members(g)) {
                Map<String, Object> u = user(id);
                ms.add(obj("UserId", id, "HeadPhoto", u == null ? "" : u.get("Avatar"), "IsMaster", same(id, g.get("Master"))));
            }
            v.put("Members", ms);
        }
        return v;
    }
}
