package server;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the app server's study centre: its articles (also the goal guide news), its shop
 * (lessons bought with points or with money paid into the balance, goods with a delivery address)
 * and the user's purchases. The catalogue is the server's own and starts with a few entries.
 */
class StudyRoutes {
    /** Points a yuan of Price costs. */
    static final int POINTS_PER_YUAN = 1000;

    static class Article {
        int nid, eventType, goodsId, watchNum, likes;
        String title, intro, logo, content, createTime;
        boolean isVideo;
    }

    /**
     * Type 0 a lesson, 3 goods sent by post; list holds the goods' variants ({Src, Title, Price,
     * Stock}), lessons a course's videos (sent to its buyers only).
     */
    static class Item {
        int ClassId, Type;
        String ShopName, StageName, Intro, Src;
        float Price;
        List<JsonObject> list = new ArrayList<>();
        transient List<JsonObject> lessons = new ArrayList<>();
    }

    static class Purchase {
        int ID, uid, ClassId, Type, payNum = 1;
        String ShopName, StageName, Src, consignee, tel, address, msg, shipNum;
        double payCash;
        JsonObject GoodType;
    }

    static void register() {
        article(1, "如何制定一个能坚持的目标", "把大目标拆成每天能完成的小计划。", "目标要具体、可衡量，每天签到记录进度。");
        article(2, "番茄钟专注法", "25分钟专注，5分钟休息。", "用计时器专注学习，中断时记下原因。");
        article(3, "错题本怎么用", "每周把错题重做一遍。", "记下错因，隔几天再做一次，直到不再出错。");
        article(4, "从兴趣出发选专业", "先了解自己，再了解专业。", "做一次兴趣测评，再去看专业要学的课程和将来的工作。");
        Item course = item(0, "目标管理课", "第一期", "<p>十节课学会制定和坚持目标。</p>", 9.9f);
        course.lessons.add(Server.with(null, "Title", "第一课 写下你的目标", "Src", "Content/Video/goal1.mp4"));
        course.lessons.add(Server.with(null, "Title", "第二课 把目标拆成计划", "Src", "Content/Video/goal2.mp4"));
        Item goods = item(3, "自律打卡本", "实物商品", "<p>一百天的打卡记录本，包邮。</p>", 19.9f);
        goods.list.add(Server.with(null, "Src", "", "Title", "蓝色", "Price", 19.9f, "Stock", 50));
        goods.list.add(Server.with(null, "Src", "", "Title", "粉色", "Price", 19.9f, "Stock", 30));
        Server.route("Req/getGoalAd", r -> Server.ok("").data(Server.table(Article.class)));
        Server.route("Req/GetGuideNews", r -> Server.ok("").object(Server.table(Article.class)));
        Server.route("System/News/Detail", r -> {
            for (Article a : Server.table(Article.class)) {
                if (a.nid == r.num("id"))
                    return Server.html(a.title, "<p>" + a.content + "</p>");
            }
            return null;
        });
        Server.route("StudyCenter/GetShopPlanInfo", r -> {
            List<JsonObject> data = new ArrayList<>();
            Item it = item(r.num("ClassId"));
            if (it != null)
                data.add(Server.with(it, "IsPay", bought(r.num("uid"), it.ClassId) != null, "PayCount", buyers(it.ClassId).size()));
            return Server.ok("").data(data);
        });
        Server.route("StudyCenter/getStudyCenterBuyer", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (Purchase p : buyers(r.num("ClassId")))
                data.add(Server.with(null, "NikeName", UserRoutes.brief(p.uid).get("nickName")));
            return Server.ok("").data(data);
        });
        Server.route("StudyCenter/GetShopList", r -> Server.ok("").data(Server.table(Item.class)));
        Server.route("StudyCenter/GetLessonList", r -> {
            Item it = item(r.num("ClassId"));
            if (it == null || bought(r.num("uid"), it.ClassId) == null)
                return Server.fail("请先购买课程");
            return Server.ok("").data(it.lessons);
        });
        Server.route("StudyCenter/buyPlan", r -> {
            UserRoutes.User u = UserRoutes.user(r.num("uid"));
            Item it = item(r.num("ClassId"));
            if (u == null || it == null)
                return Server.fail("购买失败");
            if (!inStock(it, r))
                return Server.fail("库存不足").count(u.integral);
            int cost = (int) Math.ceil(price(it, r) * POINTS_PER_YUAN) * num(r);
            if (u.integral < cost)
                return Server.fail("学豆不足").count(u.integral);
            u.integral -= cost;
            buy(u, it, r);
            return Server.ok("购买成功").count(u.integral);
        });
        Server.route("StudyCenter/buyPlanEx", r -> {
            UserRoutes.User u = UserRoutes.user(r.num("uid"));
            Item it = item(r.num("ClassId"));
            if (u == null || it == null)
                return Server.fail("购买失败");
            if (!inStock(it, r))
                return Server.fail("库存不足");
            double cost = Math.ceil(price(it, r) * num(r));
            if (u.balance < cost)
                return Server.fail("订单未支付");
            MoneyRoutes.change(u.uid, -cost, "购买" + it.ShopName);
            buy(u, it, r);
            return Server.ok("购买成功");
        });
        Server.route("ReqAsk/getStudyCenterMy", r -> {
            List<Purchase> all = new ArrayList<>();
            for (Purchase p : Server.table(Purchase.class)) {
                if (p.uid == r.num("uid"))
                    all.add(0, p);
            }
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
        Server.route("ReqAsk/getBuyItemInfoEx", r -> {
            List<Purchase> data = new ArrayList<>();
            for (Purchase p : Server.table(Purchase.class)) {
                if (p.ID == r.num("id") && p.uid == r.num("uid"))
                    data.add(p);
            }
            return Server.ok("").data(data);
        });
        Server.route("ReqAsk/modifyHomeAddress", r -> {
            for (Purchase p : Server.table(Purchase.class)) {
                if (p.ID == r.num("id") && p.uid == r.num("uid") && p.shipNum == null) {
                    UserRoutes.User u = UserRoutes.user(p.uid);
                    u.consignee = p.consignee = r.str("consignee");
                    u.tel = p.tel = r.str("tel");
                    u.address = p.address = r.str("address");
                    p.msg = r.str("msg");
                    return Server.ok("地址修改成功");
                }
            }
            return Server.fail("地址修改失败");
        });
    }

    /** eventType is the article's kind in the study centre, 1 to 4. */
    private static void article(int eventType, String title, String intro, String content) {
        Article a = new Article();
        a.nid = Server.nextId(Article.class);
        a.eventType = eventType;
        a.title = title;
        a.intro = intro;
        a.content = content;
        a.logo = "";
        a.createTime = Server.now();
        Server.add(a);
    }

    private static Item item(int type, String name, String stage, String intro, float price) {
        Item it = new Item();
        it.ClassId = Server.nextId(Item.class);
        it.Type = type;
        it.ShopName = name;
        it.StageName = stage;
        try {
            it.Intro = URLEncoder.encode(intro, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        it.Src = "Content/Images/wall" + (1 + type) + ".png"; // a plain picture MottoRoutes serves
        it.Price = price;
        return Server.add(it);
    }

    static Item item(int classId) {
        for (Item it : Server.table(Item.class)) {
            if (it.ClassId == classId)
                return it;
        }
        return null;
    }

    static Purchase bought(int uid, int classId) {
        for (Purchase p : Server.table(Purchase.class)) {
            if (p.uid == uid && p.ClassId == classId)
                return p;
        }
        return null;
    }

    static List<Purchase> buyers(int classId) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : Server.table(Purchase.class)) {
            if (p.ClassId == classId)
                list.add(p);
        }
        return list;
    }

    /** The chosen variant (request "type", an index; the first by default), or null. */
    private static JsonObject variant(Item it, Server.Req r) {
        return it.list.isEmpty() ? null : it.list.get(Math.max(0, Math.min(r.num("type"), it.list.size() - 1)));
    }

    private static int num(Server.Req r) {
        return Math.max(1, r.num("num"));
    }

    private static float price(Item it, Server.Req r) {
        JsonObject v = variant(it, r);
        return v == null ? it.Price : v.get("Price").getAsFloat();
    }

    private static boolean inStock(Item it, Server.Req r) {
        JsonObject v = variant(it, r);
        return v == null || v.get("Stock").getAsInt() >= num(r);
    }

    /**
     * Records the purchase of num pieces and takes them from the variant's stock; a delivery
     * address sent with it is kept for the user, else the user's saved one is used.
     */
    private static void buy(UserRoutes.User u, Item it, Server.Req r) {
        JsonObject v = variant(it, r);
        Purchase p = new Purchase();
        p.ID = Server.nextId(Purchase.class);
        p.uid = u.uid;
        p.ClassId = it.ClassId;
        p.Type = it.Type;
        p.ShopName = it.ShopName;
        p.StageName = it.StageName;
        p.Src = it.Src;
        p.payNum = num(r);
        p.payCash = Math.round(price(it, r) * p.payNum * 100) / 100.0;
        p.GoodType = v != null ? v : Server.with(null, "Src", it.Src, "Title", it.ShopName);
        if (v != null)
            v.addProperty("Stock", v.get("Stock").getAsInt() - p.payNum);
        if (r.str("address") != null) {
            u.consignee = r.str("consignee");
            u.tel = r.str("tel");
            u.address = r.str("address");
        }
        p.consignee = u.consignee;
        p.tel = u.tel;
        p.address = u.address;
        p.msg = r.str("msg");
        Server.add(p);
    }
}
