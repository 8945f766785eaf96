package ru.quasano.kassa.analytics.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose view is the root of the binding a subclass creates in onCreateView before
 * calling super.
 */
internal abstract class ViewBindingBasedFragment : BottomSheetDialogFragment() {

    abstract val abstractBinding: ViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = abstractBinding.root
}
