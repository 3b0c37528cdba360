/*
 * Robolectric tests that start both route-list activities with routes in the intent, tap a row's
 * direction control and check the row text after the reply. A local BusServer answers the
 * requests: startServer points service.host at it, so ZhidaBusFinder rewrites its urls there, and
 * its queries list records each request so the tests can count them and read their parameters.
 * Because the finder works on a background thread and answers through the main looper, the tests
 * poll while idling that looper so the posted callback can run.
 */
package com.dratatix.heb.zhidabustravel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dratatix.heb.zhidabustravel.R;
import com.dratatix.heb.zhidabustravel.model.json.FindRouteData;
import com.dratatix.heb.zhidabustravel.ui.adapter.LineListAdapter;
import com.dratatix.heb.zhidabustravel.ui.adapter.LineSearchAdapter;
import com.dratatix.heb.zhidabustravel.util.Prefs_;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import busserver.BusServer;

@RunWith(RobolectricTestRunner.class)
public class RouteListActivitiesTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; get() reads the property on every request, so
        // it only has to be set before the first tap.
        server = BusServer.start(0);
        System.setProperty("service.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void forgetQueries() {
        // queries is static and shared by every test, so it is emptied before each one to keep the
        // counts per test.
        BusServer.queries.clear();
    }

    /**
     * direction stays 0 for every route made here.
     */
    private static FindRouteData route(int id, String loopLine, String name, String start, String end) {
        FindRouteData route = new FindRouteData();
        route.id = id;
        route.loopLine = loopLine;
        route.name = name;
        route.startStation = start;
        route.endStation = end;
        return route;
    }

    /**
     * setup() drives the activity through create, start and resume, so showRoutes has filled the
     * list before the ListView is returned.
     */
    private static ListView start(Class<? extends Activity> activity, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), activity);
        return Robolectric.buildActivity(activity, intent).setup().get().findViewById(R.id.list);
    }

    private static String ends(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.lineEnds)).getText().toString();
    }

    private static void tap(ListView list, int row) {
        list.getChildAt(row).findViewById(R.id.changeDirection).performClick();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the server to get a query, then lets its reply reach the main thread. */
    private static void waitForReplyToFirstQuery() throws InterruptedException {
        waitUntil(() -> !BusServer.queries.isEmpty());
        // A recorded query only proves the request arrived, not that its reply was handled, so a
        // fixed pause lets the reply come back before the looper runs its callback.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void routeListFlipsTappedRowThroughServer() throws Exception {
        // Stores 116.36 as raw bits, the form Prefs keeps, so the request must carry lon=116.36.
        new Prefs_(RuntimeEnvironment.getApplication()).lonitude().put(Double.doubleToRawLongBits(116.36));
        ListView list = start(LineListActivity_.class, LineListActivity_.intent(RuntimeEnvironment.getApplication())
                .routes(new ArrayList<>(Arrays.asList(route(5, "0", "5路", "汽车总站", "经济开发区"), route(1, "0", "1路", "火车站", "德州学院"))))
                .get());

        // Only row 1 is tapped; its reply should swap that row's stations and leave row 0 alone.
        tap(list, 1);
        waitUntil(() -> ends(list, 1).equals("德州学院 → 火车站"));

        assertEquals("德州学院 → 火车站", ends(list, 1));
        assertEquals("汽车总站 → 经济开发区", ends(list, 0));
        assertEquals(1, BusServer.queries.size());
        // The query itself is the failure message, so a failing run shows what was actually sent.
        assertTrue(BusServer.queries.get(0), BusServer.queries.get(0).contains("lon=116.36"));
    }

    @Test
    public void searchListSkipsLoopLineAndSendsGivenPosition() throws Exception {
        // Row 0 is a loop line, loopLine "1" with the same start and end, so tapping it must send
        // nothing.
        ListView list = start(LineSearchActivity_.class, LineSearchActivity_.intent(RuntimeEnvironment.getApplication())
                .routes(new ArrayList<>(Arrays.asList(route(8, "1", "8路环线", "市政府", "市政府"), route(5, "0", "5路", "汽车总站", "经济开发区"))))
                .lat("37.45").lon("116.31").get());

        // Both rows are tapped, yet only the tap on 5路 reaches the server, so queries holds a
        // single entry.
        tap(list, 0);
        tap(list, 1);
        waitUntil(() -> ends(list, 1).equals("经济开发区 → 汽车总站"));

        assertEquals("经济开发区 → 汽车总站", ends(list, 1));
        assertEquals(Arrays.asList("市政府 → 市政府", 1), Arrays.asList(ends(list, 0), BusServer.queries.size()));
        String query = BusServer.queries.get(0);
        // The request carries the lat and lon given in the extras, not the stored position.
        assertTrue(query, query.contains("routeId=5") && query.contains("lat=37.45") && query.contains("lon=116.31"));
    }

    @Test
    public void replyAfterNewListLeavesNewRowsAsTheyAre() throws Exception {
        // Runs the same check on both activities and clears queries itself, since @Before runs
        // only once for the whole test.
        for (Class<? extends Activity> activity : Arrays.asList(LineListActivity_.class, LineSearchActivity_.class)) {
            BusServer.queries.clear();
            ListView list = start(activity, new Intent().putExtra("routes",
                    new ArrayList<>(Arrays.asList(route(5, "0", "5路", "汽车总站", "经济开发区"), route(1, "0", "1路", "火车站", "德州学院")))));

            tap(list, 1);
            // The rows are replaced while the reply to the tap is still in flight, and that late
            // reply must not overwrite the new row 1.
            ArrayList<FindRouteData> next = new ArrayList<>(Arrays.asList(route(99, "0", "99路", "东站", "西站"), route(98, "0", "98路", "南站", "北站")));
            // Each adapter is cast to its own type to replace its rows; no finder or prefs are
            // passed because nothing is tapped afterwards.
            if (list.getAdapter() instanceof LineSearchAdapter) {
                ((LineSearchAdapter) list.getAdapter()).setDatas(next, null, null);
            } else {
                ((LineListAdapter) list.getAdapter()).setDatas(next, null, null);
            }
            waitForReplyToFirstQuery();

            // assertSame checks identity, so any new object at position 1 fails the test; the
            // activity's name labels which run failed.
            assertSame(activity.getSimpleName(), next.get(1), list.getAdapter().getItem(1));
        }
    }

    @Test
    public void unknownRouteLeavesRowAsItWas() throws Exception {
        // Route 99 is not in the server's list, so it answers 404, get() throws and the failure
        // callback must leave the row as it was.
        ListView list = start(LineListActivity_.class, LineListActivity_.intent(RuntimeEnvironment.getApplication())
                .routes(new ArrayList<>(Arrays.asList(route(99, "0", "99路", "东站", "西站")))).get());

        tap(list, 0);
        waitForReplyToFirstQuery();

        // The tap still sent exactly one request before failing.
        assertEquals(1, BusServer.queries.size());
        assertEquals("东站 → 西站", ends(list, 0));
    }
}
