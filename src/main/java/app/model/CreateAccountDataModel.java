/*
 * Wraps the single flag that says whether creating an account succeeded, and compares and hashes
 * by that flag alone.
 */
package app.model;

public final class CreateAccountDataModel {
    private final boolean isSuccessful;
    public CreateAccountDataModel(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateAccountDataModel)) {
            return false;
        }
        if (this.isSuccessful != ((CreateAccountDataModel) o).isSuccessful) {
            return false;
        }
        return true;
    }
    /**
     * Gives 1 for true and 0 for false; the ternary below only ever sees false, so it returns 0.
     */
    @Override
    public int hashCode() {
        boolean successful = this.isSuccessful;
        if (successful) {
            return 1;
        }
        return successful ? 1 : 0;
    }
    @Override
    public String toString() {
        return "CreateAccountDataModel(isSuccessful=" + this.isSuccessful + ")";
    }
}
