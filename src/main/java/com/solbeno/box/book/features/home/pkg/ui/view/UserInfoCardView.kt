/*
 * Shows a profile card with avatar, nickname and user id. It forwards the copy-id and edit-profile
 * taps to an outside listener. The id comes from UserStorage, while the avatar and nickname come
 * from the UserBabyInfo passed to refreshUserInfo. When those values are missing, a default image
 * and a default nickname are shown.
 */
package com.solbeno.box.book.features.home.pkg.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import com.solbeno.box.book.common.utils.ImageLoaderUtils
import com.solbeno.box.book.common.utils.ViewUtil
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewUserInfoCardBinding

class UserInfoCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    var itemClickListener: UserInfoItemClickListener? = null

    private val binding =
        ViewUserInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initClick()
    }

    private fun initClick() {
        // The ViewUtil scope supplies setOnSingleClickListener. With no listener set, the taps are
        // ignored.
        with(ViewUtil) {
            binding.tvCopyUid.setOnSingleClickListener {
                itemClickListener?.onCopyUidClick()
            }
        }

        with(ViewUtil) {
            binding.tvEditPersonalInfo.setOnSingleClickListener {
                itemClickListener?.onEditPersonalInfo()
            }
        }
    }

    fun refreshUserInfo(userInfo: UserBabyInfo?) {
        // The id always comes from UserStorage, even when userInfo is null, so it shows whether or
        // not profile data has loaded.
        binding.tvUid.text = String.format(
            context.getString(R.string.home_mine_nickname_uid_format),
            UserStorage.me.getUserId()
        )

        val avatarUrl = userInfo?.avatarUrl
        // Both a null and an empty URL fall back to the bundled default header drawable instead of
        // loading an image.
        if (!avatarUrl.isNullOrEmpty()) {
            with(ImageLoaderUtils) {
                binding.ivAvatar.loadImage(avatarUrl)
            }
        } else {
            binding.ivAvatar.setImageResource(R.drawable.feat_home_ic_default_header)
        }

        binding.tvNickname.text = getDisplayNickName(userInfo?.nickname)
    }

    /**
     * Returns the localized default nickname when the name is null or empty; otherwise it returns
     * the given name unchanged.
     */
    private fun getDisplayNickName(nickName: String?): String {
        val defaultNickName = context.getString(R.string.feature_home_default_nickname)
        return if (nickName.isNullOrEmpty()) defaultNickName else nickName
    }

    interface UserInfoItemClickListener {
        fun onCopyUidClick()
        fun onEditPersonalInfo()
    }
}
