/*
 * Holds ad display settings. The constructor fills them with fallbacks, and parseJson fills them
 * from a JSON object. parseJson does not run applyDefaults, so a missing key keeps its own opt
 * default (0, false or an empty string) rather than the fallback.
 */
package config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdBlockConfig {
	public List<String> displayPosBlacklist;// danh sách các vị trí không hiển thị quảng cáo
	public Integer crashBlockInterval;
	public Integer allAdsDisabled;// 1 muốn ẩn  all quảng cáo, 0 show quảng cáo
	public Integer sdkSuspended;
	public Boolean supported;// đối tượng mobile có xuất hiện quảng cáo hay không
	public String sspDomain;
	public AdData2 welcome;

	public AdBlockConfig() {
		applyDefaults();
	}

	/**
	 * Only null or empty fields get a fallback, so calling this after parseJson keeps the parsed
	 * values, but the blacklist is always replaced with a new empty list.
	 */
	public final void applyDefaults() {
		displayPosBlacklist = new ArrayList<>();

		if (this.crashBlockInterval == null) {
			// 3 * 24 * 60 * 60 = 259200.
			this.crashBlockInterval = 3 * 24 * 60 * 60;
		}
		if (this.allAdsDisabled == null) {
			this.allAdsDisabled = 0;
		}
		if (this.sdkSuspended == null) {
			this.sdkSuspended = 0;
		}
		if (this.supported == null) {
			this.supported = true;
		}

		if (TextUtils.isEmpty(this.sspDomain)) {
			this.sspDomain = "sspapi.admicro.vn";
		}

		if (this.welcome == null) {
			this.welcome = new AdData2();
		}
	}
	public final void parseJson(JSONObject jsonObject) {
		// Strips the brackets and splits on commas, so "[a,b]" gives ["a", "b"]. Spaces are kept,
		// and the list from Arrays.asList is fixed-size.
		displayPosBlacklist = Arrays.asList(jsonObject.optString("display_pos_blacklist", "").replace("[", "").replace("]", "").split(","));
		crashBlockInterval = jsonObject.optInt("crash_block_interval", 0);
		allAdsDisabled = jsonObject.optInt("is_all_ads_disabled", 0);
		sdkSuspended = jsonObject.optInt("is_sdk_suspended", 0);
		supported = jsonObject.optBoolean("is_supported", false);
		sspDomain = jsonObject.optString("ssp_domain", "");

		AdData2 adData2 = new AdData2();

		// welcome is replaced only when this object exists. The timeout is read from a second
		// "welcome" object nested inside it, and without that nested object a fresh AdData2 with
		// its own defaults is stored.
		JSONObject objWelcome = jsonObject.optJSONObject("welcome");
		if (objWelcome != null) {
			DeviceInfo deviceInfo = new DeviceInfo();
			JSONObject objWelcomeSub = objWelcome.optJSONObject("welcome");
			if (objWelcomeSub != null) {
				deviceInfo.minRequestTimeOut = objWelcomeSub.optDouble("min_request_time_out", 0);
				adData2.welcome = deviceInfo;
			}

			welcome = adData2;
		}
	}

}
