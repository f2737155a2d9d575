/*
 * Bundles several optional user records into one Parcelable, writing each as an int presence flag
 * followed by that record's own parcel data. createFromParcel reads flags and records back
 * strictly in write order and hands each present record to its type's CREATOR. Every nested type
 * must therefore read exactly what its writeToParcel wrote, or all later members misalign. The
 * relation account list adds an element count after its flag.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.user

import android.os.Parcel
import android.os.Parcelable

data class UserPackInfo(
    var authInfo: UserAuthInfo?,
    var babyInfo: UserBabyInfo?,
    var userPointsInfo: UserPointsInfo?,
    var userInfo: UserInfo?,
    var userExtInfo: UserExtInfo?,
    var accountAssociationInfo: AccountAssociationInfo?,
    val bindInfo: BindInfo?,
    val relationAccounts: List<RelationAccountInfo>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable member is preceded by a presence flag (1 = present, 0 = null)
        dest.apply {
            // Inside run the record is the receiver, so writeToParcel here is the record's own
            // method writing into dest, while writeInt goes to dest. A null record falls through
            // the elvis to a lone 0.
            this@UserPackInfo.authInfo
                ?.run {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
                ?: writeInt(0)
            this@UserPackInfo.babyInfo
                ?.run {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
                ?: writeInt(0)
            this@UserPackInfo.userPointsInfo
                ?.run {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
                ?: writeInt(0)
            this@UserPackInfo.userInfo
                ?.run {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
                ?: writeInt(0)
            this@UserPackInfo.userExtInfo
                ?.run {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
                ?: writeInt(0)
            this@UserPackInfo.accountAssociationInfo
                ?.run {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
                ?: writeInt(0)
            this@UserPackInfo.bindInfo
                ?.run {
                    writeInt(1)
                    writeToParcel(dest, flags)
                }
                ?: writeInt(0)
            // The list is laid out as flag 1, then the element count, then each element's data
            // with no per-element flag. For example, two accounts write 1, 2 and then both
            // records, while an empty list writes 1, 0.
            this@UserPackInfo.relationAccounts
                ?.run {
                    writeInt(1)
                    writeInt(size)
                    forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
                ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserPackInfo> {
        override fun createFromParcel(source: Parcel): UserPackInfo =
            with(source) {
                // Each argument reads its flag int first. Zero gives null and skips the record;
                // any other value hands the parcel to the matching CREATOR, which continues from
                // the current read position.
                UserPackInfo(
                    readInt().takeIf { it != 0 }?.run { UserAuthInfo.CREATOR.createFromParcel(source) },
                    readInt().takeIf { it != 0 }?.run { UserBabyInfo.CREATOR.createFromParcel(source) },
                    readInt().takeIf { it != 0 }?.run { UserPointsInfo.CREATOR.createFromParcel(source) },
                    readInt().takeIf { it != 0 }?.run { UserInfo.CREATOR.createFromParcel(source) },
                    readInt().takeIf { it != 0 }?.run { UserExtInfo.CREATOR.createFromParcel(source) },
                    readInt().takeIf { it != 0 }?.run { AccountAssociationInfo.CREATOR.createFromParcel(source) },
                    readInt().takeIf { it != 0 }?.run { BindInfo.CREATOR.createFromParcel(source) },
                    readInt().takeIf { it != 0 }?.run {
                        // The count read here sizes the list and sets how many account records are
                        // parsed. The flag keeps a null list distinct from an empty one.
                        val size = readInt()
                        return@run ArrayList<RelationAccountInfo>(size)
                            .apply {
                                repeat(size) {
                                    add(RelationAccountInfo.CREATOR.createFromParcel(source))
                                }
                            }
                    }
                    )
            }

        override fun newArray(size: Int): Array<UserPackInfo?> = arrayOfNulls(size)
    }
}
