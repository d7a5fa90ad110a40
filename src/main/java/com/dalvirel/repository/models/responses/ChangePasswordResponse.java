/*
 * Holds the single boolean flag of a change-password response. Equality, hash code and string form
 * all depend on that flag alone, and the JsonClass annotation asks Moshi for a dedicated adapter
 * class.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ChangePasswordResponse {
   private boolean isPasswordChanged;

   public final boolean isPasswordChanged() {
      return this.isPasswordChanged;
   }

   public ChangePasswordResponse(boolean isPasswordChanged) {
      this.isPasswordChanged = isPasswordChanged;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangePasswordResponse)) {
         return false;
      } else {
         ChangePasswordResponse response = (ChangePasswordResponse)other;
         return this.isPasswordChanged == response.isPasswordChanged;
      }
   }

   @Override
   public int hashCode() {
      boolean changed = this.isPasswordChanged;
      if (changed) {
         changed = true;
      }

      return changed ? 1 : 0;
   }

   @Override
   public String toString() {
      return "ChangePasswordResponse(isPasswordChanged=" + this.isPasswordChanged + ")";
   }
}
