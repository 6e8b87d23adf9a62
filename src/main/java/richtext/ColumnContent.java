package richtext;

/**
 * Rich text column content that a composable lambda draws (ColumnStateProvider holds one).
 */
public interface ColumnContent {
}
