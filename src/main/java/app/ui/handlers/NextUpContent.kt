/*
 * Renders the next-up sheet from the load state in nextUpState: a placeholder bar and skeleton
 * while loading, an error message with a retry button on failure, and a scrollable list once
 * loaded. The loaded list shows a title, one section per card type from sortedStackData, then the
 * learn cards from learnState between a header and footer when a course item exists, or a footer
 * alone otherwise. Callbacks route to flowMediator, the profile navigator and the selection view
 * model.
 */
package app.ui.handlers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel
import app.design.currentGridDimensions
import app.flow2.drawDialogButton
import app.flow2.lazyScrollbar
import app.flow2.loadingPlaceholder
import app.flow2.rememberProfileNavigator
import app.learn.LearnState
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.dialog.LoadingState
import app.course.sync.TrackerBase
import app.home.list.LazyTextItem
import app.course.list.LazyItemsContent
import app.theme.currentAppColors
import app.ui.content.contentComposable
import app.ui.loading.LoadingSkeleton
import app.ui.placeholder.NextUpContentPlaceholder

@Composable
fun NextUpContent(
  nextUpState: State<NextUpState>,
  color: Long,
  viewModel: NextUpSelectionViewModel,
  learnState: State<LearnState>,
  title: String,
  size: Int,
  flowMediator: LearnViewModelV2,
  flow: TrackerBase,
  profileId: String?,
) {
  // Takes the full width and nine tenths of the available height, stacking children from the top.
  Column(
    Modifier
      .fillMaxWidth()
      .fillMaxHeight(0.9f),
    Arrangement.Top,
    Alignment.Start,
  ){
    val subState = nextUpState.value.data
    when (subState) {
      is LoadingState -> {
        Spacer(modifier = Modifier.height(currentGridDimensions().spacing.extraLarge))
        Box(
          Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = currentGridDimensions().horizontalPadding)
            .loadingPlaceholder(color = currentAppColors().placeholder)
        )
        Spacer(modifier = Modifier.height(currentGridDimensions().spacing.medium))
        LoadingSkeleton()
      }

      is ErrorState -> {
        Text("There was an error loading the content. Please try again.")
        Spacer(modifier = Modifier.height(currentGridDimensions().spacing.small))

        // The retry button hands control back to the selection view model.
        drawDialogButton(
          modifier = Modifier.fillMaxWidth(),
          text = "Retry",
          onClick = { viewModel.retry() },
        )
      }


      is LoadedState -> {
        // Sections follow the declaration order of CardType, not the order in which the reducer
        // grouped them; for types declared A then B, B cards seen first still render after A.
        val keys = nextUpState.value.sortedStackData.keys.sortedBy { it.ordinal }
        // The list state is remembered across recompositions and shared with the scrollbar, so
        // both track the same position.
        val scrollState = rememberLazyListState()
        Box(
          Modifier
            .fillMaxSize()
            .lazyScrollbar(scrollState, color)
        ) {
          val profileNavigator = rememberProfileNavigator()
          LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState
          ) {
            item{
              LazyTextItem(title, size)
            }

            for (key in keys) {
              item {
                contentComposable(
                  nextUpState,
                  key,
                  flowMediator,
                  profileNavigator,
                  flow
                )
              }


            }

            // The learn cards block needs both a course item and at least one card; otherwise the
            // else branch adds only the footer.
            if(learnState.value.courseDisplayItem!=null && learnState.value.learnDisplayItems.isNotEmpty()) {
              val learnDisplayItems = learnState.value.learnDisplayItems
              val pinnedStackData = learnState.value.pinnedStackData
              val items = learnDisplayItems
              val pinnedCard = pinnedStackData?.label
              val isLoadingConcepts = learnState.value.isLoadingConcepts
              // The lambda reads learnState.value when invoked, so a click loads concepts for the
              // state current at that moment.
              val onLoadConcepts = { flowMediator.loadConcepts(learnState.value, profileId) }
              val onNavigate = { profileNavigator.navigateTo(flow) }
              if (items.isNotEmpty()) {
                items[0]
                item {
                  headerComposable()
                }

              }



              // Compose requires list keys to be unique, so each card item, used as its own key,
              // must not appear twice; every card shares one content type, so composed slots can
              // be reused between them.
              itemsIndexed(items = items,  key = {
                cardIndex,
                _ ->
                  items[cardIndex]
              }, contentType = { _, _ -> true } ) { _, item ->
                LazyItemsContent(item, pinnedCard, onLoadConcepts, onNavigate)

              }
              item {
                footerComposable()
              }


              if(items.isEmpty()){
                item{

                  NextUpContentPlaceholder(
                    isLoadingConcepts,
                    onLoadConcepts
                  )

                }

              }
            }
            else{
              item{
                footerComposable()
              }

            }
          }
        }




      }
    }
  }



}
