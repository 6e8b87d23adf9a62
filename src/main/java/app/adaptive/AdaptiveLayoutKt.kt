package app.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With no provider above, content sees PHONE, so AdaptiveLayoutContent shows the phone layout.
 */
val AdaptiveLayout: ProvidableCompositionLocal<DeviceClass> = staticCompositionLocalOf { DeviceClass.PHONE }

/**
 * The default check returns true, so on TABLET the tablet layout is shown unless a provider
 * overrides this check.
 */
val LocalAdaptiveLayoutSize: ProvidableCompositionLocal<@Composable () -> Boolean> =
    staticCompositionLocalOf<@Composable () -> Boolean> { { true } }

/**
 * Switches between the defined [phoneLayout] and [tabletLayout] based on the
 * [DeviceClass] provided via [AdaptiveLayout].
 *
 * On a [DeviceClass.TABLET], [useTabletLayout] decides whether [tabletLayout] is shown;
 * otherwise [phoneLayout] is shown with [DeviceClass.PHONE] provided via [AdaptiveLayout].
 */
@Composable
fun AdaptiveLayoutContent(
    phoneLayout: @Composable () -> Unit,
    tabletLayout: @Composable () -> Unit,
    useTabletLayout: @Composable () -> Boolean = LocalAdaptiveLayoutSize.current,
) {
    val layoutSize = AdaptiveLayout.current
    when (layoutSize) {
        // COMPACT and PHONE share the phone layout.
        DeviceClass.COMPACT,
        DeviceClass.PHONE -> {
            phoneLayout()
        }
        DeviceClass.TABLET -> {
            if (useTabletLayout()) {
                tabletLayout()
            } else {
                // Re-providing PHONE makes nested AdaptiveLayoutContent calls inside phoneLayout
                // pick the phone branch too.
                CompositionLocalProvider(
                    AdaptiveLayout provides DeviceClass.PHONE
                ) {
                    phoneLayout()
                }
            }
        }
    }
}
