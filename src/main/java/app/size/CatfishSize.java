/*
 * Holds a height and width as boxed integers: construction sets both to zero, and parseJson lets
 * the base class parse first, then overwrites both from the JSON object.
 */
package app.size;

import org.json.JSONObject;

import model.BaseModel;

public final class CatfishSize
    extends BaseModel
{

    public Integer height;

    public CatfishSize()
    {
        applyDefaults();
    }

    @Override
    public final void parseJson(JSONObject jsonobject)
    {
        super.parseJson(jsonobject);
        // optInt gives 0 when the key is absent or not numeric, so neither field becomes null
        // here.
        height = Integer.valueOf(jsonobject.optInt("height", 0));
        width = Integer.valueOf(jsonobject.optInt("width", 0));
    }

    @Override
    public final void applyDefaults()
    {
        if(height == null)
            height = Integer.valueOf(0);
        if(width == null)
            width = Integer.valueOf(0);
    }

    public Integer width;
}
