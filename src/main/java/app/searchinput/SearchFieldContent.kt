package app.searchinput

import app.profile.question.ProfileQuestionState
import app.search.components.SearchInput
import app.search.model.ResultActions
import app.searchinput.config.SearchInputConfig
import app.textfield.j1_2
import d2.c0_2
import app.compose.j_2
import app.ui4.b0_2
import x0.m_2

/**
 * Text entry group for search input.
 */
fun SearchFieldContent(
        scope: b0_2,
        modifier: m_2,
        state: ProfileQuestionState,
        onQueryChange: (Any?) -> Unit,
        onFocusChange: (Any?) -> Unit,
        onBack: () -> Unit,
        onClear: () -> Unit,
        query: c0_2,
        resultActions: ResultActions,
        config: SearchInputConfig,
        placeholder: String?,
        onItemSelect: (Any?) -> Unit,
        onSubmit: () -> Unit,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int): (j_2, Int) -> Unit = { composer, _ ->
    SearchInput(scope, modifier, state, onQueryChange, onFocusChange, onBack, onClear, query, resultActions, config,
            placeholder, onItemSelect, onSubmit, composer, j1_2.F1(changedFlags or 1), j1_2.F1(changedFlags1),
            defaultFlags)
}
