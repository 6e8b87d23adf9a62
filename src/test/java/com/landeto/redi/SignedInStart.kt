package com.landeto.redi

import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.di.AppComponent
import app.di.HiltRediApplication
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.data.signIn
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * Test helper: [email] signed in on an earlier run of the app. The app's own user repository (the
 * application's DI graph) asks the stand-in server for a code and signs in with the code mailed,
 * which leaves the user and tokens in the app's store for the next start to restore.
 */
fun signInBeforeStart(email: String) {
    val users = ((RuntimeEnvironment.getApplication() as HiltRediApplication).generatedComponent() as AppComponent).userRepository.get()
    runBlocking { users.signIn(AppStart.server.url(), email) }
}

/**
 * The NavHostController of MainActivity's nav host. The activity keeps it only inside its
 * composition; the controller observes the activity's lifecycle, which is where it is found.
 */
fun MainActivity.navController(): NavHostController {
    val field = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val observers = field.get(lifecycle) as Iterable<Map.Entry<Any, Any>>
    for ((observer, _) in observers) for (captured in observer.javaClass.declaredFields) {
        if (NavController::class.java.isAssignableFrom(captured.type)) {
            captured.isAccessible = true
            return captured.get(observer) as NavHostController
        }
    }
    error("no NavController observes MainActivity's lifecycle")
}
