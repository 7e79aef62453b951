/*
 * Holds a parsed ad response: status fields plus one Detail per entry of the "data" array, kept
 * alongside the raw JSON objects in the same order. The constructor calls valid(), so every field
 * starts with a non-null default.
 */
package vcc.viv.ads.business.vcc.entity.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Ad extends EntityBase {
	public Integer code;
	public Integer status;
	public String message;
	public List<JSONObject> originalData = null;
	public List<Detail> details = null;

	/**
	 * Malformed JSON is printed and ignored, which leaves the current field values as they were.
	 */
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

		code = data.optInt("code",0);
		status = data.optInt("status",0);
		message = data.optString("message","");

		// If "data" is missing or not an array, details and originalData keep their previous
		// lists. A non-object entry adds null to originalData and an all-default Detail.
		JSONArray objects = data.optJSONArray("data");
		if (objects != null) {
			List<JSONObject> cloneObjects = new ArrayList<>();
			List<Detail> newDetails = new ArrayList<>();
			for (int i = 0; i < objects.length(); i++) {
				JSONObject object = objects.optJSONObject(i);
				cloneObjects.add(object);
				Detail detail = new Detail();
				detail.parseData(object);
				newDetails.add(detail);
			}
			details = newDetails;
			originalData = cloneObjects;
		}
	}

	public Ad() {
		valid();
	}

	@Override
	public void valid() {
		if (code == null) code = 0;
		if (status == null) status = 0;

		if (message == null) message = "";

		if (originalData == null) originalData = new ArrayList<>();

		if (details == null) details = new ArrayList<>();
	}
}
