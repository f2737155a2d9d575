package com.braronix.step_data_service.common.mvp.model.entity;

/**
 * One class member's study summary in the classUserInfoList response (ClassUserInfoBean). No code
 * reads its fields; Gson fills none and keeps the object so the list keeps its length.
 */
public class ClassUserInfo {
}
