package richtext;

/**
 * A rich text item that a composable lambda draws (ThemeStateProvider holds one).
 */
public interface ContentItem {
}
