/*
 * Resolves the data provider on every access through ARouter at the data-provider route. It
 * returns DataProviderImpl when the lookup yields no IDataProvider.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import com.alibaba.android.arouter.launcher.ARouter

object DataProviderUtils {

    /**
     * 返回DataProvider 规范数据出口
     */
    val dataProvider: IDataProvider
        get() {
            val any = ARouter.getInstance().build("/jojo_buried_point/buriedPointDataProvider").navigation()
            return if (any is IDataProvider) {
                any
            } else {
                DataProviderImpl
            }
        }
}
