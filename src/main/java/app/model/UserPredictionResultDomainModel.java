/*
 * Holds the overlay image reference returned for a user's prediction as one nullable string, and
 * compares and hashes instances by that string.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserPredictionResultDomainModel {
    private final String predictionOverlayImage;
    public UserPredictionResultDomainModel(String predictionOverlayImage) {
        this.predictionOverlayImage = predictionOverlayImage;
    }
    public final String getPredictionOverlayImage() {
        return this.predictionOverlayImage;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserPredictionResultDomainModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.predictionOverlayImage, ((UserPredictionResultDomainModel) o).predictionOverlayImage)) {
            return false;
        }
        return true;
    }
    /**
     * Uses the string's own hash, or 0 when it is null, which keeps the hash consistent with the
     * null-safe equals.
     */
    @Override
    public int hashCode() {
        String image = this.predictionOverlayImage;
        return image != null ? image.hashCode() : 0;
    }
    @Override
    public String toString() {
        return "UserPredictionResultDomainModel(predictionOverlayImage=" + this.predictionOverlayImage + ")";
    }
}
