package app.datasource;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface GiftCodeDataSource {
    Object fetchGameCodes(Continuation continuation);

    Object redeemGameCodes(List codes, Continuation continuation);

    /**
     * The only non-suspending method; it returns the cached codes at once.
     */
    List getCachedCodes();

    Object clearCachedCodes(Continuation continuation);
}
