package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for the app server's accounts: login (creates or finds the user), profile and avatar,
 * follows, the announced app version and the countdown categories.
 */
class UserRoutes {
    /**
     * The version getAppNewVersion announces, the app's own versionCode; an installed versionCode
     * below it is prompted. Test code may announce a newer one.
     */
    static int appVersion = 1;

    static class User {
        int uid;
        String userName, authChannel, channel, nickName, avator, province, token;
        int gender, age, integral, userType = 1;
        double balance;
        String consignee = "", address = "", tel = "";
        transient String ticket;
    }

    static class Follow {
        int uid, fuid;
        boolean seen;
    }

    /** A countdown category of a user. */
    static class Category {
        int uid;
        String category;
    }

    static void register() {
        Server.route("Req/userLogin", UserRoutes::login);
        Server.route("Req/modifyUserInfo", UserRoutes::modify);
        Server.route("Upload/changeHead", UserRoutes::changeHead);
        Server.route("Req/getAppNewVersion", r -> Server.ok("" + appVersion));
        Server.route("Req/GetFeedbackUnreadNum", UserRoutes::feedback);
        Server.route("Req/getMyWatch", r -> follows(r, true));
        Server.route("Req/getMyFans", r -> follows(r, false));
        Server.route("Req/getFriendInfo", UserRoutes::friend);
        Server.route("Req/attentionUser", UserRoutes::attention);
        Server.route("Req/userLogout", UserRoutes::cancel);
        Server.route("Req/classifyCountDown", r -> {
            List<Category> list = new ArrayList<>();
            for (Category c : Server.table(Category.class)) {
                if (c.uid == r.num("uid"))
                    list.add(c);
            }
            return Server.ok("").data(list);
        });
    }

    static User user(int uid) {
        for (User u : Server.table(User.class)) {
            if (u.uid == uid)
                return u;
        }
        return null;
    }

    /** What others see of a user, as the lists' rows carry it. */
    static JsonObject brief(int uid) {
        User u = user(uid);
        if (u == null)
            return Server.with(null, "uid", uid, "nickName", "系统消息", "avator", "");
        return Server.with(null, "uid", u.uid, "nickName", u.nickName, "avator", u.avator, "gender", u.gender,
                "age", u.age, "province", u.province, "type", u.userType);
    }

    static int count(int uid, boolean following) {
        int n = 0;
        for (Follow f : Server.table(Follow.class)) {
            if ((following ? f.uid : f.fuid) == uid)
                n++;
        }
        return n;
    }

    private static Object reply(User u, String msg) {
        return Server.ok(msg).object(Server.with(u, "fans", count(u.uid, false), "attentions", count(u.uid, true)))
                .ticket(u.ticket);
    }

    /** Finds the user by account name and sign-in channel, or registers him with what he sent. */
    private static Object login(Server.Req r) {
        String name = r.str("username");
        if (name == null || name.isEmpty())
            return Server.fail("登录失败，账号为空");
        User u = null;
        for (User x : Server.table(User.class)) {
            if (x.userName.equals(name) && x.authChannel.equals(String.valueOf(r.str("authChannel"))))
                u = x;
        }
        if (u == null) {
            u = new User();
            u.uid = Server.nextId(User.class);
            u.userName = name;
            u.authChannel = String.valueOf(r.str("authChannel"));
            u.channel = r.str("channel");
            u.nickName = r.str("nickname");
            u.avator = r.str("avator");
            u.gender = r.num("gender");
            u.age = r.num("age");
            u.province = r.str("province");
            u.token = UUID.randomUUID().toString();
            Server.add(u);
        }
        u.ticket = UUID.randomUUID().toString();
        return reply(u, "登录成功");
    }

    private static Object modify(Server.Req r) {
        User u = user(r.num("uid"));
        if (u == null)
            return Server.fail("用户不存在");
        if (r.str("nickname") != null)
            u.nickName = r.str("nickname");
        if (r.str("age") != null)
            u.age = r.num("age");
        if (r.str("gender") != null)
            u.gender = r.num("gender");
        if (r.str("province") != null)
            u.province = r.str("province");
        return reply(u, "修改成功");
    }

    private static Object changeHead(Server.Req r) {
        User u = user(r.num("uid"));
        if (u == null || !r.files.containsKey("file"))
            return Server.fail("上传失败");
        u.avator = Server.saveFile(r, "file");
        List<JsonObject> data = new ArrayList<>();
        data.add(Server.with(null, "src", u.avator));
        return Server.ok("头像修改成功").data(data);
    }

    /** Unread feedback replies, and the fans with the ones not seen yet. */
    private static Object feedback(Server.Req r) {
        int uid = r.num("uid");
        int fresh = 0;
        for (Follow f : Server.table(Follow.class)) {
            if (f.fuid == uid && !f.seen)
                fresh++;
        }
        return Server.ok("").count(MsgRoutes.unread(uid, "feedback"))
                .object(Server.with(null, "totalFansNum", count(uid, false), "addFansNum", fresh));
    }

    /** The users uid follows (watch) or who follow him; listing the fans marks them seen. */
    private static Object follows(Server.Req r, boolean watch) {
        int uid = r.num("uid");
        List<JsonObject> all = new ArrayList<>();
        for (Follow f : Server.table(Follow.class)) {
            if ((watch ? f.uid : f.fuid) == uid) {
                JsonObject o = brief(watch ? f.fuid : f.uid);
                o.addProperty("new", watch || f.seen ? 0 : 1);
                all.add(0, o);
                f.seen |= !watch;
            }
        }
        return Server.ok("").count(all.size()).data(Server.page(all, r));
    }

    private static Follow follow(int uid, int fuid) {
        for (Follow f : Server.table(Follow.class)) {
            if (f.uid == uid && f.fuid == fuid)
                return f;
        }
        return null;
    }

    /** Another user (fuid) as uid sees him, with a page of his goals. */
    private static Object friend(Server.Req r) {
        int fuid = r.num("fuid");
        if (user(fuid) == null)
            return Server.fail("用户不存在");
        JsonObject o = brief(fuid);
        o.addProperty("fans", count(fuid, false));
        o.addProperty("attentions", count(fuid, true));
        o.addProperty("isAttention", follow(r.num("uid"), fuid) != null);
        List<JsonObject> goals = GoalRoutes.publicGoals(fuid);
        return Server.ok("").object(o).count(goals.size()).data(Server.page(goals, r));
    }

    /** Cancels the account of uid: the user and his follows are deleted. */
    private static Object cancel(Server.Req r) {
        User u = user(r.num("uid"));
        if (u == null)
            return Server.fail("用户不存在");
        Server.table(User.class).remove(u);
        Server.table(Follow.class).removeIf(f -> f.uid == u.uid || f.fuid == u.uid);
        return Server.ok("账号已注销");
    }

    /** Follows fuid, or unfollows him when uid already does; ret_code 1 following, 0 not. */
    private static Object attention(Server.Req r) {
        int uid = r.num("uid"), fuid = r.num("fuid");
        if (uid == fuid || user(fuid) == null)
            return Server.fail("不能关注自己").code(0);
        Follow f = follow(uid, fuid);
        if (f != null) {
            Server.table(Follow.class).remove(f);
            return Server.ok("已取消关注").code(0);
        }
        f = new Follow();
        f.uid = uid;
        f.fuid = fuid;
        Server.add(f);
        MsgRoutes.send(fuid, uid, "user", "onlook", uid, "$1 关注了你");
        return Server.ok("关注成功").code(1);
    }
}
