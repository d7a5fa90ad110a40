package app.http

import b4.j_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Отменяет поток тела запроса, завершает задачу вызова и ждёт её окончания. */
suspend fun cancelCall(exchange: HttpExchange) {
    // Without a completable job in the context there is nothing to finish, so return at once.
    val job = exchange.context[Job] as? CompletableJob ?: return
    // Errors from cancelling the body are dropped, so the job is still completed and joined.
    runCatching {
        (exchange.connection.body as? j_2.b_2)?.readFrom()?.cancel(null)
    }
    job.complete()
    job.join()
}
