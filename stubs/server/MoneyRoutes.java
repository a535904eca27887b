package server;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the app server's money: each user's balance changes, cash-outs and payment orders.
 * An order is paid only by its payment service, which is not here, so orders stay unpaid.
 */
class MoneyRoutes {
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

    /** gid is what the order pays for; used once it has served a purchase. */
    static class Order {
        int id, uid, paytype, price, gid;
        boolean paid, used;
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
            return Server.ok("orderId=" + o.id + "&price=" + o.price);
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
    }

    /** Takes a paid, unused order of uid, or null. */
    static Order takePaid(int uid) {
        for (Order o : Server.table(Order.class)) {
            if (o.uid == uid && o.paid && !o.used) {
                o.used = true;
                return o;
            }
        }
        return null;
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
