/*
 * Shows the login banner's materials as image pages in a RecyclerView. Each page inflates the same
 * item layout, and its holder asks the account image loader to fill the item's image view, with
 * placeholder and error drawables. Which picture URL is used depends on the hosting activity's
 * orientation.
 */
package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.Materials

import com.example.shanYanOnekeyUi.R

class OneKeyLoginBannerAdapter(private val list: ArrayList<Materials>) : RecyclerView.Adapter<OneKeyLoginBannerAdapter.BannerHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_onekey_login_banner_item, parent, false)
        return BannerHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        // Positions index straight into the list the adapter holds by reference, so changes to
        // that list need an adapter notification.
        holder.onBindViewHolder(list[position])
    }

    inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val studyImageView: ImageView = itemView.findViewById(R.id.bannerItemImage)

        fun onBindViewHolder(data: Materials) {
            // When no image loader is set, the safe call skips loading and the item keeps what the
            // layout shows.
            AccountManager.me.imageLoader?.loadImage(studyImageView, getPicUrl(studyImageView.context, data),
                    R.drawable.account_one_key_banner_place_holder_bg, R.drawable.account_one_key_banner_error_bg)
        }

        // Pad picture unless the login activity is known to be in portrait
        private fun getPicUrl(context: Context, data: Materials) : String?{
            // The check uses the image view's context, taken from the parent at inflation; an
            // undefined orientation also yields padPictureUrl.
            return if (context is OneKeyLoginActivity) {
                if (context.getOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                    data.padPictureUrl
                } else {
                    data.pictureUrl
                }
            } else {
                data.pictureUrl
            }
        }
    }
}
