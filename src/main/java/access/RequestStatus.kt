package access

/** Where a sent access request stands, as GET /api/auth/access-request/status answers it. */
enum class RequestStatus {
    Pending,
    Approved,
    Rejected;

    companion object {
        /** The server's `status` text: "approved", "rejected", anything else still pending. */
        fun of(status: String): RequestStatus = when (status.lowercase()) {
            "approved" -> Approved
            "rejected", "declined" -> Rejected
            else -> Pending
        }
    }
}
