// Stand-in for Firebase's AnalyticsConnectorRegistrar: its component factory gives a connector that
// hands events on to the analytics stand-in (com.bumptech.glide.EventLogger).
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(hc.c_2 container) {
        return new Connector();
    }

    public static final class Connector {
        /**
         * The origin is dropped and no parameters are taken, unlike Firebase's
         * AnalyticsConnector.logEvent(origin, name, params Bundle).
         */
        public void logEvent(String origin, String name) {
            com.bumptech.glide.EventLogger.logEvent(name);
        }
    }
}
