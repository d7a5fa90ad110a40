/*
 * Compile-time int constants for three vote strings, inlined into any code that uses them.
 */
package app.vote;

public abstract class StringIds {
    public static final int STRING_VOTE_TITLE = 2131952071;
    public static final int STRING_VOTE_SUBMIT = 2131952072;
    public static final int STRING_VOTE_ERROR = 2131952076;
}
