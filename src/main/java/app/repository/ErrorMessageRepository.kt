/*
 * Implements the gift-code data source with error-message storage: the suspend methods read and
 * write error lists through the DAO, while getCachedCodes parses a bundled JSON resource with
 * Moshi and never touches the DAO.
 */
package app.repository

import android.content.Context
import app.datasource.GiftCodeDataSource
import com.dalvirel.repository.models.ErrorMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import data.errors.ErrorMessagesDao
import data.errors.ErrorMessagesEntity
import reader.ResourceReader
import resources.ResourceIds
import java.lang.reflect.Type

class ErrorMessageRepository (private val errorMessagesDAO: ErrorMessagesDao, private var context: Context):
    GiftCodeDataSource {

        override suspend fun fetchGameCodes() : Boolean{
            return errorMessagesDAO.getErrorCount() != 0
        }

        override suspend fun redeemGameCodes(gameCodesResponse: List<ErrorMessage>) {
            // The whole list goes into one entity under the fixed id "1".
            errorMessagesDAO.insertError( ErrorMessagesEntity("1", gameCodesResponse))
        }

        override fun getCachedCodes() : List<ErrorMessage>? {
            val json = ResourceReader(this.context.resources, ResourceIds.labelResId).read()
            val type: Type = Types.newParameterizedType(
                MutableList::class.java,
                ErrorMessage::class.java
            )

           // A null read and a parse exception both give null, so callers cannot tell a missing
           // resource from malformed JSON.
           return json?.let {

                try {
                    val adapter: JsonAdapter<List<ErrorMessage>?> =
                        Moshi.Builder().build().adapter(type)
                    adapter.fromJson(json)
                } catch (e : Exception) { null}

            }
        }

        override suspend fun clearCachedCodes() : List<ErrorMessage>? {
          // A missing entity falls back to an empty list, so this never returns null despite its
          // nullable type.
          return  errorMessagesDAO.getAllErrors()?.messages ?: emptyList()
        }

}
