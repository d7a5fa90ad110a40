package app.http

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Отменяет поток тела запроса, завершает задачу вызова и ждёт её окончания. */
suspend fun cancelCall(exchange: HttpCall) {
    // Without a completable job in the context there is nothing to finish, so return at once.
    val job = exchange.coroutineContext[Job] as? CompletableJob ?: return
    // Errors from cancelling the body are dropped, so the job is still completed and joined.
    runCatching {
        (exchange.response.body as? HttpBody.ChannelContent)?.readFrom()?.cancel(null)
    }
    job.complete()
    job.join()
}
