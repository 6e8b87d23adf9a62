/*
 * Builds four OnLoginError values from a family name and a label in the static initializer but
 * keeps only the monospace one in a field. defaultFamily is a plain ContentItem.
 */
package app.internal;

public abstract class FontFamilyDefaults {

    public static final ContentItem defaultFamily = new ContentItem();

    public static final OnLoginError monospaceFamily;

    static {
        new OnLoginError("sans-serif", "FontFamily.SansSerif");
        new OnLoginError("serif", "FontFamily.Serif");
        monospaceFamily = new OnLoginError("monospace", "FontFamily.Monospace");
        new OnLoginError("cursive", "FontFamily.Cursive");
    }
}
