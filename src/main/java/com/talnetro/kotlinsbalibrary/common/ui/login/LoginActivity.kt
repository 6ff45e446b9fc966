/*
 * Shows the login form, checks that both fields are filled and hands the credentials to
 * LoginViewModel. Results come back as LoginEvent values on loginEventsFlow, collected in
 * lifecycleScope through the collector object built from this activity. The public methods below
 * only switch the progress bar and button, show the server's message in the app's language, or
 * start the next screen and close this one. The view model is obtained through ViewModelLazy with
 * producers built from this activity.
 */
package com.talnetro.kotlinsbalibrary.common.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

private const val TAG = "LoginActivity"

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var userNameEt: EditText
    private lateinit var passwordEt: EditText
    private lateinit var loginBtn: Button
    private lateinit var progressBar: ProgressBar

    private val viewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        LoginActivityViewModelStoreProducer(this),
        LoginActivityViewModelFactoryProducer(this),
        LoginActivityViewModelExtrasProducer(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The non-null assertions make a layout that lacks one of these ids fail right in
        // onCreate.
        userNameEt = findViewById(R.id.userNameEt)!!
        passwordEt = findViewById(R.id.passwordEt)!!
        loginBtn = findViewById(R.id.loginBtn)!!
        progressBar = findViewById(R.id.progressBar)!!
        // Collection starts in onCreate and runs until the activity is destroyed, so the events of
        // a login in progress reach these views.
        subscribeChannelEvent()
        loginBtn.setOnClickListener {
            // Both values are trimmed, so a user name of only spaces counts as empty and gets the
            // warning; the user name is checked before the password.
            val userName = userNameEt.text.toString().trim()
            val password = passwordEt.text.toString().trim()
            when {
                userName.isEmpty() -> CustomToast.showWarningToast(this, getString(R.string.enter_user_name))
                password.isEmpty() -> CustomToast.showWarningToast(this, getString(R.string.enter_password))
                else -> viewModel.saveLoginDetails(userName, password)
            }
        }
    }

    private fun subscribeChannelEvent() {
        lifecycleScope.launch {
            viewModel.loginEventsFlow.collect(LoginActivitySubscribeChannelEventClosure(this@LoginActivity))
        }
    }

    fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    fun disableLoginButton() {
        loginBtn.isEnabled = false
    }

    fun enableLoginButton() {
        loginBtn.isEnabled = true
    }

    fun showApiSuccessMessage(msg: String?, msgMr: String?) =
        CustomToast.showApiMessage(this, msg, msgMr, false)

    fun showApiErrorMessage(msg: String?, msgMr: String?) =
        CustomToast.showApiMessage(this, msg, msgMr, true)

    /**
     * Finishing after the start keeps the back button from returning to the login form.
     */
    fun startAnotherActivity(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
