// Stand-in for the outside sign-in SDK's account screen: a login field and a sign-in button. The
// typed login goes to the host as the fragment result RESULT_KEY (RESULT_LOGIN).
package ru.evtatia.sdk.auth.ui

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.evtatia.sdk.auth.R

class SignInFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val space = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
        val loginInput = EditText(context).apply {
            id = R.id.sign_in_login
            hint = getString(R.string.auth_stub_login_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setSingleLine()
        }
        val title = TextView(context).apply {
            text = getString(
                if (arguments?.getBoolean(ARG_SBER) == true) R.string.auth_stub_title_sber else R.string.auth_stub_title
            )
            textSize = 20f
        }
        val submit = Button(context).apply {
            id = R.id.sign_in_submit
            text = getString(R.string.auth_stub_submit)
            setOnClickListener {
                val login = loginInput.text.toString().trim()
                if (login.isEmpty()) {
                    loginInput.error = getString(R.string.auth_stub_login_empty)
                } else {
                    parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_LOGIN to login))
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(space, space, space, space)
            addView(title)
            addView(loginInput)
            addView(submit)
        }
    }

    companion object {
        const val RESULT_KEY = "ru.evtatia.sdk.auth.signIn"
        const val RESULT_LOGIN = "login"
        private const val ARG_SBER = "sber"

        fun newInstance(isSber: Boolean = false): SignInFragment =
            SignInFragment().apply { arguments = bundleOf(ARG_SBER to isSber) }
    }
}
