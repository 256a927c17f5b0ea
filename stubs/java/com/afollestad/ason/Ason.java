// Stand-in for com.afollestad:ason's Ason (no registry serves the library). Does the work: a JSON
// object with put and typed reads, parsed and written by the served fastjson.
package com.afollestad.ason;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

public class Ason {

    private final JSONObject json;

    public Ason() {
        json = new JSONObject(true);
    }

    /** Parses a JSON object; text that is not one throws. */
    public Ason(String text) {
        JSONObject parsed = JSON.parseObject(text, Feature.OrderedField);
        if (parsed == null) {
            throw new IllegalArgumentException("Not a JSON object: " + text);
        }
        json = parsed;
    }

    public Ason put(String key, Object value) {
        json.put(key, value instanceof Ason ? ((Ason) value).json : value);
        return this;
    }

    /** The value as text (numbers and booleans too); null when the key is missing. */
    public String getString(String key) {
        return json.getString(key);
    }

    /** The value as a number; 0 when the key is missing. */
    public int getInt(String key) {
        return json.getIntValue(key);
    }

    @Override
    public String toString() {
        return json.toJSONString();
    }
}
