/*
 * Converts ResponseSectionAction objects to and from JSON objects with the members Id,
 * destination, actionType and description, using Moshi. Writing goes through
 * writeResponseSectionAction, which emits all four members in a fixed order. Reading collects
 * members in any order and refuses a JSON null for the three required String members. After the
 * object closes, it checks that each required member was seen. Only Id is tracked in the bitmask,
 * and whether Id appeared decides between the public constructor and a constructor found by
 * reflection and cached in a volatile field.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class ResponseSectionActionJsonAdapter extends JsonAdapter<ResponseSectionAction>{

    /**
     * Reads and writes destination, actionType and description.
     */
    private final JsonAdapter stringAdapter;

    /**
     * Reads and writes the Id member; unlike the others, its values are never checked for null.
     */
    private final JsonAdapter idAdapter;

    /**
     * Indices 0 to 3 follow this order and must match the switch cases; "Id" is matched exactly,
     * so a member named "id" is skipped as unknown.
     */
    private final JsonReader.Options options;

    /**
     * cached synthetic constructor that fills in default values for absent fields
     */
    private volatile Constructor constructorCache;

    /**
     * writes the action as JSON
     */
    @Override
    public void toJson(JsonWriter jsonWriter, ResponseSectionAction responseSectionAction) throws java.io.IOException {
        writeResponseSectionAction(jsonWriter, responseSectionAction);
    }

    /**
     * reads the action from JSON; destination, actionType and description are required
     */
    @Override
    public ResponseSectionAction fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String id = null;
        String destination = null;
        String actionType = null;
        String description = null;
        // Only bit 0 is ever cleared, by Id; the required members are tracked through their locals
        // being non-null instead.
        int mask = 0xFFFFFFFF;
        while(reader.hasNext()) {
            switch(reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String)(idAdapter.fromJson(reader));
                    // Mark the value as read by removing it from the mask.
                    mask &= 0xfffffffe;
                    break;
                // A repeated member is read again, so a later JSON null throws even after an
                // earlier non-null value.
                case 1:
                    destination = (String)(stringAdapter.fromJson(reader));
                    // Null is not allowed here.
                    if (destination == null ) {
                        throw Util.unexpectedNull("destination", "destination", reader);
                    }
                    break;
                case 2:
                    actionType = (String)(stringAdapter.fromJson(reader));
                    // Null is not allowed here.
                    if (actionType == null) {
                        throw Util.unexpectedNull("actionType", "actionType", reader);
                    }
                    break;
                case 3:
                    description = (String)(stringAdapter.fromJson(reader));
                    // Null is not allowed here.
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
            } // end of switch case
        } // end of while loop
        reader.endObject();

        // 0xfffffffe means Id was present. Example:
        // {"Id":"a","destination":"b","actionType":"c","description":"d"} takes this branch, while
        // the same object without Id leaves 0xffffffff and goes to the reflective branch.
        if (mask == 0xfffffffe) {
        // Missing required value.
        if (destination == null) {
            throw Util.missingProperty("destination", "destination", reader);
        }
        if (actionType == null) {
            throw Util.missingProperty("actionType", "actionType", reader);
        }
        if (description == null)  {
            throw Util.missingProperty("description", "description", reader);
        }

        return new ResponseSectionAction(
                id,
                destination,
                actionType,
                description
        );
        } else {
            try {
                // The volatile cache is read once; concurrent first calls may each do the lookup
                // and store the result.
                Constructor localConstructor = constructorCache;
                if (localConstructor == null) {
                    // Four String parameters, then an int for the mask, then the marker type; this
                    // must match a constructor declared by ResponseSectionAction.
                    localConstructor = ResponseSectionAction.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "ResponseSectionAction::c…his.constructorRef = it }");
                }

                // The arguments go in an array passed as newInstance's varargs; the required
                // checks run before the instance is created, so a missing member fails with
                // missingProperty.
                Object[] args = new Object[6];
                args[0] = id;
                if (destination == null) {
                    throw Util.missingProperty("destination", "destination", reader);
                }
                args[1] = destination;
                if (actionType == null) {
                    throw Util.missingProperty("actionType", "actionType", reader);
                }
                args[2] = actionType;
                if (description == null) {
                    throw Util.missingProperty("description", "description", reader);
                }
                args[3] = description;
                // Autoboxed to Integer for the int parameter; its value here is always 0xffffffff,
                // since this branch runs only when Id was absent.
                args[4] = mask;
                // Null for the marker parameter.
                args[5] = null;
                Object newInstance = localConstructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return (ResponseSectionAction)newInstance;
            } catch (ReflectiveOperationException e) {
                // Lets the checked reflection exception leave fromJson without being declared.
                throw rethrow(e);
            }
        }
    }

    /**
     * constructor of the class
     */
    public ResponseSectionActionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("Id",
                                                     "destination",
                                              "actionType",
                                                        "description");
        this.options = options;
        Intrinsics.checkNotNullExpressionValue(this.options, "of(\"Id\", \"destination\"" +
                ", \u2026pe\",\n     " +
                " \"description\")");
        // Two separate String adapters are requested from the same Moshi instance, one kept for Id
        // and one for the other three members.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "Id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…,\n      emptySet(), \"Id\")");
        this.idAdapter = adapter;
        adapter = moshi.adapter(String.class, SetsKt.emptySet(), "destination");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…t(),\n      \"destination\")");
        this.stringAdapter = adapter;
    }


    /**
     * function to write the data of the
     * action to the jsonWriter
     */
    public void writeResponseSectionAction(JsonWriter writer, ResponseSectionAction value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null action is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // All four members are written every time, with Id first and written through its own
            // adapter.
            writer.name("Id");
            idAdapter.toJson(writer, value_.getId());
            writer.name("destination");
            stringAdapter.toJson(writer, value_.getDestination());
            writer.name("actionType");
            stringAdapter.toJson(writer, value_.getActionType());
            writer.name("description");
            stringAdapter.toJson(writer, value_.getDescription());
            writer.endObject();
        }
    }

    /**
     * converts the object to a string
     */
    @Override
    public String toString() {
        // 43 = 21 for "GeneratedJsonAdapter(" + 21 for "ResponseSectionAction" + 1 for the closing
        // parenthesis.
        String result = (new StringBuilder(43)).append("GeneratedJsonAdapter(").append("ResponseSectionAction").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception is thrown unchanged; the return type
        // exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
