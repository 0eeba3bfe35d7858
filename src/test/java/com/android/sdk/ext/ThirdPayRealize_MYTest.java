/*
 * Robolectric tests drive ThirdPayRealize_MY against the MaiySDKManager class under stubs. start()
 * initializes the channel, runs the SplashActivity it launches through the main looper and sets a
 * role. Each test then checks sign-in with float-view lifecycle, or role data and payment. The
 * static stub fields username and paid choose between success and failure.
 */
package com.android.sdk.ext;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.android.sdk.port.*;
import com.maiy.sdk.MaiySDKManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThirdPayRealize_MYTest {

    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    private final ThirdPayRealize_MY channel = ThirdPayRealize_MY.getInstance();

    /**
     * Arguments of the last listener call, as a list; null means no callback has fired yet.
     */
    private Object got;

    private MaiySDKManager start() {
        InitInfo info = new InitInfo(0);
        channel.initialize(game, info, (code, i) -> got = asList(code, i));
        // The Intent that initialize started is fed into a real SplashActivity, so its delayed
        // Messenger send actually runs.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        // The splash delay is checked from both sides: nothing is reported after 2 s, while after
        // 4 s the splash is finishing and init has reported.
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(got);
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(asList(0, info), got);
        channel.setRoleBean(new RoleBean("r", "n", "s", "S"));
        return MaiySDKManager.getInstance(game);
    }

    @Test
    public void signInShowsFloatViewThatFollowsLifecycle() {
        MaiySDKManager sdk = start();
        LoginListener listener = (code, uid, token) -> got = asList(code, uid, token);
        channel.show(game, listener);
        // With username null the stub calls loginError, which surfaces as code 1 with null uid and
        // token.
        assertEquals(asList(1, null, null), got);
        MaiySDKManager.username = "abc";
        channel.show(game, listener);
        // On success both uid and token are the username prefixed with "525_", and the float view
        // is shown (state 1).
        assertEquals(asList(0, "525_abc", "525_abc"), got);
        assertEquals(1, sdk.getStateType());
        channel.onStop(game);
        assertEquals(0, sdk.getStateType());
        channel.onResume(game);
        assertEquals(1, sdk.getStateType());
        channel.onDestroy(game);
        // onDestroy recycles the SDK, so getInstance then returns null.
        assertNull(MaiySDKManager.getInstance(game));
    }

    @Test
    public void roleAndPayReachSdk() {
        MaiySDKManager sdk = start();
        // The SDK gets level "1" and a null extra alongside the RoleBean fields.
        assertArrayEquals(new String[] {"r", "n", "1", "s", "S", null}, sdk.roleDate);
        PayInfo payInfo = new PayInfo("12.34", "w", "o");
        PayListener listener = (code, info) -> got = asList(code, info);
        channel.pay(game, payInfo, listener);
        assertEquals(asList(-1, payInfo), got);
        // Price "12.34" reaches the SDK as "12", and the ware name fills both subject and body.
        assertArrayEquals(new String[] {"r", "12", "s", "w", "w", "o"}, sdk.payment);
        MaiySDKManager.paid = true;
        channel.pay(game, payInfo, listener);
        assertEquals(asList(0, payInfo), got);
    }
}
