package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for the app server's money: each user's balance changes (each one notified), cash-outs
 * and payment orders.
 * An order is paid only by its payment service, which is not here, so orders stay unpaid; a
 * service's notice of payment (Pay/notify) pays the order's money into the balance.
 */
class MoneyRoutes {
    /** The merchant number WeChat Pay orders carry. */
    static final String MCH_ID = "1000000000";

    static class CashChange {
        int uid;
        double overageCount;
        String source, createTime;
    }

    static class CashOut {
        int uid, state;
        double cashCount;
        String createTime;
    }

    /** gid is what the order pays for. */
    static class Order {
        int id, uid, paytype, price, gid;
        boolean paid;
    }

    static void register() {
        Server.route("Req/cashChange", r -> mine(r, CashChange.class));
        Server.route("Req/cashDetail", r -> mine(r, CashOut.class));
        Server.route("Req/createOrder", r -> {
            if (UserRoutes.user(r.num("uid")) == null || r.num("price") <= 0)
                return Server.fail("创建订单失败！");
            Order o = new Order();
            o.id = Server.nextId(Order.class);
            o.uid = r.num("uid");
            o.paytype = r.num("paytype");
            o.price = r.num("price");
            o.gid = r.num("gid");
            Server.add(o);
            if (o.paytype == 2)
                return Server.ok(Server.with(null, "partnerid", MCH_ID, "prepayid", "wx" + o.id,
                        "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", "" + System.currentTimeMillis() / 1000, "package", "Sign=WXPay",
                        "sign", Integer.toHexString(("wx" + o.id + o.price).hashCode())).toString());
            return Server.ok("out_trade_no=" + o.id + "&total_amount=" + o.price + "&notify_url="
                    + URLEncoder.encode("http://127.0.0.1:" + Server.PORT + "/Pay/notify", "UTF-8"));
        });
        Server.route("Pay/notify", r -> {
            for (Order o : Server.table(Order.class)) {
                if (o.id == r.num("out_trade_no") && !o.paid && "TRADE_SUCCESS".equals(r.str("trade_status"))) {
                    o.paid = true;
                    change(o.uid, o.price, "充值");
                }
            }
            return new Server.Raw("text/plain", "success".getBytes(StandardCharsets.UTF_8));
        });
        Server.route("Req/cashOut", r -> {
            UserRoutes.User u = UserRoutes.user(r.num("uid"));
            double num = r.dbl("cashCount");
            if (u == null || num <= 0 || num > u.balance)
                return Server.fail("余额不足");
            CashOut c = new CashOut();
            c.uid = u.uid;
            c.cashCount = num;
            c.createTime = Server.now();
            Server.add(c);
            change(u.uid, -num, "提现");
            return Server.ok("提现申请已提交，请等待审核");
        });
    }

    /** Adds amount (negative to take) to uid's balance and records why. */
    static void change(int uid, double amount, String source) {
        UserRoutes.User u = UserRoutes.user(uid);
        if (u == null)
            return;
        u.balance += amount;
        CashChange c = new CashChange();
        c.uid = uid;
        c.overageCount = amount;
        c.source = source;
        c.createTime = Server.now();
        Server.add(c);
        MsgRoutes.send(uid, 0, "balance", "", 0, String.format("%s %+.2f元", source, amount));
    }

    /** The rows of uid, newest first. */
    private static <T> Object mine(Server.Req r, Class<T> kind) throws Exception {
        List<T> all = new ArrayList<>();
        for (T row : Server.table(kind)) {
            if (kind.getDeclaredField("uid").getInt(row) == r.num("uid"))
                all.add(0, row);
        }
        return Server.ok("").count(all.size()).data(Server.page(all, r));
    }
}
