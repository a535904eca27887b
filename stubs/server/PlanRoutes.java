package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app server's plan calendar: plans with their subjects, the days a plan repeats
 * on, what is done (and for how many minutes) on each day, binding a plan to a goal, and the plan
 * types (models) the editor looks up; also listing and deleting a goal's own plan items.
 */
class PlanRoutes {
    /** repeatType 1 when the plan repeats on its weekday flags, 0 when it is once. */
    static class Plan {
        int id, uid, titleSort, titleTodo, modelId, aid, repeatType;
        String title, category, planDate, clockDate;
        boolean mon, tues, wed, thur, fri, sat, sun;
    }

    static class Content {
        int pContId, planId, attrId, modelId, sort, todo;
        String data;
    }

    /** A plan's (content 0) or a subject's state on one day. */
    static class Day {
        int planId, content, todayTodo;
        String date;
        boolean complete;
    }

    static class Interruption {
        int uid;
        String pid, reason, content, createTime;
    }

    static class Model {
        int modelId;
        String name;
        List<JsonObject> attrs = new ArrayList<>();
    }

    /** The JSON body of AddUserPlan and modifyPlan. */
    static class PlanIn {
        int id, modelId, sort, todo, bindAid;
        String uid, title, planDate, planType, clockDate;
        Plan repeat;
        List<ContentIn> planContent;
    }

    static class ContentIn {
        int attrid, sort, todo, todayTodo;
        String data;
        boolean complete;
    }

    static void register() {
        for (String type : Arrays.asList("日常", "工作", "学习", "运动", "理财", "旅游", "购物", "其他")) {
            Model m = new Model();
            m.modelId = Server.nextId(Model.class);
            m.name = type;
            m.attrs.add(Server.with(null, "attrId", m.modelId, "name", "子项"));
            Server.add(m);
        }
        Server.route("Req/getPlanModel", r -> Server.ok("").data(Server.table(Model.class)));
        Server.route("Req/AddUserPlan", r -> {
            PlanIn in = r.json(PlanIn.class);
            if (UserRoutes.user(Integer.parseInt(in.uid)) == null)
                return Server.fail("请先登录");
            Plan p = new Plan();
            p.id = Server.nextId(Plan.class);
            p.uid = Integer.parseInt(in.uid);
            Server.add(p);
            save(p, in);
            return Server.ok("添加成功").count(p.id);
        });
        Server.route("Req/modifyPlan", r -> {
            PlanIn in = r.json(PlanIn.class);
            Plan p = plan(in.id, Integer.parseInt(in.uid));
            if (p == null)
                return Server.fail("计划不存在");
            save(p, in);
            return Server.ok("修改成功");
        });
        Server.route("Req/delPlan", r -> {
            Plan p = plan(r.num("planid"), r.num("uid"));
            if (p == null)
                return Server.fail("计划不存在");
            Server.table(Plan.class).remove(p);
            Server.table(Content.class).removeIf(c -> c.planId == p.id);
            Server.table(Day.class).removeIf(d -> d.planId == p.id);
            return Server.ok("删除成功");
        });
        Server.route("Req/GetUserPlanToday", r -> {
            String date = String.valueOf(r.str("plandate")).substring(0, 10);
            List<Plan> plans = new ArrayList<>();
            for (Plan p : Server.table(Plan.class)) {
                if (p.uid == r.num("uid") && on(p, date))
                    plans.add(p);
            }
            plans.sort((a, b) -> a.planDate.substring(11).compareTo(b.planDate.substring(11)));
            List<JsonObject> rows = new ArrayList<>();
            for (Plan p : plans)
                rows.addAll(rows(p, date));
            return Server.ok("").data(rows);
        });
        Server.route("Req/modifyPlanContent", PlanRoutes::modifyContent);
        Server.route("Req/Interrupt", r -> {
            Interruption i = new Interruption();
            i.uid = r.num("uid");
            i.pid = r.str("pid");
            i.reason = r.str("reason");
            i.content = r.str("content");
            i.createTime = Server.now();
            Server.add(i);
            return Server.ok("");
        });
        Server.route("Req/GetRunningGoal", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (GoalRoutes.Goal g : GoalRoutes.goals(r.num("uid"))) {
                if (g.completion == 0)
                    list.add(Server.with(null, "aid", g.aid, "title", g.title));
            }
            return Server.ok("").data(list);
        });
        Server.route("Req/getAimPlan", r -> {
            GoalRoutes.Goal g = GoalRoutes.goal(r.num("aid"));
            if (g == null || g.uid != r.num("uid"))
                return Server.fail("目标不存在");
            List<JsonObject> plans = new ArrayList<>();
            for (GoalRoutes.GoalPlan p : Server.table(GoalRoutes.GoalPlan.class)) {
                if (p.aid == g.aid)
                    plans.add(Server.with(p, "finish", p.done.contains(Server.today())));
            }
            return Server.ok("").data(Arrays.asList(Server.with(null, "aid", g.aid, "title", g.title, "planList", plans)));
        });
        Server.route("Req/delAimPlan", r -> {
            GoalRoutes.Goal g = GoalRoutes.goal(r.num("aid"));
            if (g == null || g.uid != r.num("uid"))
                return Server.fail("删除失败");
            Server.table(GoalRoutes.GoalPlan.class).removeIf(p -> p.aid == g.aid && p.tid == r.num("tid"));
            return Server.ok("删除成功");
        });
        Server.route("Req/BindGoal", r -> {
            // A plan not saved yet has no id: it is bound when it is saved (bindAid).
            Plan p = plan(r.num("pid"), r.num("uid"));
            if (p == null && r.num("pid") > 0)
                return Server.fail("计划不存在");
            if (p != null)
                p.aid = r.num("aid");
            return Server.ok("绑定成功");
        });
    }

    static Plan plan(int id, int uid) {
        for (Plan p : Server.table(Plan.class)) {
            if (p.id == id && (uid == 0 || p.uid == uid))
                return p;
        }
        return null;
    }

    /** Copies the editor's plan into p and replaces its subjects. */
    private static void save(Plan p, PlanIn in) {
        p.title = in.title;
        p.planDate = in.planDate;
        p.category = in.planType;
        p.modelId = in.modelId;
        p.titleSort = in.sort;
        p.titleTodo = in.todo;
        p.clockDate = in.clockDate;
        if (in.bindAid > 0)
            p.aid = in.bindAid;
        Plan w = in.repeat == null ? new Plan() : in.repeat;
        p.mon = w.mon;
        p.tues = w.tues;
        p.wed = w.wed;
        p.thur = w.thur;
        p.fri = w.fri;
        p.sat = w.sat;
        p.sun = w.sun;
        p.repeatType = w.mon || w.tues || w.wed || w.thur || w.fri || w.sat || w.sun ? 1 : 0;
        // The editor sends no subject ids: a subject whose text is kept keeps its id and days.
        List<ContentIn> ins = in.planContent == null ? new ArrayList<ContentIn>() : in.planContent;
        List<Content> old = contents(p.id);
        List<Content> kept = new ArrayList<>();
        for (ContentIn ci : ins) {
            Content c = null;
            for (Content o : old)
                c = c == null && o.data.equals(ci.data) && !kept.contains(o) ? o : c;
            if (c == null) {
                c = Server.add(new Content());
                c.pContId = Server.nextId(Content.class);
                c.planId = p.id;
            }
            kept.add(c);
            c.attrId = ci.attrid;
            c.modelId = in.modelId;
            c.data = ci.data;
            c.sort = ci.sort;
            c.todo = ci.todo;
            Day d = day(p.id, c.pContId, p.planDate.substring(0, 10));
            d.complete = ci.complete;
            d.todayTodo = ci.todayTodo;
        }
        old.removeAll(kept);
        for (Content c : old) {
            Server.table(Content.class).remove(c);
            Server.table(Day.class).removeIf(d -> d.planId == p.id && d.content == c.pContId);
        }
    }

    /** Whether the plan is on date: its own day, or a later weekday it repeats on. */
    static boolean on(Plan p, String date) {
        if (p.planDate.startsWith(date))
            return true;
        if (p.repeatType != 1 || p.planDate.substring(0, 10).compareTo(date) > 0)
            return false;
        boolean[] week = {p.mon, p.tues, p.wed, p.thur, p.fri, p.sat, p.sun};
        return week[LocalDate.parse(date).getDayOfWeek().getValue() - 1];
    }

    static Day day(int planId, int content, String date) {
        for (Day d : Server.table(Day.class)) {
            if (d.planId == planId && d.content == content && d.date.equals(date))
                return d;
        }
        Day d = new Day();
        d.planId = planId;
        d.content = content;
        d.date = date;
        return Server.add(d);
    }

    static List<Content> contents(int planId) {
        List<Content> list = new ArrayList<>();
        for (Content c : Server.table(Content.class)) {
            if (c.planId == planId)
                list.add(c);
        }
        return list;
    }

    /** The plan's rows on date: the plan itself (attrId 0), then one per subject. */
    static List<JsonObject> rows(Plan p, String date) {
        List<Content> contents = contents(p.id);
        boolean all = day(p.id, 0, date).complete || !contents.isEmpty();
        int todayTodo = day(p.id, 0, date).todayTodo;
        for (Content c : contents) {
            all &= day(p.id, 0, date).complete || day(p.id, c.pContId, date).complete;
            todayTodo += day(p.id, c.pContId, date).todayTodo;
        }
        GoalRoutes.Goal g = GoalRoutes.goal(p.aid);
        JsonObject plan = Server.with(p, "titleTodayTodo", todayTodo, "goalTitle", g == null ? "" : g.title,
                "repeatId", p.repeatType == 1 ? p.id : 0, "all", all);
        List<JsonObject> rows = new ArrayList<>();
        rows.add(Server.with(plan, "attrId", 0, "pContId", 0, "data", p.title, "sort", p.titleSort, "complete", all,
                "todo", p.titleTodo, "todayTodo", day(p.id, 0, date).todayTodo));
        for (Content c : contents) {
            Day d = day(p.id, c.pContId, date);
            rows.add(Server.with(plan, "attrId", c.attrId, "pContId", c.pContId, "data", c.data, "sort", c.sort,
                    "complete", d.complete, "todo", c.todo, "todayTodo", d.todayTodo));
        }
        return rows;
    }

    /** The plans bound to goal aid, by plan id; a repeating one as it is today. */
    static Map<Integer, List<JsonObject>> ofGoal(int aid) {
        Map<Integer, List<JsonObject>> map = new LinkedHashMap<>();
        for (Plan p : Server.table(Plan.class)) {
            if (p.aid == aid)
                map.put(p.id, rows(p, p.repeatType == 1 ? Server.today() : p.planDate.substring(0, 10)));
        }
        return map;
    }

    /**
     * Ticks a subject (id > 0) or the plan (id 0) on plandate, and keeps the minutes done that
     * day; unticking anything unticks the plan.
     */
    private static Object modifyContent(Server.Req r) {
        Plan p = plan(r.num("pid"), r.num("uid"));
        if (p == null)
            return Server.fail("计划不存在");
        String date = r.str("plandate") == null ? Server.today() : r.str("plandate").substring(0, 10);
        Day d = day(p.id, r.num("id"), date);
        d.complete = r.bool("complete");
        if (r.num("todayTodo") > 0)
            d.todayTodo = r.num("todayTodo");
        if (!d.complete)
            day(p.id, 0, date).complete = false;
        List<JsonObject> data = new ArrayList<>();
        for (Content c : contents(p.id))
            data.add(Server.with(null, "id", c.pContId, "planId", p.id, "data", c.data, "complete", day(p.id, c.pContId, date).complete));
        return Server.ok("修改成功").ticket("" + p.id).data(data);
    }
}
