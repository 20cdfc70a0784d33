/*
 * Shows a spinner dialog that cannot be cancelled and mirrors its visibility into a
 * DialogFragmentViewModel. Builder.show creates the fragment, puts the view-model key in its
 * arguments and adds it under the fragment tag. The lazy view model reads that key back. onResume
 * records Shown and dismiss records Gone, so an owner observing the same key in the same store
 * sees each change.
 */
package com.bridabex.android.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bridabex.android.utils.databinding.LoadingDialogLayoutBinding

/**
 * A dialog that shows a spinner while a request runs. Its state is kept in the
 * DialogFragmentViewModel under its tag, in the parent fragment (or the activity), so the owner
 * can ask for it to be shown again after a configuration change.
 */
class LoadingDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Argument name under which the view-model key is stored; it is not the fragment tag
         * itself.
         */
        private const val TAG = "TAG"

        fun builder(): Builder = Builder()
    }

    private val dialogFragmentViewModel by lazy {
        // Without arguments the key falls back to the class name, so every dialog shown that way
        // in one owner shares a single state.
        val tag = arguments?.getString(TAG) ?: javaClass.simpleName
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner).get(tag, DialogFragmentViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoadingDialogLayoutBinding.inflate(inflater, container, false)
        binding.root.addView(ProgressBar(requireContext()),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including after recreation, so a restored dialog marks itself
        // Shown again.
        dialogFragmentViewModel.changeState(DialogFragmentViewModel.State.Shown)
    }

    override fun dismiss() {
        dialogFragmentViewModel.changeState(DialogFragmentViewModel.State.Gone)
        super.dismiss()
    }

    class Builder {
        private var tag: String? = null

        fun setTag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun show(manager: FragmentManager, tag: String) {
            with(LoadingDialogFragment()) {
                // The builder's tag takes precedence for the key: setTag("a") then show(m, "b")
                // adds the fragment under "b" but keys its state "a".
                arguments = Bundle().also { it.putString(TAG, this@Builder.tag ?: tag) }
                show(manager, tag)
            }
        }
    }
}
