/*
 * Common serializable type of FlashItem, OverviewItem and SummaryItem, exposing a shared Companion
 * constant.
 */
package app.content;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable;

@Serializable
public interface CardItem {
   @NotNull
   CardItemCompanion Companion = CardItemCompanion.INSTANCE;
}
