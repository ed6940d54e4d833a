// Stand-in persistent cookie jar written for this app: an okhttp3.CookieJar whose cookies (the
// login session among them) live in a CookieStore, so they outlast a restart of the app.
package stubs.cookie;

import android.content.Context;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    public final CookieStore store;

    public PersistentCookieJar(Context context) {
        store = new CookieStore(context);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.get(url);
    }
}
