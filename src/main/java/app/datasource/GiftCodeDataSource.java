/*
 * Gift code operations: fetch, redeem and clear suspend through a Continuation, while
 * getCachedCodes returns its list directly without suspending.
 */
package app.datasource;

import com.dalvirel.repository.models.ErrorMessage;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface GiftCodeDataSource {
    Object fetchGameCodes(Continuation continuation);

    Object redeemGameCodes(List<ErrorMessage> codes, Continuation continuation);

    List<ErrorMessage> getCachedCodes();

    Object clearCachedCodes(Continuation continuation);
}
