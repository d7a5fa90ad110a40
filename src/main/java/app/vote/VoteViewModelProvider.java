/*
 * Hands out the vote view model class name through Dagger's null check, which cannot fail here
 * because the name is a string literal.
 */
package app.vote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VoteViewModelProvider implements Factory {
    public static String getViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(VoteViewModelName.getClassName());
    }
}
