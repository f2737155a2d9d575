/*
 * Shows one permission's features as a list and lets the user turn each feature's authorization on
 * or off. startWith sends only the permission's value string in the intent. onCreate styles the
 * status bar and calls initData, which parses that string back and finishes the activity when it
 * is missing or can't be parsed. initData then sets the navigation bar title and back button, and
 * fills a FeatureListAdapter with the current statuses from JoJoPermission and the features from
 * JoJoPermissionManager. Each toggle in the list comes back through onItemClick and is saved with
 * JoJoPermission.setPermission.
 */
package cn.ralneza.android.core.common.permission.manager.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.android.core.common.navigationbar.JoJoNavigationBar
import cn.ralneza.android.core.common.permission.JoJoPermission
import cn.ralneza.android.core.common.permission.bean.PermissionItem
import cn.ralneza.android.core.common.permission.define.Permission
import cn.ralneza.android.core.common.permission.manager.JoJoPermissionManager
import cn.ralneza.android.core.common.permission.manager.R
import cn.ralneza.android.core.common.permission.manager.bean.PermissionDesc
import cn.ralneza.android.core.common.permission.manager.ui.adapter.FeatureListAdapter
import cn.ralneza.android.core.common.permission.manager.ui.constant.PermissionDisplayParser
import com.blankj.utilcode.util.BarUtils

class PermissionManageActivity : AppCompatActivity(), FeatureListAdapter.OnItemClickListener {

    /**
     * Assigned only in initData. When the extra can't be parsed it stays unset and the activity
     * finishes.
     */
    private lateinit var permission: Permission

    companion object {

        private const val PERMISSION_KEY = "permission_key"

        fun startWith(context: Context, permission: Permission) {
            val intent = Intent(context, PermissionManageActivity::class.java)
            // Only the value string travels in the intent, and initData turns it back into a
            // Permission with Permission.parse.
            intent.putExtra(PERMISSION_KEY, permission.value)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_manage)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.setStatusBarLightMode(this, true)
        // initData returns false only when the permission extra is missing or unparseable, so
        // there is nothing to show.
        if (!initData()) {
            finish()
        }
    }

    private fun initData(): Boolean {
        permission = Permission.parse(intent.getStringExtra(PERMISSION_KEY)) ?: return false
        // The safe call skips title and back setup if the layout has no navigation bar with this
        // id, and the list is still filled.
        findViewById<JoJoNavigationBar>(R.id.navigation_bar)
            ?.apply {
                setTitle(
                    String.format(
                        getString(R.string.permission_manage_activity_title),
                        PermissionDisplayParser.getDisplayName(permission, context)
                    )
                )
                setOnButtonClickListener(object : JoJoNavigationBar.OnButtonClickListener {
                    override fun onButtonClicked(id: String, extra: Any?) {
                        // Only the button with this id goes back, and clicks with any other id are
                        // ignored.
                        if (id == "navigation_back") {
                            onBackPressed()
                        }
                    }
                })
            }
        val featureList = findViewById<RecyclerView>(R.id.feature_list)
        featureList.layoutManager = LinearLayoutManager(this)

        val featureListAdapter = FeatureListAdapter(permission, this)
        featureListAdapter.setFeaturesPermissionStatus(JoJoPermission.items(permission))
        featureListAdapter.setFeatures(JoJoPermissionManager.getFeaturePermissions(permission))
        featureList.adapter = featureListAdapter
        return true
    }

    /**
     * The adapter reports the feature and the new switch state, and the item saved is built from
     * the feature's own permission and key.
     */
    override fun onItemClick(desc: PermissionDesc, authorize: Boolean) {
        JoJoPermission.setPermission(PermissionItem(desc.permission, desc.key), authorize)
    }
}
