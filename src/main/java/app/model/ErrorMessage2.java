/*
 * Carries one error description as five nullable strings: the API URL it relates to, two texts, an
 * error code and a status code. equals, hashCode and toString all cover the five fields in
 * constructor order, so two messages match only when all five are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage2 {
    private final String apiUrl;
    private final String arText;
    private final String enText;
    private final String errorCode;
    private final String statusCode;
    /**
     * Every parameter is a string taken by position, so swapped arguments compile but land in the
     * wrong fields.
     */
    public ErrorMessage2(String apiUrl, String arText, String enText, String errorCode, String statusCode) {
        this.apiUrl = apiUrl;
        this.arText = arText;
        this.enText = enText;
        this.errorCode = errorCode;
        this.statusCode = statusCode;
    }
    /**
     * Uses null-safe Intrinsics.areEqual on each field, treating two nulls as equal, and returns
     * false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorMessage2)) {
            return false;
        }
        ErrorMessage2 errorMessage2 = (ErrorMessage2) o;
        if (!Intrinsics.areEqual(this.apiUrl, errorMessage2.apiUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arText, errorMessage2.arText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enText, errorMessage2.enText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, errorMessage2.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusCode, errorMessage2.statusCode)) {
            return false;
        }
        return true;
    }
    /**
     * Computes ((((a*31+b)*31+c)*31+d)*31+e) over the five field hashes, with 0 for a null field.
     * For example, if errorCode is the only non-null field and hashes to h, the result is h*31,
     * because only statusCode is added after the last multiply.
     */
    @Override
    public int hashCode() {
        String apiUrl = this.apiUrl;
        int i = 0;
        int hashCode = (apiUrl != null ? apiUrl.hashCode() : 0) * 31;
        String arText = this.arText;
        int hashCode2 = (hashCode + (arText != null ? arText.hashCode() : 0)) * 31;
        String enText = this.enText;
        int hashCode3 = (hashCode2 + (enText != null ? enText.hashCode() : 0)) * 31;
        String errorCode = this.errorCode;
        int hashCode4 = (hashCode3 + (errorCode != null ? errorCode.hashCode() : 0)) * 31;
        String statusCode = this.statusCode;
        if (statusCode != null) {
            i = statusCode.hashCode();
        }
        return hashCode4 + i;
    }
    /**
     * The printed label is ErrorMessage rather than the class name, so search logs by that prefix.
     */
    @Override
    public String toString() {
        return "ErrorMessage(apiUrl=" + this.apiUrl + ", arText=" + this.arText + ", enText=" + this.enText + ", errorCode=" + this.errorCode + ", statusCode=" + this.statusCode + ")";
    }
}
