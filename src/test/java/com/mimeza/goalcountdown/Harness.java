package com.mimeza.goalcountdown;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.my.MyLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.common.util.concurrent.MoreExecutors;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server stand-in, and waiting for its answers, which Retrofit posts to
 * the main looper (surefire runs the tests as Dalvik, so Retrofit does so).
 */
public final class Harness {
    private Harness() {
    }

    /**
     * Starts the server stand-in and forgets the user the app singletons kept from an earlier test
     * (each test starts with empty preferences). The app's HTTP calls then run at once on the thread
     * that makes them, so no answer comes late into a later step or test; Retrofit still posts each
     * answer to the main looper, as on a device. The click guards start afresh, as in a new app:
     * ButterKnife's listeners ignore clicks until a task they post has run (a test that ended before
     * it ran would leave them off), and Tool's double-click guard would take a tap of this test for
     * a second tap on the last one of the test before. So does the event bus: the screens of the
     * tests before, which no test closes, would still take its events.
     */
    public static void startServer() {
        server.Server.start();
        try {
            callsInline(NetManager.getInstance());
            callsInline(TestNetManager.getInstance());
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClick = Tool.class.getDeclaredField("_lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        DataManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private static void callsInline(Object manager) throws ReflectiveOperationException {
        Field retrofit = manager.getClass().getDeclaredField("mRetrofit");
        retrofit.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(manager)).callFactory()).dispatcher();
        Field executor = Dispatcher.class.getDeclaredField("executorService");
        executor.setAccessible(true);
        executor.set(calls, MoreExecutors.newDirectExecutorService());
    }

    /**
     * Logs in through the login screen's account login (its name field is hidden in the app), then
     * closes that screen so it no longer listens for sign-in answers.
     */
    public static void login(String name) {
        ActivityController<MyLoginActivity> controller = Robolectric.buildActivity(MyLoginActivity.class).setup();
        MyLoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.inputName)).setText(name);
        login.findViewById(R.id.btLoginWithName).performClick();
        waitFor(() -> name.equals(DataManager.getInstance().getUserInfo().getOpenId()));
        controller.pause().stop().destroy();
    }

    /** Opens the screen from started, as it was asked for: its class and the intent it was given. */
    public static ActivityController<? extends Activity> open(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
