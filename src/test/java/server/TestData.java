package server;

import java.text.SimpleDateFormat;
import java.time.LocalDate;

/** Test data the app has no way to make, put on the server stand-in from test code. */
public final class TestData {
    private TestData() {
    }

    /** A user's points (学豆), which only the server gives. */
    public static void setPoints(String uid, int points) {
        UserRoutes.user(Integer.parseInt(uid)).integral = points;
    }

    /** Gives a new user another id, one the server's counter could have given. */
    public static void setUid(String uid, int newUid) {
        UserRoutes.user(Integer.parseInt(uid)).uid = newUid;
    }

    /** Moves the motto with this content back by days, as if written then. */
    public static void backdate(String content, int days) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (MottoRoutes.Motto m : Server.table(MottoRoutes.Motto.class)) {
            if (m.content.equals(content))
                m.createTime = f.format(f.parse(m.createTime).getTime() - days * 86400000L);
        }
    }

    /** Moves a team's start to today (the app only makes teams that start later). */
    public static void startToday(int teamId) {
        for (TeamRoutes.Team t : Server.table(TeamRoutes.Team.class)) {
            if (t.teamId == teamId)
                t.startTime = LocalDate.now().toString();
        }
    }

    /** The app version the server announces. */
    public static void setAppVersion(int version) {
        UserRoutes.appVersion = version;
    }

    /**
     * Makes the server fail this path (as registered: no leading "/") until the returned restore
     * runs: with an HTTP error (500, no body), or, broken, with a 200 that isn't JSON, so the app's
     * call fails as on a network fault.
     */
    public static Runnable fail(String path, boolean broken) {
        return swap(path, r -> {
            if (broken)
                return new Server.Raw("application/json", "<".getBytes());
            throw new IllegalStateException("server error");
        });
    }

    /** Makes the server refuse this path (ret_success false) until the returned restore runs. */
    public static Runnable refuse(String path) {
        return swap(path, r -> Server.fail("refused"));
    }

    private static Runnable swap(String path, Server.Handler answer) {
        Server.Handler real = Server.routes.get(path);
        Server.route(path, answer);
        return () -> Server.route(path, real);
    }
}
