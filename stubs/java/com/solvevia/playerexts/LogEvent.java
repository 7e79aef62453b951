// Stand-in for the video player SDK's playback log event: a few fields, given out as JSON by toString.
package com.solvevia.playerexts;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEvent {
    private String event;
    private String dur;
    private String ctime;
    private String videoTimeStamp;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setDur(String dur) {
        this.dur = dur;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setVideoTimeStamp(String videoTimeStamp) {
        this.videoTimeStamp = videoTimeStamp;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("event", event);
            json.putOpt("dur", dur);
            json.putOpt("ctime", ctime);
            json.putOpt("videoTimeStamp", videoTimeStamp);
        } catch (JSONException ignored) {
            // putOpt only throws for non-finite numbers; these are strings
        }
        return json.toString();
    }
}
