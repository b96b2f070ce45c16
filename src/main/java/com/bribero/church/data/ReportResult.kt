package com.bribero.church.data

/** The outcome of a report: [SentState] when the server took it, [UnavailableState] when the route is missing. */
typealias ReportResult = SendState
