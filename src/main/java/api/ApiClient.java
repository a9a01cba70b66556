/*
 * Builds and caches Retrofit ApiService instances, one per resolved host URL, each on its own
 * OkHttp client. The first interceptor adds the session token and a fixed tenantId header to every
 * request. The second watches responses for a changed appVersion header, stores it and posts an
 * UpDateAppEvent. The token is read once, when a service is built, so refresh must run after login
 * or logout before the next getService, or requests keep the old token.
 */
package api;

import android.content.Context;

import app.json.GsonConverterFactory;
import app.session.UrlBuilder;
import app.session.UserSession;
import app.util.SpUtils;

import com.valdenix.net.beans.event.UpDateAppEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import net.ApiService;
import net.ResultConverter;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The app's one Retrofit client. A service is built once per base URL and sends the session token
 * it was built with, so login and logout call refresh() to drop the built services.
 */
public class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Keyed by the URL that UrlBuilder.host returns, so two base URLs that map to the same string
     * share one service. The synchronized methods guard it, since HashMap is not thread-safe.
     */
    public final Map<String, ApiService> services = new HashMap<>();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** The gateway service. */
    public ApiService getService(Context context) {
        return getServiceForUrl(context, UrlBuilder.baseUrl());
    }

    /** A service for another of the company's hosts; the host setting applies here too. */
    public synchronized ApiService getServiceForUrl(Context context, String baseUrl) {
        String url = UrlBuilder.host(baseUrl);
        ApiService service = services.get(url);
        if (service == null) {
            String token = UserSession.getInstance(context).getToken();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", token).header("tenantId", "T0001").build()))
                    .addInterceptor(chain -> {
                        // A changed "appVersion" header (version JSON) is kept and announced for the update check.
                        Response response = chain.proceed(chain.request());
                        String appVersion = response.header("appVersion");
                        // Compared with the last value kept in SpUtils, so each new header value
                        // posts the event once and repeats of the same value post nothing.
                        if (appVersion != null && !appVersion.equals(SpUtils.getInstance(context).getString("appVersion", ""))) {
                            SpUtils.getInstance(context).putString("appVersion", appVersion);
                            EventBus.getDefault().post(new UpDateAppEvent(appVersion));
                        }
                        return response;
                    })
                    .build();
            // Retrofit asks converter factories in the order they were added, so
            // ResultConverterFactory is offered each response type before the Gson factory.
            service = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(new ResultConverterFactory())
                    .addConverterFactory(GsonConverterFactory.createDefault())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build().create(ApiService.class);
            services.put(url, service);
        }
        return service;
    }

    /** Called after login and logout, so the next service carries the current token. */
    public synchronized void refresh(Context context) {
        // Only the cached services go; services handed out earlier keep their old token until
        // callers fetch new ones.
        services.clear();
    }

    /** Result types are read by ResultConverter; raw ResponseBody results are left to Retrofit. */
    public static class ResultConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return new ResultConverter<>(type);
        }
    }
}
