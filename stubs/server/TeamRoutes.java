package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the app server's team goals: the team square, the user's teams, the minutes a
 * member focused for the team, and a message to a team mate.
 */
class TeamRoutes {
    /** gid is the team's goal; state 0 waiting to start, 1 running, 2 ended. */
    static class Team {
        int teamId, gid, state, memberNum;
        String title, createTime;
    }

    static class Member {
        int teamId, uid;
    }

    static class Todo {
        int teamId, uid, aid, tid, learn;
        String subject, createTime;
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
            List<Team> all = new ArrayList<>();
            for (Member m : Server.table(Member.class)) {
                for (Team t : Server.table(Team.class)) {
                    if (m.uid == r.num("uid") && m.teamId == t.teamId)
                        all.add(0, count(t));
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
            if (UserRoutes.user(r.num("toId")) == null || String.valueOf(r.str("content")).trim().isEmpty())
                return Server.fail("发送失败");
            ChatRoutes.send(r.num("uid"), r.num("toId"), r.str("content"));
            return Server.ok("发送成功");
        });
    }

    private static Team count(Team t) {
        t.memberNum = 0;
        for (Member m : Server.table(Member.class))
            t.memberNum += m.teamId == t.teamId ? 1 : 0;
        return t;
    }
}
