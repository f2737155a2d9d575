/*
 * Carries a user's auth, profile, points, binding and linked-account data as one Parcelable.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel rebuilds
 * them by reading the same sequence back, so the two must always change together. Each nullable
 * nested object gets an int presence flag and is then written inline by its own writeToParcel,
 * with no type tag, so the reader calls that type's createFromParcel directly. The last field
 * instead goes through writeParcelable, which records its own class and null state.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.BindInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.RelationAccountInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserExtInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPointsInfo

data class UserPackInfo(
    var authInfo: UserAuthInfo?,
    var babyInfo: UserBabyInfo?,
    var userPointsInfo: UserPointsInfo?,
    var userInfo: UserInfo?,
    var userExtInfo: UserExtInfo?,
    var accountAssociationInfo: AccountAssociationInfo?,
    val bindInfo: BindInfo?,
    val relationAccounts: List<RelationAccountInfo>?,
    var userTenantAuthResp: AuthDialogInfo?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing else follows. Flag 1 means the object's fields come next,
        // so the reader must consume the flag before the object.
        if (authInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authInfo?.writeToParcel(parcel, flags)
        }

        if (babyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            babyInfo?.writeToParcel(parcel, flags)
        }

        if (userPointsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userPointsInfo?.writeToParcel(parcel, flags)
        }

        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo?.writeToParcel(parcel, flags)
        }

        if (userExtInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userExtInfo?.writeToParcel(parcel, flags)
        }

        if (accountAssociationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accountAssociationInfo?.writeToParcel(parcel, flags)
        }

        if (bindInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bindInfo?.writeToParcel(parcel, flags)
        }

        // A list of two accounts is written as 1, 2, then the two entries. An empty list is
        // written as 1, 0 and reads back as an empty list, not null.
        if (relationAccounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relationAccounts.size)
            relationAccounts.forEach { it.writeToParcel(parcel, flags) }
        }

        // There is no presence flag here because writeParcelable handles null itself, matched by
        // readParcelable in CREATOR.
        parcel.writeParcelable(userTenantAuthResp, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserPackInfo> {
        override fun createFromParcel(parcel: Parcel): UserPackInfo {
            return UserPackInfo(
                if (parcel.readInt() == 0) null else {
                    UserAuthInfo.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    UserBabyInfo.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    UserPointsInfo.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    UserInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    UserExtInfo.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    AccountAssociationInfo.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    BindInfo.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    val accounts = arrayListOf<RelationAccountInfo>()
                    // The count read here bounds the loop, and a count of 0 yields an empty list.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        accounts.add(RelationAccountInfo.createFromParcel(parcel))
                    }
                    accounts
                },
                parcel.readParcelable<AuthDialogInfo>(UserPackInfo::class.java.classLoader),
            )
        }

        /**
         * Supplies typed arrays for the Parcelable machinery, and their elements start as null.
         */
        override fun newArray(size: Int): Array<UserPackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
