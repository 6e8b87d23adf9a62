package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an in-app link path (such as "content/books/c1/chapters/2/quizzes/o3") as a redi:// link,
 * which the main activity's intent filter receives. The context may be the application's, so the
 * activity is started in a new task.
 */
fun Context.openDeepLink(path: String) {
    startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("redi://$path"))
            .setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
