package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app server's goals: creating one with its challenge money, the goal lists and
 * detail, watching, classes, the goal's own plan items, and how a goal ends, as the app's goal
 * rules tell it: a day of the challenge left without a sign-in is taken as a day off; the goal
 * succeeds with challenDay - sumVacaDay sign-ins (the money goes back to its owner) and fails when
 * its days off, taken or missed, pass sumVacaDay (its thanks money, balance * proportion %, is
 * shared among its watchers).
 */
class GoalRoutes {
    /** completion 0 running, 1 succeeded, -1 failed. */
    static class Goal {
        int aid, uid, tagId, challenDay, sumVacaDay, pid, proportion, completion, maxOnlook = 20;
        String title, tag, intro, startTime, createTime;
        double balance;
    }

    static class GoalClass {
        int id, useCount;
        String name;
    }

    static class Watch {
        int aid, uid;
        String createTime;
    }

    /** A plan item of a goal; done holds the days it was finished on. */
    static class GoalPlan {
        int tid, aid, totalTime;
        String planContent;
        transient List<String> done = new ArrayList<>();
    }

    /** A share background video: the platform's templates. */
    static class Video {
        String title, src;
    }

    static void register() {
        for (String name : Arrays.asList("学习", "考试", "英语", "阅读", "健身", "减肥", "早起", "其他")) {
            GoalClass c = new GoalClass();
            c.id = Server.nextId(GoalClass.class);
            c.name = name;
            Server.add(c);
        }
        for (String name : Arrays.asList("晨光", "星空")) {
            Video v = new Video();
            v.title = name;
            v.src = "Content/Video/share" + Server.table(Video.class).size() + ".mp4";
            Server.add(v);
        }
        Server.route("Req/createGoal", GoalRoutes::create);
        Server.route("Req/getMyGoalList", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Goal g : goals(r.num("uid")))
                all.add(Server.with(item(g, g.uid), "planList", plans(g), "dataPlan", PlanRoutes.ofGoal(g.aid)));
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
        Server.route("Req/GetAimsList", GoalRoutes::square);
        Server.route("Req/hotSearch", r -> {
            List<GoalClass> list = new ArrayList<>(Server.table(GoalClass.class));
            list.sort(Comparator.comparingInt(c -> -c.useCount));
            return Server.ok("").data(list.subList(0, Math.min(list.size(), Math.max(0, r.num("limit")))));
        });
        Server.route("Req/getHotGoal", r -> {
            Map<String, Integer> titles = new LinkedHashMap<>();
            for (Goal g : Server.table(Goal.class))
                titles.merge(g.title, 1, Integer::sum);
            List<JsonObject> list = new ArrayList<>();
            titles.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10)
                    .forEach(e -> list.add(Server.with(null, "title", e.getKey())));
            return Server.ok("").data(list);
        });
        Server.route("Req/getGoalDetail", r -> {
            Goal g = goal(r.num("aid"));
            if (g == null)
                return Server.fail("目标不存在");
            List<JsonObject> data = new ArrayList<>();
            data.add(Server.with(item(g, r.num("uid")), "signInfo", SignRoutes.signInfo(g, r.num("uid"))));
            return Server.ok("").data(data);
        });
        Server.route("Req/watchGoal", GoalRoutes::watch);
        Server.route("Req/cancelWatchGoal", r -> {
            Server.table(Watch.class).removeIf(w -> w.aid == r.num("aid") && w.uid == r.num("uid"));
            return Server.ok("已取消关注");
        });
        Server.route("Req/getGoalWatchList", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Watch w : watchers(r.num("aid")))
                all.add(UserRoutes.brief(w.uid));
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
        Server.route("Req/GetShareBg", r -> Server.ok("").data(Server.table(Video.class)));
        Server.route("Req/updateAimPlan", GoalRoutes::updatePlan);
        Server.route("Req/modifyGoalClassify", r -> {
            Goal g = mine(r);
            GoalClass c = null;
            for (GoalClass x : Server.table(GoalClass.class))
                c = x.id == r.num("tagId") ? x : c;
            if (g == null || c == null)
                return Server.fail("修改失败");
            g.tagId = c.id;
            g.tag = c.name;
            return Server.ok("修改成功");
        });
        Server.route("Req/DelAim", r -> {
            Goal g = mine(r);
            if (g == null)
                return Server.fail("删除失败");
            Server.table(Goal.class).remove(g);
            return Server.ok("删除成功");
        });
        Server.route("Req/modifyGoalIntro", r -> {
            Goal g = mine(r);
            if (g == null)
                return Server.fail("修改失败");
            g.intro = r.str("intro");
            return Server.ok("修改成功");
        });
    }

    static Goal goal(int aid) {
        for (Goal g : Server.table(Goal.class)) {
            if (g.aid == aid)
                return refresh(g);
        }
        return null;
    }

    /** The goal aid of the request, if it is uid's. */
    private static Goal mine(Server.Req r) {
        Goal g = goal(r.num("aid"));
        return g != null && g.uid == r.num("uid") ? g : null;
    }

    /** uid's goals, newest first. */
    static List<Goal> goals(int uid) {
        List<Goal> list = new ArrayList<>();
        for (Goal g : Server.table(Goal.class)) {
            if (g.uid == uid)
                list.add(0, refresh(g));
        }
        return list;
    }

    static List<JsonObject> publicGoals(int uid) {
        List<JsonObject> list = new ArrayList<>();
        for (Goal g : goals(uid))
            list.add(item(g, 0));
        return list;
    }

    static List<Watch> watchers(int aid) {
        List<Watch> list = new ArrayList<>();
        for (Watch w : Server.table(Watch.class)) {
            if (w.aid == aid)
                list.add(w);
        }
        return list;
    }

    static String start(Goal g) {
        return g.startTime.substring(0, 10);
    }

    /** The days of the challenge before today with neither a sign-in nor a vacation. */
    static int missed(Goal g) {
        int n = 0;
        LocalDate d = LocalDate.parse(start(g)), end = d.plusDays(g.challenDay);
        for (; d.isBefore(LocalDate.parse(Server.today())) && d.isBefore(end); d = d.plusDays(1))
            n += SignRoutes.signOn(g.aid, d.toString()) == null ? 1 : 0;
        return n;
    }

    /** The days off a goal has left. */
    static int daysOffLeft(Goal g) {
        return g.sumVacaDay - SignRoutes.count(g.aid, 2) - missed(g);
    }

    /** Ends a running goal that has all its sign-ins or more days off than allowed, and pays out. */
    static Goal refresh(Goal g) {
        if (g.completion != 0)
            return g;
        if (SignRoutes.count(g.aid, 0) >= g.challenDay - g.sumVacaDay) {
            g.completion = 1;
            MoneyRoutes.change(g.uid, g.balance, "目标挑战成功，退还挑战金");
            MsgRoutes.send(g.uid, 0, "aims", "success", g.aid, "恭喜你完成了目标《" + g.title + "》！");
        } else if (daysOffLeft(g) < 0) {
            g.completion = -1;
            List<Watch> watchers = watchers(g.aid);
            for (Watch w : watchers) {
                double share = g.balance * g.proportion / 100.0 / watchers.size();
                MoneyRoutes.change(w.uid, share, "关注奖励");
                MsgRoutes.send(w.uid, g.uid, "aims", "reward", g.aid, String.format("$1 的目标挑战失败，你获得关注奖励%.2f元", share));
            }
            MsgRoutes.send(g.uid, 0, "aims", "filed", g.aid, "很遗憾，你的目标《" + g.title + "》挑战失败了");
        }
        return g;
    }

    /** A goal with its owner and counts as every goal list and the detail read it; viewer is who asks. */
    static JsonObject item(Goal g, int viewer) {
        int signDay = SignRoutes.count(g.aid, 0), left = Math.max(0, daysOffLeft(g));
        int onlookToday = 0;
        boolean onLook = false;
        for (Watch w : watchers(g.aid)) {
            onlookToday += w.createTime.startsWith(Server.today()) ? 1 : 0;
            onLook |= w.uid == viewer;
        }
        int[] counts = SignRoutes.counts(g.aid);
        int state = g.completion == -1 ? -1 : g.completion == 1 ? 2 : SignRoutes.signOn(g.aid, Server.today()) != null ? 1 : 0;
        JsonObject u = UserRoutes.brief(g.uid);
        return Server.with(g, "nickName", u.get("nickName"), "avator", u.get("avator"), "gender", u.get("gender"),
                "age", u.get("age"), "province", u.get("province"), "type", u.get("type"), "isOnLook", onLook,
                "overage", g.balance, "endTime", LocalDate.parse(start(g)).plusDays(g.challenDay - 1) + " 23:59:59",
                "signDay", signDay, "remaning", signDay, "remaVacaDay", left,
                "remaDay", left, "forgetDay", missed(g), "state", state,
                "onlookNum", watchers(g.aid).size(), "onlookNumToday", onlookToday,
                "replyNum", counts[0], "replyNumToday", counts[1], "likeNum", counts[2], "likeNumToday", counts[3]);
    }

    private static List<JsonObject> plans(Goal g) {
        List<JsonObject> list = new ArrayList<>();
        for (GoalPlan p : Server.table(GoalPlan.class)) {
            if (p.aid == g.aid)
                list.add(Server.with(p, "finish", p.done.contains(Server.today())));
        }
        return list;
    }

    private static Object create(Server.Req r) {
        UserRoutes.User u = UserRoutes.user(r.num("uid"));
        if (u == null || String.valueOf(r.str("title")).trim().isEmpty() || r.num("challenDay") <= 0)
            return Server.fail("目标创建失败");
        if (u.balance < r.dbl("balance"))
            return Server.fail("余额不足，请先充值");
        Goal g = new Goal();
        g.aid = Server.nextId(Goal.class);
        g.uid = u.uid;
        g.title = r.str("title").trim();
        g.tag = r.str("tag") == null ? "" : r.str("tag");
        for (GoalClass c : Server.table(GoalClass.class)) {
            if (c.name.equals(g.tag)) {
                g.tagId = c.id;
                c.useCount++;
            }
        }
        g.intro = r.str("intro");
        g.challenDay = r.num("challenDay");
        g.sumVacaDay = r.num("sumVacaDay");
        g.pid = r.num("pid");
        g.balance = r.dbl("balance");
        g.proportion = r.num("proportion");
        g.createTime = Server.now();
        g.startTime = (r.num("isSignToday") == 1 ? LocalDate.parse(Server.today()) : LocalDate.parse(Server.today()).plusDays(1)) + " 00:00:00";
        Server.add(g);
        if (g.balance > 0)
            MoneyRoutes.change(u.uid, -g.balance, "目标挑战金");
        PlanRoutes.Plan p = PlanRoutes.plan(g.pid, u.uid);
        if (p != null)
            p.aid = g.aid;
        MsgRoutes.send(u.uid, 0, "aims", "create", g.aid, "你创建了目标《" + g.title + "》，记得每天签到");
        return Server.ok("创建成功").object(u.balance);
    }

    /**
     * The square: type 3 the goals uid watches (isHistory 1 the ended ones), else the running ones,
     * newest first, or for type 2 (推荐) the most watched and liked first.
     */
    private static Object square(Server.Req r) {
        List<Goal> list = new ArrayList<>();
        for (Goal g : Server.table(Goal.class)) {
            refresh(g);
            boolean watched = false;
            for (Watch w : watchers(g.aid))
                watched |= w.uid == r.num("uid");
            if (r.num("type") == 3 ? watched && (g.completion != 0) == (r.num("isHistory") == 1) : g.completion == 0)
                list.add(0, g);
        }
        if (r.num("type") == 2)
            list.sort(Comparator.comparingInt(g -> -watchers(g.aid).size() - SignRoutes.counts(g.aid)[2]));
        List<JsonObject> all = new ArrayList<>();
        for (Goal g : list)
            all.add(item(g, r.num("uid")));
        return Server.ok("").count(all.size()).data(Server.page(all, r));
    }

    private static Object watch(Server.Req r) {
        Goal g = goal(r.num("aid"));
        if (g == null || g.completion != 0)
            return Server.fail("目标已结束");
        List<Watch> watchers = watchers(g.aid);
        for (Watch w : watchers) {
            if (w.uid == r.num("uid"))
                return Server.fail("你已经关注了这个目标");
        }
        if (g.uid == r.num("uid") || watchers.size() >= g.maxOnlook)
            return Server.fail(g.uid == r.num("uid") ? "自己不能关注自己哦!" : "关注人数已满");
        Watch w = new Watch();
        w.aid = g.aid;
        w.uid = r.num("uid");
        w.createTime = Server.now();
        Server.add(w);
        MsgRoutes.send(g.uid, w.uid, "aims", "onlook", g.aid, "$1 关注了你的目标《" + g.title + "》");
        return Server.ok("关注成功").object(Server.with(null, "nowCount", watchers.size() + 1, "maxOnlook", g.maxOnlook));
    }

    /** Adds a plan item (no tid) or changes one and whether it is finished today; ret_count is what is left today. */
    private static Object updatePlan(Server.Req r) {
        Goal g = mine(r);
        if (g == null)
            return Server.fail("修改失败");
        GoalPlan p = null;
        for (GoalPlan x : Server.table(GoalPlan.class))
            p = x.tid == r.num("tid") && x.aid == g.aid ? x : p;
        String msg = "修改成功";
        if (p == null) {
            p = new GoalPlan();
            p.tid = Server.nextId(GoalPlan.class);
            p.aid = g.aid;
            Server.add(p);
            msg = "添加成功";
        }
        p.planContent = r.str("planContent");
        p.totalTime = r.num("ToDoTime");
        p.done.remove(Server.today());
        if (r.bool("Finish"))
            p.done.add(Server.today());
        int left = 0;
        for (JsonObject o : plans(g))
            left += o.get("finish").getAsBoolean() ? 0 : 1;
        return Server.ok(msg).count(left);
    }
}
