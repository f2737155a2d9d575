/*
 * Lets the user enter an account name and e-mail, prefilled from AccountStorage, and saves them.
 * Both text watchers run the same check, so the submit button is enabled only while both fields
 * hold non-blank text. On submit, SAVE_LOCAL mode stores the info directly and closes the screen.
 * Otherwise a loading dialog covers a remote accountVerify call, and the info is stored and the
 * screen closed only if verification succeeds. The request's disposable is passed to bindLife.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.network.RemoteRepository
import cn.ralneza.jaltetro.android.common.flawless.network.start
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountInfo
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.util.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.flawless.util.showSoftKeyBoard
import cn.ralneza.jaltetro.android.common.flawless.view.base.BaseActivity
import cn.ralneza.jaltetro.android.common.flawless.view.dialog.LoadingDialog

class AccountActivity : BaseActivity() {
    companion object {
        /**
         * with(context) only scopes the call; startActivity runs on the given context.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountActivity::class.java)
            with(context) { startActivity(intent) }
        }
    }

    private lateinit var mNameInput: EditText
    private lateinit var mMailInput: EditText
    private lateinit var mSubmitButton: View

    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        mNameInput = findViewById(R.id.account_name_input)
        mMailInput = findViewById(R.id.account_mail_input)
        mSubmitButton = findViewById(R.id.submit_btn)
    }

    override fun configView() {
        // Stored values are set before the watchers are attached, so prefilling does not trigger
        // them.
        val storageInfo = AccountStorage.getAccountInfo()
        mNameInput.setText(storageInfo.name)
        mMailInput.setText(storageInfo.e_mail)
        // The keyboard opens on the name field as the screen appears.
        showSoftKeyBoard(mNameInput)
        mNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkSubmitButtonState()
            }
        })
        mMailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkSubmitButtonState()
            }
        })
        mSubmitButton.setOnSingleClickListener { _ ->
            submit()
        }
        // This runs once after prefilling, because the watchers fire only on later edits. For
        // example, if a non-blank name and mail are already stored, the button starts enabled.
        checkSubmitButtonState()
    }

    private fun checkSubmitButtonState() {
        // Whitespace-only input such as " " counts as blank and keeps the button disabled.
        mSubmitButton.isEnabled = !mNameInput.text.isNullOrBlank() && !mMailInput.text.isNullOrBlank()
    }

    private fun submit() {
        val name = mNameInput.text.toString()
        val mail = mMailInput.text.toString()
        // This repeats the button's rule, so blank values are never stored even if submit is
        // reached another way.
        if (name.isBlank() || mail.isBlank()) {
            return
        }
        // Local mode skips the server entirely and does not show the loading dialog.
        if (Flawless.submitType == Flawless.SubmitType.SAVE_LOCAL) {
            AccountStorage.storeAccountInfo(
                AccountInfo(mail, name)
            )
            finish()
            return
        }
        val dialog = LoadingDialog.show(
            supportFragmentManager,
            "账号验证"
        )
        // AccountInfo takes mail first, then name. On failure only the dialog is dismissed, so the
        // inputs stay for another attempt.
        val disposable = RemoteRepository.me().accountVerify(mail)
            .start(
                { _ ->
                    // 验证通过后保存账号信息
                    dialog.dismiss()
                    AccountStorage.storeAccountInfo(AccountInfo(mail, name))
                    this@AccountActivity.finish()
                },
                { _ ->
                    dialog.dismiss()
                }
            )
        disposable.bindLife()
    }

    override fun customStatusBarColor(): Int {
        return Color.WHITE
    }

    /**
     * A light status bar is paired with the white color above so that status icons stay readable.
     */
    override val isLightStatusBar: Boolean get() {
        return true
    }
}
