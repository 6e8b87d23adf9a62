/*
 * Stateless signal with two separate instances that compare unequal, since equals is not
 * overridden.
 */
package app.actionmenu;

public final class DownloadSignal implements ActionMenuSignal {

    public static final DownloadSignal INSTANCE = new DownloadSignal();
    public static final DownloadSignal SECOND_INSTANCE = new DownloadSignal();

}
