/*
 * Compile-time int constants for the vote layouts; they are inlined into callers, so callers must
 * be rebuilt if a value changes.
 */
package app.vote;

public abstract class LayoutIds {
    public static final int LAYOUT_VOTE = 2131558438;
    public static final int LAYOUT_VOTE_HOME = 2131558499;
    public static final int LAYOUT_VOTE_START = 2131558500;
    public static final int LAYOUT_VOTE_COMPLETE = 2131558501;
}
