/*
 * Captures the arguments of either AuthScreen or ScreenComposables.showAdaptiveQuestionDialog in
 * one object, so the call can be replayed later as a (Composer, Int) lambda. Each secondary
 * constructor maps its named parameters onto shared generic slots and fixes kind. render reads
 * kind back, casts each slot to the type the chosen composable expects and forwards the captured
 * changed and defaults masks.
 */
package app.textfield2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.adaptive.DeviceClass
import app.ui3.ScreenComposables

// Re-runs one of two screen composables with the arguments captured at the call site; kind selects which.
class ScreenComposeLambda private constructor(
    private val kind: Int,
    private val text: String,
    private val secondText: String,
    private val hintOrModifier: Any?,
    private val errorOrDeviceClass: Any?,
    private val testTagOrInputState: Any?,
    private val contentOrAction: Function<*>,
    private val onValueChange: Function1<*, *>,
    private val onAction: () -> Unit,
    private val buttonLabelOrValue: Any?,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,
    private val number: Int,
    private val extraContentOrAction: Function<*>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Kind 0 keeps the AuthScreen argument order. content and extraContent go into the two
     * Function slots, and keyboardType goes into number.
     */
    constructor(
        formFieldLabel: String,
        formFieldValue: String,
        hint: String?,
        error: String?,
        testTag: String?,
        content: (Composer, Int) -> Unit,
        onValueChange: (String) -> Unit,
        onSubmit: () -> Unit,
        submitButtonLabel: String,
        autoSubmitWhenReady: Boolean,
        allowKeyboardSubmit: Boolean,
        readyToSubmit: Boolean,
        inProgress: Boolean,
        keyboardType: Int,
        extraContent: (Composer, Int) -> Unit,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 0,
        text = formFieldLabel, secondText = formFieldValue, hintOrModifier = hint, errorOrDeviceClass = error,
        testTagOrInputState = testTag, contentOrAction = content, onValueChange = onValueChange,
        onAction = onSubmit, buttonLabelOrValue = submitButtonLabel,
        firstFlag = autoSubmitWhenReady, secondFlag = allowKeyboardSubmit, thirdFlag = readyToSubmit,
        fourthFlag = inProgress, number = keyboardType, extraContentOrAction = extraContent,
        changed = changed, changed1 = changed1, defaults = defaults
    )

    /**
     * Kind 1 puts the modifier and device class into the Any? slots and onDismissModal and
     * onNavigateToHome into the Function slots. A value placed in the wrong slot only fails at
     * runtime, when the cast in render throws a ClassCastException.
     */
    constructor(
        modifier: Modifier,
        deviceClass: DeviceClass,
        questionText: String,
        actionText: String,
        useNavigationDrawerFlow: Boolean,
        onHandlePositiveAction: () -> Unit,
        showFullMessage: Boolean,
        showIcon: Boolean,
        isP0Critical: Boolean,
        inputState: a1.o_2,
        questionColorFlags: Int,
        inputValue: d2.c0_2,
        onShowModal: Function1<*, *>,
        onDismissModal: () -> Unit,
        onNavigateToHome: () -> Unit,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 1,
        text = questionText, secondText = actionText, hintOrModifier = modifier, errorOrDeviceClass = deviceClass,
        testTagOrInputState = inputState, contentOrAction = onDismissModal, onValueChange = onShowModal,
        onAction = onHandlePositiveAction, buttonLabelOrValue = inputValue,
        firstFlag = useNavigationDrawerFlow, secondFlag = showFullMessage, thirdFlag = showIcon,
        fourthFlag = isP0Critical, number = questionColorFlags, extraContentOrAction = onNavigateToHome,
        changed = changed, changed1 = changed1, defaults = defaults
    )

    /**
     * The casts below hold only while the slot assignments in the constructors stay aligned with
     * them. The flags argument is not read; only the masks captured at construction are passed on.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, flags: Int) {
        when (kind) {
            // OR-ing 1 into changed sets the bit that tells Compose to recompose the restarted
            // call. changed1 and defaults pass through as captured.
            0 -> AuthScreen(
                text,
                secondText,
                hintOrModifier as String?,
                errorOrDeviceClass as String?,
                testTagOrInputState as String?,
                contentOrAction as (Composer, Int) -> Unit,
                onValueChange as (String) -> Unit,
                onAction,
                buttonLabelOrValue as String,
                firstFlag,
                secondFlag,
                thirdFlag,
                fourthFlag,
                number,
                extraContentOrAction as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            else -> ScreenComposables.showAdaptiveQuestionDialog(
                hintOrModifier as Modifier,
                errorOrDeviceClass as DeviceClass,
                text,
                secondText,
                firstFlag,
                onAction,
                secondFlag,
                thirdFlag,
                fourthFlag,
                testTagOrInputState as a1.o_2,
                number,
                buttonLabelOrValue as d2.c0_2,
                onValueChange,
                contentOrAction as () -> Unit,
                extraContentOrAction as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
        }
    }

    /**
     * invoke lets the object be passed wherever Compose expects a (Composer, Int) restart lambda.
     */
    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
