package server;

/** Test data the app has no way to make: a user's points (学豆), which only the server gives. */
public final class TestData {
    private TestData() {
    }

    public static void setPoints(String uid, int points) {
        UserRoutes.user(Integer.parseInt(uid)).integral = points;
    }
}
