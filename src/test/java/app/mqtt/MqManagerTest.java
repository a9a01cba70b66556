package app.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import api.ApiClient;
import app.session.UserSession;

import backend.GatewayServer;

import com.valdenix.net.beans.event.ClearWebCache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MqManagerTest {
    public GatewayServer server;
    public Context context;
    public final List<ClearWebCache> purges = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.shared();
        System.setProperty("app.host", server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(context).clearUserInfo(context);
        MqManager.instance = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        MqManager m = MqManager.getInstance();
        if (m.reconnectDisposable != null) m.reconnectDisposable.dispose();
        m.cancelHeartbeat();
        System.clearProperty("app.host");
    }

    @Subscribe
    public void onPurge(ClearWebCache event) {
        purges.add(event);
    }

    @Test
    public void configFromTheServerGivesCredentialsAndCacheFlushPurgesTheWebCache() throws Exception {
        MqManager m = MqManager.getInstance();
        m.refreshMqInfo();
        Thread.sleep(300);
        assertNull(m.mqInfo); // logged out: nothing is fetched

        UserSession.getInstance(context).saveToken(context, server.issueToken("u1001"));
        ApiClient.getInstance().refresh(context);
        m.refreshMqInfo();
        for (int i = 0; i < 300 && m.connectOptions == null; i++) Thread.sleep(10);

        assertNotNull(m.mqttClient);
        assertNotNull(m.heartbeatDisposable);
        assertEquals("Token|stand-in-access-key|mqtt-stand-in", m.connectOptions.getUserName());
        assertEquals("R|" + m.mqInfo.applyToken + "|W|" + m.mqInfo.subsetToken, new String(m.connectOptions.getPassword()));
        assertEquals("127.0.0.1", m.getIpAddress());

        m.handleMessage("housekeeper", "{\"type\":\"cacheFlush\"}");
        m.handleMessage("housekeeper", "{\"type\":\"other\"}");
        m.handleMessage("elsewhere", "{\"type\":\"cacheFlush\"}");
        assertEquals(1, purges.size());
        assertEquals("2", purges.get(0).isClearCache);
    }
}
