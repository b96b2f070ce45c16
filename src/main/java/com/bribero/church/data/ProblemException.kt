package com.bribero.church.data

/** A [LoginFailure] surfaced as a thrown exception; the message is the problem's name. */
class ProblemException(val problem: LoginFailure) : Exception(problem.name)
