/*
 * Suspend-style access to stored error messages: count rows, read the stored entity, insert one.
 */
package data.errors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ErrorMessagesDao {

  Object getErrorCount(Continuation<? super Integer> continuation);

  Object getAllErrors(Continuation<? super ErrorMessagesEntity> continuation);

  Object insertError(ErrorMessagesEntity entity, Continuation<? super Unit> continuation);
}
