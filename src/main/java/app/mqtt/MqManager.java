/*
 * Keeps a single MQTT client for the process that fetches broker settings, connects over SSL,
 * subscribes to one topic and publishes status messages. For a logged-in user, refreshMqInfo
 * starts the cycle: its fetched config is applied in configure, and a 3-second timer then calls
 * connect, whose success subscribes. A heartbeat timer set to the config's expiry disconnects and
 * fetches fresh settings, so the loop repeats as each config runs out. A failed connect retries
 * every 3 seconds, while a thrown one falls back to a new fetch. reportOnlineStatus publishes an
 * offline record and then stops both timers and disconnects. All state sits in instance fields
 * touched from main-thread and io-thread callbacks.
 */
package app.mqtt;

import app.perf.PerformanceManager;
import app.session.JsonSerializer;
import app.session.UserSession;
import app.net.api.ApiRepository;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.LogUtil;
import app.util.StringUtils;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;
import com.ValdeNix.HousekeeperForAndroid.mq.beans.MQTypeMessage;
import com.valdenix.net.beans.event.ClearWebCache;
import com.valdenix.net.beans.mq.MQInfoBean;
import com.valdenix.performance.bean.LoginStatueBean;
import com.valdenix.performance.bean.MQMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import network.NetworkUtil;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * IOT 服务器消息管理类
 */
public class MqManager {
    public final String tag = MqManager.class.getSimpleName();

    /**
     * Created once by the first configure call and reused afterwards; later configs replace
     * options and mqInfo but not the server URI or client id.
     */
    public MqttAndroidClient mqttClient;
    /**
     * Rebuilt on every configure call, so the next connect uses the latest credentials.
     */
    public MqttConnectOptions connectOptions;
    /**
     * Latest config; its topic drives subscribe, incoming-message matching and the publish
     * address, and getIpAddress reads its ip.
     */
    public MQInfoBean mqInfo;

    /**
     * Handle of the pending 3-second connect timer; only the most recently started one is kept,
     * and reportOnlineStatus disposes it.
     */
    public Disposable reconnectDisposable;
    /**
     * Handle of the pending heartbeat; each schedule overwrites it, and it is cancelled at the
     * start of every heartbeat.
     */
    public Disposable heartbeatDisposable;
    /**
     * Told whether subscribing succeeded; publish reports through its own callback argument
     * instead.
     */
    public MqCallback callback;
    public String userId;
    public String userName;
    public String phone;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile MqManager instance;

    public static MqManager getInstance() {
        if (instance == null) {
            synchronized (MqManager.class) {
                if (instance == null) instance = new MqManager();
            }
        }
        return instance;
    }

    /**
     * 心跳
     */
    public void heartbeat() {
        try {
            // Clears any pending heartbeat so that only the one the coming refresh schedules stays
            // live.
            cancelHeartbeat();
            if (mqttClient != null && mqttClient.isConnected()) {
                // connect does nothing while the client is connected, so disconnecting first lets
                // the refreshed credentials be used on the next connect.
                mqttClient.disconnect();
            }
            // If the user has logged out this returns without scheduling anything, which ends the
            // heartbeat cycle.
            refreshMqInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅主题
     */
    public final void subscribeToTopic() {
        try {
            // Subscribes to the single configured topic at QoS 1; if the client or config is not
            // set yet, the exception lands in the catch and is reported as a failure.
            String[] topicFilters = {mqInfo.topic};
            int[] qos = {1};
            mqttClient.subscribe(topicFilters, qos, null, new IMqttActionListener() {
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtil.debug("subscribeToTopic", "subscribeToTopic:onSuccess");
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    /**
     * 处理接收到的消息
     *
     * @param topic   消息主题
     * @param message 消息体
     */
    public final void handleMessage(String topic, String message) {
        // Only messages on the configured topic are handled; all others are dropped.
        if (TextUtils.equals(topic, mqInfo.topic)) {
            MQTypeMessage mqTypeMessage = JsonSerializer.getInstance().fromJson(message, MQTypeMessage.class);

            // Any other type, including a missing one, is ignored.
            if (TextUtils.equals("cacheFlush", mqTypeMessage.type)) {
                //清理webview缓存
                EventBus.getDefault().post(new ClearWebCache("2"));
            }
        }
    }

    public final void clearUserInfo() {
        // The phone number is kept; only id and name are blanked.
        userId = "";
        userName = "";
    }

    public final void startReconnectTimer() {
        // Calls connect once, on the main thread, 3 seconds after being started.
        reconnectDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        connect();
                    }
                });
    }

    public final void connect() {
        try {
            // Skips when already connected or when offline; an offline skip schedules no retry, so
            // nothing happens until the next refresh.
            if (!mqttClient.isConnected() && hasNetwork()) {
                mqttClient.connect(connectOptions, null, new IMqttActionListener() {
                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        LogUtil.errorWithThrowable(tag, "连接失败 ：", exception);
                        // Each failure starts one more timer, so attempts repeat every 3 seconds
                        // until one succeeds.
                        startReconnectTimer();
                    }

                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        // A first connect subscribes here; automatic reconnects subscribe in
                        // connectComplete instead.
                        subscribeToTopic();
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.errorWithException(tag, "connect exception", e);
            // A thrown connect, for example before any client has been configured, falls back to
            // fetching a fresh config.
            refreshMqInfo();
        }
    }

    public String getIpAddress() {
        // Empty string until a config has been applied.
        return mqInfo != null ? mqInfo.ip : "";
    }

    /**
     * 拉取IOT服务器配置信息
     */
    public void refreshMqInfo() {
        // Logged-out users trigger no fetch and no timers.
        if (!UserSession.getInstance(AppConfig.getInstance().getApplicationContext()).isLoggedIn()) return;
        ApiRepository.getInstance().fetchMqConfigInfo(AppConfig.getInstance().getApplicationContext(), new MQConfigCallback() {
            @Override
            public void onInfo(MQInfoBean mqInfoBean) {
                // Expiry text is parsed in this fixed pattern using the device's default time
                // zone; a parse failure leaves parse null, and the config is then ignored with no
                // heartbeat scheduled.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date parse = null;
                try {
                    parse = simpleDateFormat.parse(mqInfoBean.expireTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (parse != null) {
                    // Example: an expiry 10 minutes ahead gives 600000 ms, so the next heartbeat
                    // runs at expiry and the client connects now. A delay of 3000 ms or less only
                    // schedules the heartbeat, in 3000 ms.
                    long delay = parse.getTime() - System.currentTimeMillis();
                    scheduleHeartbeat(Math.max(delay, 3000L));//过期时间小于3秒时不在连接，
                    if (delay > 3000L) {
                        // The client and options are set up before the timer starts, so they exist
                        // when connect fires 3 seconds later.
                        configure(mqInfoBean);
                        setUserInfo(
                                UserSession.getInstance(AppConfig.getInstance().getApplicationContext()).getCUserId(),
                                UserSession.getInstance(AppConfig.getInstance().getApplicationContext()).getNickName(),
                                UserSession.getInstance(AppConfig.getInstance().getApplicationContext()).getRegisterPhoneNumber()
                        );
                        startReconnectTimer();
                    }
                }
            }

        });
    }

    /**
     * 是否有网络连接
     *
     * @return 存在返回true
     */
    public final boolean hasNetwork() {
        // Any network type other than 0 counts as having a connection.
        return NetworkUtil.getNetworkType(AppConfig.getInstance()) != 0;
    }

    /**
     * 初始化MQTT配置
     */
    public final void configure(MQInfoBean mqInfoBean) {
        // Replaced on every call, even when the client already exists.
        this.mqInfo = mqInfoBean;
        c6.a_2.a().j(mqInfoBean.ip);

        // The client is built only for the first config; later configs keep its server URI and
        // client id even if host or port change.
        if (mqttClient == null) {
            String serverUri = "ssl://" + mqInfoBean.host + ":" + mqInfoBean.port;
            // The client id joins the config's group id with this device's id.
            String clientId = mqInfoBean.groupId + "@@@" + AppUtils.getDeviceUuid(AppConfig.getInstance());
            mqttClient = new MqttAndroidClient(AppConfig.getInstance(), serverUri, clientId);
            mqttClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectionLost(Throwable cause) {
                    LogUtil.errorWithThrowable(tag, "connectionLost", cause);
                }

                @Override
                public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
                    LogUtil.debug(tag, "收到消息： " + new String(mqttMessage.getPayload()));
                    // Payload bytes are decoded with the platform default charset.
                    handleMessage(s, new String(mqttMessage.getPayload()));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                }

                @Override
                public void connectComplete(boolean reConnect, String serverURI) {
                    // Automatic reconnects rejoin the topic here, because the clean session set
                    // below leaves the broker holding no subscriptions between connections.
                    if (reConnect) {
                        subscribeToTopic();
                    }
                }
            });
        }

        connectOptions = new MqttConnectOptions();
        // Timeout and keep-alive are in seconds; automatic reconnect handles dropped links, while
        // the reconnect timer covers failed first connects.
        connectOptions.setConnectionTimeout(30);
        connectOptions.setKeepAliveInterval(60);
        connectOptions.setCleanSession(true);
        connectOptions.setAutomaticReconnect(true);

        try {
            // Credentials are rebuilt on every call from the config's access key, instance id and
            // both tokens.
            String userName = "Token|" + mqInfoBean.accessKey + "|" + mqInfoBean.instanceId;
            String password = "R|" + mqInfoBean.applyToken + "|W|" + mqInfoBean.subsetToken;
            connectOptions.setUserName(userName);
            connectOptions.setPassword(password.toCharArray());
        } catch (Exception e) {
            LogUtil.errorWithException(tag, "setPassword", e);
        }
    }

    /**
     * 上报状态后断开MQTT连接
     */
    public void reportOnlineStatus(Context context) {
        // The status record is published only when launch tracking reports true; the delayed
        // disconnect below runs either way.
        if (PerformanceManager.getInstance().isLaunchTracked()) {
            LoginStatueBean loginStatueBean = new LoginStatueBean();
            loginStatueBean.userId = userId;
            loginStatueBean.userName = userName;
            loginStatueBean.phone = phone;
            loginStatueBean.tenantId = "T0001";
            loginStatueBean.deviceId = AppUtils.getDeviceUuid(context);
            loginStatueBean.deviceModel = AppUtils.getModel();
            // Marks the user offline at the current time; the user fields come from setUserInfo
            // and are blanked right after the publish.
            loginStatueBean.onlineStatus = "0";
            loginStatueBean.ipAddress = getIpAddress();
            loginStatueBean.onlineTime = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");

            MQMessage mqMessage = new MQMessage();
            mqMessage.msgId = StringUtils.generateUuid();
            mqMessage.type = "online";
            mqMessage.content = JsonSerializer.getInstance().toJson(loginStatueBean);

            // With a null callback the outcome is only logged, and publish returns quietly if the
            // client is not connected.
            publish(
                    JsonSerializer.getInstance().toJson(mqMessage),
                    null
            );
            clearUserInfo();
        }

        // The 300 ms delay gives the asynchronous publish time to go out before the client
        // disconnects.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Stops a pending connect timer so the client does not connect again after
                        // this shutdown.
                        if (reconnectDisposable != null && !reconnectDisposable.isDisposed()) {
                            reconnectDisposable.dispose();
                        }
                        try {
                            cancelHeartbeat(); //取消心跳
                            if (mqttClient != null) {
                                // Exceptions from the disconnect are printed and swallowed, so the
                                // timer never errors.
                                mqttClient.disconnect();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 发送主题消息
     *
     * @param content 消息体
     */
    public void publish(String content, MqCallback callback) {
        try {
            // A missing client or config, or empty content, returns without calling the callback,
            // and so does a disconnected client below.
            if (mqttClient == null || mqInfo == null || TextUtils.isEmpty(content)) {
                return;
            }

            if (!mqttClient.isConnected()) {
                return;
            }

            MqttMessage message = new MqttMessage();
            // Content is encoded with the platform default charset.
            message.setPayload(content.getBytes());
            // Messages go to a subtopic of the subscribed topic: a topic x with subsetTopic y
            // publishes to x/y.
            mqttClient.publish(mqInfo.topic + "/" + mqInfo.subsetTopic, message, null, new IMqttActionListener() {
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    LogUtil.debug(tag, "publish failure:" + content);
                }

                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    LogUtil.debug(tag, "publish success:" + content);
                }
            });
        } catch (Exception e) {
            // Synchronous failures reach the same callback as asynchronous ones.
            if (callback != null) {
                callback.onFailure();
            }
            LogUtil.errorWithException(tag, "publish exception", e);
        }
    }

    public void setCallback(MqCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置用户信息
     *
     * @param userId   用户ID
     * @param userName 用户名称
     * @param phone    用户手机号
     */
    public final void setUserInfo(String userId, String userName, String phone) {
        this.userId = userId;
        this.userName = userName;
        this.phone = phone;
    }

    /**
     * 延迟 time 毫秒后执行心跳
     */
    public final void scheduleHeartbeat(long time) {
        // Runs on an io thread, so the heartbeat's disconnect and config fetch start off the main
        // thread.
        heartbeatDisposable = Observable.timer(time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        heartbeat();
                    }
                });
    }

    /**
     * 取消心跳
     */
    public final void cancelHeartbeat() {
        // Does nothing when no timer is pending or the timer has already fired.
        if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
            heartbeatDisposable.dispose();
        }
    }
}
