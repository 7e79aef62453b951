/*
 * Base class for tracking events that become TrackAd.AdBase protobuf messages. Subclasses store
 * their fields, write them through putExtras in createExtras, and may extend params. build runs
 * createExtras, applies the config, event id and user id, stamps the track time and serialises all
 * accumulated extras into one JSON string.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.data;

import java.util.Iterator;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseData {
    public int id;
    public String userId;
    public Config config;
    /**
     * Lives as long as the event object. Writing a key again overwrites it, so building the same
     * event twice does not duplicate keys.
     */
    private final JSONObject extras = new JSONObject();

    public BaseData(int id) {
        this.id = id;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    // extras are JSON objects; their keys are merged into the event's one extra object
    public void addExtra(String extra) {
        try {
            JSONObject object = new JSONObject(extra);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extras.put(key, object.get(key));
            }
        } catch (JSONException e) {
            // A string that does not parse as a JSON object is kept whole under the key "extra".
            try {
                extras.put("extra", extra);
            } catch (JSONException ignored) {
            }
        }
    }

    protected void putExtras(Object... keyValues) {
        JSONObject object = new JSONObject();
        try {
            // Arguments come in key, value pairs, and a trailing key with no value is dropped:
            // ("a", 1, "b") gives {"a":1}. Each key must be a String.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // A null value leaves the key out, because JSONObject.put with null removes the
                // mapping.
                object.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object is passed as a string so addExtra's merge applies. If one put failed, the
        // pairs written before it are still merged.
        addExtra(object.toString());
    }

    public void createExtras() {
    }

    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        if (config != null) {
            builder = config.build(builder);
        }
        // The event id and user id are set after the config has been applied, so they win over any
        // value the config sets for those fields.
        builder.setEventId(id);
        if (userId != null) {
            builder.setUserId(userId);
        }
        return builder;
    }

    public TrackAd.AdBase build(long track) {
        // createExtras must run before the extras are serialised below; otherwise the subclass
        // fields would be missing from the message.
        createExtras();
        TrackAd.AdBase.Builder builder = params(TrackAd.AdBase.newBuilder());
        builder.setTrackTime(track);
        builder.setExtra(extras.toString());
        return builder.build();
    }
}
