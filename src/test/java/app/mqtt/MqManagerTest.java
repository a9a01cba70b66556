/*
 * Robolectric tests for MqManager against the shared GatewayServer and, in the second test, an
 * in-process Moquette MQTT broker on TLS. setUp points the app at the gateway through the app.host
 * property, resets the session and the MqManager instance, and registers the test on EventBus so
 * that ClearWebCache events land in purges. tearDown disposes the reconnect and heartbeat work so
 * nothing keeps running. The tests check config fetching, credentials, message handling, and a
 * real connect, subscribe, publish and reconnect.
 */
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

import app.net.api.ApiRepository;

import com.valdenix.net.beans.mq.MQInfoBean;

import io.moquette.broker.Server;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.broker.config.MemoryConfig;

import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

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
    /**
     * Synchronized because, in the broker test, messages arrive on the MQTT client's threads while
     * the test thread reads the list.
     */
    public final List<ClearWebCache> purges = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.shared();
        System.setProperty("app.host", server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        // Drops the static instances left by earlier tests and clears stored user info, so each
        // test starts logged out.
        UserSession.instance = null;
        UserSession.getInstance(context).clearUserInfo(context);
        MqManager.instance = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        MqManager m = MqManager.getInstance();
        // Disposes pending reconnects and the heartbeat so no timer from this test keeps firing
        // after it ends.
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
        // With no saved token the fetch is skipped, so after a short wait mqInfo is still null.
        m.refreshMqInfo();
        Thread.sleep(300);
        assertNull(m.mqInfo); // logged out: nothing is fetched

        // Saves a gateway token for u1001 and refreshes ApiClient before fetching, so the next
        // request carries it.
        UserSession.getInstance(context).saveToken(context, server.issueToken("u1001"));
        ApiClient.getInstance().refresh(context);
        m.refreshMqInfo();
        // The fetch runs asynchronously; await polls until connect options with a user name exist.
        await(() -> m.connectOptions != null && m.connectOptions.getUserName() != null);

        assertNotNull(m.mqttClient);
        assertNotNull(m.heartbeatDisposable);
        // The user name is the literal Token, the access key and the instance id joined by |, the
        // same form the broker test builds from the config bean.
        assertEquals("Token|stand-in-access-key|mqtt-stand-in", m.connectOptions.getUserName());
        assertEquals("R|" + m.mqInfo.applyToken + "|W|" + m.mqInfo.subsetToken, new String(m.connectOptions.getPassword()));
        assertEquals("127.0.0.1", m.getIpAddress());

        // Only a cacheFlush message on the housekeeper topic posts a ClearWebCache event. Another
        // type or another topic posts nothing, so exactly one purge is expected, and its
        // isClearCache is "2".
        m.handleMessage("housekeeper", "{\"type\":\"cacheFlush\"}");
        m.handleMessage("housekeeper", "{\"type\":\"other\"}");
        m.handleMessage("elsewhere", "{\"type\":\"cacheFlush\"}");
        assertEquals(1, purges.size());
        assertEquals("2", purges.get(0).isClearCache);
    }

    /**
     * Polls every 10 ms for at most 1000 rounds, about ten seconds, then asserts, so a condition
     * that is still false fails the test instead of hanging it.
     */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    /** A TLS broker on 127.0.0.1 that only lets in the config's credentials. */
    @Test
    public void connectsToTheBrokerWithTheConfigCredentialsSubscribesAndPublishes() throws Exception {
        UserSession.getInstance(context).saveToken(context, server.issueToken("u1001"));
        ApiClient.getInstance().refresh(context);
        AtomicReference<MQInfoBean> info = new AtomicReference<>();
        // Fetches the same config MqManager uses, so the broker can be set to accept exactly its
        // user name and password.
        ApiRepository.getInstance().fetchMqConfigInfo(context, info::set);
        await(() -> info.get() != null);
        MQInfoBean bean = info.get();
        String user = "Token|" + bean.accessKey + "|" + bean.instanceId;
        String password = "R|" + bean.applyToken + "|W|" + bean.subsetToken;

        File dir = Files.createTempDirectory("broker").toFile();
        File jks = new File(dir, "broker.jks");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", jks.getPath(), "-storepass", "secret", "-keypass", "secret", "-alias", "broker",
                "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "JKS").start();
        assertEquals(0, keytool.waitFor());
        int port;
        // Opens and closes a socket on port 0 to learn a free port for the broker's TLS listener;
        // the plain port is disabled below.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", "disabled");
        props.setProperty("ssl_port", String.valueOf(port));
        props.setProperty("jks_path", jks.getPath());
        props.setProperty("key_store_password", "secret");
        props.setProperty("key_manager_password", "secret");
        // Anonymous logins are refused, so a connection succeeds only when the authenticator below
        // matches both the config user name and password.
        props.setProperty("allow_anonymous", "false");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("data_path", dir.getPath());
        Server broker = new Server();
        IAuthenticator credentials = (clientId, name, pw) -> user.equals(name) && password.equals(new String(pw));
        broker.startServer(new MemoryConfig(props), null, null, credentials, new PermitAllAuthorizatorPolicy());
        try {
            // Loads the broker's own keystore as the trust store so its self-signed certificate is
            // accepted. The resulting SSL context is given to both the app client and the helper
            // client.
            KeyStore trust = KeyStore.getInstance("JKS");
            trust.load(new FileInputStream(jks), "secret".toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, tmf.getTrustManagers(), null);

            MqManager m = MqManager.getInstance();
            // The port is set on the bean before configure builds the connection options. The TLS
            // socket factory is then put on those options before connect.
            bean.port = String.valueOf(port);
            m.configure(bean);
            m.connectOptions.setSocketFactory(ssl.getSocketFactory());
            List<String> results = Collections.synchronizedList(new ArrayList<>());
            m.setCallback(new MqCallback() {
                public void onSuccess() { results.add("ok"); }
                public void onFailure() { results.add("failed"); }
            });
            // The callback adds "ok" on this connect, and results grows again on any later
            // connect, which is how the reconnect below is detected.
            m.connect();
            await(() -> !results.isEmpty());
            assertEquals("ok", results.get(0));

            // The server side: another client with the same credentials.
            MqttClient other = new MqttClient("ssl://127.0.0.1:" + port, "server", new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(user);
            options.setPassword(password.toCharArray());
            options.setSocketFactory(ssl.getSocketFactory());
            other.connect(options);
            List<String> published = Collections.synchronizedList(new ArrayList<>());
            // Listens at QoS 1 on topic/subsetTopic, where the app's publish is expected to
            // arrive.
            other.subscribe(bean.topic + "/" + bean.subsetTopic, 1, (topic, message) -> published.add(new String(message.getPayload())));
            // Publishes a cacheFlush to the config's main topic; the app receiving it is shown by
            // a ClearWebCache event in purges.
            other.publish(bean.topic, "{\"type\":\"cacheFlush\"}".getBytes(), 1, false);
            await(() -> !purges.isEmpty());
            m.publish("{\"type\":\"online\"}", null);
            await(() -> !published.isEmpty());
            assertEquals("{\"type\":\"online\"}", published.get(0));
            other.disconnect();

            // The broker restarts; the client reconnects by itself and subscribes again.
            broker.stopServer();
            broker = new Server();
            broker.startServer(new MemoryConfig(props), null, null, credentials, new PermitAllAuthorizatorPolicy());
            await(() -> results.size() == 2);
            other.connect(options);
            other.publish(bean.topic, "{\"type\":\"cacheFlush\"}".getBytes(), 1, false);
            await(() -> purges.size() == 2);
            other.disconnect();
            // Waits for the app client's disconnect to finish before the broker is stopped in
            // finally.
            m.mqttClient.disconnect().waitForCompletion();
        } finally {
            broker.stopServer();
        }
    }
}
