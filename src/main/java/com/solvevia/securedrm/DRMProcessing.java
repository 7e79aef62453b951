/*
 * Wraps a native DRM library behind static methods. loadLibrary() tries to load the library and
 * records the outcome in libraryLoaded. The non-native wrappers check that flag before calling the
 * native convertByteData, opencrypt and decryptData, and return -1, null or do nothing when it is
 * false. Separately, decrypt(String) decrypts a self-contained AES-CBC string in plain Java,
 * without the native library.
 */
package com.solvevia.securedrm;

import android.util.Base64;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DRMProcessing {

    /**
     * Catching Error as well as Exception matters because a missing or incompatible library
     * surfaces as UnsatisfiedLinkError. Either way the result is both stored in libraryLoaded and
     * returned.
     */
    public static boolean loadLibrary() {
        try {
            System.loadLibrary("DRMProcessing");
            return libraryLoaded = true;
        } catch (Exception | Error e) {
        }

        return libraryLoaded = false;
    }

    // Native entry points are only called once loadLibrary() has succeeded.
    private static boolean libraryLoaded;

    public static native byte[] convertByteData(byte[] data,
                                            int size);

    public static native CipherInputStream opencrypt(String path,
                                               byte[] pass,
                                               InputStream is,
                                                     String version);

    public static native int decryptData(InputStream is,
                                         byte[] dst,
                                         int index,
                                         int size);

    /**
     * The iv argument is not passed on: only data and size reach the native call. Nothing happens
     * before loadLibrary() has succeeded.
     */
    public static void convertByteData(byte[] data, byte[] iv, int size) {
        if (libraryLoaded) {
            convertByteData(data, size);
        }
    }

    /**
     * Returns -1 instead of a native result when the library is not loaded.
     */
    public static int decrypt(InputStream is,
                                         byte[] dst,
                                         int index,
                                         int size) {
        if (libraryLoaded) {
            return decryptData(is, dst, index, size);
        }

        return -1;
    }

   /**
    * Always passes the version string "1.0.0" to the native overload, and returns null if the
    * library is not loaded.
    */
   public static InputStream opencrypt(String path,
                                       byte[] pass,
                                       InputStream is) {
        if (libraryLoaded) {
            return opencrypt(path, pass, is, "1.0.0");
        }

        return null;
    }

    public static String decrypt(String encText) {
        try {

            // Input format: <base64 data>-<iv>-<key>
            String[] encryptedDatas = encText.split("-");

            // Fewer than three dash-separated parts throws ArrayIndexOutOfBoundsException here,
            // which is caught below and gives a null result. For the same reason neither the iv
            // nor the key may contain a dash themselves.
            String encryptedData = encryptedDatas[0];
            String iv = encryptedDatas[1];
            String key = encryptedDatas[2];

            // The UTF-8 bytes of iv must be 16 long for AES-CBC, and those of key 16, 24 or 32;
            // otherwise init throws and the method returns null.
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] original = cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP));

            // Decodes the plaintext with the platform default charset.
            return new String(original);

        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return null;
    }
}
