package app.signin

// The access-request flow's types under the names this package uses.

typealias RequestStep = account.RequestStep

/** The step the code-entry back action checks (Waiting, Code): the same steps. */
typealias AuthPhase = account.RequestStep

typealias RequestStatus = access.RequestStatus
