/*
 * Lists the permissions configured in JoJoPermissionManager and opens PermissionManageActivity for
 * the tapped one. onCreate sets up a white status bar, the navigation bar's back handling, the
 * privacy text (filled by the manager's policyStringCallback when one is set) and the settings
 * link. It then hands the inner adapter a copy of the config list made with toList, so configs
 * added later appear only when the page is created again.
 */
package cn.ralneza.android.core.common.permission.manager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.android.core.common.navigationbar.JoJoNavigationBar
import cn.ralneza.android.core.common.permission.manager.JoJoPermissionManager
import cn.ralneza.android.core.common.permission.manager.R
import cn.ralneza.android.core.common.permission.manager.bean.PermissionConfig
import cn.ralneza.android.core.common.permission.manager.ui.constant.PermissionDisplayParser
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils

/**
 * The permission overview: one row per configured permission (opens its manage page), the
 * privacy text the app fills in, and a link to the system settings.
 */
class PermissionOverviewActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts the page from the current top activity, so callers need no Context of their own.
         */
        fun show() {
            val activity = ActivityUtils.getTopActivity()
            activity.startActivity(Intent(activity, PermissionOverviewActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_overview)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        // Light mode draws dark status bar icons so they stay visible on the white bar.
        BarUtils.setStatusBarLightMode(this, true)
        findViewById<JoJoNavigationBar>(R.id.navigation_bar)?.apply {
            setTitle(getString(R.string.permission_overview_activity_title))
            setOnButtonClickListener(object : JoJoNavigationBar.OnButtonClickListener {
                override fun onButtonClicked(id: String, extra: Any?) {
                    // Only the back button is handled here; any other button id is ignored.
                    if (id == "navigation_back") {
                        onBackPressed()
                    }
                }
            })
        }
        findViewById<TextView>(R.id.user_privacy)?.let { tv ->
            JoJoPermissionManager.policyStringCallback?.invoke(tv)
        }
        findViewById<View>(R.id.to_system_setting)?.setOnClickListener {
            // Opens this app's details page in system settings through a package URI; if no
            // activity handles it or anything else throws, the exception is swallowed and the tap
            // does nothing.
            try {
                startActivity(
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", packageName, null))
                )
            } catch (ignore: Exception) {
            }
        }
        val list = findViewById<RecyclerView>(R.id.permission_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = OverviewAdapter(JoJoPermissionManager.permissionConfigList.toList())
    }

    private inner class OverviewAdapter(private val configs: List<PermissionConfig>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = configs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_overview, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val config = configs[position]
            val view = holder.itemView
            // The icon view is looked up null-safely, while the name and desc views are assumed to
            // exist; name and desc are string resource ids, the same fields
            // PermissionDisplayParser resolves with getString.
            view.findViewById<ImageView>(R.id.overview_item_icon)
                ?.setImageResource(PermissionDisplayParser.getIcon(config.permission))
            view.findViewById<TextView>(R.id.overview_item_name).setText(config.name)
            view.findViewById<TextView>(R.id.overview_item_desc).setText(config.desc)
            view.setOnClickListener {
                // Opens the manage page for the permission of the tapped row.
                PermissionManageActivity.startWith(this@PermissionOverviewActivity, config.permission)
            }
        }
    }
}
