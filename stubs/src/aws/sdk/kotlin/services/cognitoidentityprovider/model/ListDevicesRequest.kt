// Stand-in for aws.sdk.kotlin:cognitoidentityprovider (model ListDevicesRequest), built like the SDK's
// models: ListDevicesRequest { accessToken = ..; limit = ..; paginationToken = .. }.
package aws.sdk.kotlin.services.cognitoidentityprovider.model

/**
 * Unlike the SDK model, this stub has no equals, hashCode, toString or copy.
 */
class ListDevicesRequest private constructor(builder: Builder) {
    val accessToken: String? = builder.accessToken
    val limit: Int? = builder.limit
    val paginationToken: String? = builder.paginationToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListDevicesRequest = Builder().apply(block).build()
    }

    class Builder {
        var accessToken: String? = null
        var limit: Int? = null
        var paginationToken: String? = null

        fun build(): ListDevicesRequest = ListDevicesRequest(this)
    }
}
