/*
 * Holds developer-tool switches as LiveData. load() reads each switch from DebugModeStorage,
 * CommonConfigStorage or HttpDnsInfoStorage and posts it to its LiveData. The change methods write
 * the new value straight to storage and do not touch the LiveData. The initial values below only
 * last until load() posts the stored ones, so a screen should call load() before reading them.
 */
package com.solbeno.box.book.features.devtool.pkg.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.HttpDnsInfoStorage

import com.solbeno.box.book.common.storage.storage.CommonConfigStorage

class FeatureDevToolViewModel : ViewModel() {
    /**
     * Observers see these defaults until load() runs. postValue delivers on the main thread later,
     * so a read made right after load() may still return the default.
     */
    val isMultipleProcessesDebug = MutableLiveData<Boolean>(false)
    val isGameDevModeOn = MutableLiveData<Boolean>(true)
    val isNetworkEncode = MutableLiveData<Boolean>(true)
    val isMockMemoryFull = MutableLiveData<Boolean>(false)

    val isDnsOpen=MutableLiveData<Boolean>(true)

    val isFlutterProxyOpen = MutableLiveData<Boolean>(true)

    /**
     * Reads all six switches in turn. Each private loader posts through postValue, so this can be
     * called from any thread.
     */
    fun load() {
        loadMultipleProcessesDebugMode()
        loadGameDevMode()
        loadNetworkEncode()
        loadMockMemoryFull()
        loadDnsMode()
        loadFlutterDebugMode()
    }

    /**
     * Persists only. isMultipleProcessesDebug keeps its old value until load() runs again, and the
     * other change methods behave the same way.
     */
    fun changeMultipleProcessesDebug(isOpen :Boolean){
        DebugModeStorage.me.setMultipleProcessesDebug(isOpen)
    }

    fun changeGameDevMode(isOpen :Boolean){
        DebugModeStorage.me.setGameDevMode(isOpen)
    }

    fun changeNetworkEncode(isOpen :Boolean){
        CommonConfigStorage.isNetworkEncode = isOpen
    }

    fun changeMemoryFull(isOpen :Boolean){
        CommonConfigStorage.isMemoryFullSwitch = isOpen
    }

    private fun loadMultipleProcessesDebugMode(){
        val multipleProcessesDebug = DebugModeStorage.me.isMultipleProcessesDebug()
        isMultipleProcessesDebug.postValue(multipleProcessesDebug)
    }

    private fun loadGameDevMode(){
        val me =DebugModeStorage.me.getGameDevModeOn()
        isGameDevModeOn.postValue(me)

    }

    private fun loadNetworkEncode(){
        val networkEncode = CommonConfigStorage.isNetworkEncode
        isNetworkEncode.postValue(networkEncode)
    }

    private fun loadMockMemoryFull(){
        val postValue = CommonConfigStorage.isMemoryFullSwitch
        isMockMemoryFull.postValue(postValue)
    }


    /**
     * 修改HttpsDNS开关
     */
    fun changeDnsOpen(isOpen:Boolean){
        HttpDnsInfoStorage.me.changeHttpDnsOpen(isOpen)
    }

    /**
     * 修改Flutter代理开关
     */
    fun changeFlutterProxySwitch(isOpen: Boolean) {
        CommonConfigStorage.flutterProxySwitch = isOpen
    }


    /**
     * Pairs with changeDnsOpen, since both go through HttpDnsInfoStorage.me, so the value posted
     * here is whatever was last stored there.
     */
    private fun loadDnsMode(){
        val isOpen = HttpDnsInfoStorage.me.isHttpDnsOpen()
        isDnsOpen.postValue(isOpen)
    }

    /**
     * Reads the same CommonConfigStorage.flutterProxySwitch property that changeFlutterProxySwitch
     * writes.
     */
    private fun loadFlutterDebugMode() {
        val isOpen = CommonConfigStorage.flutterProxySwitch
        isFlutterProxyOpen.postValue(isOpen)
    }
}
