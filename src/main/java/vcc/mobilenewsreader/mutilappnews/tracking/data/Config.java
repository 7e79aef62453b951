/*
 * Gathers device, app, OS, carrier, locale and network details into public fields when it is built
 * from an Android Context. It also fills two identifiers: installId, a random UUID saved in
 * preferences so later instances reuse it, and firebaseId, read from preferences or fetched in the
 * background. The copy constructor clones the descriptive fields from another instance. build then
 * writes only the app and device ids into an ad-tracking protobuf builder.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.data;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.Locale;
import java.util.UUID;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;

public class Config {
    private final String TAG = Config.class.getSimpleName();

    public String[] configures;

    public String deviceID;

    public String appID;

    public int osType;

    public int osVersion;

    public String manufacturer;

    public String deviceModel;

    public String deviceBuildNumber;

    public String carrier;

    public int appVersion;

    public String language;

    public int networkStatus;

    /**
     * Starts empty and stays empty until either preferences hold a saved id or the background
     * Firebase fetch completes.
     */
    public String firebaseId = "";

    /**
     * A random UUID created on the first construction and reused on every later one until
     * preferences are cleared.
     */
    public  String installId = "";

    @SuppressLint("WrongConstant")
    public Config(Context context) {
        this.deviceID = CommonUtils.getDeviceId(context);
        this.appID = context.getPackageName();
        TelephonyManager tMgr = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        this.osType = 1; // ANDROID

        this.osVersion = Build.VERSION.SDK_INT;

        this.manufacturer = Build.MANUFACTURER;

        this.deviceModel = Build.MODEL;

        this.deviceBuildNumber = Build.FINGERPRINT;

        // Reads the carrier name from TelephonyManager; the value is not checked, so it may be
        // empty when no carrier is reported.
        this.carrier = tMgr.getNetworkOperatorName();

        // If the package lookup fails, appVersion keeps its default of 0.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            this.appVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        this.language = Locale.getDefault().getLanguage();

        // Wi-Fi takes priority and gives status 1; otherwise the cellular type maps to 2 (2G
        // class), 3 (3G class), 4 (LTE) or -1.
        if (isConnectWifi(context)){
            this.networkStatus = 1;
        }else {
            try {
                int typeNetwork = 0;
                // From Q on, the data network type needs READ_PHONE_STATE; without it typeNetwork
                // is -1, which falls to the default case and yields status -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED) {
                        typeNetwork = tMgr.getDataNetworkType();
                    } else {
                        typeNetwork = -1;
                    }
                } else {
                    typeNetwork = tMgr.getNetworkType();
                }

                switch (typeNetwork) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT: // ~ 50-100 kbps
                    case TelephonyManager.NETWORK_TYPE_CDMA: // ~ 14-64 kbps
                    case TelephonyManager.NETWORK_TYPE_EDGE: // ~ 50-100 kbps
                    case TelephonyManager.NETWORK_TYPE_GPRS: // ~ 100 kbps
                    case TelephonyManager.NETWORK_TYPE_IDEN: // ~25 kbps
                        this.networkStatus = 2;
                        break;

                    case TelephonyManager.NETWORK_TYPE_EVDO_0: // ~ 400-1000 kbps
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: // ~ 600-1400 kbps
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: // ~ 5 Mbps
                    case TelephonyManager.NETWORK_TYPE_EHRPD: // ~ 1-2 Mbps
                    case TelephonyManager.NETWORK_TYPE_HSPA: // ~ 700-1700 kbps
                    case TelephonyManager.NETWORK_TYPE_HSDPA: // ~ 2-14 Mbps
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA: // ~ 1-23 Mbps
                    case TelephonyManager.NETWORK_TYPE_UMTS: // ~ 400-7000 kbps
                        networkStatus = 3;
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE: // ~ 10+ Mbps
                        this.networkStatus = 4;
                        break;
                    // Unknown
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    default:
                        this.networkStatus = -1;
                        break;
                }
            } catch (Exception ex) {
                // Any failure while reading the cellular type is reported as status -1, the same
                // as an unknown type.
                this.networkStatus = -1;
                ex.getStackTrace();
            }
        }

        // Reuses a saved Firebase installation id so the asynchronous fetch below runs only when
        // none is stored.
        firebaseId = PrefsUtil.getInstance(context).getPref(AppConstants.ProFileInfo.FIREBASE_ID,"");

        if (firebaseId.isEmpty()) {
            // The Firebase task completes later on its own listener, so this constructor returns
            // before firebaseId is set. A caller reading it right after construction still sees
            // the empty string; the fetched id is also saved, so later instances load it directly.
            Thread thread = new Thread(() -> {
                try {
                    FirebaseInstallations.getInstance().getId()
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                   firebaseId = task.getResult();
                                   LogUtils.d("firebaseId firebaseId  " +firebaseId);
                                   PrefsUtil.getInstance(context).savePref(AppConstants.ProFileInfo.FIREBASE_ID,firebaseId);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            thread.start();
        }

        // Reads the stored install id; only when it is empty is a new UUID generated and saved,
        // keeping the id stable across launches.
        installId = PrefsUtil.getInstance(context).getPref(AppConstants.ProFileInfo.INSTALL_ID,"");
        if (installId.isEmpty()) {
            String myUUID = UUID.randomUUID().toString();
            if(myUUID != null && !myUUID.isEmpty()){
                installId= myUUID;
                PrefsUtil.getInstance(context).savePref(AppConstants.ProFileInfo.INSTALL_ID,installId);
            }
        }

    }

    /**
     * Copies deviceID through networkStatus only; firebaseId and installId keep their empty
     * defaults, and configures stays null.
     */
    public Config(Config defaultConfig) {
        this.deviceID = defaultConfig.deviceID;

        this.appID = defaultConfig.appID;

        this.osType = defaultConfig.osType;

        this.osVersion = defaultConfig.osVersion;

        this.manufacturer = defaultConfig.manufacturer;

        this.deviceModel = defaultConfig.deviceModel;

        this.deviceBuildNumber = defaultConfig.deviceBuildNumber;

        this.carrier = defaultConfig.carrier;

        this.appVersion = defaultConfig.appVersion;

        this.language = defaultConfig.language;

        this.networkStatus = defaultConfig.networkStatus;
    }

    /**
     * Returns true only when the active network reports a Wi-Fi transport; a missing network, null
     * capabilities or any exception gives false.
     */
    private boolean isConnectWifi(Context context) {
        boolean isWifi = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if(networkCapabilities!=null){
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    //for check internet over Wifi
                    isWifi =  true;
                }
            }
        } catch (Exception e) {
        }
        return isWifi;
    }

    /**
     * Sets only the app id and device id on the given builder and returns that same builder, so
     * the caller can chain further setters.
     */
    public TrackAd.AdBase.Builder build(TrackAd.AdBase.Builder builder) {
        builder.setAppID(this.appID);
        builder.setDeviceID(this.deviceID);
        return builder;
    }

    public void setConfigures(String[] args) {
        this.configures = args;
    }
}
