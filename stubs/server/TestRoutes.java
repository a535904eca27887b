package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the app server's self-evaluation tests: the tests (the server's own, each question
 * with two answers that count for a letter), the scoring of a user's answers and the scores of
 * each result (test order) as a JSON array text (pointJson), highest first.
 */
class TestRoutes {
    static class Result {
        int uid, testId;
        String orderId, pointJson;
    }

    /** letters: every letter the test scores, in the order ties are listed. */
    static class Test {
        int id;
        String title, type;
        transient String letters;
        List<Question> questions = new ArrayList<>();
    }

    /** ta and tb: the letter answer a and answer b count for ("" for none). */
    static class Question {
        String title, a, b;
        transient String ta, tb;
    }

    static void register() {
        Test hld = test("霍兰德职业兴趣测试", "hld", "RIASEC");
        yes(hld, "我喜欢动手修理或组装东西", "R");
        yes(hld, "我愿意在户外或车间里工作", "R");
        yes(hld, "我喜欢弄清事物背后的原理", "I");
        yes(hld, "我喜欢做实验、解难题", "I");
        yes(hld, "我喜欢画画、写作或演奏", "A");
        yes(hld, "我希望工作能让我自由发挥创意", "A");
        yes(hld, "我乐意帮助别人解决烦恼", "S");
        yes(hld, "我喜欢给别人讲解知识", "S");
        yes(hld, "我喜欢组织活动、带领大家", "E");
        yes(hld, "我善于说服别人接受我的想法", "E");
        yes(hld, "我喜欢把资料整理得井井有条", "C");
        yes(hld, "我做事喜欢按规定的步骤来", "C");
        Test mbti = test("MBTI性格测试", "mbti", "EISNTFJP");
        q(mbti, "周末你更愿意", "和朋友一起出去", "E", "一个人安静待着", "I");
        q(mbti, "认识新朋友时，你通常", "主动开口聊天", "E", "等别人先开口", "I");
        q(mbti, "学新东西时，你更看重", "具体的步骤和例子", "S", "整体的思路和可能性", "N");
        q(mbti, "你更相信", "亲眼看到的事实", "S", "自己的直觉和灵感", "N");
        q(mbti, "做决定时，你更依靠", "道理和逻辑", "T", "感受和人情", "F");
        q(mbti, "朋友做错事时，你会", "直接指出问题", "T", "先照顾他的情绪", "F");
        q(mbti, "出门旅行前，你会", "先定好行程", "J", "到了再说", "P");
        q(mbti, "面对截止日期，你通常", "提前完成", "J", "最后几天集中完成", "P");
        Server.route("Test/GetTestList", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (Test t : Server.table(Test.class)) {
                Result last = null;
                for (Result x : Server.table(Result.class)) {
                    if (x.uid == r.num("uid") && x.testId == t.id)
                        last = x;
                }
                data.add(Server.with(t, "orderId", last == null ? null : last.orderId));
            }
            return Server.ok("").data(data);
        });
        Server.route("Test/SubmitTest", TestRoutes::submit);
        Server.route("Test/GetMyTestResult", r -> {
            for (Result x : Server.table(Result.class)) {
                if (x.uid == r.num("uid") && x.orderId.equals(r.str("orderId")))
                    return Server.ok("").object(Server.with(null, "pointJson", x.pointJson));
            }
            return Server.fail("暂无测试结果");
        });
    }

    private static Test test(String title, String type, String letters) {
        Test t = new Test();
        t.id = Server.nextId(Test.class);
        t.title = title;
        t.type = type;
        t.letters = letters;
        return Server.add(t);
    }

    private static void q(Test t, String title, String a, String ta, String b, String tb) {
        Question q = new Question();
        q.title = title;
        q.a = a;
        q.ta = ta;
        q.b = b;
        q.tb = tb;
        t.questions.add(q);
    }

    private static void yes(Test t, String title, String letter) {
        q(t, title, "是", letter, "否", "");
    }

    private static Object submit(Server.Req r) {
        Test t = null;
        for (Test x : Server.table(Test.class)) {
            if (x.id == r.num("testId"))
                t = x;
        }
        String[] answers = String.valueOf(r.str("answers")).split(",");
        if (UserRoutes.user(r.num("uid")) == null || t == null || answers.length != t.questions.size())
            return Server.fail("提交失败，请回答完所有题目");
        int[] score = new int[t.letters.length()];
        for (int i = 0; i < answers.length; i++) {
            Question q = t.questions.get(i);
            String letter = "1".equals(answers[i]) ? q.ta : "2".equals(answers[i]) ? q.tb : null;
            if (letter == null)
                return Server.fail("提交失败，请回答完所有题目");
            if (!letter.isEmpty())
                score[t.letters.indexOf(letter)]++;
        }
        List<JsonObject> points = new ArrayList<>();
        for (int i = 0; i < score.length; i++) {
            int at = 0;
            while (at < points.size() && points.get(at).get("score").getAsInt() >= score[i])
                at++;
            points.add(at, Server.with(null, "type", t.letters.substring(i, i + 1), "score", score[i]));
        }
        Result x = new Result();
        x.uid = r.num("uid");
        x.testId = t.id;
        x.orderId = String.valueOf(Server.nextId(Result.class));
        x.pointJson = Server.gson.toJson(points);
        Server.add(x);
        return Server.ok("提交成功").object(x.orderId);
    }
}
