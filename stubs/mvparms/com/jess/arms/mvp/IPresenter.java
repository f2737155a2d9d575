// Stand-in for MVPArms (com.jess.arms): the presenter contract of its MVP bases.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
