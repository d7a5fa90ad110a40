/*
 * Converts VoteModel objects to and from JSON objects with fifteen keys: eleven strings, three
 * GeneralCardDetails values and one list of ResponseVoteAnswer. Reading takes keys in any order,
 * skips unknown ones, and clears one bit of an int mask for each of the fifteen keys it sees. If
 * every bit for the fifteen keys is cleared, it calls VoteModel's plain constructor. Otherwise it
 * calls a reflectively found constructor, cached in a volatile field, that receives the mask so
 * absent keys can be told apart. Writing passes from toJson to writeVoteModel, which emits all
 * fifteen keys in the same order as the name list.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

@SuppressWarnings("all")
public final class VoteModelJsonAdapter extends JsonAdapter<VoteModel> {
  /**
   * The index selectName returns is the position in this list, which is also the case label and
   * the mask bit in fromJson; inserting a name shifts all later ones.
   */
  private final Options options;

  /**
   * Shared by the eleven string-valued keys, from createTimestamp through voteTopic.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Reads and writes whole arrays, with each element handled by the adapter Moshi resolves for
   * ResponseVoteAnswer.
   */
  private final JsonAdapter<List<ResponseVoteAnswer>> listAdapter;

  /**
   * One adapter shared by voteDescription, voteAnnouncement and voteResult.
   */
  private final JsonAdapter<GeneralCardDetails> generalCardDetailsAdapter;

  /**
   * Set on the first read that misses any key and reused afterwards; a race between threads only
   * repeats the lookup.
   */
  private volatile Constructor<VoteModel> constructorRef;

  public VoteModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Options of = Options.of("createTimestamp", "expireTimestamp", "updateTimestamp",
        "voteAnswers", "voteDescription", "voteEndTimestamp", "voteId", "referenceName",
        "voteAnnouncement", "voteResult", "voteResultAnnouncementTimestamp",
        "voteStartTimestamp", "voteSubject", "voteTokenId", "voteTopic");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"createTimestamp\",\n  …enId\",\n      \"voteTopic\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "createTimestamp");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…Set(), \"createTimestamp\")");
    this.stringAdapter = adapter;
    // The parameterized type keeps the element type, which List.class alone would not carry, so
    // elements are decoded as ResponseVoteAnswer.
    JsonAdapter<List<ResponseVoteAnswer>> adapter$1 = moshi.adapter(Types.newParameterizedType(List.class, ResponseVoteAnswer.class), SetsKt.emptySet(), "voteAnswers");
    Intrinsics.checkNotNullExpressionValue(adapter$1, "moshi.adapter(Types.newP…mptySet(), \"voteAnswers\")");
    this.listAdapter = adapter$1;
    JsonAdapter<GeneralCardDetails> adapter$2 = moshi.adapter(GeneralCardDetails.class, SetsKt.emptySet(), "voteDescription");
    Intrinsics.checkNotNullExpressionValue(adapter$2, "moshi.adapter(GeneralCar…Set(), \"voteDescription\")");
    this.generalCardDetailsAdapter = adapter$2;
  }

  @Override
  public void toJson(JsonWriter writer, VoteModel value) throws IOException {
    writeVoteModel(writer, value);
  }

  @Override
  public VoteModel fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bits 0 to 14 stand for the fifteen keys in name-list order. Each key read clears its bit,
      // whatever the value, and a repeated key keeps its last value.
      int mask = -1;
      String createTimestamp = null;
      String expireTimestamp = null;
      String updateTimestamp = null;
      List<ResponseVoteAnswer> voteAnswers = null;
      GeneralCardDetails voteDescription = null;
      String voteEndTimestamp = null;
      String voteId = null;
      String referenceName = null;
      GeneralCardDetails voteAnnouncement = null;
      GeneralCardDetails voteResult = null;
      String voteResultAnnouncementTimestamp = null;
      String voteStartTimestamp = null;
      String voteSubject = null;
      String voteTokenId = null;
      String voteTopic = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1: {
            // selectName does not consume an unmatched name, so it is skipped first and then its
            // value.
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            createTimestamp = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffffe;
            break;
          }
          case 1: {
            expireTimestamp = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffffd;
            break;
          }
          case 2: {
            updateTimestamp = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffffb;
            break;
          }
          case 3: {
            voteAnswers = this.listAdapter.fromJson(reader);
            mask &= 0xfffffff7;
            break;
          }
          case 4: {
            voteDescription = this.generalCardDetailsAdapter.fromJson(reader);
            mask &= 0xffffffef;
            break;
          }
          case 5: {
            voteEndTimestamp = this.stringAdapter.fromJson(reader);
            mask &= 0xffffffdf;
            break;
          }
          case 6: {
            voteId = this.stringAdapter.fromJson(reader);
            mask &= 0xffffffbf;
            break;
          }
          case 7: {
            referenceName = this.stringAdapter.fromJson(reader);
            mask &= 0xffffff7f;
            break;
          }
          case 8: {
            voteAnnouncement = this.generalCardDetailsAdapter.fromJson(reader);
            mask &= 0xfffffeff;
            break;
          }
          case 9: {
            voteResult = this.generalCardDetailsAdapter.fromJson(reader);
            mask &= 0xfffffdff;
            break;
          }
          case 10: {
            voteResultAnnouncementTimestamp = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffbff;
            break;
          }
          case 11: {
            voteStartTimestamp = this.stringAdapter.fromJson(reader);
            mask &= 0xfffff7ff;
            break;
          }
          case 12: {
            voteSubject = this.stringAdapter.fromJson(reader);
            mask &= 0xffffefff;
            break;
          }
          case 13: {
            voteTokenId = this.stringAdapter.fromJson(reader);
            mask &= 0xffffdfff;
            break;
          }
          case 14: {
            voteTopic = this.stringAdapter.fromJson(reader);
            mask &= 0xffffbfff;
          }
        }
      }
      reader.endObject();
      // With all fifteen keys read, -1 with its low 15 bits cleared is 0xffff8000. If voteTopic
      // alone was missing, bit 14 stays set and the mask is 0xffffc000, which goes to the
      // reflective constructor.
      if (mask == 0xffff8000) {
        return new VoteModel(createTimestamp, expireTimestamp, updateTimestamp, voteAnswers, voteDescription, voteEndTimestamp, voteId, referenceName, voteAnnouncement, voteResult, voteResultAnnouncementTimestamp, voteStartTimestamp, voteSubject, voteTokenId, voteTopic);
      } else {
        Constructor<VoteModel> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Fifteen value types in the constructor's declared order, then the int mask and the
          // marker type. Three GeneralCardDetails slots and one List slot must stay at their
          // positions, or the lookup throws NoSuchMethodException.
          localConstructor = VoteModel.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, GeneralCardDetails.class, String.class, String.class, String.class, GeneralCardDetails.class, GeneralCardDetails.class, String.class, String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "VoteModel::class.java.ge…his.constructorRef = it }");
        }
        // The mask marks which of the fifteen arguments came from missing keys rather than from
        // null values; the last argument fills the marker parameter.
        VoteModel instance = localConstructor.newInstance(createTimestamp, expireTimestamp, updateTimestamp, voteAnswers, voteDescription, voteEndTimestamp, voteId, referenceName, voteAnnouncement, voteResult, voteResultAnnouncementTimestamp, voteStartTimestamp, voteSubject, voteTokenId, voteTopic, Integer.valueOf(mask), null);
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
        return instance;
      }
    } catch (Throwable thrown) {
      // Any Throwable, including reflection exceptions, propagates unchanged; rethrow never
      // returns normally.
      throw rethrow(thrown);
    }
  }

  public void writeVoteModel(JsonWriter writer, VoteModel value0) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Rejected before beginObject, so no partial object reaches the writer.
    if (value0 == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // Keys are written in name-list order, so output from a given VoteModel always has the same
    // key order.
    writer.name("createTimestamp");
    this.stringAdapter.toJson(writer, value0.getCreateTimestamp());
    writer.name("expireTimestamp");
    this.stringAdapter.toJson(writer, value0.getExpireTimestamp());
    writer.name("updateTimestamp");
    this.stringAdapter.toJson(writer, value0.getUpdateTimestamp());
    writer.name("voteAnswers");
    this.listAdapter.toJson(writer, value0.getVoteAnswers());
    writer.name("voteDescription");
    this.generalCardDetailsAdapter.toJson(writer, value0.getVoteDescription());
    writer.name("voteEndTimestamp");
    this.stringAdapter.toJson(writer, value0.getVoteEndTimestamp());
    writer.name("voteId");
    this.stringAdapter.toJson(writer, value0.getVoteId());
    writer.name("referenceName");
    this.stringAdapter.toJson(writer, value0.getReferenceName());
    writer.name("voteAnnouncement");
    this.generalCardDetailsAdapter.toJson(writer, value0.getVoteAnnouncement());
    writer.name("voteResult");
    this.generalCardDetailsAdapter.toJson(writer, value0.getVoteResult());
    writer.name("voteResultAnnouncementTimestamp");
    this.stringAdapter.toJson(writer, value0.getVoteResultAnnouncementTimestamp());
    writer.name("voteStartTimestamp");
    this.stringAdapter.toJson(writer, value0.getVoteStartTimestamp());
    writer.name("voteSubject");
    this.stringAdapter.toJson(writer, value0.getVoteSubject());
    writer.name("voteTokenId");
    this.stringAdapter.toJson(writer, value0.getVoteTokenId());
    writer.name("voteTopic");
    this.stringAdapter.toJson(writer, value0.getVoteTopic());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 31 = 21 for "GeneratedJsonAdapter(" + 9 for "VoteModel" + 1 for ")", so the builder never
    // grows.
    StringBuilder stringBuilder = new StringBuilder(31);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("VoteModel");
    stringBuilder.append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }

  // Passes checked reflection exceptions through without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
