/*
 * Holds a class member summary: a count, the current user's ClassUserInfo and a list of
 * ClassUserInfo entries, with plain getters and setters.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

public class ClassUserInfoBean {


    /**
     * Stored separately from the list. Nothing here keeps it equal to the size of
     * userSummaryInfoList, and it defaults to 0.
     */
    private int userCount;
    private ClassUserInfo currentUserSummaryInfo;
    private List<ClassUserInfo> userSummaryInfoList;

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public ClassUserInfo getCurrentUserSummaryInfo() {
        return currentUserSummaryInfo;
    }

    public void setCurrentUserSummaryInfo(ClassUserInfo currentUserSummaryInfo) {
        this.currentUserSummaryInfo = currentUserSummaryInfo;
    }

    public List<ClassUserInfo> getUserSummaryInfoList() {
        return userSummaryInfoList;
    }

    public void setUserSummaryInfoList(List<ClassUserInfo> userSummaryInfoList) {
        this.userSummaryInfoList = userSummaryInfoList;
    }
}
