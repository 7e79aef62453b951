// Stand-in for the player logging SDK's notification centre: writes posted logs to the system log, sends nothing.
package com.solvevia.shloggingsdk;

import android.util.Log;
import android.util.SparseArray;

public class NotificationCenter {
    private static final SparseArray<NotificationCenter> instances = new SparseArray<>();
    private final int account;

    private NotificationCenter(int account) {
        this.account = account;
    }

    public static synchronized NotificationCenter getInstance(int account) {
        NotificationCenter center = instances.get(account);
        if (center == null) {
            center = new NotificationCenter(account);
            instances.put(account, center);
        }
        return center;
    }

    public void postNotificationName(int id, ObjectLog log) {
        Log.d("PlayerLog", account + "/" + id + ": " + log);
    }
}
