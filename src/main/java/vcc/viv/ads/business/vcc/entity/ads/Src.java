/*
 * Holds one creative's fields parsed from JSON, with numbers defaulting to 0 and strings to ""
 * when absent. The constructor calls valid(), which also creates an Ext and validates it, so ext
 * is non-null from construction on.
 */
package vcc.viv.ads.business.vcc.entity.ads;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Src extends EntityBase {
	public String src;
	public Integer height;
	public Integer width;
	public String cpm;
	public String company;
	public Integer dspId;
	public Integer titanium;
	public Integer expire;
	public Integer responseType;
	public String dealId;
	public String adId;
	public Integer isBackFill;
	public Integer hbr;
	public Ext ext;
	public String vpaid;

	public void parseData(String body) {
		try {
			JSONObject object = new JSONObject(body);
			parseData(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every scalar field is overwritten on each call, with the optInt or optString default used
	 * for missing or non-convertible keys.
	 */
	public void parseData(JSONObject data) {
		if (data == null) return;
		src = data.optString("src", "");
		height = data.optInt("height", 0);
		width = data.optInt("width", 0);
		cpm = data.optString("cpm","");
		company = data.optString("company","");
		dspId = data.optInt("dspId", 0);
		titanium = data.optInt("titanium", 0);
		expire = data.optInt("expire", 0);
		responseType = data.optInt("response_type", 0);
		dealId = data.optString("dealId","");
		adId = data.optString("adId","");
		isBackFill = data.optInt("isBackFill", 0);
		hbr = data.optInt("hbr", 0);
		vpaid = data.optString("vpaid","");
		// ext is replaced only when an "ext" object is present. Otherwise the previous Ext stays,
		// which by default is the one created at construction.
		Ext newExt = new Ext();
		JSONObject newData = data.optJSONObject("ext");
		if (newData != null) {
			newExt.parseData(newData);
			this.ext = newExt;
		}
	}

	public Src() {
		valid();
	}

	@Override
	public void valid() {
		if (src == null) src = "";
		if (height == null) height = 0;
		if (width == null) width = 0;
		if (cpm == null) cpm = "";
		if (company == null) company = "";
		if (dspId == null) dspId = 0;
		if (titanium == null) titanium = 0;
		if (expire == null) expire = 0;
		if (responseType == null) responseType = 0;
		if (dealId == null) dealId = "";
		if (adId == null) adId = "";
		if (isBackFill == null) isBackFill = 0;
		if (hbr == null) hbr = 0;
		if (ext == null) ext = new Ext();
		// ext.valid() runs even when ext already exists, so its nonInPage is never left null.
		ext.valid();
		if (vpaid == null) vpaid = "";
	}
}
