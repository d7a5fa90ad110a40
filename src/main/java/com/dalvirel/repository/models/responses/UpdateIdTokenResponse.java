/*
 * Immutable holder for one nullable String, hashId, with value-based equals, hashCode and
 * toString.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Under Moshi's codegen convention, Moshi locates the adapter for this class by name, here
 * UpdateIdTokenResponseJsonAdapter.
 */
@JsonClass(
   generateAdapter = true
)
public final class UpdateIdTokenResponse {
   private final String hashId;

   public UpdateIdTokenResponse(String hashId) {
      this.hashId = hashId;
   }

   public final String getHashId() {
      return this.hashId;
   }

   @Override
   public String toString() {
      return "UpdateIdTokenResponse(hashId=" + this.hashId + ")";
   }

   @Override
   public int hashCode() {
      return this.hashId == null ? 0 : this.hashId.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // Two instances are equal when their hashId values are equal or both null, consistent with
      // hashCode returning 0 for null.
      if (this != other) {
         if (other instanceof UpdateIdTokenResponse) {
            UpdateIdTokenResponse response = (UpdateIdTokenResponse)other;
            if (Intrinsics.areEqual(this.hashId, response.hashId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
