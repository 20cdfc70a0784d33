/*
 * Shows a MaterialDialog whose title, message, button and checkbox labels are string resource ids
 * carried in the fragment's argument Bundle, and reports its visibility to a
 * DialogFragmentViewModel. Builder collects the ids and click callbacks; show writes the ids into
 * the arguments, assigns the callbacks to the new fragment instance and hands it to the
 * FragmentManager. onCreateDialog reads the ids back through delegated properties and adds only
 * the parts whose id was set. The view model is looked up by the dialog's tag in the parent
 * fragment's store, or the activity's, so code holding the same owner and tag reaches the same
 * instance; onResume marks it Shown, and cancelling or a button click marks it Gone.
 */
package com.bridabex.android.utils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt

/**
 * Wrapper class for MaterialDialog that stores state in the DialogFragmentViewModel.
 * This ViewModel can be obtained from the Activity to interact with any dialogs that are present
 */
class MaterialDialogFragment : BaseDialogFragment() {
    /**
     * Bundle keys shared by Builder.show, which writes them, and the delegated properties below,
     * which read them.
     */
    companion object {

        private const val CHECKBOX_TEXT = "CHECKBOX_TEXT"
        private const val MESSAGE = "MESSAGE"
        private const val NEGATIVE_BUTTON_TEXT = "NEGATIVE_BUTTON_TEXT"
        private const val POSITIVE_BUTTON_TEXT = "POSITIVE_BUTTON_TEXT"
        private const val TAG = "TAG"
        private const val TITLE = "TITLE"

        fun builder(): Builder {
            return Builder()
        }
    }

    /**
     * Invoked from onCancel before the view model is marked Gone; only this class can assign it.
     */
    var cancelButtonListener: (() -> Unit)? = null
        private set
    var checkboxPromptListener: (() -> Unit)? = null

    /**
     * These callbacks are held on this instance only, not in the argument Bundle; Builder.show
     * assigns them.
     */
    var negativeButtonListener: (() -> Unit)? = null
    var positiveButtonListener: (() -> Unit)? = null

    /**
     * Each delegate reads an Int from the arguments and yields null when the Builder never set
     * that value, so onCreateDialog leaves that part out.
     */
    private val title by NullableFragmentBundleArgumentProperty<Int?>(TITLE)
    private val message by NullableFragmentBundleArgumentProperty<Int?>(MESSAGE)
    private val positiveButtonText by NullableFragmentBundleArgumentProperty<Int?>(POSITIVE_BUTTON_TEXT)
    private val negativeButtonText by NullableFragmentBundleArgumentProperty<Int?>(NEGATIVE_BUTTON_TEXT)
    private val checkboxText by NullableFragmentBundleArgumentProperty<Int?>(CHECKBOX_TEXT)

    private val dialogFragmentViewModel by lazy {
        // The tag comes from the arguments that Builder.show writes; without it the class's simple
        // name is the key.
        val tag = arguments?.getString(TAG) ?: javaClass.simpleName
        // If fragment host is non null we use this as the view model store owner, else we use the activity
        // This owner is required in order to correlate with the view model stores
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        // Keying by tag gives dialogs with different tags separate view models within one owner.
        ViewModelProvider(owner).get(tag, DialogFragmentViewModel::class.java)
    }

    /**
     * Runs when the dialog is cancelled rather than closed by a button, whose handlers report Gone
     * themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelButtonListener?.invoke()
        dialogFragmentViewModel.changeState(DialogFragmentViewModel.State.Gone)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // with returns its last expression, the configured dialog itself.
        val dialog = with(MaterialDialog(requireActivity())) {
            title?.let { title(res = it) }
            message?.let { message(res = it) }

            positiveButtonText?.let {
                // The caller's callback runs first, then the state changes to Gone.
                positiveButton(res = it) {
                    positiveButtonListener?.invoke()
                    dialogFragmentViewModel.changeState(DialogFragmentViewModel.State.Gone)
                }
            }
            negativeButtonText?.let {
                negativeButton(res = it) {
                    negativeButtonListener?.invoke()
                    dialogFragmentViewModel.changeState(DialogFragmentViewModel.State.Gone)
                }
            }
            checkboxText?.let {
                // A checkbox click leaves the dialog on screen, so the state is set to Shown
                // rather than Gone.
                checkBoxPrompt(res = it) {
                    checkboxPromptListener?.invoke()
                    dialogFragmentViewModel.changeState(DialogFragmentViewModel.State.Shown)
                }
            }
            this
        }
        return dialog
    }

    /**
     * Runs on every resume, so Shown is reported again after the fragment is recreated.
     */
    override fun onResume() {
        super.onResume()
        dialogFragmentViewModel.changeState(DialogFragmentViewModel.State.Shown)
    }

    class Builder {
        private var tag: String? = null

        @StringRes
        private var title: Int? = null

        @StringRes
        private var message: Int? = null

        @StringRes
        private var positiveButtonText: Int? = null

        @StringRes
        private var negativeButtonText: Int? = null

        @StringRes
        private var checkboxText: Int? = null

        private var onPositiveButtonClick: (() -> Unit)? = null

        private var onNegativeButtonClick: (() -> Unit)? = null

        private var onCheckboxClick: (() -> Unit)? = null

        fun setCheckboxText(@StringRes checkboxText: Int): Builder {
            this.checkboxText = checkboxText
            return this
        }

        fun setMessage(@StringRes message: Int): Builder {
            this.message = message
            return this
        }

        fun setNegativeButtonText(@StringRes negativeButtonText: Int): Builder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        fun setOnCheckboxClick(onClick: () -> Unit): Builder {
            this.onCheckboxClick = onClick
            return this
        }

        fun setOnNegativeButtonClick(onClick: () -> Unit): Builder {
            this.onNegativeButtonClick = onClick
            return this
        }

        fun setOnPositiveButtonClick(onClick: () -> Unit): Builder {
            this.onPositiveButtonClick = onClick
            return this
        }

        fun setPositiveButtonText(@StringRes positiveButtonText: Int): Builder {
            this.positiveButtonText = positiveButtonText
            return this
        }

        fun setTag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun setTitle(@StringRes title: Int): Builder {
            this.title = title
            return this
        }

        /**
         * The tag serves both as the FragmentManager tag and as the view model key: show(manager,
         * "exit") stores "exit" under TAG, and the dialog's view model is then fetched with the
         * key "exit". Unset ids are not put in the Bundle, so their delegates read null.
         */
        fun show(manager: FragmentManager, tag: String) {
            with(MaterialDialogFragment()) {
                arguments = Bundle().also {
                    it.putString(TAG, tag)
                    this@Builder.title?.let { title -> it.putInt(TITLE, title) }
                    this@Builder.message?.let { message -> it.putInt(MESSAGE, message) }
                    this@Builder.positiveButtonText?.let { positiveButtonText ->
                        it.putInt(POSITIVE_BUTTON_TEXT, positiveButtonText)
                    }
                    this@Builder.negativeButtonText?.let { negativeButtonText ->
                        it.putInt(NEGATIVE_BUTTON_TEXT, negativeButtonText)
                    }
                    this@Builder.checkboxText?.let { checkboxText ->
                        it.putInt(CHECKBOX_TEXT, checkboxText)
                    }
                }

                // The callbacks are assigned after the arguments and before the fragment is handed
                // to the FragmentManager.
                positiveButtonListener = onPositiveButtonClick
                negativeButtonListener = onNegativeButtonClick
                checkboxPromptListener = onCheckboxClick
                show(manager, tag)
            }
        }
    }
}
