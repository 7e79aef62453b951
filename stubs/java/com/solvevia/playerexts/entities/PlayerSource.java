// Stand-in for the video player SDK's source description: the URI to play and the DRM settings PlayerConfig reads.
package com.solvevia.playerexts.entities;

import android.net.Uri;

import java.util.ArrayList;

public class PlayerSource {
    private Uri uri;
    private String drmScheme;
    private String drmLicenseUrl;
    private ArrayList<String> drmKeyRequestProperties;
    private boolean drmMultiSession;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getDrmScheme() {
        return drmScheme;
    }

    public String getDrmLicenseUrl() {
        return drmLicenseUrl;
    }

    public ArrayList<String> getDrmKeyRequestProperties() {
        return drmKeyRequestProperties;
    }

    public boolean isDrmMultiSession() {
        return drmMultiSession;
    }
}
