/*
 * Authorizes a player against a server through a native library, then produces signed content
 * URLs. authPlayer and reauthPlayer each load the native library, check the INTERNET permission
 * and the keys, store a one-day expiryDate and build an HS256-signed JWT. They then run the native
 * verifyPlayerSdk on a background thread and report the parsed response code through a listener or
 * callback. The static authorizing flag and the shared expiryDate tie calls together: authorizing
 * blocks overlapping authPlayer calls, and secureDecodeUrl needs the expiryDate left by an earlier
 * authorization. The remaining helpers hash, parse JSON, convert hex and decrypt AES-CBC text.
 */
package com.solvevia.securitysdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class SecureSDK {

    /**
     * Result codes passed to the listener or callback. AUTHEN_SUCCESSFULLY is sent only by
     * reauthPlayer. authPlayer reports success with the literal 1, the same value as
     * PLAYER_DENIED_SERVER, but through onAuthSuccessfully rather than onAuthFailed.
     */
    public static final int PLAYER_DENIED_SERVER = 1;
    public static final int MANIFEST_PERMISSION = 0;
    public static final int PARAMESTER_REQUIRED = 2;
    public static final int CONFIG_PREBUILD = 3;
    public static final int AUTHEN_SUCCESSFULLY = 200;

    /**
     * Set true just before an authorization thread starts and cleared by that thread once it has
     * parsed a response. While it is true, authPlayer only reports onAuthorizing.
     */
    private static boolean authorizing;
    private static Thread authThread, reauthThread;
    /**
     * One day after the time of the latest authPlayer or reauthPlayer call that got past the input
     * checks; null until such a call has happened.
     */
    private static Date expiryDate;

    public static boolean setAuthorizing(boolean authen) {
        authorizing = authen;
        return authen;
    }

    public static Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * Stops only authThread, not reauthThread, and leaves the authorizing flag unchanged.
     */
    public static void cancelAuth() {
        stopAuthThread();
    }

    /**
     * Adds one calendar day in the default time zone, so noon becomes noon the next day. Across a
     * daylight-saving change this can differ from exactly 24 hours.
     */
    private static Date plusOneDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, 1);

        return c.getTime();
    }

    /**
     * Called with the expiry time in whole seconds. The result is 32 lowercase hex characters, or
     * an empty string if hashing fails.
     */
    public static String createVerifyHash(String time) {
        return md5Hex(time);
    }

    /**
     * Hashes str plus the suffix "-player-verified" with MD5, encoding the text in the platform
     * default charset.
     */
    private static String md5Hex(String str) {
        String message = str + "-player-verified";
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 0xFF);
                // Pads single-digit bytes so that every byte takes two characters; for example,
                // 0x0A gives "0a" rather than "a".
                while (hexString.length() < 2)
                    hexString = "0" + hexString;
                sb.append(hexString);
            }
            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Interrupts and then stops the current auth thread. Any exception from interrupt or stop is
     * swallowed, and in that case authThread is not cleared.
     */
    private static void stopAuthThread() {
        try {
            if (authThread != null) {
                authThread.interrupt();
                authThread.stop();
                authThread = null;
            }

        } catch (Exception e) {
        }
    }

    /**
     * Returns the part of url after its host: the text after the first occurrence of the host,
     * including any port, path and query. If parsing fails, host stays empty, indexOf gives 0 and
     * the whole url is returned. If the URI has no host, the result is empty.
     */
    private static String getUrlPath(String url) {
        String host = "";

        try {
            host = new URI(url).getHost();

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return (host != null && !TextUtils.isEmpty(url)) ? url.substring(url.indexOf(host) + host.length()) : "";
    }

    private static boolean hasPermission(Context mContext, String permission) {
        return (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Parses pairs of hex digits; for example, "0aff" gives {0x0A, (byte) 0xFF}. An empty string
     * yields an empty array, and an odd length throws StringIndexOutOfBoundsException on the last
     * pair.
     */
    private static byte[] hexToBytes(String str) {

        int len = str.length();

        if (len <= 0) {
            return str.getBytes();
        }

        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4)
                    + Character.digit(str.charAt(i + 1), 16));
        }

        return data;
    }

    /**
     * Checks run in order, and each failure returns early: library load, INTERNET permission, an
     * authorization already running, then empty keys. Without a listener, failures are only
     * logged. onAuthorizing is sent before the key check, so a key failure arrives as onAuthFailed
     * right after onAuthorizing.
     */
    public static void authPlayer(final Context mContext, final String appKey, final String secretKey,
                                  final String playerID, final String packageName,
                                  final OnAuthPlayerListener listener) {

        try {
            System.loadLibrary("SecureSDK");
        } catch (Exception e) {
            if (listener == null) {
                SdkLog.log("Secure player sdk: ", "Cannot load extension. Please try again.");
            } else {
                listener.onAuthFailed(CONFIG_PREBUILD, "Cannot load extension. Please try again.");
            }
            return;
        } catch (Error e) {
            if (listener == null) {
                SdkLog.log("Secure player sdk: ", "Cannot load extension. Please try again.");
            } else {
                listener.onAuthFailed(CONFIG_PREBUILD, "Cannot load extension. Please try again.");
            }
            return;
        }

        if (!hasPermission(mContext, Manifest.permission.INTERNET)) {
            if (listener == null) {
                SdkLog.log("Secure player sdk: ", "OnPlayerCallback cannot null");
            } else {
                listener.onAuthFailed(MANIFEST_PERMISSION, "You not permission internet. Please check again!\n Manifest.permission.INTERNET");
            }
            return;
        }

        // A call made while a thread is running only repeats onAuthorizing and does not start
        // another request.
        if (authorizing) {
            if (listener != null) {
                listener.onAuthorizing();
            }
            return;
        }

        if (listener != null) {
            listener.onAuthorizing();
        }

        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(secretKey)) {
            if (listener == null) {
                SdkLog.log("Secure player sdk: ", "AppKey, Secret Key must not empty! OnPlayerCallback cannot null");
            } else {
                listener.onAuthFailed(PARAMESTER_REQUIRED, "AppKey, Secret Key must not empty!");
            }
            return;
        }

        // expiryDate is overwritten here, before the token is built, so the JWT expiry and the
        // later verify hash come from the same value.
        final Date currentTime = new Date();
        expiryDate = plusOneDay(currentTime);

        String token;

        try {

            final Map<String, Object> claims = new HashMap<String, Object>();
            claims.put("appkey", appKey);
            claims.put("player", playerID);
            claims.put("platform", "android");
            claims.put("package_name", mContext.getPackageName());

            // The HMAC key is the bytes of appKey, a dash and secretKey.
            String key = appKey + "-" + secretKey;

            token = Jwts.builder()
                    .setClaims(claims)
                    .setHeaderParam("typ", "JWT")
                    .setIssuedAt(currentTime)
                    .setExpiration(expiryDate)
                    .signWith(SignatureAlgorithm.HS256, key.getBytes())
                    .compact();

        } catch (Exception e) {
            if (listener == null) {
                SdkLog.log("Secure player sdk: ", "OnPlayerCallback cannot null" + e.getLocalizedMessage() + " \n app_key: " + appKey + " playerID: " + playerID + " packageName:" + mContext.getPackageName() + " " + currentTime.toString() + "\n expriedTime: " + expiryDate);
            } else {
                listener.onAuthFailed(CONFIG_PREBUILD, "You not permission internet. Please check again!: " + e.getLocalizedMessage() + " \n app_key: " + appKey + " playerID: " + playerID + " packageName:" + mContext.getPackageName() + " " + currentTime.toString() + "\n expriedTime: " + expiryDate);
            }
            return;
        }

        // Any earlier auth thread is stopped before the field is replaced. authorizing is set
        // before start so that overlapping calls see it.
        stopAuthThread();
        final String finalToken = token;
        authorizing = true;
        authThread = new Thread(new Runnable() {
            @Override
            public void run() {
                cancelAuth();

                // Reads the shared expiryDate when the thread runs and converts milliseconds to
                // whole seconds; for example, 1000500 ms gives 1000.
                long tstp = expiryDate.getTime() / 1000L;
                String verified = createVerifyHash(String.valueOf(tstp));
                SdkLog.print("Secure player sdk, prepare verify: ");
                // The native request runs on this background thread, and its response string is
                // parsed as JSON.
                String res = SecureSDK.verifyPlayerSdk(appKey, playerID, verified, finalToken, packageName);

                SdkLog.log("Secure player sdk, res: ", res);

                JsonParser parser = new JsonParser();
                JSONObject responseObject = parser.parseObject(res);

                // Stays -1 when the response is not JSON or lacks an int code, which leads to the
                // failure branch.
                int code = -1;

                if (responseObject != null) {
                    code = parser.getIntField("code", responseObject);
                }

                // Cleared before notifying, so a listener may start a new authorization from its
                // callback.
                setAuthorizing(false);

                if (code == 1) {
                    if (listener != null) {
                        listener.onAuthSuccessfully(1, responseObject);
                    }
                    SdkLog.log("Secure player sdk: ", "Create PlayerManagerment successfully.");

                } else {
                    if (listener != null) {
                        listener.onAuthFailed(PLAYER_DENIED_SERVER, "You have not permission!");
                    }
                    SdkLog.log("Secure player sdk: ", "You have not permission!");
                }
            }
        }, "ThreadAuthPlayerRequest");

        authThread.start();
    }

    /**
     * Works like authPlayer, but every outcome goes to callback, which is used without a null
     * check. It neither checks nor reports authorizing before starting. It stops a running
     * authPlayer thread but not an earlier reauth thread.
     */
    public static void reauthPlayer(final Context mContext, final String appKey, final String secretKey,
                                    final String playerID, final String packageName,
                                    final ReAuthCallBack callback) {

        try {
            System.loadLibrary("SecureSDK");
        } catch (Exception e) {
            callback.getResponseReAuthRequest(CONFIG_PREBUILD, null);
            return;
        } catch (Error e) {
            SdkLog.log("Secure player sdk: ", "Cannot load extension. Please try again.");
            callback.getResponseReAuthRequest(CONFIG_PREBUILD, null);
            return;
        }

        if (!hasPermission(mContext, Manifest.permission.INTERNET)) {
            SdkLog.log("Secure player sdk: ", "OnPlayerCallback cannot null");
            callback.getResponseReAuthRequest(MANIFEST_PERMISSION, null);
            return;
        }

        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(secretKey)) {
            SdkLog.log("Secure player sdk: ", "AppKey, Secret Key must not empty! OnPlayerCallback cannot null");
            callback.getResponseReAuthRequest(PARAMESTER_REQUIRED, null);
            return;
        }

        final Date currentTime = new Date();
        expiryDate = plusOneDay(currentTime);

        String token;
        try {

            final Map<String, Object> claims = new HashMap<String, Object>();
            claims.put("appkey", appKey);
            claims.put("player", playerID);
            claims.put("platform", "android");
            claims.put("package_name", mContext.getPackageName());

            String key = appKey + "-" + secretKey;
            token = Jwts.builder()
                    .setClaims(claims)
                    .setHeaderParam("typ", "JWT")
                    .setIssuedAt(currentTime)
                    .setExpiration(expiryDate)
                    .signWith(SignatureAlgorithm.HS256, key.getBytes())
                    .compact();

        } catch (Exception e) {
            SdkLog.log("Secure player sdk: ", "OnPlayerCallback cannot null");
            callback.getResponseReAuthRequest(CONFIG_PREBUILD, null);
            return;
        }

        authorizing = true;
        stopAuthThread();
        final String finalToken = token;
        reauthThread = new Thread(new Runnable() {
            @Override
            public void run() {

                long tstp = expiryDate.getTime() / 1000L;
                String verified = createVerifyHash(String.valueOf(tstp));
                String res = SecureSDK.verifyPlayerSdk(appKey, playerID, verified, finalToken, packageName);

                JsonParser parser = new JsonParser();
                JSONObject responseObject = parser.parseObject(res);

                int code = -1;

                if (responseObject != null) {
                    code = parser.getIntField("code", responseObject);
                }

                // Maps server code 1 to AUTHEN_SUCCESSFULLY, any other parsed code to
                // PLAYER_DENIED_SERVER, and -1 (no JSON or no int code) to CONFIG_PREBUILD. The
                // parsed object, possibly null, is passed in every case.
                if (code == 1) {
                    SdkLog.log("Secure player sdk: ", "Create PlayerManagerment successfully.");
                    setAuthorizing(false);
                    callback.getResponseReAuthRequest(AUTHEN_SUCCESSFULLY, responseObject);
                } else if (code != -1) {
                    SdkLog.log("Secure player sdk: ", "You have not permission!");
                    setAuthorizing(false);
                    callback.getResponseReAuthRequest(PLAYER_DENIED_SERVER, responseObject);
                } else {
                    SdkLog.log("Secure player sdk: ", "Cannot get data");
                    setAuthorizing(false);
                    callback.getResponseReAuthRequest(CONFIG_PREBUILD, responseObject);
                }
            }
        }, "reAuthRequest");
        reauthThread.start();
    }

    /**
     * Requires expiryDate from an earlier authPlayer or reauthPlayer call; without it this throws
     * NullPointerException. Passes the URL text after the host as the native host argument, the
     * expiry in seconds, and token decoded from hex as the key bytes.
     */
    public static String secureDecodeUrl(String url, String appKey, String playerID, String token) {
        long tstp = expiryDate.getTime() / 1000L;

        String path = getUrlPath(url);
        String finalUrl = secureUrl(url, path, appKey, playerID, String.valueOf(tstp), hexToBytes(token));
        return finalUrl;
    }

    public native static String secureUrl(String url, String host, String appkey, String playerID, String expiry, byte[] sckey);

    public native static String verifyPlayerSdk(String appKey, String playerID, String secretKey, String token, String packageName);

    public static class JsonParser {

        /**
         * Returns null instead of throwing when jsonString is null or not a JSON object.
         */
        public JSONObject parseObject(String jsonString) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(jsonString);
            } catch (Exception e) {
            }
            return obj;
        }

        /**
         * Returns -1 if the field is missing, cannot be converted to int, or jsonObject is null. A
         * genuine value of -1 therefore cannot be told apart from failure.
         */
        public int getIntField(String fieldName, JSONObject jsonObject) {
            int ret = -1;
            try {
                ret = jsonObject.getInt(fieldName);
            } catch (Exception e) {
            }
            return ret;
        }

    }

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Decrypts Base64 ciphertext; Base64.DEFAULT tolerates line breaks. key must encode to 16, 24
     * or 32 UTF-8 bytes and IV to 16. Every cipher failure reaches the caller as one of the
     * declared exceptions.
     */
    public String decrypt_AES_CBC_128(String ciphertext, String key, String IV) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyB = key.getBytes("UTF8");
        SecretKeySpec skeySpec = new SecretKeySpec(keyB, "AES");
        IvParameterSpec ivP = new IvParameterSpec(IV.getBytes("UTF8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivP);
        byte[] decodedValue = Base64.decode(ciphertext.getBytes(), Base64.DEFAULT);
        byte[] decryptedByte = cipher.doFinal(decodedValue);
        String recoverdString = new String(decryptedByte, "UTF8");

        return recoverdString;
    }

    /**
     * Works like decrypt_AES_CBC_128, but takes the ciphertext as even-length hex, decoded with
     * hexToBytes.
     */
    public String decrypt_AES_CBC_128_HEX(String encrypted_hex, String key, String IV) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyB = key.getBytes("UTF8");
        SecretKeySpec skeySpec = new SecretKeySpec(keyB, "AES");
        IvParameterSpec iv = new IvParameterSpec(IV.getBytes("UTF8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decryptedByte = cipher.doFinal(hexToBytes(encrypted_hex));
        String recoverdString = new String(decryptedByte, "UTF8");

        return recoverdString;
    }
}
