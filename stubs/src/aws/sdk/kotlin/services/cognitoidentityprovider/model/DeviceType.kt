// Stand-in for aws.sdk.kotlin:cognitoidentityprovider (model DeviceType): a device remembered for a user.
package aws.sdk.kotlin.services.cognitoidentityprovider.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Lacks the SDK model's deviceAttributes and deviceLastModifiedDate; only these three fields exist
 * here.
 */
class DeviceType private constructor(builder: Builder) {
    val deviceKey: String? = builder.deviceKey
    val deviceCreateDate: Instant? = builder.deviceCreateDate
    val deviceLastAuthenticatedDate: Instant? = builder.deviceLastAuthenticatedDate

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeviceType = Builder().apply(block).build()
    }

    class Builder {
        var deviceKey: String? = null
        var deviceCreateDate: Instant? = null
        var deviceLastAuthenticatedDate: Instant? = null

        fun build(): DeviceType = DeviceType(this)
    }
}
