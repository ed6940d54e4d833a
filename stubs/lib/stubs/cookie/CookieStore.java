// Stand-in persistent cookie store written for this app (the network client's cookie jar keeps
// its cookies here): a map in memory, mirrored to SharedPreferences and reloaded from them.
// Users that change both (e.g. logout clearing them) synchronize on the store.
package stubs.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieStore {
    /** Cookies by domain, path and name. */
    public final Map<String, Cookie> cookies = new HashMap<>();
    /** Same keys; each value is the URL the cookie came from, a line break, then the cookie. */
    public final SharedPreferences prefs;

    public CookieStore(Context context) {
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String[] parts = String.valueOf(entry.getValue()).split("\n", 2);
            HttpUrl url = HttpUrl.parse(parts[0]);
            Cookie cookie = url == null || parts.length < 2 ? null : Cookie.parse(url, parts[1]);
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    private static String key(Cookie cookie) {
        return cookie.domain() + ";" + cookie.path() + ";" + cookie.name();
    }

    /** Keeps the cookies a response set; an expired one removes the cookie it replaces. */
    public synchronized void add(HttpUrl url, List<Cookie> received) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : received) {
            String key = key(cookie);
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                editor.putString(key, url + "\n" + cookie);
            }
        }
        editor.apply();
    }

    /** The unexpired cookies that go with a request to the URL. */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        for (Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Cookie> entry = it.next();
            if (entry.getValue().expiresAt() < System.currentTimeMillis()) {
                it.remove();
                editor.remove(entry.getKey());
            } else if (entry.getValue().matches(url)) {
                matching.add(entry.getValue());
            }
        }
        editor.apply();
        return matching;
    }
}
