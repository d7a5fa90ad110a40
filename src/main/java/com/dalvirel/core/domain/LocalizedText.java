/*
 * Immutable wrapper around a list of language and text Pairs, read and written by the generated
 * Moshi adapter, with value equality based on the list alone.
 */
package com.dalvirel.core.domain;

import app.locale.LocaleManager;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class LocalizedText {
    private final List<Pair> list;

    public LocalizedText(List<Pair> list) {
        this.list = list;
    }

    public final List<Pair> getList() {
        return list;
    }

    public final String localize(){
        // A null list, as produced when the JSON lacks the key, localizes to null.
        if (list == null) {
            return null;
        }
        // Takes the second value of the first Pair whose first equals the current language's
        // locale; with no match the result is null, and later duplicates are ignored.
        final Pair localeTextPair = list
                .stream()
                .filter(pair -> Intrinsics.areEqual(pair.getFirst(), LocaleManager.instance.getCurrentLanguage().getLocale()))
                .findFirst().orElse(null);
        return localeTextPair != null ? localeTextPair.getSecond() : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalizedText)) {
            return false;
        }
        LocalizedText localizedText = (LocalizedText) other;
        if (!Intrinsics.areEqual(list, localizedText.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "LocalizedText(list=" + list + ")";
    }
}
