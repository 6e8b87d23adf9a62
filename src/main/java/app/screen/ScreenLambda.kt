/*
 * Holds one of 30 calls, chosen by id, with up to three object arguments and two ints, so that it
 * can be run later as a (Composer, Int) function. The secondary constructors map their parameters
 * onto first, second and third, and renderContent casts those back according to id; any id outside
 * 0 to 28 falls to the renderText branch. For ids 0 and 1, changed reaches the callee untouched
 * and flags is the value run through updateChangedFlags, while every other id does the reverse. Id
 * 14 composes its body in place, deciding from its inputs whether it may skip, and registers a new
 * ScreenLambda as the block that re-runs it.
 */
package app.screen

import app.graphql.GraphqlHelpers
import androidx.lifecycle.w_2
import achievement.ui.AchievementCardKt
import cm.Navigator
import com.landeto.redi.data.LoadableError
import com.landeto.redi.data.payment.SubscriptionContentImage
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.data.v2.ContentUnderstandingLevel
import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import com.landeto.redi.ui.screen.awards.AwardsViewModel
import app.textfield.ComposeUtils
import dm.NavigationActions
import ui.callbacks.Function3
import ui.callbacks.Function4
import app.flow2.TextRenderer
import app.ui2.ComponentState
import app.ui2.ContentColorHolder
import app.ui2.ContentColorLocal
import app.ui2.Text
import app.content3.LoggedInUser
import app.completion.ComposableContent
import app.completion.NextAwardState
import app.ui.compose.ContentImages
import kotlin.jvm.internal.Lambda
import app.course.progress.CardType
import app.compose.Composer
import app.compose.ComposerKt
import app.ui.support.ErrorContent
import app.adaptive.AdaptiveLayoutKt
import app.adaptive.DeviceClass
import app.decode.DialogOptions
import app.ui3.ScreenComposables
import p1.SubcomposeState
import app.dispatch.ScrollState
import app.units.ContextInitializer
import to.ComposeHelpers
import to.ResultKt
import up.CourseMapper
import app.ui4.PaddingValues
import vb.AppUtils
import executors.ParcelReader
import app.settings2.SettingsState
import x0.Alignment
import x0.Modifier
import x0.ModifierCompanion
import y1.CardUtils

@Suppress("UNCHECKED_CAST")
class ScreenLambda private constructor(
  val id: Int,
  val first: Any?,
  val changed: Int,
  val flags: Int,
  val second: Any?,
  val third: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  /**
   * Fixes id 1 with key in first, index in changed and the change bits in flags, which is why
   * branch 1 updates flags rather than changed.
   */
  constructor(key: Any?, index: Int, pinnedItems: PinnedItemList, content: Function2<*, *, *>, changedFlags: Int) :
    this(1, key, index, changedFlags, pinnedItems, content)

  constructor(secondArg: Any?, firstArg: Any?, thirdArg: Any?, changed: Int, flags: Int, id: Int) :
    this(id, firstArg, changed, flags, secondArg, thirdArg)

  /**
   * Fixes id 0 with the same split as id 1: changed is passed on as given, and changedFlags, kept
   * in flags, is the one that gets updated.
   */
  constructor(itemContent: ItemContent, firstArg: Any?, changed: Int, thirdArg: Any?, changedFlags: Int) :
    this(0, firstArg, changed, changedFlags, itemContent, thirdArg)

  override operator fun invoke(composer: Composer, changedBits: Int) {
    renderContent(composer, changedBits)
  }

  fun renderContent(composer: Composer, bits: Int) {
    when (id) {
      0 -> ComposeHelpers.skippableItem(
        second as ItemContent,
        first,
        changed,
        third,
        composer,
        ComposeUtils.updateChangedFlags(flags or 1),
      )
      1 -> ScreenComposables.pinnableItem(
        first,
        changed,
        second as PinnedItemList,
        third as Function2<Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(flags or 1),
      )
      2 -> {
        // requireValue runs on second before the column is composed; contentColumn itself receives
        // only first and third.
        GraphqlHelpers.requireValue(second)
        AppUtils.contentColumn(
          first as Modifier,
          third as Function3<Any?, Any?, Any?, *>,
          composer,
          ComposeUtils.updateChangedFlags(changed or 1),
          flags,
        )
      }
      // Like branch 2, this branch and every later one sets bit 0 of changed before
      // updateChangedFlags and passes flags unchanged as the last argument.
      3 -> AppUtils.stateHost(
        second as ComponentState,
        first as Modifier,
        third as Function3<Any?, Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      4 -> androidx.compose.ui.layout.a_2.c(
        second as SubcomposeState,
        first as Modifier,
        third as Function2<Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      5 -> ResultKt.hostView(
        second as Function1<Any?, *>,
        first as Modifier,
        third as Function1<Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      6 -> kotlin.jvm.internal.p_2.i(
        second as Function0<*>,
        first as DialogOptions,
        third as Function2<Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      7 -> AdaptiveLayoutKt.adaptiveLayout(
        second as Function2<Any?, Any?, *>,
        first as Function2<Any?, Any?, *>,
        third as Function2<Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      8 -> CourseMapper.lifecycleContent(
        second as w_2,
        first as Function2<Any?, Any?, *>,
        third as Function2<Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      9 -> {
        val keys = second as Array<Any?>
        // copyOf hands keyedEffect a new array holding the same elements, so the array kept in
        // second is never the one the callee receives.
        CardUtils.keyedEffect(
          keys.copyOf(),
          first as Function1<Any?, *>,
          third as Function1<Any?, *>,
          composer,
          ComposeUtils.updateChangedFlags(changed or 1),
          flags,
        )
      }
      10 -> (second as ErrorContent).showError(
        first as Modifier,
        third as LoadableError,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      11 -> CardUtils.clickableCard(
        second as Modifier,
        first as Function0<*>,
        third as Function4<Any?, Any?, Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      12 -> CardUtils.scrollableColumn(
        second as Modifier,
        first as ScrollState,
        third as Function2<Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      13 -> AchievementCardKt.achievementCard(
        second as Modifier,
        first as PaddingValues,
        third as Function3<Any?, Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      14 -> {
        var modifier = second as Modifier
        val content = first as Function2<Any?, Any?, *>
        val awardState = third as NextAwardState
        // Computed once and used both for dirty and for the restart block, which runs it through
        // updateChangedFlags again when that block is invoked.
        val changedFlags = ComposeUtils.updateChangedFlags(changed or 1)
        val defaults = flags
        val restartComposer = composer.startRestartGroup(492093200)
        // Values 1, 2 and 4 in defaults mark modifier, content and awardState as defaulted; a
        // defaulted input gets two bits of its field set without the composer being asked.
        val modifierDefault = defaults and 1
        // Bits describing which parameters changed since the last composition
        var dirty: Int
        // Each input has a 3-bit field in dirty, masked by 0xe, 0x70 and 0x380; the composer is
        // consulted only when the caller left that field at 0, and otherwise the caller's bits are
        // kept.
        if (modifierDefault != 0) {
          dirty = changedFlags or 6
        } else if ((changedFlags and 0xe) == 0) {
          dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changedFlags
        } else {
          dirty = changedFlags
        }
        if ((defaults and 2) != 0) {
          dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
          // The content lambda is compared with changedInstance, while the two values use changed.
          dirty = dirty or if (restartComposer.changedInstance(content)) 32 else 16
        }
        if ((defaults and 4) != 0) {
          dirty = dirty or 0x180
        } else if ((changedFlags and 0x380) == 0) {
          dirty = dirty or if (restartComposer.changed(awardState)) 256 else 128
        }
        // Worked: with changedFlags 0, defaults 0 and no input changed, dirty = 2 or 16 or 128 =
        // 146, which the 0x2db mask leaves as 146, so a skipping composer jumps to the group end.
        // A changed input adds 4, 32 or 256 instead, and a set bit 0 or 3 survives the mask;
        // either way the match breaks. A defaulted input (6, 0x30 or 0x180) still masks to 2, 16
        // or 128, so it does not prevent skipping.
        if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
          restartComposer.skipToGroupEnd()
        } else {
          // The default modifier is substituted only when the body runs; on the skip path,
          // modifier stays as read from second.
          if (modifierDefault != 0) {
            modifier = ModifierCompanion.instance
          }
          val locals = ComposerKt.locals
          // The text style comes from the ContentColorLocal value read with consume, and
          // composableLambda wraps the body together with dirty, so ComposableContent receives the
          // computed change bits.
          Text.provideTextStyle(
            (restartComposer.consume(ContentColorLocal.local) as ContentColorHolder).style,
            ComposeHelpers.composableLambda(
              -1225511937,
              restartComposer,
              ComposableContent(modifier, awardState, content, dirty, 1),
            ),
            restartComposer,
            48,
          )
        }
        // A null scope leaves no restart block set.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
          // The new lambda goes through the general constructor, which stores modifier in second,
          // content in first and awardState in third, the slots this branch reads; it also keeps
          // defaults in flags, so defaulted inputs stay marked on the next run.
          scope.block = ScreenLambda(modifier, content, awardState, changedFlags, defaults, 14)
        }
      }
      15 -> CourseMapper.breakModal(
        second as BreakViewModel,
        first as Map<*, *>,
        third as Function1<Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      16 -> CardUtils.subscriptionBanner(
        second as Modifier,
        first as SubscriptionState,
        third as Function0<*>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      17 -> ContentImages.contentImage(
        second as Modifier,
        first as SubscriptionContentImage,
        third as String,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      18 -> CardUtils.editUserAccountScreen(
        second as EditUserAccountViewModel,
        first as Navigator,
        third as NavigationActions,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      19 -> CardUtils.awardsScreen(
        second as AwardsViewModel,
        first as String,
        third as Navigator,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      20 -> ComposeHelpers.alignedBox(
        second as Modifier,
        first as Alignment,
        third as Function2<Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      21 -> ContextInitializer.understandingLevelSelector(
        second as Modifier,
        first as ContentUnderstandingLevel,
        third as Function0<*>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      // Both second and first are cast to Function0, so exchanging them where this lambda is built
      // would pass the casts and silently swap the two callbacks.
      22 -> ScreenComposables.adaptiveActions(
        second as Function0<*>,
        first as Function0<*>,
        third as DeviceClass,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      23 -> ContextInitializer.cardList(
        second as Modifier,
        first as CardType,
        third as List<*>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      24 -> ContextInitializer.itemGrid(
        second as Modifier,
        first as List<*>,
        third as Function2<Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      25 -> ParcelReader.settingsSection(
        second as Modifier,
        first as SettingsState,
        third as Function1<Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      26 -> ScreenComposables.userProfileSection(
        second as Modifier,
        first as LoggedInUser,
        third as Function1<Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      27 -> CardUtils.itemList(
        second as List<*>,
        first as Function2<Any?, Any?, *>,
        third as Function3<Any?, Any?, Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      // first must hold a boxed Boolean; null or another type makes the cast throw.
      28 -> ParcelReader.toggleRow(
        second as Modifier,
        first as Boolean,
        third as Function1<Any?, *>,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
      else -> (second as TextRenderer).renderText(
        first as Modifier,
        third as String,
        composer,
        ComposeUtils.updateChangedFlags(changed or 1),
        flags,
      )
    }
  }
}
