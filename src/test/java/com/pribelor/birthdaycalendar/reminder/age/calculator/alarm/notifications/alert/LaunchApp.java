/*
 * Resolves the app's launcher activity through the package manager, builds it with Robolectric,
 * then keeps replacing it with whatever activity it starts until one stays put. The wait loop
 * drives everything: each pass advances the main looper and also sleeps in real time, so posted
 * messages and background threads both make progress. At the end, dump prints the visible view
 * tree of the last activity and Screenshots.write stores an image of its window.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: a command-line "start" of the app under Robolectric. Not matched by Surefire's default
 * includes (*Test), so `mvn test` skips it; run with `mvn test -Dtest=LaunchApp` (or scripts/run-app.sh).
 * Finds the MAIN/LAUNCHER activity in the manifest, starts it, follows each activity it starts (the splash runs
 * its progress on a worker thread, so the wait is in real time), then prints the view tree and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppHost.startProviders();
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Setting the package limits the match to this app's manifest; if several launcher entries
        // match, the first one is taken.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        String name = found.get(0).activityInfo.name;
        System.out.println("launching " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(context, name)).setup().get();
        // The first deadline, 20000 ms unless launch.waitMillis overrides it, gives the first
        // screen time to start its successor. After each hop the clock restarts with
        // launch.idleMillis (1000 ms by default), so the loop ends once an activity starts nothing
        // for that long.
        long waitMillis = Long.getLong("launch.waitMillis", 20000);
        for (long start = System.currentTimeMillis(); System.currentTimeMillis() - start < waitMillis; ) {
            // Moving the looper clock 50 ms fires delayed messages, and the real 50 ms sleep lets
            // worker threads post theirs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents with no component can't be mapped to a class, so they are skipped and the
            // wait goes on.
            if (next != null && next.getComponent() != null) {
                System.out.println("launching " + next.getComponent().getClassName());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextClass =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(nextClass, next).setup().get();
                start = System.currentTimeMillis();
                waitMillis = Long.getLong("launch.idleMillis", 1000);
            }
        }

        View root = activity.getWindow().getDecorView();
        dump(root, 0);
        File png = Screenshots.write(root, System.getProperty("launch.name", "launch"));
        System.out.println("screenshot: " + png.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    /**
     * Prints one indented line per visible view: two spaces per level, class name, resource entry
     * name when it resolves, quoted non-empty text and the laid-out size. A view that isn't
     * VISIBLE is dropped together with its whole subtree, because the return comes before the
     * recursion.
     */
    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // framework or generated id
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
