/* Stand-in for the tracking library's TManager (not available). The tracking host is not rebuilt: queued events
 * are packed by the app's Parser when a batch is due (forced, or the collector's limit reached) and the payload
 * is sent nowhere. */
package com.core;

import android.content.Context;
import android.util.Log;

import com.core.run.child.Parser;
import com.core.run.mes.TMes;
import com.core.run.mes.TMesData;
import com.core.run.mes.TMesService;

import java.util.ArrayList;
import java.util.List;

public class TManager {
    private static TManager instance;
    private Parser parser;
    private int limit;
    private final List<TMes> queue = new ArrayList<>();

    public static synchronized TManager getInstance(Context context) {
        if (instance == null) instance = new TManager();
        return instance;
    }

    public void setParser(Parser parser) {
        this.parser = parser;
    }

    public synchronized void action(TMes mes) {
        if (mes instanceof TMesService) {
            TMesService s = (TMesService) mes;
            if (s.action == TMesService.Action.REGISTER) limit = s.limit;
            if (s.action == TMesService.Action.UNREGISTER) flush();
        } else if (mes instanceof TMesData) {
            queue.add(mes);
            if (((TMesData) mes).force || queue.size() >= limit) flush();
        }
    }

    private void flush() {
        if (queue.isEmpty() || parser == null) return;
        try {
            byte[] payload = parser.parse(new ArrayList<>(queue));
            Log.d("TManager", "batch of " + queue.size() + " events, " + payload.length + " bytes (not sent)");
        } catch (Exception e) {
            e.printStackTrace();
        }
        queue.clear();
    }
}
