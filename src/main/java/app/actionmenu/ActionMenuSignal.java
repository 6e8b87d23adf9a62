/*
 * Empty marker type; DismissSignal, DownloadSignal, FlagSignal, OpenSignal and ShareSignal
 * implement it.
 */
package app.actionmenu;

public interface ActionMenuSignal {

}
