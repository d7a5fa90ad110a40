/*
 * Converts UserPredictionResult to and from a two-field JSON object, handing the Boolean field to
 * booleanAdapter and the ResponseMedia field to responseMediaAdapter, both obtained once from
 * Moshi in the constructor. fromJson matches each name against options and records every field it
 * sees by clearing a bit in a mask. It then picks the plain constructor or a cached reflective one
 * that fills in defaults. toJson writes both names in a fixed order and rejects a null value.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.ResponseMedia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class UserPredictionResultJsonAdapter extends JsonAdapter<UserPredictionResult> {
  /**
   * Indices follow the order given to Options.of: 0 is predictedCorrectly, 1 is predictionResult,
   * and -1 means an unrecognised name.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<ResponseMedia> responseMediaAdapter;

  /**
   * Looked up on the first read that lacks a field, then reused; volatile so a constructor stored
   * by one thread is seen by others.
   */
  private volatile Constructor<UserPredictionResult> constructorRef;

  public UserPredictionResultJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options fieldOptions = JsonReader.Options.of("predictedCorrectly", "predictionResult");
    Intrinsics.checkNotNullExpressionValue(fieldOptions, "of(\"predictedCorrectly\",\n      \"predictionResult\")");
    this.options = fieldOptions;
    JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "predictedCorrectly");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…(), \"predictedCorrectly\")");
    this.booleanAdapter = adapter;
    JsonAdapter<ResponseMedia> mediaAdapter = moshi.adapter(ResponseMedia.class, SetsKt.emptySet(), "predictionResult");
    Intrinsics.checkNotNullExpressionValue(mediaAdapter, "moshi.adapter(ResponseMe…et(), \"predictionResult\")");
    this.responseMediaAdapter = mediaAdapter;
  }

  @Override
  public void toJson(JsonWriter writer, UserPredictionResult value) throws IOException {
    writeUserPredictionResult(writer, value);
  }

  @Override
  public UserPredictionResult fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // The mask starts with every bit set; bit 0 stands for predictedCorrectly and bit 1 for
      // predictionResult.
      int i = -1;
      Boolean predictedCorrectly = null;
      ResponseMedia responseMedia = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        if (selectName != -1) {
          if (selectName == 0) {
            predictedCorrectly = this.booleanAdapter.fromJson(reader);
            // Clears bit 0 even when the JSON value is null, so an explicit null is passed through
            // rather than replaced by the default.
            i &= -2;
          } else if (selectName == 1) {
            responseMedia = this.responseMediaAdapter.fromJson(reader);
            i &= -3;
          }
        } else {
          // Unknown names are skipped together with their whole value, so extra fields do not fail
          // parsing.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Bits still set in the mask mark parameters that take their default value.
      if (i == -4) {
        // -1 & -2 & -3 gives -4, meaning both low bits were cleared; if only predictedCorrectly
        // appeared, i stays -2 and the reflective path runs instead.
        return new UserPredictionResult(predictedCorrectly, responseMedia);
      }
      Constructor<UserPredictionResult> constructor = this.constructorRef;
      if (constructor == null) {
        // The int parameter receives the mask and the marker type selects the defaults-filling
        // constructor; the null passed last fills the marker slot.
        constructor = UserPredictionResult.class.getDeclaredConstructor(Boolean.class, ResponseMedia.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UserPredictionResult::cl…his.constructorRef = it }");
      }
      UserPredictionResult newInstance = constructor.newInstance(predictedCorrectly, responseMedia, Integer.valueOf(i), null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void writeUserPredictionResult(JsonWriter writer, UserPredictionResult value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value != null) {
      writer.beginObject();
      writer.name("predictedCorrectly");
      this.booleanAdapter.toJson(writer, value.getPredictedCorrectly());
      writer.name("predictionResult");
      this.responseMediaAdapter.toJson(writer, value.getPredictionResult());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  public String toString() {
    // 42 is the exact length of the result: 21 characters of prefix, 20 of type name and 1 closing
    // parenthesis.
    StringBuilder capacity = new StringBuilder(42).append("GeneratedJsonAdapter(").append("UserPredictionResult");
    capacity.append(')');
    String sb = capacity.toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
    return sb;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
