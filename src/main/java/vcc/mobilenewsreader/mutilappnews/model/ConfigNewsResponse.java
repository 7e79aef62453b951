/*
 * Gson model on top of BaseResponse that reads SupportedNativeList as a list of integers and
 * MagazineType as a string. It has getters only, so parsing is the only thing that fills them, and
 * a missing key leaves either one null.
 */
package vcc.mobilenewsreader.mutilappnews.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vcc.mobilenewsreader.mutilappnews.base.BaseResponse;

public class ConfigNewsResponse extends BaseResponse {
    @SerializedName("SupportedNativeList")
    private List<Integer> supportedNativeList;
    @SerializedName("MagazineType")
    private String magazineType;

    public List<Integer> getSupportedNativeList() {
        return supportedNativeList;
    }

    public String getMagazineType() {
        return magazineType;
    }
}
