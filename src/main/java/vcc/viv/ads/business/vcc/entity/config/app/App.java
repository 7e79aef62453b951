/*
 * Groups the module, pool and timeout settings, each parsed by its own class from the matching
 * sub-object of the input. Because the constructor calls valid(), all three start non-null.
 * parseData replaces a section only when its key holds a JSON object, so absent sections keep
 * their defaults.
 */
package vcc.viv.ads.business.vcc.entity.config.app;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class App extends EntityBase {

    public Module        module;
    public Pool          pool;
    public Timeout       timeout;

    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each replacement is a fresh instance whose constructor has already filled defaults before
     * its own parseData runs.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        Module _module = new Module();
        JSONObject _module_data = data.optJSONObject("module");
        if(_module_data != null){
            _module.parseData(_module_data);
            this.module = _module;
        }

        Pool _pool = new Pool();
        JSONObject _pool_data = data.optJSONObject("pool");
        if(_pool_data != null){
            _pool.parseData(_pool_data);
            this.pool = _pool;
        }

        Timeout _timeout = new Timeout();
        JSONObject _timeout_data = data.optJSONObject("timeout");
        if(_timeout_data != null){
            _timeout.parseData(_timeout_data);
            this.timeout = _timeout;
        }
    }

    public App() {
        valid();
    }

    /**
     * Besides filling null sections, this calls each section's valid(). One call here therefore
     * repairs null values nested inside any of the three.
     */
    @Override
    public void valid() {
        if(module == null) module = new Module();
        module.valid();

        if(pool == null) pool = new Pool();
        pool.valid();

        if(timeout == null) timeout = new Timeout();
        timeout.valid();
    }
}
