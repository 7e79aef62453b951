// Stand-in for the player logging SDK's log record: eight text fields, kept as given.
package com.solvevia.shloggingsdk;

import java.util.Arrays;

public class ObjectLog {
    private final String[] fields;

    public ObjectLog(String event, String a, String b, String c, String d, String e, String f, String time) {
        fields = new String[]{event, a, b, c, d, e, f, time};
    }

    @Override
    public String toString() {
        return Arrays.toString(fields);
    }
}
