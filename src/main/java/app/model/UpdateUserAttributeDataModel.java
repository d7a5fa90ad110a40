/*
 * Reports whether a user attribute update went through, together with a language string, and
 * compares and hashes by both values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserAttributeDataModel {
    private final String language;
    private final boolean isAttributeUpdated;
    /**
     * The flag comes first and the language second here, the reverse of the field declarations.
     */
    public UpdateUserAttributeDataModel(boolean isAttributeUpdated, String language) {
        this.isAttributeUpdated = isAttributeUpdated;
        this.language = language;
    }
    public final String getLanguage() {
        return this.language;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateUserAttributeDataModel)) {
            return false;
        }
        UpdateUserAttributeDataModel updateUserAttributeDataModel = (UpdateUserAttributeDataModel) o;
        if (this.isAttributeUpdated != updateUserAttributeDataModel.isAttributeUpdated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, updateUserAttributeDataModel.language)) {
            return false;
        }
        return true;
    }
    /**
     * Computes (flag ? 1 : 0) * 31 plus the language's hash; for example, true with a language
     * hashing to h gives 31 + h, and false gives just h.
     */
    @Override
    public int hashCode() {
        boolean updated = this.isAttributeUpdated;
        int result = (updated ? 1 : 0) * 31;
        return result + this.language.hashCode();
    }
    public final boolean isAttributeUpdated() {
        return this.isAttributeUpdated;
    }
    @Override
    public String toString() {
        return "UpdateUserAttributeDataModel(isAttributeUpdated=" + this.isAttributeUpdated + ", language=" + this.language + ")";
    }
}
