/*
 * Sends a ping on a background thread: each map entry becomes a query parameter on a fixed gen_204
 * URL, and the finished URL is passed to PingSender.
 */
package app.jalsaza;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;

final class JalsaZaThread extends Thread {
    final Map params;

    JalsaZaThread(AdClient jalsaZa, Map map) {
        super();
        this.params = map;
    }

    @Override
    public final void run() {
        String url = "https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps";
        Uri.Builder builder = Uri.parse(url).buildUpon();
        Iterator iterator = this.params.keySet().iterator();

        while (iterator.hasNext()) {
            // Keys and values must be Strings; any other type throws ClassCastException here.
            String key = (String) iterator.next();
            builder.appendQueryParameter(key, (String) this.params.get(key));
        }

        PingSender.send(builder.build().toString());
    }
}
