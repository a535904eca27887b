package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the app server's web pages, as plain HTML: the user agreement, the privacy
 * policy, the help pages and their lists (type 0 watching goals, 1 making goals), and the page a
 * shared plan links to.
 */
class PageRoutes {
    static class Help {
        int id, type;
        String title, text;
    }

    static void register() {
        help(1, "如何制定目标", "选择目标类型，填写名称、介绍和挑战天数，设置挑战金后提交。");
        help(1, "签到规则", "目标开始后每天签到一次；有事可以请假，请假天数用完后漏签即挑战失败。");
        help(1, "挑战金说明", "挑战成功退还挑战金；挑战失败时，感谢金按比例分给关注你的人。");
        help(0, "如何关注目标", "在目标广场打开一个目标，点击关注即可围观。");
        help(0, "关注奖励", "你关注的目标挑战失败时，你会分得一份感谢金。");
        Server.route("Help/GetUserAgreement", r -> Server.html("用户协议",
                "<p>使用本应用即表示你同意遵守本协议：如实填写信息，不发布违法或侵权内容，自行保管账号。</p>"));
        Server.route("Help/GetUserPrivate", r -> Server.html("隐私声明",
                "<p>我们只收集提供服务所需的信息（昵称、头像、你创建的目标、计划和签到），不会出售你的个人信息。</p>"));
        Server.route("Help/Page", r -> {
            for (Help h : Server.table(Help.class)) {
                if (h.id == r.num("id"))
                    return Server.html(h.title, "<p>" + h.text + "</p>");
            }
            return null;
        });
        Server.route("Req/getHelpList", r -> list(r.num("type")));
        Server.route("Req/getGoalHelpList", r -> list(1));
        Server.route("Share/MyPlan/", r -> {
            PlanRoutes.Plan p = PlanRoutes.plan(Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1)), 0);
            if (p == null)
                return null;
            StringBuilder b = new StringBuilder("<p>" + p.planDate + "</p><ul>");
            for (PlanRoutes.Content c : PlanRoutes.contents(p.id))
                b.append("<li>").append(c.data).append("</li>");
            return Server.html(p.title, b.append("</ul>").toString());
        });
    }

    private static void help(int type, String title, String text) {
        Help h = new Help();
        h.id = Server.nextId(Help.class);
        h.type = type;
        h.title = title;
        h.text = text;
        Server.add(h);
    }

    /** The help pages of a type as a bare array of {title, url}. */
    private static List<JsonObject> list(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (Help h : Server.table(Help.class)) {
            if (h.type == type)
                list.add(Server.with(null, "title", h.title, "url", "Help/Page?id=" + h.id));
        }
        return list;
    }
}
