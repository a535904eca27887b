package server;

import java.text.SimpleDateFormat;

/** Test data the app has no way to make: a motto written on an earlier day. */
public final class HomeData {
    private HomeData() {
    }

    /** Moves the motto with this content back by days, as if written then. */
    public static void backdate(String content, int days) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (MottoRoutes.Motto m : Server.table(MottoRoutes.Motto.class)) {
            if (m.content.equals(content))
                m.createTime = f.format(f.parse(m.createTime).getTime() - days * 86400000L);
        }
    }
}
