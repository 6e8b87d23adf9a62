package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appearance.LocalDarkTheme
import app.login.WelcomeButtonAction
import app.login2.LoginScreenNavArgs
import app.navigation4.LoginDestination
import app.navigation4.ProfileQuestionDestination
import app.onboarding.StudyType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.landeto.redi.R
import com.landeto.redi.ui.home.MainActivity

/**
 * The welcome screen a signed-out user lands on: the logo and the two ways in, signing up (the
 * onboarding questions as an anonymous user first: the account created after them gets their
 * answers, see CreateUserAccount) or logging in. Each button tracks its tap after it navigates
 * (WelcomeButtonAction: kind 0 the create-account tap, any other the sign-in tap).
 */
@Composable
fun ScreenComposables.navigateToAuth(navigator: DestinationsNavigator) {
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colors.background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Image(
            painter = painterResource(
                if (LocalDarkTheme.current) R.drawable.sharpen_logo_dark else R.drawable.sharpen_logo_light
            ),
            contentDescription = null,
            modifier = Modifier.padding(top = 48.dp),
        )
        Spacer(Modifier.weight(1f))
        val context = LocalContext.current
        val analytics = (context as MainActivity).analyticsService
        Button(onClick = WelcomeButtonAction({ navigator.navigate(ProfileQuestionDestination.createRoute(StudyType.STUDY_SUBJECTS, false)) }, analytics, context, 0), Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.login_sign_up_button_label))
        }
        OutlinedButton(onClick = WelcomeButtonAction({ navigator.navigate(LoginDestination(LoginScreenNavArgs(false, false, null, null))) }, analytics, context, 1), Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.create_account_login))
        }
    }
}
