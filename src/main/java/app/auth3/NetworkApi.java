package app.auth3;

import kotlin.coroutines.Continuation;

/**
 * The last parameter of each method is the continuation that receives the result. The Object
 * returned is that result or a suspension marker.
 */
public interface NetworkApi {

    Object fetchById(String id, Continuation continuation) throws Exception;

    Object submitDetails(String first, String second, String third, Continuation continuation) throws Exception;

    Object loadCached(Continuation continuation);

    Object submitValue(String value, Continuation continuation) throws Exception;

    Object verifyValue(String value, Continuation continuation) throws Exception;

    Object submitPair(String first, String second, Continuation continuation) throws Exception;

    Object storeValue(String value, Continuation continuation);

    Object verifyPair(String first, String second, Continuation continuation) throws Exception;

    Object refreshById(String id, Continuation continuation) throws Exception;

    Object refreshAll(Continuation continuation) throws Exception;
}
