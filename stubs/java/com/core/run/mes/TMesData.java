/* Stand-in for the tracking library's TMesData (not available): one tracked event and when it happened. */
package com.core.run.mes;

public class TMesData extends TMes {
    public boolean force;
    public Object data;
    public String clazz;
    public long track;

    public TMesData(int id) {
        super(id);
    }

    public TMesData setForce(boolean force) {
        this.force = force;
        return this;
    }

    public TMesData setData(Object data) {
        this.data = data;
        return this;
    }

    public TMesData setClazz(String clazz) {
        this.clazz = clazz;
        return this;
    }

    public TMesData setTrack(long track) {
        this.track = track;
        return this;
    }
}
