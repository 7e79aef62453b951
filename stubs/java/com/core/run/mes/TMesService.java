/* Stand-in for the tracking library's TMesService (not available): registers, re-points or removes a collector. */
package com.core.run.mes;

public class TMesService extends TMes {
    public enum Action { REGISTER, UNREGISTER, CHANGE_URL }

    public Action action;
    public String url;
    public int time, limit;

    public TMesService(int id) {
        super(id);
    }

    public TMesService register() {
        action = Action.REGISTER;
        return this;
    }

    public TMesService unRegister() {
        action = Action.UNREGISTER;
        return this;
    }

    public TMesService changeUrl() {
        action = Action.CHANGE_URL;
        return this;
    }

    public TMesService setUrl(String url) {
        this.url = url;
        return this;
    }

    public TMesService setTime(int time) {
        this.time = time;
        return this;
    }

    public TMesService setLimit(int limit) {
        this.limit = limit;
        return this;
    }
}
