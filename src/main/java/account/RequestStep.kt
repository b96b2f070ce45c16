package account

/**
 * The steps of the access-request flow the sign-in gate shows: the request form, waiting for a
 * leader's answer, and typing the code the church gives.
 */
enum class RequestStep {
    Request,
    Waiting,
    Code,
}
