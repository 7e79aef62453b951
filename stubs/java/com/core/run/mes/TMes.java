/* Stand-in for the tracking library's message base type (not available): what TManager.action takes. */
package com.core.run.mes;

public abstract class TMes {
    public final int id;

    protected TMes(int id) {
        this.id = id;
    }
}
