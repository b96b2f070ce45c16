package com.bribero.church.data

/** Push registration and the notification channel, under the name the language and sign-in code use. */
typealias Notifier = PushRegistrar
