package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the app server's team goals: creating and joining a team, the team square, the
 * user's teams, a team's page and its lists (focus records, members, messages), the minutes a
 * member focused for the team, a message to a team mate or to the team, and the goal search.
 * Each member brings a goal of their own (a GoalRoutes goal over the team's days, with its
 * challenge money), which is signed in and ends as any goal does.
 */
class TeamRoutes {
    /** state: 0 waiting to start, 1 running, 2 ended, from startTime and days. */
    static class Team {
        int teamId, uid, days, state, memberNum;
        String title, intro, startTime, createTime;
    }

    static class Member {
        int teamId, uid, gid;
        String createTime;
    }

    static class Todo {
        int teamId, uid, aid, tid, learn;
        String subject, createTime;
    }

    static class TeamMsg {
        int teamId, uid;
        String content, createTime;
    }

    static void register() {
        Server.route("MyGoal/GetGoalList", r -> {
            List<Team> all = new ArrayList<>();
            for (Team t : Server.table(Team.class))
                all.add(0, count(t));
            if (r.num("hot") != 2)
                all.sort(Comparator.comparingInt(t -> -t.memberNum));
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
        Server.route("MyGoal/MyTeamGoal", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Member m : Server.table(Member.class)) {
                Team t = team(m.teamId);
                if (m.uid == r.num("uid") && t != null)
                    all.add(0, Server.with(null, "teamId", t.teamId, "gid", m.gid, "title", t.title, "state", state(t, m)));
            }
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
        Server.route("MyGoal/CreateTeam", r -> {
            Team t = new Team();
            t.uid = r.num("uid");
            t.title = String.valueOf(r.str("title")).trim();
            t.intro = r.str("intro");
            t.days = r.num("days");
            t.createTime = Server.now();
            try {
                t.startTime = LocalDate.parse(r.str("startTime")).toString();
            } catch (Exception e) {
                return Server.fail("请选择开始日期");
            }
            if (t.title.isEmpty() || t.days <= 0 || !LocalDate.parse(t.startTime).isAfter(LocalDate.parse(Server.today())))
                return Server.fail("团队目标的名称、天数或开始日期不对");
            return join(r, t, true);
        });
        Server.route("MyGoal/JoinTeam", r -> join(r, team(r.num("teamId")), false));
        Server.route("MyGoal/TeamDetail", r -> {
            Team t = team(r.num("teamId"));
            if (t == null)
                return Server.fail("团队不存在");
            Member m = member(t.teamId, r.num("uid"));
            GoalRoutes.Goal g = m == null ? null : GoalRoutes.goal(m.gid);
            LocalDate start = LocalDate.parse(t.startTime), today = LocalDate.parse(Server.today());
            long dayNum = t.state == 0 ? ChronoUnit.DAYS.between(today, start) : ChronoUnit.DAYS.between(start, today) + 1;
            List<JsonObject> plans = new ArrayList<>();
            for (GoalRoutes.GoalPlan p : Server.table(GoalRoutes.GoalPlan.class)) {
                if (g != null && p.aid == g.aid)
                    plans.add(Server.with(p, "finish", p.done.contains(Server.today())));
            }
            return Server.ok("").object(Server.with(t, "dayNum", dayNum, "isMember", m != null,
                    "gid", g == null ? 0 : g.aid, "myGoal", g == null ? "" : g.title,
                    "isSign", g != null && SignRoutes.signOn(g.aid, Server.today()) != null, "planList", plans));
        });
        Server.route("MyGoal/TeamData", r -> {
            int teamId = r.num("teamId");
            List<JsonObject> all = new ArrayList<>();
            if (r.num("type") == 2) {
                for (Member m : members(teamId)) {
                    GoalRoutes.Goal g = GoalRoutes.goal(m.gid);
                    all.add(row(m.uid, "目标：" + (g == null ? "" : g.title) + "，已签到" + SignRoutes.count(m.gid, 0) + "天", m.createTime));
                }
            } else if (r.num("type") == 1) {
                for (Todo t : Server.table(Todo.class)) {
                    if (t.teamId == teamId)
                        all.add(0, row(t.uid, "专注「" + t.subject + "」" + t.learn + "分钟", t.createTime));
                }
            } else {
                for (TeamMsg msg : Server.table(TeamMsg.class)) {
                    if (msg.teamId == teamId)
                        all.add(0, row(msg.uid, msg.content, msg.createTime));
                }
            }
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
        Server.route("MyGoal/AddTodo", r -> {
            Todo t = new Todo();
            t.teamId = r.num("teamId");
            t.uid = r.num("uid");
            t.aid = r.num("aid");
            t.tid = r.num("tid");
            t.learn = r.num("learn");
            t.subject = r.str("subject");
            t.createTime = Server.now();
            Server.add(t);
            return Server.ok("记录成功");
        });
        Server.route("MyGoal/Chat", r -> {
            if (String.valueOf(r.str("content")).trim().isEmpty())
                return Server.fail("发送失败");
            if (r.num("toId") == 0) {
                if (member(r.num("teamId"), r.num("uid")) == null)
                    return Server.fail("加入团队后才能留言");
                TeamMsg msg = new TeamMsg();
                msg.teamId = r.num("teamId");
                msg.uid = r.num("uid");
                msg.content = r.str("content");
                msg.createTime = Server.now();
                Server.add(msg);
                return Server.ok("留言成功");
            }
            if (UserRoutes.user(r.num("toId")) == null)
                return Server.fail("发送失败");
            ChatRoutes.send(r.num("uid"), r.num("toId"), r.str("content"));
            return Server.ok("发送成功");
        });
        Server.route("Req/searchGoal", r -> {
            String key = String.valueOf(r.str("key")).trim();
            List<JsonObject> all = new ArrayList<>();
            for (GoalRoutes.Goal g : Server.table(GoalRoutes.Goal.class)) {
                if (GoalRoutes.refresh(g).completion == 0 && !key.isEmpty() && (g.title + " " + g.intro + " " + g.tag).contains(key))
                    all.add(0, GoalRoutes.item(g, r.num("uid")));
            }
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
    }

    /** Joins uid to t with a goal of its own, paying its challenge money; a created t is kept first. */
    private static Object join(Server.Req r, Team t, boolean create) {
        UserRoutes.User u = UserRoutes.user(r.num("uid"));
        if (u == null || t == null)
            return Server.fail(u == null ? "请先登录" : "团队不存在");
        if (count(t).state != 0)
            return Server.fail("团队目标已开始，不能加入");
        if (member(t.teamId, u.uid) != null)
            return Server.fail("你已经在这个团队中了");
        if (String.valueOf(r.str("myGoal")).trim().isEmpty() || r.num("balance") < 1)
            return Server.fail("请填写你的目标和挑战金");
        if (u.balance < r.num("balance"))
            return Server.fail("余额不足，请先充值");
        if (create) {
            t.teamId = Server.nextId(Team.class);
            Server.add(t);
        }
        GoalRoutes.Goal g = new GoalRoutes.Goal();
        g.aid = Server.nextId(GoalRoutes.Goal.class);
        g.uid = u.uid;
        g.title = r.str("myGoal").trim();
        g.intro = t.title;
        g.tag = "团队";
        g.challenDay = t.days;
        g.balance = r.num("balance");
        g.createTime = Server.now();
        g.startTime = t.startTime + " 00:00:00";
        Server.add(g);
        MoneyRoutes.change(u.uid, -g.balance, "团队目标挑战金");
        Member m = new Member();
        m.teamId = t.teamId;
        m.uid = u.uid;
        m.gid = g.aid;
        m.createTime = Server.now();
        Server.add(m);
        return Server.ok(create ? "团队目标创建成功" : "加入成功").count(t.teamId);
    }

    private static Team team(int teamId) {
        for (Team t : Server.table(Team.class)) {
            if (t.teamId == teamId)
                return count(t);
        }
        return null;
    }

    private static Member member(int teamId, int uid) {
        for (Member m : members(teamId)) {
            if (m.uid == uid)
                return m;
        }
        return null;
    }

    private static List<Member> members(int teamId) {
        List<Member> list = new ArrayList<>();
        for (Member m : Server.table(Member.class)) {
            if (m.teamId == teamId)
                list.add(m);
        }
        return list;
    }

    /** A member's own state: 0 waiting, 1 to sign in today, 2 signed today, 3 ended (team or own goal). */
    private static int state(Team t, Member m) {
        GoalRoutes.Goal g = GoalRoutes.goal(m.gid);
        if (t.state != 1 || g == null || g.completion != 0)
            return t.state == 0 ? 0 : 3;
        return SignRoutes.signOn(g.aid, Server.today()) == null ? 1 : 2;
    }

    private static JsonObject row(int uid, String content, String time) {
        JsonObject u = UserRoutes.brief(uid);
        return Server.with(null, "uid", uid, "nickName", u.get("nickName"), "avator", u.get("avator"),
                "content", content, "createTime", time);
    }

    private static Team count(Team t) {
        LocalDate start = LocalDate.parse(t.startTime), today = LocalDate.parse(Server.today());
        t.memberNum = members(t.teamId).size();
        t.state = today.isBefore(start) ? 0 : today.isBefore(start.plusDays(t.days)) ? 1 : 2;
        return t;
    }
}
