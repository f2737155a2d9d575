package com.solbeno.box.book.features.home.pkg.model.repo

/**
 * 设置页面-仓库层
 */
class FeatureSettingRepo : SettingRepo() {

}
