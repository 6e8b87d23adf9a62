package app.search

import app.search.model.ResultActions
import app.search.screen.SearchScreen
import app.search.selection.TopicSelection
import app.textfield.j1_2
import d2.c0_2
import app.compose.j_2
import x0.m_2

/**
 * Search screen content.
 */
fun SearchScreenContent(
        modifier: m_2,
        showResults: Boolean,
        queryProvider: () -> c0_2,
        onQueryChange: (c0_2) -> Unit,
        topics: List<Any?>,
        selection: TopicSelection,
        onTopicClick: (Any?) -> Unit,
        resultActions: ResultActions,
        onBack: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int): (j_2, Int) -> Unit = { composer, _ ->
    SearchScreen(modifier, showResults, queryProvider, onQueryChange, topics, selection, onTopicClick, resultActions,
            onBack, composer, j1_2.F1(changedFlags or 1), defaultFlags)
}
