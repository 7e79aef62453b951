/* Stand-in for the tracking library's generated protocol classes TrackAd (not available): an event (AdBase) is a
 * list of named fields; a Log is a batch of events, serialised as JSON text. */
package mine.tracking.module.adm.proto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrackAd {
    private TrackAd() {
    }

    public static final class AdBase {
        private final Map<String, Object> fields;

        private AdBase(Map<String, Object> fields) {
            this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        }

        public Map<String, Object> getFields() {
            return fields;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Map<String, Object> f = new LinkedHashMap<>();

            /**
             * A null value is stored as an empty string, whereas protobuf-generated Java setters
             * throw NullPointerException on null.
             */
            private Builder set(String key, Object value) {
                f.put(key, value == null ? "" : value);
                return this;
            }

            public Builder setEventId(int v) { return set("eventId", v); }
            public Builder setTrackTime(long v) { return set("trackTime", v); }
            public Builder setExtra(String v) { return set("extra", v); }
            public Builder setAppID(String v) { return set("appID", v); }
            public Builder setDeviceID(String v) { return set("deviceID", v); }
            public Builder setUserId(String v) { return set("userId", v); }
            public Builder setPageId(String v) { return set("pageId", v); }
            public Builder setPageLoadId(long v) { return set("pageLoadId", v); }
            public Builder setLogType(int v) { return set("logType", v); }
            public Builder setTagId(String v) { return set("tagId", v); }
            public Builder setItemId(String v) { return set("itemId", v); }
            public Builder setCategoryId(String v) { return set("categoryId", v); }
            public Builder setBoxId(String v) { return set("boxId", v); }
            public Builder setOsType(String v) { return set("osType", v); }
            public Builder setOsVersion(String v) { return set("osVersion", v); }
            public Builder setManufacturer(String v) { return set("manufacturer", v); }
            public Builder setDeviceModel(String v) { return set("deviceModel", v); }
            public Builder setDeviceBuildNumber(String v) { return set("deviceBuildNumber", v); }
            public Builder setCarrier(String v) { return set("carrier", v); }
            public Builder setAppVersion(String v) { return set("appVersion", v); }
            public Builder setLanguage(String v) { return set("language", v); }
            public Builder setNetworkStatus(String v) { return set("networkStatus", v); }

            public AdBase build() {
                return new AdBase(f);
            }
        }
    }

    public static final class Log {
        private final List<AdBase> events;

        private Log(List<AdBase> events) {
            this.events = Collections.unmodifiableList(new ArrayList<>(events));
        }

        public List<AdBase> getEventsList() {
            return events;
        }

        /**
         * Writes the events as a UTF-8 JSON array of their fields, not the protobuf binary wire
         * format that a generated toByteArray produces.
         */
        public byte[] toByteArray() {
            JSONArray array = new JSONArray();
            for (AdBase e : events) array.put(new JSONObject(e.getFields()));
            return array.toString().getBytes(StandardCharsets.UTF_8);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final List<AdBase> events = new ArrayList<>();

            /**
             * Accepts a null event, unlike protobuf-generated adders for repeated fields, which
             * throw NullPointerException.
             */
            public Builder addEvents(AdBase event) {
                events.add(event);
                return this;
            }

            public Log build() {
                return new Log(events);
            }
        }
    }
}
