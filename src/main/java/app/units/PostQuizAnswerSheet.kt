package app.units

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.playerui.AnswerCorrectness
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The sheet shown after a quiz answer: whether it was right, wrong or partly right, and the
 * answer's explanation; "Continue" closes it with true.
 */
@Composable
fun PostQuizAnswerSheet(explanation: String, correctness: AnswerCorrectness, navigator: ResultBackNavigator<Boolean>) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(
            when (correctness) {
                AnswerCorrectness.FULLY_CORRECT -> "Correct"
                AnswerCorrectness.FULLY_INCORRECT -> "Incorrect"
                AnswerCorrectness.PARTIALLY_CORRECT -> "Partially correct"
            },
            style = MaterialTheme.typography.titleLarge,
        )
        Text(explanation)
        Button(onClick = { navigator.navigateBack(result = true) }) { Text("Continue") }
    }
}
