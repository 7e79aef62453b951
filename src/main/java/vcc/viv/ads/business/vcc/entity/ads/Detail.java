/*
 * Parses one ad slot entry: identifiers, display type, location and a list of Src creatives taken
 * from the "src" array. valid(), run by the constructor, replaces null strings with "" and a null
 * list with an empty one. displayType is a primitive, so it defaults to 0.
 */
package vcc.viv.ads.business.vcc.entity.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Detail extends EntityBase {
	public String requestId;
	public String zoneId;
	public String adSlotId;
	public int displayType;
	public String location;
	public List<Src> src = null;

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

		requestId = data.optString("requestid","");
		zoneId = data.optString("zone_id","");
		adSlotId = data.optString("ad_slot_id","");
		zoneId = data.optString("zone_id","");
		displayType = data.optInt("display_type",0);
		location = data.optString("location","");

		// Entries that are not JSON objects are skipped, so src can be shorter than the array. A
		// missing "src" keeps the existing list.
		JSONArray objects = data.optJSONArray("src");
		if (objects != null) {
			List<Src> newSrc = new ArrayList<>();
			for (int i = 0; i < objects.length(); i++) {
				JSONObject object = objects.optJSONObject(i);
				if (object != null) {
					Src src = new Src();
					src.parseData(object);
					newSrc.add(src);
				}
			}
			this.src = newSrc;
		}
	}

	public Detail() {
		valid();
	}

	@Override
	public void valid() {
		if (requestId == null) requestId = "";
		if (zoneId == null) zoneId = "";
		if (adSlotId == null) adSlotId = "";

		if (location == null) location = "";

		if (src == null) src = new ArrayList<>();
	}
}
