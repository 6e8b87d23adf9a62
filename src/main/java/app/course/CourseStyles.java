/*
 * Holds one shared composable lambda, built at class load from the onboarding course content with
 * a false flag and a fixed integer argument.
 */
package app.course;

import app.core.ComposeHelpers;
import app.home2.HomeListItems;
import app.login.OnboardingComposables;
import app.runtime.ComposableLambda;

/**
 * Composable lambda singletons.
 */
public abstract class CourseStyles {

    public static final ComposableLambda courseStyle = ComposeHelpers.composableLambda(
            OnboardingComposables.courseContent,
            false, 1002214620);

    static {
        // Runs after courseStyle is assigned, because static initializers execute in textual
        // order.
        ComposeHelpers.composableLambda(HomeListItems.courseDescription, false, 1274654757);
        ComposeHelpers.composableLambda(HomeListItems.courseGradient, false, 116426940);
        ComposeHelpers.composableLambda(HomeListItems.courseAccentColor, false, -771852710);
        ComposeHelpers.composableLambda(HomeListItems.brightnessCoursesColor, false, 751055959);
    }
}
