package cn.ralneza.android.core.base.appcompact.widget

/*
定义 Activity page 的类型标准
*/
interface JoJoWindowPage {
}
