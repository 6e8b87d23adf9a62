/*
 * Shows the survey web view inside a bottom-sheet dialog. onCreateDialog builds the dialog and
 * expands the sheet once it is shown. onCreateView inflates the web view layout under the library
 * theme. onViewCreated hands survey_web_view to SurveyWebViewManager with a callback that
 * dismisses the dialog, and onDestroyView detaches that same view.
 */
package sprig.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.userleap.R

import app.ui.statusbar.f_2
import app.ui.statusbar.g_2

import sprig.webview.SurveyWebViewManager

class SurveyDialogFragment : g_2() {

    override fun getTheme() = R.style.userleap_bottom_sheet_dialog_theme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = f_2(requireContext(), theme)

        d.k =
            false
        // The sheet is looked up in the dialog's window, so expansion waits until the dialog is
        // shown.
        d.setOnShowListener { dialog -> expandBottomSheet(d, dialog) }

        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val context = activity

        val contextThemeWrapper =
            i.f_2(context, R.style.userleap_theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.userleap_fragment_webview, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SurveyWebViewManager.detach(requireView().findViewById(R.id.survey_web_view))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SurveyWebViewManager.attach(requireView().findViewById(R.id.survey_web_view)) {
            dismiss()
        }
    }

    companion object {
        fun create(): SurveyDialogFragment {
            return SurveyDialogFragment()
        }

        private fun expandBottomSheet(d: f_2, dialog: DialogInterface) {
            // A missing window, or a sheet view that is not a FrameLayout, gives null, and the
            // sheet keeps its default state.
            val bottomSheet =
                d.window?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).B(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
