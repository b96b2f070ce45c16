package app.ui8

// Opens the member's profile through the app's own deep link; failures are ignored.
fun openMemberProfile(context: android.content.Context, id: Int) {
    runCatching {
        // setPackage keeps the link inside this app. FLAG_ACTIVITY_SINGLE_TOP reuses the target
        // activity when it is already on top instead of stacking another.
        val intent = android.content.Intent(
            android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse("exampleapp://member/$id")
        )
            .setPackage(context.packageName)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }
}
