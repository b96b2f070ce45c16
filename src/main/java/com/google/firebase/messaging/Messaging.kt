@file:JvmName("MessagingShrunkNames")

package com.google.firebase.messaging

// firebase-messaging's ByteStreams.LimitedInputStream (internal to the library), as R8 renamed it
// in the shrunk app: read only through the InputStream API, so joined to InputStream (names-notes M4).
typealias d_2 = java.io.InputStream
