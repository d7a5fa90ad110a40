/*
 * Returns the fully qualified name of the vote view model class as a plain string.
 */
package app.vote;

public abstract class VoteViewModelName {
    public static String getClassName() {
        return "com.dalvirel.vote.VoteViewModel";
    }
}
