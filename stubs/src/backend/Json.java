// Part of the replacement REST back end (stubs/): reads and writes the JSON trees (Map, List, String,
// Long, Double, Boolean) that the store keeps, with Moshi.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    /** Parses JSON; whole numbers come back as Long rather than Moshi's Double. */
    static Object parse(String json) throws IOException {
        return normalize(ADAPTER.fromJson(json));
    }

    static String write(Object tree) {
        return ADAPTER.toJson(tree);
    }

    /** A deep copy, so a response never shares mutable maps with the store. */
    static Object copy(Object tree) {
        if (tree instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) tree).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return copy;
        }
        if (tree instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) tree) {
                copy.add(copy(item));
            }
            return copy;
        }
        return tree;
    }

    private static Object normalize(Object tree) {
        if (tree instanceof Double) {
            double value = (Double) tree;
            if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) {
                return (long) value;
            }
            return tree;
        }
        if (tree instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) tree).entrySet()) {
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return map;
        }
        if (tree instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) tree) {
                list.add(normalize(item));
            }
            return list;
        }
        return tree;
    }
}
