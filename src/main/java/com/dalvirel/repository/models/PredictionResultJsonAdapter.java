/*
 * Converts between a JSON object and PredictionResult, whose media value is itself an object.
 * fromJson accepts the names in any order. It sends both scores through one String adapter and
 * hands the media value to the adapter Moshi gives for PredictResultMedia, which deals with the
 * nesting. toJson writes awayTeamScore, homeTeamScore and media in that order.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes PredictionResult: the two final scores as text and the result media. Every
 * name is optional and may be null; unknown names are skipped.
 */
public final class PredictionResultJsonAdapter extends JsonAdapter<PredictionResult> {
    /**
     * Option order gives the switch cases in fromJson: awayTeamScore 0, homeTeamScore 1, media 2.
     */
    private final JsonReader.Options options;
    /**
     * Shared by both scores.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<PredictResultMedia> mediaAdapter;

    public PredictionResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("awayTeamScore", "homeTeamScore", "media");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "awayTeamScore");
        // Resolving the media adapter here means a missing adapter for PredictResultMedia makes
        // construction fail, not a later read.
        this.mediaAdapter = moshi.adapter(PredictResultMedia.class, SetsKt.emptySet(), "media");
    }

    @Override
    public PredictionResult fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String awayTeamScore = null;
        String homeTeamScore = null;
        PredictResultMedia media = null;
        while (reader.hasNext()) {
            // Names may arrive in any order, and -1 marks a name outside options. A repeated score
            // name keeps its last value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Scores stay as the text that was sent and are never parsed as numbers here,
                    // so "2" and "02" remain different strings.
                    awayTeamScore = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    homeTeamScore = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    media = this.mediaAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Example: {"homeTeamScore":"1"} yields home "1" with a null away score and null media.
        return new PredictionResult(awayTeamScore, homeTeamScore, media);
    }

    @Override
    public void toJson(JsonWriter writer, PredictionResult value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null root fails before any output is written.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("awayTeamScore");
        this.stringAdapter.toJson(writer, value_.getAwayTeamScore());
        writer.name("homeTeamScore");
        this.stringAdapter.toJson(writer, value_.getHomeTeamScore());
        writer.name("media");
        // A null media is handed to the media adapter as it is, and that adapter decides how it is
        // written.
        this.mediaAdapter.toJson(writer, value_.getMedia());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "PredictionResult" + ')';
    }
}
