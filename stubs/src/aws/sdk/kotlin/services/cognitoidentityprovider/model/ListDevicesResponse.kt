// Stand-in for aws.sdk.kotlin:cognitoidentityprovider (model ListDevicesResponse): one page of devices
// and the token of the next page (null on the last page).
package aws.sdk.kotlin.services.cognitoidentityprovider.model

class ListDevicesResponse private constructor(builder: Builder) {
    val devices: List<DeviceType>? = builder.devices
    val paginationToken: String? = builder.paginationToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListDevicesResponse = Builder().apply(block).build()
    }

    class Builder {
        var devices: List<DeviceType>? = null
        var paginationToken: String? = null

        fun build(): ListDevicesResponse = ListDevicesResponse(this)
    }
}
