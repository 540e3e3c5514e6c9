// Stand-in for DivKit (not served here): the read that app/validators/ParserHelpers calls; it
// returns the value stored under the key.
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.ParsingErrorLogger;

import org.json.JSONObject;

public final class JsonParser {
    private JsonParser() {
    }

    /**
     * A missing key gives null here; DivKit's read throws a parsing error.
     */
    public static Object read(JSONObject json, String key, ParsingErrorLogger logger, ParsingEnvironment env) {
        return json.opt(key);
    }
}
