/*
 * Builds one process-wide AnalyticsConnector over an AppMeasurement and forwards events and user
 * properties to it once the b_2 checks pass. getInstance creates the shared instance.
 * registerListener keeps at most one handler per origin in a concurrent map, and hasListener reads
 * that map to turn away repeat registrations.
 */
package analytics.connector;

import android.content.Context;
import android.os.Bundle;

import common.Preconditions;

import com.google.android.gms.internal.measurement.v2_2;
import com.google.firebase.analytics.connector.internal.b_2;
import com.google.firebase.analytics.connector.internal.d_2;
import com.google.firebase.analytics.connector.internal.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import measurement.AppMeasurement;
import eventbus.EventSubscriber;
import core.AppInstance;
import core.DataCollectionDefaultChange;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
   /**
    * Volatile so that the double-checked locking in getInstance publishes a fully built connector
    * to other threads.
    */
   private static volatile AnalyticsConnector instance;
   final AppMeasurement appMeasurement;
   final Map<String, Object> listeners;

   AnalyticsConnectorImpl(AppMeasurement appMeasurement) {
      Preconditions.checkNotNull(appMeasurement);
      this.appMeasurement = appMeasurement;
      this.listeners = new ConcurrentHashMap<>();
   }

   public static AnalyticsConnector getInstance(AppInstance firebaseApp, Context context, EventSubscriber subscriber) {
      Preconditions.checkNotNull(firebaseApp);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(subscriber);
      Preconditions.checkNotNull(context.getApplicationContext());
      // The outer check skips the lock once the instance exists; the inner check stops two racing
      // threads from each creating one.
      if (instance == null) {
         synchronized(AnalyticsConnectorImpl.class) {
            if (instance == null) {
               Bundle bundle = new Bundle(1);
               // The subscription and the flag are added only when the app has a configured
               // default; otherwise the bundle stays empty.
               if (firebaseApp.isDataCollectionDefaultConfigured()) {
                  subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                     throw null;
                  });
                  bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
               }

               instance = new AnalyticsConnectorImpl(v2_2.r(context, null, null, null, bundle).o());
            }
         }
      }

      return instance;
   }

   private final boolean hasListener(String key) {
      boolean result;
      if (!key.isEmpty() && this.listeners.containsKey(key) && this.listeners.get(key) != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public AnalyticsConnectorHandle registerListener(String origin, AnalyticsConnectorListener listener) {
      Preconditions.checkNotNull(listener);
      Object localObject = null;
      // A rejected origin, or one that already holds a handler, gets null, so the first
      // registration for each origin wins.
      if (!b_2.f(origin)) {
         return null;
      } else if (this.hasListener(origin)) {
         return (AnalyticsConnectorHandle)localObject;
      } else {
         AppMeasurement appMeasurement = this.appMeasurement;
         // Only the "fiam" and "clx" integrations get a handler.
         if ("fiam".equals(origin)) {
            localObject = new d_2(appMeasurement, listener);
         } else if ("clx".equals(origin)) {
            localObject = new f_2(appMeasurement, listener);
         }

         // Any other origin leaves localObject null, so nothing is stored. The returned handle has
         // no methods.
         if (localObject != null) {
            this.listeners.put(origin, localObject);
            return new AnalyticsConnector.AnalyticsConnectorHandle() {
            };
         } else {
            return null;
         }
      }
   }

   @Override
   public void logEvent(String origin, String name, Bundle params) {
      Bundle egBundle = params;
      // A null params becomes an empty Bundle, so every check and the logEvent call receive a
      // bundle.
      if (params == null) {
         egBundle = new Bundle();
      }

      // A failing check drops the event silently; b_2.b runs only after all three checks pass.
      if (b_2.f(origin) && b_2.d(name, egBundle) && b_2.c(origin, name, egBundle)) {
         b_2.b(origin, name, egBundle);
         this.appMeasurement.logEvent(origin, name, egBundle);
      }

   }

   @Override
   public void setUserProperty(String origin, String name, Object value) {
      // If either check fails, the property is dropped without error; value itself is not checked
      // here.
      if (b_2.f(origin) && b_2.g(origin, name)) {
         this.appMeasurement.setUserProperty(origin, name, value);
      }

   }
}
