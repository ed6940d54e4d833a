/*
 * The constructor sets up one lambda per HTTP method and path, each taking a Req and returning a
 * map, list or string, or throwing what fail() builds. Users, bills, points and messages are maps
 * in named tables, and the bill and point rows added here go in at index 0, so lists read from
 * them come out newest first. Verification codes tie the account calls together: /auth/sendsm
 * stores a six-digit code under the phone and its type, and checkCode() accepts it once for that
 * type, which is 1 for registering, 2 for binding a phone, 3 for resetting the password and 4 for
 * setting the pay password. Team queries follow ParentId one or two levels down from the user.
 */
package shop.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Shop server area: account, profile, VIP, sign-in and points, commission and money, team, messages, settings, upload. */
@SuppressWarnings("unchecked")
final class ShopAccount extends ShopGoods {
    private final Random random = new Random();

    ShopAccount() {
        // ------------------------------------------------------------ account
        on("POST", "/auth/login", r -> {
            Map<String, Object> u = r.str("phone").isEmpty() ? null : find("users", "Phone", r.str("phone"));
            if (u == null) throw fail("该手机号未注册");
            if (!r.str("pwd").equals(u.get("_pwd"))) throw fail("密码错误");
            return loggedIn(r, u);
        });
        on("POST", "/auth/wxlogin", r -> {
            if (r.str("code").isEmpty()) throw fail("微信授权失败");
            // The authorization code is not exchanged with WeChat: "wx-" plus the code itself
            // becomes the OpenId, so the same code always finds the same user and any new code
            // creates a new user.
            Map<String, Object> u = find("users", "OpenId", "wx-" + r.str("code"));
            if (u == null) t("users").add(u = newUser("", "", 0, "wx-" + r.str("code")));
            return loggedIn(r, u);
        });
        on("POST", "/auth/sendsm", r -> {
            String phone = phone(r);
            int type = r.i("type");
            boolean taken = find("users", "Phone", phone) != null;
            if (type == 1 && taken) throw fail("该手机号已注册");
            if (type == 3 && !taken) throw fail("该手机号未注册");
            if (type < 1 || type > 4) throw fail("验证码类型错误");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone + "#" + type, code);
            codes.put(phone, code);
            // No SMS is sent; the code only goes to the server console.
            System.out.println("[shop-server] SMS code for " + phone + " (type " + type + "): " + code);
            return msg("发送成功");
        });
        on("POST", "/auth/regist", r -> {
            String phone = phone(r);
            if (find("users", "Phone", phone) != null) throw fail("该手机号已注册");
            password(r.str("pwd"));
            Map<String, Object> parent = r.str("inviteCode").isEmpty() ? null : find("users", "InvitationCode", r.str("inviteCode"));
            if (!r.str("inviteCode").isEmpty() && parent == null) throw fail("邀请码不存在");
            checkCode(phone, 1, r.str("verifyCode"));
            Map<String, Object> u = newUser(phone, r.str("pwd"), parent == null ? 0 : toInt(parent.get("UserId")), "");
            t("users").add(u);
            notify(parent, 3, "新成员加入", "手机号" + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "通过您的邀请码注册成功。");
            return msg("注册成功");
        });
        on("POST", "/auth/findpwd", r -> {
            String phone = phone(r);
            Map<String, Object> u = find("users", "Phone", phone);
            if (u == null) throw fail("该手机号未注册");
            password(r.str("pwd"));
            checkCode(phone, 3, r.str("verifyCode"));
            u.put("_pwd", r.str("pwd"));
            return msg("密码重置成功");
        });
        on("POST", "/auth/setpaypwd", r -> {
            Map<String, Object> u = r.me();
            if (!phone(r).equals(u.get("Phone"))) throw fail("手机号与当前账号不符");
            if (!r.str("pwd").matches("\\d{6}")) throw fail("支付密码为6位数字");
            checkCode(phone(r), 4, r.str("verifyCode"));
            u.put("_payPwd", r.str("pwd"));
            return msg("支付密码设置成功");
        });
        on("PUT", "/user/ResetPwd", r -> {
            Map<String, Object> u = r.me();
            if (!r.str("oldPwd").equals(u.get("_pwd"))) throw fail("原密码错误");
            password(r.str("newPwd"));
            if (!r.str("newPwd").equals(r.str("confirmPwd"))) throw fail("两次输入的密码不一致");
            u.put("_pwd", r.str("newPwd"));
            return msg("密码修改成功");
        });
        on("POST", "/auth/bind", r -> {
            Map<String, Object> u = r.me();
            String phone = phone(r);
            Map<String, Object> other = find("users", "Phone", phone);
            if (other == u) throw fail("已绑定该手机号");
            if (other != null && (!String.valueOf(u.get("Phone")).isEmpty() || !String.valueOf(other.get("OpenId")).isEmpty()))
                throw fail("该手机号已被其他账号使用");
            checkCode(phone, 2, r.str("verifyCode"));
            if (other == null) {
                u.put("Phone", phone);
            } else {
                other.put("OpenId", u.get("OpenId"));
                t("users").remove(u);
                r.login(other);
            }
            return msg("绑定成功");
        });
        on("POST", "/auth/wechatauth", r -> bindOpenId(r, "OpenId", "wx-", "微信"));
        // As with WeChat, the Alipay code is not exchanged with Alipay; "ali-" plus the code is
        // stored as the AliOpenId.
        on("POST", "/pay/alipayauth", r -> bindOpenId(r, "AliOpenId", "ali-", "支付宝"));
        on("GET", "/pay/alipayauthstr", r -> "apiname=com.alipay.account.auth&app_id=" + cfg.get("alipayAppId")
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + r.uid() + "-" + nextId());

        // ------------------------------------------------------------ profile and VIP
        on("GET", "/user/GetUserInfo", r -> userView(r.me()));
        on("PUT", "/user/EditUserInfo", r -> {
            Map<String, Object> u = r.me();
            if (r.s("avatar") != null) u.put("Avatar", r.str("avatar"));
            if (r.s("nickName") != null) u.put("NickName", r.str("nickName"));
            if (r.s("gender") != null) u.put("Gender", r.i("gender"));
            if (r.s("birthday") != null) u.put("Birthday", r.str("birthday"));
            return msg("保存成功");
        });
        on("GET", "/user/GetPrivileges", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : t("privileges")) l.add(strip(p));
            return l;
        });
        on("PUT", "/user/LevelUp", r -> {
            Map<String, Object> u = r.me(), vip = find("privileges", "Key", "LevelVIP");
            if (toInt(u.get("UserLevel")) != 1) throw fail("您已是最高等级");
            double fee = num(vip.get("MemberFee"));
            String id = "VIP" + u.get("UserId") + "-" + nextId();
            switch (r.i("payChannel")) {
                case 1:
                    return obj("data", Json.write(wechatParams(id, fee)));
                case 2:
                    return obj("data", alipayOrder(id, fee, "购买" + vip.get("Name")));
                case 3:
                    payFromBalance(u, r.str("payPassword"), fee, "购买" + vip.get("Name"), id);
                    u.put("UserLevel", toInt(vip.get("_level")));
                    u.put("UpType", 1);
                    u.put("UpTime", now());
                    rewardParents(u, 1, fee, "会员升级" + id, id);
                    return msg("升级成功");
                default:
                    throw fail("不支持的支付方式");
            }
        });

        // ------------------------------------------------------------ sign-in and points
        on("PUT", "/user/Sign", r -> {
            Map<String, Object> u = r.me();
            List<Object> signs = list(u.computeIfAbsent("_signs", k -> new ArrayList<>()));
            String today = LocalDate.now().toString();
            for (Object s : signs) if (String.valueOf(s).startsWith(today)) throw fail("今天已经签到过了");
            int point = toInt(cfg.get("signPoints"));
            signs.add(now());
            u.put("Points", toInt(u.get("Points")) + point);
            t("points").add(0, obj("_user", u.get("UserId"), "PointRemark", "每日签到", "DateTime", now(), "Point", point));
            return obj("point", point);
        });
        on("GET", "/user/GetSignList", r -> {
            List<Object> signs = list(r.me().get("_signs")), days = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (LocalDate d = today.withDayOfMonth(1); !d.isAfter(today); d = d.plusDays(1)) {
                boolean signed = false;
                for (Object s : signs) signed |= String.valueOf(s).startsWith(d.toString());
                days.add(obj("Day", d.toString(), "IsSign", signed));
            }
            return obj("totaldays", signs.size(), "data", days);
        });
        on("GET", "/user/GetSignRule", r -> obj("data", cfg.get("signRule")));
        on("GET", "/user/GetGroupRule", r -> obj("data", cfg.get("groupRule")));
        on("GET", "/user/GetProductRule", r -> obj("data", cfg.get("productRule")));
        on("GET", "/user/GetPointsRecord", r -> {
            int use = 0, receive = 0;
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : all("points", "_user", r.uid()))
                if (inMonth(p.get("DateTime"), r.s("Date"))) {
                    int n = toInt(p.get("Point"));
                    if (n < 0) use -= n;
                    else receive += n;
                    l.add(strip(p));
                }
            return obj("use", use, "receive", receive, "data", page(l, r.i("page"), r.i("limit")));
        });

        // ------------------------------------------------------------ commission and money
        on("GET", "/user/GetCommissionRecord", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : all("commissions", "_user", r.uid()))
                if (toInt(c.get("_type")) == r.i("CommissionType")) l.add(strip(c));
            return page(l, r.i("page"), r.i("limit"));
        });
        on("GET", "/pay/billdetails", r -> {
            double total = 0;
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : all("bills", "_user", r.uid())) {
                if (toInt(b.get("_type")) != r.i("type")) continue;
                total += num(b.get("Amount"));
                if (inMonth(b.get("CreateTime"), r.s("date"))) l.add(strip(b));
            }
            return obj("Total", money(total), "BillDetailsList", page(l, r.i("page"), r.i("limit")));
        });
        on("GET", "/pay/cashwithdrawalinfo", r -> obj("Amount", money(num(r.me().get("Commission"))), "Info", cfg.get("withdrawInfo")));
        on("POST", "/pay/cashwithdrawal", r -> {
            Map<String, Object> u = r.me();
            double amount = round2(r.d("Amount"));
            int payType = r.i("PayType") == 0 ? 2 : r.i("PayType");
            String account = (String) u.get(payType == 1 ? "OpenId" : "AliOpenId");
            if (account == null || account.isEmpty()) throw fail(payType == 1 ? "请先绑定微信" : "请先绑定支付宝");
            if (amount <= 0) throw fail("请输入提现金额");
            if (amount > num(u.get("Commission")) + 1e-9) throw fail("提现金额不能大于可提现金额");
            String pwd = r.s("password") != null ? r.s("password") : r.s("payPassword");
            if (pwd != null) payFromBalance(u, pwd, amount, "佣金提现", "");
            else reward(u, 7, -amount, "佣金提现", "", null);
            t("bills").add(0, obj("_user", u.get("UserId"), "_type", 5, "Amount", amount, "ActualAmount", amount, "CreateTime", now(),
                    "Remark", payType == 1 ? "提现到微信" : "提现到支付宝", "State", 0, "TargetAccount", account, "headImg", u.get("Avatar")));
            return msg("提现申请已提交");
        });
        on("GET", "/pay/headimg", r -> {
            r.me();
            Map<String, Object> u = r.str("phone").isEmpty() ? null : find("users", "Phone", r.str("phone"));
            if (u == null) throw fail("用户不存在");
            return String.valueOf(u.get("Avatar"));
        });
        on("POST", "/pay/balancetransfer", r -> {
            Map<String, Object> u = r.me();
            String to = r.str("toUserId");
            Map<String, Object> target = to.isEmpty() ? null : find("users", "Phone", to);
            if (target == null) throw fail("用户不存在");
            if (target == u) throw fail("不能给自己转账");
            double amount = round2(r.d("amount"));
            if (amount <= 0) throw fail("请输入转账金额");
            payFromBalance(u, r.str("password"), amount, "转账给" + to, "");
            target.put("Commission", round2(num(target.get("Commission")) + amount));
            t("bills").add(0, obj("_user", u.get("UserId"), "_type", 6, "Amount", amount, "ActualAmount", amount, "CreateTime", now(),
                    "Remark", "佣金转账", "State", 2, "TargetAccount", to, "headImg", target.get("Avatar")));
            notify(target, 1, "收到转账", "用户" + u.get("Phone") + "向您转账" + money(amount) + "元。");
            return msg("转账成功");
        });
        on("POST", "/pay/paypwdsetted", r -> obj("setted", !String.valueOf(r.me().getOrDefault("_payPwd", "")).isEmpty()));
        on("GET", "/user/GetPoolRecord", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : all("pool", "_user", r.uid())) l.add(strip(p));
            return obj("TotalCount", l.size(), "UserPool", num(r.me().get("_pool")), "recordlist", page(l, r.i("page"), r.i("limit")));
        });

        // ------------------------------------------------------------ team and ranking
        on("GET", "/user/GetMyTeamInfo", r -> {
            Map<String, Object> u = r.me();
            int direct = fans(r.uid(), false).size(), indirect = fans(r.uid(), true).size();
            return obj("TotalCount", direct + indirect, "DirectCount", direct, "InDirectCount", indirect, "Avatar", u.get("Avatar"),
                    "UserId", u.get("UserId"), "Phone", u.get("Phone"), "CreateTime", u.get("CreateTime"), "UserLevel", levelName(toInt(u.get("UserLevel"))));
        });
        on("GET", "/user/DirectPromoter", r -> fanList(r, false));
        on("GET", "/user/IndirectPromoter", r -> fanList(r, true));
        on("GET", "/user/GetPoolTeamStatistic", r -> {
            List<Map<String, Object>> direct = fans(r.uid(), false), indirect = fans(r.uid(), true);
            String ym = r.s("date") == null || r.str("date").isEmpty() ? LocalDate.now().toString().substring(0, 7) : r.str("date");
            List<Object> days = new ArrayList<>();
            int total = 0;
            for (int d = 31; d >= 1; d--) {
                int nd = 0, ni = 0;
                for (Map<String, Object> f : direct) if (onDay(f, ym, d)) nd++;
                for (Map<String, Object> f : indirect) if (onDay(f, ym, d)) ni++;
                total += nd;
                String[] p = ym.split("-");
                if (nd + ni > 0) days.add(obj("CreateDate", String.format("%s-%02d-%02d", p[0].trim(), Integer.parseInt(p[1].trim()), d),
                        "DirectCount", nd, "InDirectCount", ni));
            }
            return obj("totaldirect", total, "list", days);
        });
        on("GET", "/user/GetRank", r -> {
            String today = LocalDate.now().toString();
            List<Map<String, Object>> rows = new ArrayList<>();
            int me = r.user != null ? r.uid() : r.i("UserId");
            for (Map<String, Object> u : t("users")) {
                int n = 0;
                for (Map<String, Object> o : all("orders", "UserId", String.valueOf(u.get("UserId")))) {
                    int s = toInt(o.get("State"));
                    if (s >= 2 && s != 8 && (r.i("RankType") != 2 || String.valueOf(o.get("PayTime")).startsWith(today))) n++;
                }
                String name = String.valueOf(u.get("NickName")).isEmpty()
                        ? String.valueOf(u.get("Phone")).replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : (String) u.get("NickName");
                if (n > 0) rows.add(obj("Avatar", u.get("Avatar"), "NickName", name, "Total", n, "IsMy", same(u.get("UserId"), me)));
            }
            rows.sort(Comparator.comparingInt(m -> -toInt(m.get("Total"))));
            return page(rows, r.i("page"), r.i("limit"));
        });

        // ------------------------------------------------------------ messages
        on("GET", "/message/messagecenter", r -> {
            int[] n = new int[4];
            for (Map<String, Object> m : all("messages", "_user", r.uid()))
                if (!bool(m.get("IsRead")) && toInt(m.get("_type")) >= 1 && toInt(m.get("_type")) <= 3) n[toInt(m.get("_type"))]++;
            return obj("newCount1", n[1], "newCount2", n[2], "newCount3", n[3]);
        });
        on("GET", "/message/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> m : all("messages", "_user", r.uid())) if (toInt(m.get("_type")) == r.i("messageType")) l.add(strip(m));
            return obj("count", l.size(), "result", page(l, r.i("page"), r.i("rows")));
        });
        on("PUT", "/message/read", r -> {
            r.me();
            Map<String, Object> m = find("messages", "AutoId", r.i("autoId"));
            if (m == null || toInt(m.get("_user")) != r.uid()) throw fail("消息不存在");
            m.put("IsRead", true);
            return msg("已读");
        });

        // ------------------------------------------------------------ settings and misc
        on("GET", "/appsetting/GetServicePhone", r -> String.valueOf(cfg.get("servicePhone")));
        on("GET", "/appsetting/GetSharePosters", r -> String.valueOf(cfg.get("poster")));
        on("GET", "/appversion/info", r -> {
            for (Object v : list(cfg.get("versions"))) if (toInt(((Map<String, Object>) v).get("OSSystem")) == r.i("osType")) return v;
            throw fail("暂无版本信息");
        });
        on("GET", "/helpcenter/list", r -> obj("count", t("help").size(), "result", page(t("help"), r.i("page"), r.i("rows"))));
        on("PUT", "/feedback/add", r -> {
            if (r.str("content").isEmpty()) throw fail("请输入反馈内容");
            t("feedback").add(obj("userId", r.user == null ? r.i("userId") : r.uid(), "content", r.str("content"), "contact", r.str("contact"),
                    "pics", List.of(r.str("pic1"), r.str("pic2"), r.str("pic3")), "CreateTime", now()));
            return msg("提交成功");
        });
        on("POST", "/upload/upimage", r -> {
            r.me();
            List<Object> urls = new ArrayList<>();
            for (Object[] p : r.parts) {
                byte[] data = (byte[]) p[2];
                if (p[1] == null || data.length == 0) continue;
                String name = (String) p[1], ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                String url = "/upload/" + nextId() + ext;
                uploads.put(url, data);
                urls.add(url);
            }
            if (urls.isEmpty()) throw fail("请选择图片");
            return urls;
        });
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> loggedIn(Req r, Map<String, Object> u) {
        r.login(u);
        return obj("Token", r.newToken, "Expires", LocalDateTime.now().plusDays(30).format(TIME),
                "NeedBindPhone", String.valueOf(u.get("Phone")).isEmpty());
    }

    private Map<String, Object> newUser(String phone, String pwd, int parent, String openId) {
        int id = nextId();
        return obj("UserId", id, "Phone", phone, "_pwd", pwd, "_payPwd", "", "NickName", openId.isEmpty() ? "" : "微信用户",
                "Avatar", "", "InvitationCode", "RB" + id, "UserLevel", 1, "Commission", 0.0, "Points", 0, "OpenId", openId,
                "AliOpenId", "", "UpType", 0, "UpTime", UNSET_TIME, "CreateTime", now(), "State", 1, "ParentId", parent,
                "Birthday", "", "Gender", 0, "_signs", new ArrayList<>(), "_pool", 0.0);
    }

    private static String phone(Req r) {
        String p = r.str("phone");
        if (!p.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return p;
    }

    private static void password(String pwd) {
        if (pwd.length() < 6) throw fail("密码至少6位");
    }

    private void checkCode(String phone, int type, String code) {
        String sent = codes.get(phone + "#" + type);
        if (sent == null || !sent.equals(code)) throw fail("验证码错误");
        codes.remove(phone + "#" + type);
    }

    private Object bindOpenId(Req r, String field, String prefix, String name) {
        Map<String, Object> u = r.me();
        if (r.str("code").isEmpty()) throw fail(name + "授权失败");
        Map<String, Object> other = find("users", field, prefix + r.str("code"));
        if (other != null && other != u) throw fail("该" + name + "已绑定其他账号");
        u.put(field, prefix + r.str("code"));
        return msg("绑定成功");
    }

    /** Direct fans (ParentId is the user) or indirect ones (their parent is a direct fan). */
    private List<Map<String, Object>> fans(int uid, boolean indirect) {
        List<Map<String, Object>> direct = all("users", "ParentId", uid);
        if (!indirect) return direct;
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> d : direct) l.addAll(all("users", "ParentId", d.get("UserId")));
        return l;
    }

    private List<Object> fanList(Req r, boolean indirect) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> f : fans(r.uid(), indirect))
            if (String.valueOf(f.get("Phone")).contains(r.str("Phone")))
                l.add(obj("Avatar", f.get("Avatar"), "UserId", f.get("UserId"), "Phone", f.get("Phone"), "CreateTime", f.get("CreateTime"),
                        "UserLevel", levelName(toInt(f.get("UserLevel")))));
        return page(l, r.i("page"), r.i("limit"));
    }

    private static boolean onDay(Map<String, Object> u, String ym, int day) {
        String t = String.valueOf(u.get("CreateTime"));
        return inMonth(t, ym) && t.length() >= 10 && Integer.parseInt(t.substring(8, 10)) == day;
    }
}
