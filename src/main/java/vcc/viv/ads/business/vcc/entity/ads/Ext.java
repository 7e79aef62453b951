/*
 * Wraps the creative's "ext" object: a new instance has nonInPage "0", while parsing an object
 * without "non_inpage" sets it to "".
 */
package vcc.viv.ads.business.vcc.entity.ads;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Ext extends EntityBase {
	public String nonInPage;

	public void parseData(String body) {
		try {
			JSONObject object = new JSONObject(body);
			parseData(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void parseData(JSONObject data) {
		if (data == null) return;
		nonInPage = data.optString("non_inpage", "");
	}

	public Ext() {
		valid();
	}

	@Override
	public void valid() {
		if (nonInPage == null) nonInPage = "0";
	}
}
