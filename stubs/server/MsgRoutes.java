package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the app server's notifications: the message centre's lists and counts, reading
 * them, the system announcements each user pulls in, and the users' feedback.
 */
class MsgRoutes {
    /** A notification to uid; from is the user it is about (0 the system); content may hold "$1" for his name. */
    static class Notify {
        int notify, uid, from, target;
        String targetType, action, content, createAt;
        boolean isRead;
    }

    static class Feedback {
        int uid;
        String content, createAt;
    }

    static class Announce {
        int id;
        String content;
    }

    static void register() {
        Announce a = new Announce();
        a.id = Server.nextId(Announce.class);
        a.content = "欢迎使用目标倒计时！制定目标，每天签到，坚持到底。";
        Server.add(a);
        Server.route("Req/getUserNotify", MsgRoutes::list);
        Server.route("Req/getUserNotifyEx", MsgRoutes::list);
        Server.route("Req/readUserNotify", MsgRoutes::read);
        Server.route("Req/pullRemind", r -> Server.ok("").count(unread(r.num("uid"), "") - unread(r.num("uid"), "feedback")));
        Server.route("Req/addFeedback", MsgRoutes::feedback);
        Server.route("Req/pullAnnounce", MsgRoutes::pullAnnounce);
    }

    static void send(int uid, int from, String targetType, String action, int target, String content) {
        Notify n = new Notify();
        n.notify = Server.nextId(Notify.class);
        n.uid = uid;
        n.from = from;
        n.targetType = targetType;
        n.action = action;
        n.target = target;
        n.content = content;
        n.createAt = Server.now();
        Server.add(n);
    }

    /** The unread notifications of uid, of one target type or ("") of all. */
    static int unread(int uid, String targetType) {
        int n = 0;
        for (Notify x : Server.table(Notify.class)) {
            if (x.uid == uid && !x.isRead && (targetType.isEmpty() || targetType.equals(x.targetType)))
                n++;
        }
        return n;
    }

    /** Delivers each announcement once to uid. */
    private static Object pullAnnounce(Server.Req r) {
        int uid = r.num("uid");
        for (Announce a : Server.table(Announce.class)) {
            boolean got = false;
            for (Notify n : Server.table(Notify.class))
                got |= n.uid == uid && "announce".equals(n.targetType) && n.target == a.id;
            if (!got && UserRoutes.user(uid) != null)
                send(uid, 0, "announce", "", a.id, a.content);
        }
        return Server.ok("");
    }

    /**
     * Newest first; an empty targetType or action matches all, action may be a comma list, and
     * isRead is 0 unread, 1 read, -1 both.
     */
    private static Object list(Server.Req r) {
        String type = String.valueOf(r.str("targetType")), action = String.valueOf(r.str("action"));
        List<String> actions = Arrays.asList(action.split(","));
        int isRead = r.str("isRead") == null ? 0 : r.num("isRead");
        List<JsonObject> all = new ArrayList<>();
        for (Notify n : Server.table(Notify.class)) {
            if (n.uid == r.num("uid") && (type.isEmpty() || "null".equals(type) || type.equals(n.targetType))
                    && (action.isEmpty() || "null".equals(action) || actions.contains(n.action))
                    && (isRead < 0 || n.isRead == (isRead == 1))) {
                JsonObject from = UserRoutes.brief(n.from);
                all.add(0, Server.with(n, "nickName", from.get("nickName"), "avator", from.get("avator")));
            }
        }
        return Server.ok("").count(all.size()).data(Server.page(all, r));
    }

    /** Keeps the user's feedback; the system answers it with a "feedback" notification. */
    private static Object feedback(Server.Req r) {
        String content = String.valueOf(r.str("content")).trim();
        if (UserRoutes.user(r.num("uid")) == null || content.isEmpty() || "null".equals(content))
            return Server.fail("提交失败");
        Feedback f = new Feedback();
        f.uid = r.num("uid");
        f.content = content;
        f.createAt = Server.now();
        Server.add(f);
        send(f.uid, 0, "feedback", "reply", f.uid, "已收到你的反馈：“" + content + "”，我们会尽快处理。");
        return Server.ok("提交成功，感谢你的反馈！");
    }

    private static Object read(Server.Req r) {
        List<String> ids = Arrays.asList(String.valueOf(r.str("notifyids")).split(","));
        for (Notify n : Server.table(Notify.class)) {
            if (n.uid == r.num("uid") && ids.contains("" + n.notify))
                n.isRead = true;
        }
        return Server.ok("");
    }
}
