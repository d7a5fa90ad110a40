/*
 * Converts GameSet, an object with sixteen properties, to and from JSON with Moshi. The
 * constructor resolves one adapter per distinct property type and shares it where types repeat.
 * fromJson reads the object and clears one bit of a mask for each known key it sees. When every
 * key appeared, it calls the public constructor. Otherwise it looks up, caches and invokes through
 * reflection a constructor that also takes the mask, so GameSet supplies defaults for the
 * properties whose bits stay set. writeJson always emits all sixteen keys in the order of the
 * options list.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.ResponseMedia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link GameSet}.
 */
public final class GameSetJsonAdapter extends JsonAdapter {

  /**
   * Order matters: a key's position in this list is both its case number in fromJson and the bit
   * it clears, so createTimestamp is index 13 and clears bit 13.
   */
  private final JsonReader.Options options;

  /**
   * One String adapter serves all eight string properties: setId, setCategory, setRedirectionType,
   * setExternalLink, setQuestionsPoolFile and the three timestamps.
   */
  private final JsonAdapter stringAdapter;

  private final JsonAdapter mediaListAdapter;

  private final JsonAdapter timerDurationAdapter;

  private final JsonAdapter prizeListAdapter;

  private final JsonAdapter questionsAdapter;

  /**
   * Shared by isGiftCode and isGameOverGift; because the type is the boxed Boolean, either value
   * may be null.
   */
  private final JsonAdapter booleanAdapter;

  /**
   * Shared by both redemption properties, the game-over one and the winner one.
   */
  private final JsonAdapter giftRedemptionAdapter;

  /**
   * Caches the reflective constructor after the first read that lacks a key. Being volatile, it is
   * published across threads; concurrent first reads may each repeat the lookup.
   */
  private volatile Constructor constructorRef;

  public GameSetJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("setId", "setCategory",
        "setDescriptionMedia", "setRedirectionType", "setTimerDuration", "setExternalLink",
        "setPrize", "setQuestionsPoolFile", "setQuestions", "isGiftCode", "isGameOverGift",
        "setGiftRedemptionGameOver", "setGiftRedemptionWinner", "createTimestamp", "expireTimestamp",
        "updateTimestamp");
    this.options = options;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "setId");
    this.stringAdapter = stringAdapter;
    // Types.newParameterizedType builds the List<ResponseMedia> type, so Moshi returns an adapter
    // that knows the element type rather than one for a raw list.
    JsonAdapter mediaListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class), SetsKt.emptySet(), "setDescriptionMedia");
    this.mediaListAdapter = mediaListAdapter;
    JsonAdapter timerDurationAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "setTimerDuration");
    this.timerDurationAdapter = timerDurationAdapter;
    JsonAdapter prizeListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SetPrize.class), SetsKt.emptySet(), "setPrize");
    this.prizeListAdapter = prizeListAdapter;
    JsonAdapter questionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SubscriptionGameQuestion.class), SetsKt.emptySet(), "setQuestions");
    this.questionsAdapter = questionsAdapter;
    JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isGiftCode");
    this.booleanAdapter = booleanAdapter;
    JsonAdapter giftRedemptionAdapter = moshi.adapter(SetGiftRedemption.class, SetsKt.emptySet(), "setGiftRedemptionGameOver");
    this.giftRedemptionAdapter = giftRedemptionAdapter;
  }

  @Override public String toString() {
    // The capacity of 29 is the exact length: 21 for the prefix, 7 for GameSet and 1 for the
    // parenthesis.
    StringBuilder sb = new StringBuilder(29);
    return sb
        .append("GeneratedJsonAdapter(")
        .append("GameSet")
        .append(')')
        .toString();
  }

  /**
   * Declares no IOException; every throwable, including reader errors and reflection failures, is
   * caught below and passed on unchanged by rethrow.
   */
  @Override public GameSet fromJson(JsonReader reader) {
    try {
      reader.beginObject();
      String _reader_setId = null;
      String _reader_setCategory = null;
      List<ResponseMedia> _reader_setDescriptionMedia = null;
      String _reader_setRedirectionType = null;
      Integer _reader_setTimerDuration = null;
      String _reader_setExternalLink = null;
      List<SetPrize> _reader_setPrize = null;
      String _reader_setQuestionsPoolFile = null;
      List<SubscriptionGameQuestion> _reader_setQuestions = null;
      Boolean _reader_isGiftCode = null;
      Boolean _reader_isGameOverGift = null;
      SetGiftRedemption _reader_setGiftRedemptionGameOver = null;
      SetGiftRedemption _reader_setGiftRedemptionWinner = null;
      String _reader_createTimeStamp = null;
      String _reader_expireTimestamp = null;
      String _reader_updateTimestamp = null;
      // each cleared bit marks a property that was present in the JSON
      int _mask = 0xffffffff;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A key that is present with a JSON null still clears its bit, so an explicit null
            // reaches GameSet as null instead of being replaced by a default.
            _reader_setId = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          case 1:
            _reader_setCategory = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffd;
            break;
          case 2:
            _reader_setDescriptionMedia = (List<ResponseMedia>) this.mediaListAdapter.fromJson(reader);
            _mask &= 0xfffffffb;
            break;
          case 3:
            _reader_setRedirectionType = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffff7;
            break;
          case 4:
            _reader_setTimerDuration = (Integer) this.timerDurationAdapter.fromJson(reader);
            _mask &= 0xffffffef;
            break;
          case 5:
            _reader_setExternalLink = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xffffffdf;
            break;
          case 6:
            _reader_setPrize = (List<SetPrize>) this.prizeListAdapter.fromJson(reader);
            _mask &= 0xffffffbf;
            break;
          case 7:
            _reader_setQuestionsPoolFile = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xffffff7f;
            break;
          case 8:
            _reader_setQuestions = (List<SubscriptionGameQuestion>) this.questionsAdapter.fromJson(reader);
            _mask &= 0xfffffeff;
            break;
          case 9:
            _reader_isGiftCode = (Boolean) this.booleanAdapter.fromJson(reader);
            _mask &= 0xfffffdff;
            break;
          case 10:
            _reader_isGameOverGift = (Boolean) this.booleanAdapter.fromJson(reader);
            _mask &= 0xfffffbff;
            break;
          case 11:
            _reader_setGiftRedemptionGameOver = (SetGiftRedemption) this.giftRedemptionAdapter.fromJson(reader);
            _mask &= 0xfffff7ff;
            break;
          case 12:
            _reader_setGiftRedemptionWinner = (SetGiftRedemption) this.giftRedemptionAdapter.fromJson(reader);
            _mask &= 0xffffefff;
            break;
          case 13:
            _reader_createTimeStamp = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xffffdfff;
            break;
          case 14:
            _reader_expireTimestamp = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xffffbfff;
            break;
          case 15:
            _reader_updateTimestamp = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xffff7fff;
            break;
        }
      }
      // After endObject, _mask has a 1 in bit i for each property i that never appeared. With all
      // sixteen read, bits 0 to 15 are cleared and the mask is exactly 0xffff0000.
      reader.endObject();
      // all properties were present: the primary constructor can be used directly
      if (_mask == 0xffff0000) {
        return new GameSet(
            _reader_setId,
            _reader_setCategory,
            _reader_setDescriptionMedia,
            _reader_setRedirectionType,
            _reader_setTimerDuration,
            _reader_setExternalLink,
            _reader_setPrize,
            _reader_setQuestionsPoolFile,
            _reader_setQuestions,
            _reader_isGiftCode,
            _reader_isGameOverGift,
            _reader_setGiftRedemptionGameOver,
            _reader_setGiftRedemptionWinner,
            _reader_createTimeStamp,
            _reader_expireTimestamp,
            _reader_updateTimestamp);
      }
      // otherwise the defaults constructor fills in the missing properties
      Constructor localConstructor = this.constructorRef;
      // Example: an object holding only setId and setCategory leaves _mask at 0xfffffffc, with
      // bits 2 to 15 set, so this path runs. The constructor is looked up only while the cache is
      // empty.
      if (localConstructor == null) {
        // The parameter list mirrors the sixteen property types in order, followed by the int mask
        // and Moshi's marker type. Any change to GameSet's properties has to be matched here, or
        // the lookup throws NoSuchMethodException.
        localConstructor = GameSet.class.getDeclaredConstructor(String.class, String.class, List.class,
            String.class, Integer.class, String.class, List.class, String.class, List.class, Boolean.class,
            Boolean.class, SetGiftRedemption.class, SetGiftRedemption.class, String.class, String.class,
            String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // The trailing null fills the marker parameter, and the mask tells the invoked constructor
      // which arguments to ignore in favour of defaults.
      return (GameSet) localConstructor.newInstance(
          _reader_setId,
          _reader_setCategory,
          _reader_setDescriptionMedia,
          _reader_setRedirectionType,
          _reader_setTimerDuration,
          _reader_setExternalLink,
          _reader_setPrize,
          _reader_setQuestionsPoolFile,
          _reader_setQuestions,
          _reader_isGiftCode,
          _reader_isGameOverGift,
          _reader_setGiftRedemptionGameOver,
          _reader_setGiftRedemptionWinner,
          _reader_createTimeStamp,
          _reader_expireTimestamp,
          _reader_updateTimestamp,
          _mask,
          null);
    } catch (Throwable throwable) {
      // rethrow never returns normally, so this throw statement is only reached formally. An
      // InvocationTargetException from newInstance also leaves here as is, without being
      // unwrapped.
      throw rethrow(throwable);
    }
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writeJson(writer, (GameSet) value);
  }

  /**
   * Values are written unconditionally, so a null property goes to its adapter as null rather than
   * being skipped here.
   */
  public void writeJson(JsonWriter writer, GameSet value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("setId");
    this.stringAdapter.toJson(writer, value.getSetId());
    writer.name("setCategory");
    this.stringAdapter.toJson(writer, value.getSetCategory());
    writer.name("setDescriptionMedia");
    this.mediaListAdapter.toJson(writer, value.getSetDescriptionMedia());
    writer.name("setRedirectionType");
    this.stringAdapter.toJson(writer, value.getSetRedirectionType());
    writer.name("setTimerDuration");
    this.timerDurationAdapter.toJson(writer, value.getSetTimerDuration());
    writer.name("setExternalLink");
    this.stringAdapter.toJson(writer, value.getSetExternalLink());
    writer.name("setPrize");
    this.prizeListAdapter.toJson(writer, value.getSetPrize());
    writer.name("setQuestionsPoolFile");
    this.stringAdapter.toJson(writer, value.getSetQuestionsPoolFile());
    writer.name("setQuestions");
    this.questionsAdapter.toJson(writer, value.getSetQuestions());
    writer.name("isGiftCode");
    this.booleanAdapter.toJson(writer, value.isGiftCode());
    writer.name("isGameOverGift");
    this.booleanAdapter.toJson(writer, value.isGameOverGift());
    writer.name("setGiftRedemptionGameOver");
    this.giftRedemptionAdapter.toJson(writer, value.getSetGiftRedemptionGameOver());
    writer.name("setGiftRedemptionWinner");
    this.giftRedemptionAdapter.toJson(writer, value.getSetGiftRedemptionWinner());
    writer.name("createTimestamp");
    this.stringAdapter.toJson(writer, value.getCreateTimestamp());
    writer.name("expireTimestamp");
    this.stringAdapter.toJson(writer, value.getExpireTimestamp());
    writer.name("updateTimestamp");
    this.stringAdapter.toJson(writer, value.getUpdateTimestamp());
    writer.endObject();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked after erasure, so any Throwable, checked or not, is thrown as is.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
