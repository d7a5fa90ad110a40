/*
 * Converts InvoicesResponse to and from a JSON object with one required key, invoices, which holds
 * a list of Invoice. The list adapter is built once from Moshi for List<Invoice>. fromJson skips
 * unknown keys and throws when the list is null or absent, so an empty array [] is the only way to
 * express no invoices. toJson casts and delegates to writeJson, which always emits the invoices
 * key.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.Invoice;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link InvoicesResponse}.
 */
public final class InvoicesResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  /**
   * Handles the whole list and delegates each element to Moshi's Invoice adapter.
   */
  private final JsonAdapter invoiceListAdapter;

  public InvoicesResponseJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("invoices");
    this.options = options;
    JsonAdapter invoiceListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Invoice.class), SetsKt.emptySet(), "invoices");
    this.invoiceListAdapter = invoiceListAdapter;
  }

  @Override public String toString() {
    // The capacity of 38 matches the result length: a 21-character prefix, the 16-character name
    // and the closing parenthesis.
    StringBuilder sb = new StringBuilder(38);
    return sb
        .append("GeneratedJsonAdapter(")
        .append("InvoicesResponse")
        .append(')')
        .toString();
  }

  @Override public InvoicesResponse fromJson(JsonReader reader) throws IOException {
    List<Invoice> invoices = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If the key repeats, the later list replaces the earlier one rather than being merged
          // with it.
          invoices = (List<Invoice>) this.invoiceListAdapter.fromJson(reader);
          if (invoices == null) {
            throw Util.unexpectedNull("invoices", "invoices", reader);
          }
          break;
      }
    }
    reader.endObject();
    // An object such as {"other":1} reaches here with invoices still null and fails as a missing
    // property.
    if (invoices == null) {
      throw Util.missingProperty("invoices", "invoices", reader);
    }
    return new InvoicesResponse(invoices);
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writeJson(writer, (InvoicesResponse) value);
  }

  public void writeJson(JsonWriter writer, InvoicesResponse value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("invoices");
    this.invoiceListAdapter.toJson(writer, value.getInvoices());
    writer.endObject();
  }
}
