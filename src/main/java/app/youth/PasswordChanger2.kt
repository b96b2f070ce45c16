package app.youth

// Change the password; returns the repository's result.
internal suspend fun ScreenContext.changePassword(current: String, new: String): Result<Unit> =
    repo.changePassword(current, new)
