/*
 * Provides the JsonParser binding backed by Gson; each call to create builds a new GsonJsonParser.
 */
package ef;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import json.GsonJsonParser;
import json.JsonParser;

public abstract class JsonParserFactory implements Factory {
    public static JsonParser create() {
        return Preconditions.checkNotNullFromProvides(new GsonJsonParser());
    }
}
