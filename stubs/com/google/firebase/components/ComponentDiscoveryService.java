// Stand-in for Firebase's ComponentDiscoveryService (named by the merged NotificationParams only).
package com.google.firebase.components;

public class ComponentDiscoveryService {
}
