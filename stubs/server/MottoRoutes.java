package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app server's mottos: the ones written each day, the day's recommended one
 * (the first written), past days, the user's own, and the sayings offered for sharing.
 */
class MottoRoutes {
    static class Motto {
        int mid, uid;
        String content, createTime;
    }

    static void register() {
        Server.route("Req/writeMotto", r -> {
            String content = String.valueOf(r.str("content")).trim();
            if (UserRoutes.user(r.num("id")) == null || content.isEmpty() || "null".equals(content))
                return Server.fail("提交失败");
            Motto m = new Motto();
            m.mid = Server.nextId(Motto.class);
            m.uid = r.num("id");
            m.content = content;
            m.createTime = Server.now();
            Server.add(m);
            return Server.ok("提交成功");
        });
        Server.route("Req/modifyMyHistoryGeYan", r -> {
            for (Motto m : Server.table(Motto.class)) {
                if (m.mid == r.num("mid") && m.uid == r.num("uid") && m.createTime.startsWith(Server.today())) {
                    m.content = r.str("content");
                    return Server.ok("修改成功");
                }
            }
            return Server.fail("只能修改今天的格言");
        });
        Server.route("Req/getMyHistoryGeYan", r -> {
            List<Motto> all = new ArrayList<>();
            for (Motto m : Server.table(Motto.class)) {
                if (m.uid == r.num("uid"))
                    all.add(0, m);
            }
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
        Server.route("Req/getTodayMotto", MottoRoutes::day);
        Server.route("Req/getHistoryMotto", MottoRoutes::history);
        Server.route("Req/getShareTip", r -> Server.ok("").data(sayings()));
        Server.route("Req/AimsSignShareList", r -> Server.ok("").data(sayings()));
    }

    private static JsonObject row(Motto m) {
        JsonObject u = UserRoutes.brief(m.uid);
        return Server.with(m, "nickName", u.get("nickName"), "avator", u.get("avator"));
    }

    /** The mottos of a day ("yyyy-MM-dd"), in the order written. */
    private static List<Motto> of(String day) {
        List<Motto> list = new ArrayList<>();
        for (Motto m : Server.table(Motto.class)) {
            if (m.createTime.startsWith(day))
                list.add(m);
        }
        return list;
    }

    /** A day's mottos (datetime, or today): the recommended one and a page of all, newest first. */
    private static Object day(Server.Req r) {
        String day = r.str("datetime") == null ? Server.today() : r.str("datetime");
        List<Motto> mottos = of(day);
        List<JsonObject> all = new ArrayList<>();
        for (Motto m : mottos)
            all.add(0, row(m));
        List<JsonObject> data = new ArrayList<>();
        data.add(Server.with(null, "recommend", mottos.isEmpty() ? null : row(mottos.get(0)), "allMotto", Server.page(all, r)));
        return Server.ok("").count(all.size()).data(data);
    }

    /** One row per earlier day with mottos, newest first, with how many of them user id wrote. */
    private static Object history(Server.Req r) {
        Map<String, List<Motto>> days = new LinkedHashMap<>();
        for (Motto m : Server.table(Motto.class)) {
            if (!m.createTime.startsWith(Server.today()))
                days.computeIfAbsent(m.createTime.substring(0, 10), k -> new ArrayList<>()).add(m);
        }
        List<JsonObject> all = new ArrayList<>();
        for (List<Motto> list : days.values()) {
            int mine = 0;
            for (Motto m : list)
                mine += m.uid == r.num("id") ? 1 : 0;
            all.add(0, Server.with(row(list.get(0)), "src", "", "today",
                    Server.with(null, "count", mine, "nickName", UserRoutes.brief(r.num("id")).get("nickName"))));
        }
        return Server.ok("").count(all.size()).data(Server.page(all, r));
    }

    /** The latest mottos as sayings to put on a share picture. */
    private static List<JsonObject> sayings() {
        List<JsonObject> list = new ArrayList<>();
        for (Motto m : Server.table(Motto.class))
            list.add(0, Server.with(null, "title", m.content));
        return list.subList(0, Math.min(20, list.size()));
    }
}
