package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the app server's daily goal sign-ins: signing in (or taking a vacation day) with
 * pictures, the sign-in detail with its comments and replies, likes and reports.
 */
class SignRoutes {
    /** signType 0 signed in, 2 vacation; today is the sign-in's number. */
    static class Sign {
        int sid, aid, uid, signType, today, feel;
        String signTime, motto, content, src, srcMin, bg;
        boolean isEnd;
    }

    /** A comment on a sign-in; a reply has its top comment as parent and replyTo as the user answered. */
    static class Comment {
        int cid, sid, aid, uid, parent, replyTo;
        String content, createTime;
    }

    /** type 0 a sign-in's like, 1 a comment's. */
    static class Like {
        int uid, type, oid;
    }

    static class Report {
        int uid, oid, type;
        String reason, createTime;
    }

    static void register() {
        Server.route("Upload/sendGoalSignPic", r -> r.files.containsKey("file")
                ? Server.with(null, "data", Server.with(null, "src", Server.saveFile(r, "file"))) : Server.fail("上传失败"));
        Server.route("Req/goalSign", SignRoutes::sign);
        Server.route("Req/getGoalSignDetail", SignRoutes::detail);
        Server.route("Req/goalLike", r -> {
            for (Like l : Server.table(Like.class)) {
                if (l.uid == r.num("uid") && l.type == r.num("type") && l.oid == r.num("sid"))
                    return Server.fail("已经赞过了");
            }
            Like l = new Like();
            l.uid = r.num("uid");
            l.type = r.num("type");
            l.oid = r.num("sid");
            Server.add(l);
            Sign s = sign(l.oid);
            if (l.type == 0 && s != null && s.uid != l.uid)
                MsgRoutes.send(s.uid, l.uid, "aims", "like", s.aid, "$1 赞了你的签到");
            return Server.ok("点赞成功");
        });
        Server.route("Req/goalTalk", SignRoutes::talk);
        Server.route("Req/report", r -> {
            Report p = new Report();
            p.uid = r.num("uid");
            p.oid = r.num("oid");
            p.type = r.num("type");
            p.reason = r.str("reason");
            p.createTime = Server.now();
            Server.add(p);
            return Server.ok("举报成功，我们会尽快处理");
        });
    }

    static Sign sign(int sid) {
        for (Sign s : Server.table(Sign.class)) {
            if (s.sid == sid)
                return s;
        }
        return null;
    }

    static Sign signOn(int aid, String day) {
        for (Sign s : Server.table(Sign.class)) {
            if (s.aid == aid && s.signTime.startsWith(day))
                return s;
        }
        return null;
    }

    /** The goal's sign-ins of a type. */
    static int count(int aid, int signType) {
        int n = 0;
        for (Sign s : Server.table(Sign.class))
            n += s.aid == aid && s.signType == signType ? 1 : 0;
        return n;
    }

    static int likes(int type, int oid) {
        int n = 0;
        for (Like l : Server.table(Like.class))
            n += l.type == type && l.oid == oid ? 1 : 0;
        return n;
    }

    static boolean liked(int uid, int type, int oid) {
        for (Like l : Server.table(Like.class)) {
            if (l.uid == uid && l.type == type && l.oid == oid)
                return true;
        }
        return false;
    }

    /** A goal's comments, comments today, likes of its sign-ins, likes today (by sign-in day). */
    static int[] counts(int aid) {
        int[] n = new int[4];
        for (Comment c : Server.table(Comment.class)) {
            n[0] += c.aid == aid ? 1 : 0;
            n[1] += c.aid == aid && c.createTime.startsWith(Server.today()) ? 1 : 0;
        }
        for (Sign s : Server.table(Sign.class)) {
            if (s.aid == aid) {
                n[2] += likes(0, s.sid);
                n[3] += s.signTime.startsWith(Server.today()) ? likes(0, s.sid) : 0;
            }
        }
        return n;
    }

    /** The goal's sign-ins, newest first, with a "not signed" row (signType 3) for each missed day. */
    static List<JsonObject> signInfo(GoalRoutes.Goal g, int viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (LocalDate d = LocalDate.parse(GoalRoutes.start(g)); !d.isAfter(LocalDate.parse(Server.today())); d = d.plusDays(1)) {
            Sign s = signOn(g.aid, d.toString());
            if (s != null)
                list.add(0, row(s, viewer));
            else if (d.isBefore(LocalDate.parse(Server.today())))
                list.add(0, Server.with(null, "aid", g.aid, "signType", 3, "signTime", d + " 23:59:59"));
        }
        return list;
    }

    private static JsonObject row(Sign s, int viewer) {
        int replies = 0;
        for (Comment c : Server.table(Comment.class))
            replies += c.sid == s.sid ? 1 : 0;
        return Server.with(s, "likes", likes(0, s.sid), "isLike", liked(viewer, 0, s.sid), "replyNum", replies);
    }

    private static Object sign(Server.Req r) {
        GoalRoutes.Goal g = GoalRoutes.goal(r.num("aid"));
        if (g == null || g.uid != r.num("uid") || g.completion != 0 || GoalRoutes.start(g).compareTo(Server.today()) > 0)
            return Server.fail("目标不能签到");
        if (signOn(g.aid, Server.today()) != null)
            return Server.fail("今天已经签到过了");
        int type = r.num("type") == 2 ? 2 : 0;
        if (type == 2 && GoalRoutes.daysOffLeft(g) <= 0)
            return Server.fail("假期已经用完了");
        Sign s = new Sign();
        s.sid = Server.nextId(Sign.class);
        s.aid = g.aid;
        s.uid = g.uid;
        s.signType = type;
        s.today = count(g.aid, 0) + (type == 0 ? 1 : 0);
        s.signTime = Server.now();
        s.content = r.str("content") != null && !r.str("content").isEmpty() ? r.str("content") : r.str("context");
        s.motto = r.str("Motto");
        s.feel = r.num("Feel");
        s.src = r.str("src");
        s.srcMin = r.str("srcmin");
        s.bg = r.str("Bg");
        s.isEnd = r.bool("IsEnd");
        Server.add(s);
        GoalRoutes.refresh(g);
        return Server.ok(type == 2 ? "请假成功" : "签到成功").count(count(g.aid, 0));
    }

    /** The sign-in with its goal and author, and a page of its comments (newest first) with their replies. */
    private static Object detail(Server.Req r) {
        Sign s = sign(r.num("sid"));
        GoalRoutes.Goal g = s == null ? null : GoalRoutes.goal(s.aid);
        if (g == null)
            return Server.fail("签到不存在");
        int uid = r.num("uid");
        List<JsonObject> comments = new ArrayList<>();
        for (Comment c : Server.table(Comment.class)) {
            if (c.sid != s.sid || c.parent != 0)
                continue;
            List<JsonObject> replies = new ArrayList<>();
            for (Comment x : Server.table(Comment.class)) {
                if (x.parent == c.cid)
                    replies.add(Server.with(null, "nickName", UserRoutes.brief(x.uid).get("nickName"),
                            "preNickName", UserRoutes.brief(x.replyTo).get("nickName"), "content", x.content));
            }
            JsonObject u = UserRoutes.brief(c.uid);
            comments.add(0, Server.with(c, "cUid", c.uid, "rAvator", u.get("avator"), "rNikeName", u.get("nickName"),
                    "rUType", u.get("type"), "gender", u.get("gender"), "age", u.get("age"), "province", u.get("province"),
                    "replyLikes", likes(1, c.cid), "rLike", liked(uid, 1, c.cid), "comment", replies));
        }
        JsonObject goal = GoalRoutes.item(g, uid);
        List<JsonObject> data = new ArrayList<>();
        data.add(Server.with(row(s, uid), "title", g.title, "nickName", goal.get("nickName"), "avator", goal.get("avator"),
                "type", goal.get("type"), "gender", goal.get("gender"), "age", goal.get("age"), "province", goal.get("province"),
                "isOnLook", goal.get("isOnLook"), "overage", (int) g.balance, "proportion", g.proportion,
                "signNum", goal.get("signDay"), "challenDay", g.challenDay, "commentNum", comments.size(),
                "commemt", Server.page(comments, r)));
        return Server.ok("").data(data);
    }

    /** A comment on sign-in sid, or with rcid a reply to comment rcid; cuid writes it. */
    private static Object talk(Server.Req r) {
        Sign s = sign(r.num("sid"));
        if (s == null || String.valueOf(r.str("context")).trim().isEmpty())
            return Server.fail("评论失败");
        Comment c = new Comment();
        c.cid = Server.nextId(Comment.class);
        c.sid = s.sid;
        c.aid = s.aid;
        c.uid = r.num("cuid");
        c.content = r.str("context");
        c.createTime = Server.now();
        for (Comment x : Server.table(Comment.class)) {
            if (x.cid == r.num("rcid")) {
                c.parent = x.parent == 0 ? x.cid : x.parent;
                c.replyTo = x.uid;
            }
        }
        Server.add(c);
        if (s.uid != c.uid)
            MsgRoutes.send(s.uid, c.uid, "aims", "comment", s.aid, "$1 评论了你的签到：" + c.content);
        return Server.ok("评论成功");
    }
}
