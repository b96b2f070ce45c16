package com.bribero.church.data

/** The accepted-terms flag the sign-in gate checks: [UiPreferences.termsAccepted] / [UiPreferences.acceptTerms]. */
typealias TermsStore = UiPreferences
