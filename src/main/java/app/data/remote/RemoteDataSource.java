/*
 * Declares three remote reads in Kotlin coroutine form. Each takes a Continuation last and returns
 * Object; only fetch may yield null, and only the page and full reads declare Exception.
 */
package app.data.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvirel.repository.models.NetworkPaginationModel;

import kotlin.coroutines.Continuation;

/** Remote data operations, each completed through a continuation. */
public interface RemoteDataSource {

    @Nullable
    Object fetch(@NonNull String id, @NonNull Continuation continuation);

    @NonNull
    Object fetchPage(@NonNull NetworkPaginationModel pagination, @NonNull Continuation continuation) throws Exception;

    @NonNull
    Object fetchAll(@NonNull Continuation continuation) throws Exception;
}
