package json;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Interface that is responsible for parsing json strings.
 *
 */
public interface JsonParser {
    /**
     * Get the object deserialized from the json string.
     *
     * @param json            the json string.
     * @param jsonObjectClass the object class model to be mapped.
     */
    public abstract Object fromJson(String json, Class jsonObjectClass) throws IOException;

    /**
     * Get the object and its json version.
     *
     * @param obj             the object.
     * @param jsonObjectClass the object class model to be mapped.
     */
    public abstract String toJson(Object obj, Class jsonObjectClass);

    /**
     * Create a list of objects from a json list of objects.
     *
     * @param json     the json string.
     * @param listType the list type to be mapped.
     */
    public abstract List fromJsonList(String json, ParameterizedType listType) throws IOException;
}
