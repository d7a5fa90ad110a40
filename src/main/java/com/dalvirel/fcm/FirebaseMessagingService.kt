/*
 * Turns incoming Firebase data messages into system notifications and keeps the device subscribed
 * to one language topic. A message of type "web" that carries title, body, data, subtype and
 * version becomes a notification that opens the data link. An "update" subtype is only shown when
 * its version is newer. Any other message is shown only if it has a notification payload, and
 * tapping it opens a pending intent that the navigator builds from the parsed "extra_data" card
 * action. Both paths post through showNotification, which makes sure the channel exists and gives
 * each notification a new id.
 */
package com.dalvirel.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import app.cards.CardAction
import com.dalvirel.cards.models.CardActionMode
import com.dalvirel.cards.models.RawCardAction
import analytics.events.AnalyticsLogger
import com.dalvirel.R
import environment.EnvironmentMapping
import intents.createViewIntent
import com.squareup.moshi.Moshi
import app.locale.AppLanguage
import app.navigation.AppNavigator
import og.SharedStateManager
import javax.inject.Inject

class FirebaseMessagingService : InjectableMessagingService() {

	@Inject lateinit var navigationManager: AppNavigator
	@Inject lateinit var analyticsTracker: AnalyticsLogger
	@Inject lateinit var preferences: SharedStateManager

	private var notificationCounter: Int = 0

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		// A missing "extra_data" key, or JSON that parses to null, leaves action null, and the
		// payload path then falls back to a NONE action.
		val action = remoteMessage.data["extra_data"]?.let {
			Moshi.Builder().build().adapter(RawCardAction::class.java).fromJson(it)
		}?.toAction()

		val title = remoteMessage.data["title"]
		if (title != null) {
			val body = remoteMessage.data["body"]
			if (body != null) {
				val urlData = remoteMessage.data["data"]
				if (urlData != null) {
					val notificationType = remoteMessage.data["type"]
					if (notificationType != null) {
						val notificationSubType = remoteMessage.data["subtype"]
						// If any of title, body, data, type or subtype is missing, or the type is
						// not "web", control falls through to the notification payload check.
						if (notificationSubType != null && notificationType == "web") {
							val appVersion = remoteMessage.data["version"]
							// An "update" link is only shown when the pushed version is newer than the installed one
							if (appVersion != null && (notificationSubType != "update"
											|| getString(R.string.app_version_code).toInt() < appVersion.toInt())) {
								showLinkNotification(title, body, urlData)
							}
							// This return comes after a web message even when the version gate
							// drops it. For example, with an installed version code of 12 and a
							// pushed "10", 12 < 10 is false, so nothing is shown and the
							// notification payload is skipped.
							return
						}
					}
				}
			}
		}

		if (remoteMessage.notification != null) {
			showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body,
					navigationManager.createPendingIntent(action ?: CardAction(CardActionMode.NONE), this))
		}
	}

	private fun showNotification(title: String?, body: String?, intent: PendingIntent?) {
		val channelId = getString(R.string.default_notification_channel_id)
		val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
		val notificationBuilder = NotificationCompat.Builder(this, channelId)
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(title)
				.setContentText(body)
				.setAutoCancel(true)
				.setSound(soundUri)
				.setContentIntent(intent)
		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// Notification channels exist only from API 26, so older devices post to channelId without
		// creating it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(NotificationChannel(
					channelId,
					"Main Channel",
					NotificationManager.IMPORTANCE_DEFAULT
			))
		}
		// The post-increment gives ids 0, 1, 2… within this service instance, so a new
		// notification does not replace an earlier one.
		notificationManager.notify(notificationCounter++, notificationBuilder.build())
	}

	private fun showLinkNotification(title: String, body: String, data: String) {
		// FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
		showNotification(title, body, PendingIntent.getActivity(this, 0, createViewIntent(
				data
		), 201326592))
	}

	companion object {

		/**
		 * The unsubscribe calls are not awaited, and only the subscribe task is returned. If no
		 * EnvironmentMapping entry matches, env is null and the topic name contains the text
		 * "null".
		 */
		fun subscribeToLanguageTopic(language: AppLanguage): Task<Void> {
			val env = EnvironmentMapping.values().firstOrNull { it.input == "p9" }?.output
			// For example, with locales "en" and "ar" and "ar" selected, this unsubscribes from
			// the "en" topic, and the next line subscribes to the "ar" topic.
			AppLanguage.values().filterNot { language.locale == it.locale }.forEach {
				FirebaseMessaging.getInstance().unsubscribeFromTopic("android_alAhly_${env}_${it.locale}")
			}

			return FirebaseMessaging.getInstance().subscribeToTopic("android_alAhly_${env}_${language.locale}")
		}
	}
}
