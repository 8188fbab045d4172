package com.zenmeto.distribution;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmeto.distribution.server.StandInServer;
import com.zenmeto.distribution.views.GuideActivity;
import com.zenmeto.distribution.views.LoginActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in, shared by the whole test JVM, and waiting on the main looper for what a test expects. */
public final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    /** Starts the stand-in once, before HttpApi reads its address. */
    public static synchronized StandInServer server() {
        // The synchronized check starts only one server and sets the proxy only once.
        if (server == null) {
            // no test reaches outside: addresses other than the stand-in's go to a closed local port
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                            : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
            server = StandInServer.start();
        }
        return server;
    }

    /**
     * Starts the app from its launcher screen as a user does: grants the permissions that SplashActivity asks for,
     * passes the first-run guide when it shows (a tap, then a tap on its last page), and returns the main screen.
     */
    public static MainActivity launch() {
        server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Null when SplashActivity asked for no permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(splash).getNextStartedActivity(); // the request itself, answered here
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            // All zeros, which is PERMISSION_GRANTED for every permission.
            int[] granted = new int[asked.requestedPermissions.length];
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        // Peeked, not taken, so next() below still finds this intent.
        Intent intent = shadowOf(splash).peekNextStartedActivity();
        if (intent != null && GuideActivity.class.getName().equals(intent.getComponent().getClassName())) {
            GuideActivity guide = next(splash, GuideActivity.class);
            ViewPager pager = guide.findViewById(R.id.guide_viewPager);
            // A down and an up at the same spot, 10 ms apart, make a tap.
            pager.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            pager.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            // Page 2 is taken as the last page; false skips the scroll animation.
            pager.setCurrentItem(2, false);
            // Lets the new page lay out before its children are searched.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Every child with a click listener is clicked, whichever page it belongs to.
                if (pager.getChildAt(i).hasOnClickListeners()) {
                    pager.getChildAt(i).performClick();
                }
            }
            return next(guide, MainActivity.class);
        }
        return next(splash, MainActivity.class);
    }

    /** Logs in on LoginActivity with the SMS code that the stand-in "sent"; returns the main screen it opens. */
    public static MainActivity login(String mobile) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.act_login_two_phone)).setText(mobile);
        login.findViewById(R.id.act_login_tv_security).performClick();
        waitFor("the SMS code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("短信已下发"));
        ((EditText) login.findViewById(R.id.act_login_et_security)).setText(server().lastSmsCode(mobile));
        login.findViewById(R.id.act_login_two_login).performClick();
        // Login is done once a new screen has been started.
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** Runs the main looper (and its clock) until the condition holds; replies come on OkHttp's own threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Also advances the looper clock by 100 ms, so delayed messages run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Gives OkHttp threads time to post their replies to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts, the way Android would, the screen that `from` started last, and checks its class. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the intent, so a second call sees the screen started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built from the same intent, so its extras arrive as they would on a device.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    public static boolean shows(Activity screen, String what) {
        return text(decor(screen)).contains(what);
    }

    public static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Clicks the shown view under root whose text is exactly the given one. */
    public static boolean tap(View root, String label) {
        // Hidden subtrees are skipped. Returns false when nothing matches or the match has no
        // click listener.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) return root.performClick();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            if (tap(((ViewGroup) root).getChildAt(i), label)) return true;
        return false;
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static String snackbar(Activity screen) {
        // The snackbar view is added after show, so its text is looked up only once it exists.
        waitFor("a snackbar", () -> screen.findViewById(android.support.design.R.id.snackbar_text) != null);
        return ((TextView) screen.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    /** A one-pixel PNG in a temporary file, as a picked picture. */
    public static Uri picture() throws IOException {
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        return Uri.fromFile(f);
    }

    private static void collect(View view, StringBuilder out) {
        // Views that are not VISIBLE are skipped with all their children; empty TextViews add no
        // line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
