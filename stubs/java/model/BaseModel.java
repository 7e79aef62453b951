/* Stand-in for the ads SDK's BaseModel (missing): the base of app.size.CatfishSize, which parses itself from JSON and fills defaults. */
package model;

import org.json.JSONObject;

public abstract class BaseModel {
    public void parseJson(JSONObject json) {
    }

    public void applyDefaults() {
    }
}
