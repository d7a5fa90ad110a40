/*
 * Wraps the single flag that says whether a password change went through, with value equality so
 * that two results with the same flag are interchangeable.
 */
package app.model;

public final class ChangePasswordDataModel {
    private final boolean isPasswordChanged;
    public ChangePasswordDataModel(boolean isPasswordChanged) {
        this.isPasswordChanged = isPasswordChanged;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePasswordDataModel)) {
            return false;
        }
        if (this.isPasswordChanged != ((ChangePasswordDataModel) o).isPasswordChanged) {
            return false;
        }
        return true;
    }
    /**
     * Hashes true to 1 and false to 0; the second return is reached only when the flag is false,
     * so it yields 0.
     */
    @Override
    public int hashCode() {
        boolean changed = this.isPasswordChanged;
        if (changed) {
            return 1;
        }
        return changed ? 1 : 0;
    }
    @Override
    public String toString() {
        return "ChangePasswordDataModel(isPasswordChanged=" + this.isPasswordChanged + ")";
    }
}
