// Stand-in for com.amplifyframework:core-kotlin (class com.amplifyframework.kotlin.core.Amplify), which
// no registry here serves: the Kotlin facade over the Java core Amplify. Every call hands on to
// com.amplifyframework.core.Amplify; only the categories the app uses (API, Auth) have facades.
package com.amplifyframework.kotlin.core

import android.content.Context
import com.amplifyframework.AmplifyException
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.kotlin.api.KotlinApiFacade
import com.amplifyframework.kotlin.auth.KotlinAuthFacade
import com.amplifyframework.core.Amplify as delegate

class Amplify {
    companion object {
        val API = KotlinApiFacade()
        val Auth = KotlinAuthFacade()

        @Throws(AmplifyException::class)
        fun configure(context: Context) {
            delegate.configure(context)
        }

        @Throws(AmplifyException::class)
        fun configure(configuration: AmplifyConfiguration, context: Context) {
            delegate.configure(configuration, context)
        }

        @Throws(AmplifyException::class)
        fun <P : Plugin<*>> addPlugin(plugin: P) {
            delegate.addPlugin(plugin)
        }

        @Throws(AmplifyException::class)
        fun <P : Plugin<*>> removePlugin(plugin: P) {
            delegate.removePlugin(plugin)
        }
    }
}
