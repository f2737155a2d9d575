/*
 * Shows the speed choices in a horizontal list. initData loads the Float wrapper entries into
 * speedList and the adapter, and takes selectValue as the current choice. A click fires
 * onItemSelectCallback, records the choice, reports its index through handledSelected and redraws
 * every row so the binder's isSelected check moves the highlight. getSelectDesc builds the label
 * shown for the current choice.
 */
package cn.ralneza.jaltetro.android.common.video.player.setting

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.jaltetro.android.common.video.R
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting.Data
import cn.ralneza.jaltetro.android.common.video.player.setting.binder.SettingItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 倍速
 */
class CommonControlSettingSpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonControlSettingBaseView(context, attrs, defStyleAttr) {

    private val adapter = MultiTypeAdapter()

    // 当前选中的倍速项
    private var select: ControlSetting.Data?= null

    // 选项列表
    private var speedList: List<Data.Wrapper<Float>>? = null

    // 选中项后回调
    var onItemSelectCallback :(()->Unit)?= null

    override fun initUI() {
        findViewById<RecyclerView>(R.id.video_setting_speed_rv)?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter.register(ControlSetting.Data::class.java, SettingItemViewBinder(
            itemClick = {
                data,_ ->
                //点击列表项时通知外部
                onItemSelectCallback?.invoke()
                speedList?.run {
                    // The match uses equality, so a clicked item that is not in speedList only
                    // fires the callback. For the third item, indexOf gives 2.
                    val findItem = find { it == data }
                    findItem?.let {
                        select = data
                        handledSelected(indexOf(it))
                        // Every row is redrawn, because the row that was selected before must also
                        // lose its highlight.
                        adapter.notifyItemRangeChanged(0,size)
                    }
                }
            },
            isSelected = { data -> data == select }
        ))
        findViewById<RecyclerView>(R.id.video_setting_speed_rv)?.adapter = adapter
    }

    override fun getSelectDesc(): String {
        val default = context.getString(R.string.video_speed)
        //未找到选中项时使用默认描述
        return speedList?.run {
            // When select is null or not in the list, the default string is returned.
            val desc = find { it == select }
            desc?.run {
                //当值为 1.0f 时，使用默认描述
                if(value == 1f) default else Speed.getSpeedDesc(value)
            } ?: run {
                default
            }
        } ?: default
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        settingData?.datas?.run {
            speedList = filterIsInstance<Data.Wrapper<Float>>()
            // A selectValue that is not a Data becomes null, so no row is highlighted.
            select = settingData?.selectValue as? Data
            // The same filter is applied again, so the adapter rows line up with speedList and
            // indexOf matches row position.
            adapter.items = filterIsInstance<Data.Wrapper<Float>>()
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId() = R.layout.player_item_video_setting_speed
}
