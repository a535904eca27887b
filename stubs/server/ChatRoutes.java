package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app server's private messages and blacklist. A chat request names the user
 * (uid) and the other one (fuid).
 */
class ChatRoutes {
    static class Message {
        int id, fromId, toId;
        String content, createTime;
        transient boolean read;
    }

    static class Black {
        int uid, fuid;
    }

    static void register() {
        Server.route("Chat/GetMainMsg", ChatRoutes::unread);
        Server.route("Chat/GetChatList", ChatRoutes::chats);
        Server.route("Chat/ChatToSb", ChatRoutes::messages);
        Server.route("Chat/Chat", r -> {
            if (black(r.num("fuid"), r.num("uid")) != null)
                return Server.fail("对方已将你拉黑").code(0);
            if (String.valueOf(r.str("content")).trim().isEmpty() || UserRoutes.user(r.num("fuid")) == null)
                return Server.fail("发送失败").code(0);
            send(r.num("uid"), r.num("fuid"), r.str("content"));
            return Server.ok("发送成功").code(1);
        });
        Server.route("Chat/IsBlack", r -> Server.ok("").code(black(r.num("uid"), r.num("fuid")) == null ? 0 : 1));
        Server.route("Chat/BlackList", ChatRoutes::toggleBlack);
        Server.route("Chat/GetBlackList", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Black b : Server.table(Black.class)) {
                if (b.uid == r.num("uid"))
                    all.add(UserRoutes.brief(b.fuid));
            }
            return Server.ok("").count(all.size()).data(Server.page(all, r));
        });
    }

    static void send(int from, int to, String content) {
        Message m = new Message();
        m.id = Server.nextId(Message.class);
        m.fromId = from;
        m.toId = to;
        m.content = content;
        m.createTime = Server.now();
        Server.add(m);
    }

    private static Black black(int uid, int fuid) {
        for (Black b : Server.table(Black.class)) {
            if (b.uid == uid && b.fuid == fuid)
                return b;
        }
        return null;
    }

    /** Blacklists fuid, or takes him off when he is on it; ret_code 1 blacklisted, 0 not. */
    private static Object toggleBlack(Server.Req r) {
        Black b = black(r.num("uid"), r.num("fuid"));
        if (b != null) {
            Server.table(Black.class).remove(b);
            return Server.ok("已移出黑名单").code(0);
        }
        b = new Black();
        b.uid = r.num("uid");
        b.fuid = r.num("fuid");
        Server.add(b);
        return Server.ok("已加入黑名单").code(1);
    }

    /** The unread count of each conversation that has unread messages. */
    private static Object unread(Server.Req r) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Message m : Server.table(Message.class)) {
            if (m.toId == r.num("uid") && !m.read)
                counts.merge(m.fromId, 1, Integer::sum);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet())
            list.add(Server.with(null, "uid", e.getKey(), "count", e.getValue()));
        return Server.ok("").object(list);
    }

    /** One row per user uid talked with: the last message and the unread count, latest first. */
    private static Object chats(Server.Req r) {
        int uid = r.num("uid");
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (Message m : Server.table(Message.class)) {
            if (m.fromId != uid && m.toId != uid)
                continue;
            int other = m.fromId == uid ? m.toId : m.fromId;
            JsonObject o = rows.remove(other);
            int count = (o == null ? 0 : o.get("count").getAsInt()) + (m.toId == uid && !m.read ? 1 : 0);
            o = UserRoutes.brief(other);
            o.addProperty("content", m.content);
            o.addProperty("createTime", m.createTime);
            o.addProperty("count", count);
            rows.put(other, o);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        java.util.Collections.reverse(list);
        return Server.ok("").data(list);
    }

    /** The messages between uid and fuid, oldest first; the ones to uid become read. */
    private static Object messages(Server.Req r) {
        int uid = r.num("uid"), fuid = r.num("fuid");
        List<Message> list = new ArrayList<>();
        for (Message m : Server.table(Message.class)) {
            if ((m.fromId == uid && m.toId == fuid) || (m.fromId == fuid && m.toId == uid)) {
                list.add(m);
                m.read |= m.toId == uid;
            }
        }
        return Server.ok("").count(list.size()).data(list);
    }
}
