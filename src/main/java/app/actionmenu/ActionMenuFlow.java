/*
 * Wraps an upstream source: each call to c collects it with a new ActionMenuRequestCollector that
 * holds the caller's collector, the action-menu view model and the content-action handler. The
 * index fixed at construction picks the collector's first argument: 0 gives 0, and every other
 * value, for example 5 or -1, gives 1.
 */
package app.actionmenu;

import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2;

import app.deck.ContentActionUseCase;

import app.tips.UpstreamFlow;

import kotlin.Unit;

import wo.g_2;
import wo.h_2;

import vn.e_2;

public final class ActionMenuFlow implements g_2 {

    public final ContentActionUseCase handler;
    public final ActionMenuViewModelV2 viewModel;
    public final g_2 upstream;
    public final int index;

    public ActionMenuFlow(UpstreamFlow upstream, ActionMenuViewModelV2 viewModel,
                                          ContentActionUseCase handler, int index) {
        this.index = index;
        this.upstream = upstream;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public final Object c(h_2 collector, e_2 continuation) {
        int index = this.index;
        g_2 upstream = this.upstream;
        ActionMenuViewModelV2 viewModel = this.viewModel;
        ContentActionUseCase handler = this.handler;
        Object unit;
        switch (index) {
            case 0:
                unit = upstream.c(new ActionMenuRequestCollector(0, collector, viewModel, handler), continuation);
                // A COROUTINE_SUSPENDED result from upstream is handed back unchanged so the
                // caller suspends too; any other result is dropped and Unit.INSTANCE is returned
                // instead.
                if (unit == wn.a_2.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return Unit.INSTANCE;
            default:
                unit = upstream.c(new ActionMenuRequestCollector(1, collector, viewModel, handler), continuation);
                if (unit == wn.a_2.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return Unit.INSTANCE;
        }
    }
}
