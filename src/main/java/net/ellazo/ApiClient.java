/*
 * Builds one shared Retrofit instance for the app's API interfaces, backed by an OkHttp client
 * whose cookie jar keeps session cookies across requests. The instance is rebuilt whenever the
 * MyApplication singleton differs from the one it was built for. baseUrl is read only at that
 * rebuild, so setting it later has no effect until the application changes.
 */
package net.ellazo;

import com.eltatix.shoppingmallrabbit.MyApplication;
import com.eltatix.shoppingmallrabbit.R;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import stubs.cookie.PersistentCookieJar;

/**
 * 网络请求客户端：服务器地址取自字符串资源 base_url，会话 cookie 持久保存
 */
public class ApiClient {

    public static MyApplication application;

    public static OkHttpClient client;

    public static Retrofit retrofit;

    /** The server address set at start; null uses the base_url resource. */
    public static String baseUrl;

    /**
     * Built once per application instance; every service shares the client and its cookie jar.
     */
    public static synchronized <T> T create(Class<T> service) {
        // The first call, or a new Application instance, triggers a rebuild with a fresh client
        // and a fresh cookie jar.
        if (retrofit == null || application != MyApplication.getInstance()) {
            application = MyApplication.getInstance();
            client = new OkHttpClient.Builder()
                    .cookieJar(new PersistentCookieJar(application))
                    .build();
            // The scalars converter comes first, so String bodies are taken as plain text before
            // Gson tries to parse them.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl != null ? baseUrl : application.getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Each call makes a new service proxy, but all proxies share the same client.
        return retrofit.create(service);
    }
}
