/*
 * Holds a single compile-time constant, NONE, with the value 0.
 */
package app.vote;

public abstract class EmptyIds {
    public static final int NONE = 0;
}
