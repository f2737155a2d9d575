/*
 * Screen for picking the API environment, the mini program environment and a gray lane, and for
 * logging in with a uid. Each radio button holds its environment string as a tag. Checked-change
 * listeners post that string to the view model's LiveData, and adapter clicks post the chosen
 * GrayInfo. The confirm menu item calls viewModel.submit(). onCreate wires the listeners,
 * subscribes to the view model, tags the buttons and only then calls load(). Loaded gray rules
 * refill the list, and login errors show as toasts.
 */
package cn.ralneza.jaltetro.android.common.environment.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.common.environment.R
import cn.ralneza.jaltetro.android.common.environment.adapter.GrayAdapter
import cn.ralneza.jaltetro.android.common.environment.bean.GrayInfo
import cn.ralneza.jaltetro.android.common.environment.model.EnvironmentSwitcherViewModel

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class EnvironmentConfigActivity : AppCompatActivity() {

    lateinit var viewModel: EnvironmentSwitcherViewModel
    private val grayAdapter = GrayAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_environment_switcher)
        setSupportActionBar(findViewById(R.id.toolbar))

        title = getString(R.string.environment_switch)

        // The provider keys the view model to this activity, so it survives configuration changes.
        viewModel =
            ViewModelProvider(this).get(EnvironmentSwitcherViewModel::class.java)

        initView()
        subscribe()
        // Runs before load() so any later check carries a tag; a button with no tag is skipped by
        // the listeners' is String test.
        initRadioTag()
        viewModel.load()
    }

    private fun initRadioTag() {
        findViewById<RadioButton>(R.id.radio_dev).tag = "DEV"
        findViewById<RadioButton>(R.id.radio_fat).tag = "FAT"
        findViewById<RadioButton>(R.id.radio_uat).tag = "UAT"
        findViewById<RadioButton>(R.id.radio_release).tag = "RELEASE"

        findViewById<RadioButton>(R.id.radio_mini_release).tag =
            "MINI_PROGRAM_RELEASE"
        findViewById<RadioButton>(R.id.radio_mini_test).tag = "MINI_PROGRAM_TEST"
        findViewById<RadioButton>(R.id.radio_mini_preview).tag =
            "MINI_PROGRAM_PREVIEW"
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var ret: Boolean
        // Only the confirm item is consumed here; every other item goes to the default handling,
        // and tracking runs in both cases.
        if (item.itemId == R.id.sure) {
            submit()
            ret = true
        } else {
            ret = super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);

        return ret
    }

    private fun submit() {
        viewModel.submit()
    }

    private fun initView() {
        // With nested scrolling off, the list does not pass nested scroll events to a parent.
        findViewById<RecyclerView>(R.id.rcy_gray).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rcy_gray).adapter = grayAdapter

        grayAdapter.onItemClickListener = (object : GrayAdapter.OnItemClickListener {
            override fun onItemClick(grayInfo: GrayInfo) {
                // postValue hands the value over on the main thread later, so observers see it
                // after this callback returns.
                viewModel.grayEnvironment.postValue(grayInfo)
            }

        })

        findViewById<RadioGroup>(R.id.radio_group_api).setOnCheckedChangeListener { radioGroup, id ->
            val tag = radioGroup.findViewById<RadioButton>(id).tag
            if (tag is String) {
                viewModel.apiEnvironment.postValue(tag)
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
        }

        findViewById<RadioGroup>(R.id.radio_group_mini_program).setOnCheckedChangeListener { radioGroup, id ->
            val tag = radioGroup.findViewById<RadioButton>(id).tag
            if (tag is String) {
                viewModel.miniProgramEnvironment.postValue(tag)
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
        }

        // The summary is set once here and is not refreshed when a selection changes on this
        // screen.
        findViewById<TextView>(R.id.tv_environment_message)
            .text = EnvironmentSwitcher.instance().getEnvironmentMessage()

        findViewById<Button>(R.id.btn_login).setOnClickListener(View.OnClickListener {
            // An empty uid shows a prompt and returns before login; the click is tracked on both
            // paths.
            if (findViewById<EditText>(R.id.edit_uid).text.toString().isEmpty()) {
                Toast.makeText(this, R.string.please_input_uid, Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@OnClickListener
            }
            viewModel.userLogin(findViewById<EditText>(R.id.edit_uid).text.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
    }


    private fun subscribe() {
        viewModel.graySwitchInfo.observe(this, {
            // Only entries with both a name and a value are shown
            val fetchGrayList = it.grayLaneRuleList.filter { info -> info.name != null && info.value != null }
            // The list is replaced wholesale and fully rebound on every emission, so earlier rows
            // never linger.
            grayAdapter.data.clear()
            grayAdapter.data.addAll(fetchGrayList)

            grayAdapter.notifyDataSetChanged()
        })

        viewModel.userLoginException.observe(this, {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

}
