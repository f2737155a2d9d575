/*
 * Shows the bug records read from the cache as a selectable list and hands the chosen ones back to
 * the caller. start passes the earlier selection under the "list" extra, and initView copies it
 * into currentChooseList. configView then loads the cache, and handleData parses it and pre-checks
 * the matching keys before it reaches the adapter. Tapping tv_choose returns the adapter's
 * chooseList under the same "list" key with RESULT_OK.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.bean.PhotosInfo
import cn.ralneza.jaltetro.android.common.flawless.network.bean.StepBug
import cn.ralneza.jaltetro.android.common.flawless.util.AlertType
import cn.ralneza.jaltetro.android.common.flawless.util.FlawlessPNGUtil
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil
import cn.ralneza.jaltetro.android.common.flawless.view.adapter.PhotosAdapter
import cn.ralneza.jaltetro.android.common.flawless.view.base.BaseActivity
import com.google.gson.Gson
import java.io.Serializable

class PhotosActivity : BaseActivity() {
    /**
     * Every entry loaded in configView is appended here.
     */
    private val checkedList: MutableList<PhotosInfo> = mutableListOf()
    /**
     * Holds the caller's earlier selection, used only to match keys in handleData.
     */
    private val currentChooseList: MutableList<PhotosInfo> = mutableListOf()
    private lateinit var tvChoose: AppCompatTextView
    private lateinit var rvPhotos: RecyclerView
    private lateinit var photosAdapter: PhotosAdapter

    override fun getLayoutId(): Int = R.layout.activity_phtos

    override fun initView(savedInstanceState: Bundle?) {
        val list = intent.getSerializableExtra("list")
        if (list != null) {
            currentChooseList.clear()
            // The unchecked cast relies on the caller storing a list of PhotosInfo under "list",
            // as start does.
            @Suppress("UNCHECKED_CAST")
            currentChooseList.addAll(list as MutableList<PhotosInfo>)
        }

        findViewById<AppCompatTextView>(R.id.tv_back).setOnClickListener {
            this.finish()
        }
        tvChoose = findViewById(R.id.tv_choose)
        tvChoose.setOnClickListener {
            val bundle = Bundle().apply {
                // The cast to Serializable throws at runtime if the adapter's chooseList is not
                // serializable.
                putSerializable("list", photosAdapter.chooseList as Serializable)
            }
            setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
            this.finish()
        }
        rvPhotos = findViewById(R.id.rv_choose_photos)
        // The adapter must exist before configView calls updateData, so initView has to run first.
        photosAdapter = PhotosAdapter(this, tvChoose)
        rvPhotos.adapter = photosAdapter
    }

    override fun configView() {
        // 读取缓存BUG信息
        showLoading(getString(R.string.reading))
        val disposable = FlawlessPNGUtil.readAllText()
            .ioToMain()
            .map {
                handleData(it)
            }
            .subscribe({
                dismissLoading()

                checkedList.addAll(it)
                photosAdapter.updateData(it)
            }, {
                dismissLoading()
                ToastUtil.showToast(getString(R.string.read_failed), AlertType.Warn)
            })
        disposable.bindLife()
    }

    private fun handleData(it: Map<String, String>): MutableList<PhotosInfo> {
        val list = mutableListOf<PhotosInfo>()
        it.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                try {
                    val bug = Gson().fromJson(value, StepBug::class.java)
                    list.add(PhotosInfo(key, bug))
                } catch (e: Throwable) {
                    // JSON that fails to parse still yields an entry with "-1" placeholder fields,
                    // so its key stays selectable.
                    list.add(
                        PhotosInfo(
                            key, StepBug(
                                "-1",
                                -1,
                                "-1",
                                "-1",
                                "-1",
                                null,
                                "-1",
                                null,
                                "-1",
                                "-1",
                                "-1",
                                "-1"
                            )
                        )
                    )
                }
            }
        }
        // Entries are matched to the earlier selection by key. For example, an earlier selection
        // of [a] with loaded keys a and b checks only a.
        if (currentChooseList.isNotEmpty()) {
            currentChooseList.forEach { photosInfo ->
                list.forEach { info ->
                    if (info.key == photosInfo.key)
                        info.checked = true
                }
            }
        }
        // Reverses the map's iteration order, so keys read as a, b, c are shown as c, b, a.
        list.reverse()
        return list
    }

    companion object {

        fun start(activity: Activity, data: MutableList<PhotosInfo>?) {
            val intent = Intent(activity, PhotosActivity::class.java)
            // If data is null, no extra is added and nothing is pre-checked.
            data?.let {
                intent.putExtra(
                    "list",
                    it as Serializable
                )
            }
            // The caller's onActivityResult must check for request code 100 to receive the chosen
            // list.
            activity.startActivityForResult(intent, 100)
        }
    }
}
