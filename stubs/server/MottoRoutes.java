package server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the app server's mottos: the ones written each day, the day's recommended one
 * (the first written), past days, the user's own, and the sayings offered for sharing. Also the
 * rest of the home pages' server: background pictures, the user's countdown categories and the
 * focus time the timers reported.
 */
class MottoRoutes {
    /** The server paths of the background pictures. */
    private static final List<String> walls = new ArrayList<>();
    /** The longest motto taken, as the submit screen's counter tells the user. */
    private static final int MAX = 50;

    static class Motto {
        int mid, uid;
        String content, createTime;
    }

    static void register() {
        Server.route("Req/writeMotto", r -> {
            String content = String.valueOf(r.str("content")).trim();
            if (UserRoutes.user(r.num("id")) == null || content.isEmpty() || "null".equals(content))
                return Server.fail("提交失败");
            if (content.length() > MAX)
                return Server.fail("提交失败，心语最多50字");
            Motto m = new Motto();
            m.mid = Server.nextId(Motto.class);
            m.uid = r.num("id");
            m.content = content;
            m.createTime = Server.now();
            Server.add(m);
            return Server.ok("提交成功");
        });
        Server.route("Req/modifyMyHistoryGeYan", r -> {
            if (String.valueOf(r.str("content")).length() > MAX)
                return Server.fail("修改失败，心语最多50字");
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
        addWalls();
        Server.route("Req/getWallPaper", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String w : walls)
                list.add(Server.with(null, "src", w));
            return Server.ok("").data(list);
        });
        Server.route("Req/addClassifyCountDown", r -> {
            String name = String.valueOf(r.str("category")).trim();
            if (UserRoutes.user(r.num("uid")) == null || name.isEmpty() || "null".equals(name) || category(r) != null)
                return Server.fail("添加失败");
            UserRoutes.Category c = new UserRoutes.Category();
            c.uid = r.num("uid");
            c.category = name;
            Server.add(c);
            return Server.ok("添加成功");
        });
        Server.route("Req/delClassifyCountDown", r -> {
            UserRoutes.Category c = category(r);
            if (c == null)
                return Server.fail("删除失败");
            Server.table(UserRoutes.Category.class).remove(c);
            return Server.ok("删除成功");
        });
        Server.route("Req/getTodoChart", MottoRoutes::todoChart);
    }

    /** Plain colour pictures, kept as uploads so they are served at their paths. */
    private static void addWalls() {
        int[] colors = {0x3D7EF0, 0x3CB371, 0xE5483F, 0x8E44AD, 0xF39C12, 0x34495E};
        for (int i = 0; i < colors.length; i++) {
            BufferedImage img = new BufferedImage(270, 480, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[270 * 480];
            Arrays.fill(pixels, colors[i]);
            img.setRGB(0, 0, 270, 480, pixels, 0, 270);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Server.Upload u = new Server.Upload();
            u.path = "Content/Images/wall" + (i + 1) + ".png";
            u.bytes = out.toByteArray();
            Server.add(u);
            walls.add(u.path);
        }
    }

    /** The request user's category of that name, or null. */
    private static UserRoutes.Category category(Server.Req r) {
        for (UserRoutes.Category c : Server.table(UserRoutes.Category.class)) {
            if (c.uid == r.num("uid") && c.category.equals(r.str("category")))
                return c;
        }
        return null;
    }

    /** A user's focus minutes per subject and day: the plan timers' days and the team to-dos. */
    private static Object todoChart(Server.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (PlanRoutes.Plan p : Server.table(PlanRoutes.Plan.class)) {
            for (PlanRoutes.Day d : Server.table(PlanRoutes.Day.class)) {
                if (p.uid == r.num("uid") && d.planId == p.id && d.todayTodo > 0)
                    list.add(Server.with(null, "date", d.date, "subject", subject(p, d.content), "minutes", d.todayTodo));
            }
        }
        for (TeamRoutes.Todo t : Server.table(TeamRoutes.Todo.class)) {
            if (t.uid == r.num("uid") && t.learn > 0)
                list.add(Server.with(null, "date", t.createTime.substring(0, 10), "subject", t.subject, "minutes", t.learn));
        }
        return Server.ok("").data(list);
    }

    /** A plan's subject by its content id, or the plan's title for the plan itself (0). */
    private static String subject(PlanRoutes.Plan p, int content) {
        for (PlanRoutes.Content c : PlanRoutes.contents(p.id)) {
            if (c.pContId == content)
                return c.data;
        }
        return p.title;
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
            all.add(0, Server.with(row(list.get(0)), "src", walls.get(all.size() % walls.size()), "today",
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
