/*
 * Declares suspend-style queries as seen from Java. Each method takes a Continuation and returns
 * either its result or a suspension marker, so Kotlin callers use them as suspend functions.
 */
package data.sections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The stored page sections of each token, one SectionsEntity row per token id. Each call finishes
 * through its continuation.
 */
public interface SectionsDao {

    /** The row of the given id, or null when there is none. */
    Object findById(String id, Continuation<? super SectionsEntity> continuation);

    /** Stores the row, replacing the one with the same id. */
    Object insert(SectionsEntity sections, Continuation<? super Unit> continuation);

    /**
     * Clears every row, whatever its token id.
     */
    Object deleteAll(Continuation<? super Unit> continuation);

    /** The number of rows with the given id: 0 or 1. */
    Object countById(String id, Continuation<? super Integer> continuation);
}
