/*
 * Robolectric test driving the first launch. It starts the server, builds the loading activity and
 * accepts the agreement dialog. It then follows each started activity through Harness.open,
 * clicking next twice to reach the main screen. show idles the main looper, prints the visible
 * view tree and draws the window into a numbered PNG, so each shot reflects all posted work run so
 * far. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.mimeza.goalcountdown;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server stand-in and the launcher under Robolectric, then
 * follows the first run as a user does: the agreement, agreed; the guide; the tab host. Each screen
 * is printed as a view tree and written as target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Counts the shots, so the file names run 1, 2, 3, 4 in call order.
     */
    private int _shot = 0;

    @Test
    public void start() throws Exception {
        // Started before the loading activity so its first requests find the server running.
        server.Server.start();
        Activity loading = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        // The agreement appears as a dialog during the loading activity's setup, so it is the
        // latest dialog at this point.
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("agreement", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.fastDlgOk).performClick();

        // Agreeing makes the loading screen start the guide; next waits for that start and builds
        // the activity.
        Activity guide = next(loading);
        show("guide", guide.getWindow().getDecorView());
        guide.findViewById(R.id.btnNext).performClick();
        Activity guideTwo = next(guide);
        show("guide, second page", guideTwo.getWindow().getDecorView());
        guideTwo.findViewById(R.id.btnNext).performClick();

        Activity main = next(guideTwo);
        // The tab host's requests and posted work need more than one idle: 50 rounds of idling
        // with a 20 ms sleep give them about a second.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        show("tab host", main.getWindow().getDecorView());
    }

    private Activity next(Activity from) {
        return Harness.open(from).get();
    }

    private void show(String name, View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + name);
        print(root, "");
        // Width and height are at least 1 because createBitmap rejects a zero size, which a view
        // that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        File png = new File("target/start-" + (++_shot) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + png.getPath());
    }

    private void print(View v, String indent) {
        // Invisible and gone views are skipped along with their children, so the printed tree
        // matches what is drawn.
        if (v.getVisibility() != View.VISIBLE)
            return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Only positive ids are looked up; a view without an id has -1.
        if (v.getId() > 0) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception e) {
                // an id made at run time has no name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            line.append(" \"").append(((TextView) v).getText().toString().replace("\n", " ")).append('"');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
