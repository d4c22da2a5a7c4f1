/*
 * Builds the JSON object that describes a view's bounds in pixels.
 */
package app.json;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewBounds {
    /** Bounds in pixels as {"x","y","width","height"}. */
    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            // A failed put is only logged; the object is returned with whatever keys were set
            // before it.
            Log.e("OMIDLIB", "Error with creating viewStateObject", e);
        }
        return json;
    }
}
