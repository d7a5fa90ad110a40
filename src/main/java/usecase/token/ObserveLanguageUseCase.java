/*
 * Use case that passes the given name to StreamProvider.streamByName and returns the resulting
 * Flow as is; a null name is rejected before the provider is called.
 */
package usecase.token;

import app.streams.StreamProvider;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveLanguageUseCase {
    private final StreamProvider repository;

    public ObserveLanguageUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow observeLanguage(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        return this.repository.streamByName(lang);
    }
}
