package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError

/** A failed one-key operation that is not a forced bind: its message is shown to the user. */
internal fun FragmentActivity.operateFailedAction(error: OperationError) {
    Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
}
