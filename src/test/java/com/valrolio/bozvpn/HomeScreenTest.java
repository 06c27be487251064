/*
 * Drives MainActivity under Robolectric against local HTTP servers whose /connect is answered by
 * ApiServer. It checks the home screen's connect, disconnect, error and reopen paths. Connection
 * work runs on real background threads while the main looper is paused and moved by hand. For that
 * reason, the tests wait on the round button's label through waitFor, which steps the looper and
 * sleeps in turns. The servers record each request's headers in a static list, so tests can check
 * what the app sent and how many fetches it made.
 */
package com.valrolio.bozvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blongho.country_data.World;
import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valrolio.bozvpn.Managers.AllManager;
import com.valrolio.bozvpn.Managers.EncryptedPrefManager;
import com.valrolio.bozvpn.Managers.ThreadManager;
import com.valrolio.bozvpn.Tunnel.PersistentConnectionProperties;
import com.valrolio.bozvpn.apiserver.ApiServer;
import com.wireguard.android.backend.Tunnel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import rm.aa.adremover.RMApplication;

/** What the home screen does, through MainActivity, against the API replacement on 127.0.0.1 and 127.0.0.2. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static final String SERVERS = "{\"list\":["
            + "{\"country\":\"DE\",\"ipAdress\":\"127.0.0.1\",\"score\":0.5,\"premium\":false},"
            + "{\"country\":\"US\",\"ipAdress\":\"127.0.0.2\",\"score\":0.9,\"premium\":true},"
            + "{\"country\":\"FR\",\"ipAdress\":\"127.0.0.1\",\"score\":0.2,\"premium\":false}]}";
    /**
     * Server threads add to this list while the test thread reads it, hence a copy-on-write list.
     */
    private static final List<Headers> requests = new CopyOnWriteArrayList<>();
    private static final List<HttpServer> servers = new CopyOnWriteArrayList<>();

    /**
     * The screen from the latest launch(). Tests that launch twice destroy the earlier screen
     * themselves, because launch() overwrites this field.
     */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startApiServers() throws IOException {
        // One handler is shared by both hosts. Which server answers depends only on the address
        // that the app connects to.
        var api = new ApiServer();
        for (String host : new String[]{"127.0.0.1", "127.0.0.2"}) {
            var server = HttpServer.create(new InetSocketAddress(host, ApiServer.PORT), 0);
            // The filter stores the request headers before passing the exchange on to ApiServer,
            // so every /connect request is counted.
            server.createContext("/connect", api).getFilters().add(new Filter() {
                @Override
                public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
                    requests.add(exchange.getRequestHeaders());
                    chain.doFilter(exchange);
                }

                @Override
                public String description() {
                    return "records each request";
                }
            });
            server.start();
            servers.add(server);
        }
    }

    @AfterClass
    public static void stopApiServers() {
        // A delay of 0 stops the servers without waiting for open exchanges.
        servers.forEach(server -> server.stop(0));
    }

    @Before
    public void newProcess() throws Exception {
        // Each test is a new process: its singletons start empty, and VPN use was granted before.
        clearStatic(PersistentConnectionProperties.class, "mInstance");
        // Also cleared so receivers that the earlier tests' screens registered do not live on into
        // this test.
        clearStatic(LocalBroadcastManager.class, "mInstance");
        ShadowVpnService.setPrepareResult(null);
        // Request indices and counts in each test start from this test's first fetch.
        requests.clear();
        // Frames come only when the clock moves, so idling ends while the heartbeat runs.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void closeScreen() {
        // Destroys the screen from the latest launch, so that each test leaves no live activity
        // behind.
        controller.pause().stop().destroy();
    }

    @Test
    public void startShowsTheDisconnectedHomeScreen() {
        launch();
        // The application class that runs is RMApplication, not BozVPN.
        assertTrue(controller.get().getApplication() instanceof RMApplication);
        assertEquals("Connect", button().getText().toString());
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, view(R.id.connectionInfoView).getVisibility());
    }

    @Test
    public void firstHomeScreenAsksForNotificationsOnceAndStoresTheAdTimer() {
        // Launches for the first time in this test, so the screen should request the notification
        // permission.
        launch();
        var request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertFalse(prefs().getString("adTimerShared").isEmpty());

        // The preferences survive the relaunch, so the second screen sees the stored state and
        // asks nothing.
        controller.pause().stop().destroy();
        launch();
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void connectButtonConnectsToTheBestFreeServer() {
        launchAndConnect();

        // No isUserPremiumShared is stored, and getBoolean defaults to false, so the request
        // carries false.
        assertEquals("false", requests.get(0).getFirst("x-is-premium"));
        assertEquals(AllManager.shared().getDeviceUniqueId(app()), requests.get(0).getFirst("x-deviceid"));
        assertTrue(prefs().getConfStringPref().contains("Endpoint = 127.0.0.1:51820"));
        assertEquals("DE", prefs().getString("lastConnCountryShared"));
        assertEquals(Tunnel.State.UP, tunnelState());
        assertEquals(View.VISIBLE, view(R.id.connectionInfoView).getVisibility());
        assertFlag("DE");
        var notifications = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        // An ongoing notification cannot be swiped away while the tunnel is up.
        assertTrue((notifications.get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Lets the main-thread stats update run while less than a second passes. The time
        // therefore shows zero whole seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("00:00:00", text(R.id.timeInfoText2));
        assertFalse(text(R.id.downloadInfoText2).isEmpty());
        assertFalse(text(R.id.uploadInfoText2).isEmpty());
    }

    @Test
    public void startConnectionBroadcastConnectsToTheChosenServer() {
        prefs().setString("scoresShared", SERVERS);
        launch();
        // An empty server address should be rejected without a request, as the request count of 1
        // later confirms.
        broadcast("");
        assertEquals(app().getString(R.string.error_comon), ShadowToast.getTextOfLatestToast());
        assertEquals("Connect", button().getText().toString());

        broadcast("127.0.0.2");
        waitForButton("Disconnect");
        assertEquals(1, requests.size());
        assertTrue(prefs().getConfStringPref().contains("Endpoint = 127.0.0.2:51820"));
        assertEquals("US", prefs().getString("lastConnCountryShared"));
    }

    @Test
    public void disconnectBringsTheTunnelDown() {
        launchAndConnect();

        button().performClick();
        waitForButton("Connect");
        assertEquals(Tunnel.State.DOWN, tunnelState());
        assertEquals(View.GONE, view(R.id.connectionInfoView).getVisibility());
        assertTrue(shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void unreachableServerEndsInErrorAndTheButtonTriesAgain() {
        prefs().setString("scoresShared", "{\"list\":[{\"country\":\"DE\",\"ipAdress\":\"127.0.0.3\",\"score\":1,\"premium\":false}]}");
        launch();
        button().performClick();
        waitForButton("Try again");
        assertEquals(app().getString(R.string.error_comon), ShadowToast.getTextOfLatestToast());

        button().performClick();
        // The retry shows the progress bar at once, before the second failure comes back.
        assertEquals(View.VISIBLE, view(R.id.progressBar).getVisibility());
        waitForButton("Try again");
        assertEquals(Tunnel.State.DOWN, tunnelState());
    }

    @Test
    public void noUsableServerShowsTheSelectionError() {
        // No server list is stored, so getScoresPref gives an empty list and there is nothing to
        // choose.
        launch();
        button().performClick();
        idle();
        assertEquals("Error selecting server.", ShadowToast.getTextOfLatestToast());
        assertEquals("Connect", button().getText().toString());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void vpnPermissionDenialEndsInErrorAndAGrantConnects() {
        prefs().setString("scoresShared", SERVERS);
        var permissionRequest = new Intent("com.android.vpndialogs.ConfirmDialog");
        // A non-null result from prepare means the permission is not yet granted, so the screen
        // must start this intent for a result.
        ShadowVpnService.setPrepareResult(permissionRequest);
        launch();
        button().performClick();
        var started = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(permissionRequest, started.intent);
        // Refusing the VPN dialog must end in the error state without contacting any server.
        shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Try again", button().getText().toString());
        assertTrue(requests.isEmpty());

        button().performClick();
        started = shadowOf(controller.get()).getNextStartedActivityForResult();
        // Cleared before the grant arrives, so any later prepare call reports the permission as
        // already given.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitForButton("Disconnect");
        assertEquals(Tunnel.State.UP, tunnelState());
    }

    @Test
    public void reopenedHomeScreenShowsTheRunningConnection() {
        launchAndConnect();

        controller.pause().stop().destroy();
        // The closed screen leaves no stats tick behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // ZERO means the main looper has no queued task, so nothing of the old screen is still
        // ticking.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        launch();
        assertEquals("Disconnect", button().getText().toString());
        assertEquals(View.VISIBLE, view(R.id.connectionInfoView).getVisibility());
        assertFlag("DE");
    }

    @Test
    public void leavingWhileTheTunnelComesUpThenReopeningShowsTheConnection() throws Exception {
        prefs().setString("scoresShared", SERVERS);
        launch();
        // Holds the background thread, so that the tunnel comes up after the screen is gone.
        var screenGone = new CountDownLatch(1);
        // Occupies the single background thread, so the app's connect task waits behind it until
        // screenGone is released.
        ThreadManager.shared().runInBackground(() -> {
            try {
                screenGone.await();
            } catch (InterruptedException exception) {
                throw new AssertionError(exception);
            }
        });
        button().performClick();
        // Once lastConnStartedShared is stored, the screen is destroyed while its background work
        // is still held.
        waitFor(() -> !prefs().getString("lastConnStartedShared").isEmpty());
        controller.pause().stop().destroy();
        screenGone.countDown();
        var tunnelSetUp = new CountDownLatch(1);
        // Runs after every earlier background task, because the thread takes tasks in order.
        // Reaching it means the tunnel setup has finished.
        ThreadManager.shared().runInBackground(tunnelSetUp::countDown);
        assertTrue(tunnelSetUp.await(10, TimeUnit.SECONDS));
        // The CONNECTED state posted from the background arrives here, after the screen is gone.
        idle();

        launch();
        assertEquals("Disconnect", button().getText().toString());
    }

    @Test
    public void leavingWhileTheServerIsSlowThenItFailsLeavesNoUndeliveredError() throws Exception {
        var undelivered = new CopyOnWriteArrayList<Throwable>();
        var fetches = Executors.newSingleThreadExecutor();
        // RxJava sends errors that no subscriber can take to this handler, so any such error lands
        // in undelivered.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        // The io scheduler is routed to an executor owned by the test, so shutdown and
        // awaitTermination show when the fetch has fully ended.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(fetches));
        var screenGone = new CountDownLatch(1);
        var slow = HttpServer.create(new InetSocketAddress("127.0.0.4", ApiServer.PORT), 0);
        // The slow server holds the request until the screen is gone and then answers 503.
        // ApisManager turns that into an error after the subscriber has been disposed.
        slow.createContext("/connect", exchange -> {
            try {
                screenGone.await();
            } catch (InterruptedException exception) {
                throw new AssertionError(exception);
            }
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        slow.start();
        try {
            prefs().setString("scoresShared", "{\"list\":[{\"country\":\"DE\",\"ipAdress\":\"127.0.0.4\",\"score\":1,\"premium\":false}]}");
            launch();
            button().performClick();
            // The fetch is still blocked here, so the screen goes away before the failure arrives.
            controller.pause().stop().destroy();
            screenGone.countDown();
            fetches.shutdown();
            assertTrue(fetches.awaitTermination(10, TimeUnit.SECONDS));
            assertTrue(undelivered.toString(), undelivered.isEmpty());
        } finally {
            // Restores the default error handler and schedulers, so later tests use real io
            // threads again.
            RxJavaPlugins.reset();
            slow.stop(0);
        }
        launch();
        // The failed fetch must not have left a connected state behind.
        assertEquals("Connect", button().getText().toString());
    }

    @Test
    public void serverChoicePrefersTheLastCountryThenTheBestAllowedScore() {
        // As a premium user, the best allowed score is the 0.9 US server on 127.0.0.2.
        prefs().setBoolean("isUserPremiumShared", true);
        launchAndConnect();
        assertTrue(prefs().getConfStringPref().contains("Endpoint = 127.0.0.2:51820"));
        assertEquals("true", requests.get(0).getFirst("x-is-premium"));

        // The last country now is the premium US server; it comes first even for a free user.
        button().performClick();
        waitForButton("Connect");
        prefs().setBoolean("isUserPremiumShared", false);
        button().performClick();
        waitForButton("Disconnect");
        // The second connect fetched again and, by the last-country rule, chose US once more.
        assertEquals(2, requests.size());
        assertTrue(prefs().getConfStringPref().contains("Endpoint = 127.0.0.2:51820"));
    }

    /**
     * Setting a static singleton field to null makes the next getInstance build a new instance, as
     * in a new process.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private void launch() {
        // setup runs the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work that the screen posted while starting, such as its first layout.
        idle();
    }

    private void launchAndConnect() {
        prefs().setString("scoresShared", SERVERS);
        launch();
        button().performClick();
        waitForButton("Disconnect");
    }

    private void waitForButton(String text) {
        // getText returns a CharSequence, so contentEquals compares its characters rather than
        // calling String.equals.
        waitFor(() -> text.contentEquals(button().getText()));
    }

    private void broadcast(String serverIp) {
        // The action and the selectedServerIP extra are the ones the home screen listens for. An
        // empty extra exercises the rejection path.
        var intent = new Intent("com.valrolio.bozvpn.ACTION_START_CONNECTION").putExtra("selectedServerIP", serverIp);
        LocalBroadcastManager.getInstance(app()).sendBroadcast(intent);
        idle();
    }

    /** Runs the main looper through one frame, which lifts the barrier of a pending layout pass. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the background work run in real time while the main looper moves a frame at a time. */
    private static void waitFor(BooleanSupplier condition) {
        // 2000 tries with a sleep of at least 10 ms each means the condition gets at least 20
        // seconds before the test fails.
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            assertTrue("condition not met in time", tries < 2000);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException exception) {
                throw new AssertionError(exception);
            }
        }
    }

    private View view(int id) {
        View view = controller.get().findViewById(id);
        assertNotNull(view);
        return view;
    }

    private Button button() {
        return (Button) view(R.id.roundButton);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void assertFlag(String country) {
        var flag = ((ImageView) view(R.id.countryInfoImage)).getDrawable();
        // The flag image must have been made from the resource that World gives for this country
        // code.
        assertEquals(World.getFlagOf(country), shadowOf(flag).getCreatedFromResId());
    }

    private Tunnel.State tunnelState() {
        var connection = PersistentConnectionProperties.getInstance(app());
        try {
            // Asks the backend for the tunnel's current state, rather than reading the screen.
            return connection.getBackend().getState(connection.getTunnel());
        } catch (Exception exception) {
            throw new AssertionError(exception);
        }
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static EncryptedPrefManager prefs() {
        return EncryptedPrefManager.shared(app());
    }
}
