/*
 * Builds three composable lambda instances once, at class load, keeping only the first in the
 * public field; the other two results are not stored.
 */
package app.flow2;

import app.compose.helpers.ComposeHelpers;
import app.compose.lambda.ComposableLambda;
import app.tips.VideoTipComposables;

public abstract class AppStateHolder {
    public static final ComposableLambda state;

    static {
        state = ComposeHelpers.lambdaInstance(VideoTipComposables.stateLambda, false, -1715327224);
        ComposeHelpers.lambdaInstance(VideoTipComposables.detailLambda, false, -1013226790);
        ComposeHelpers.lambdaInstance(VideoTipComposables.trailingLambda, false, 1926656393);
    }
}
