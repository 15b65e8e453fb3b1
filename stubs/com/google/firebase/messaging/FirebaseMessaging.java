// Stands in for the push-messaging service, a library type that can't be had here.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
}
