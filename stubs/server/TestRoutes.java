package server;

/**
 * Stands in for the app server's self-evaluation test results: the scores of one test order of a
 * user, as a JSON array text (pointJson).
 */
class TestRoutes {
    static class Result {
        int uid;
        String orderId, pointJson;
    }

    static void register() {
        Server.route("Test/GetMyTestResult", r -> {
            for (Result x : Server.table(Result.class)) {
                if (x.uid == r.num("uid") && x.orderId.equals(r.str("orderId")))
                    return Server.ok("").object(Server.with(null, "pointJson", x.pointJson));
            }
            return Server.fail("暂无测试结果");
        });
    }
}
