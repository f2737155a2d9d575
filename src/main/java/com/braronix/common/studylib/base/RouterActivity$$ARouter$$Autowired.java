/*
 * Copies RouterActivity's routed parameters from its intent extras into its fields. The Bundle is
 * read once, and with no extras every field keeps its value. Ints and the boolean go through
 * helpers that accept either the typed value or text, because a value from a link arrives as text.
 * Strings use getString with the current field as the default.
 */
package com.braronix.common.studylib.base;

import android.os.Bundle;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills RouterActivity's @Autowired fields from the intent extras (what ARouter's annotation
 * processor writes; ARouter.inject finds this class by name). A missing extra leaves the field's
 * current value.
 */
public class RouterActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RouterActivity substitute = (RouterActivity) target;
        Bundle extras = substitute.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // For example, a stepType extra of "13" gives 13, while "abc" keeps the field's current
        // value.
        substitute.stepType = intExtra(extras, "stepType", substitute.stepType);
        substitute.testType = intExtra(extras, "testType", substitute.testType);
        substitute.scheduleId = intExtra(extras, "scheduleId", substitute.scheduleId);
        substitute.loadingType = intExtra(extras, "loadingType", substitute.loadingType);
        substitute.cacheCleanType = intExtra(extras, "cacheCleanType", substitute.cacheCleanType);
        substitute.groupStepType = intExtra(extras, "groupStepType", substitute.groupStepType);
        substitute.isSupportUnity = intExtra(extras, "isSupportUnity", substitute.isSupportUnity);
        substitute.fromStep = booleanExtra(extras, "fromStep", substitute.fromStep);
        // getString returns the default for a missing key, a null value or a non-text value such
        // as an int.
        substitute.classKey = extras.getString("classKey", substitute.classKey);
        substitute.lessonKey = extras.getString("lessonKey", substitute.lessonKey);
        substitute.lessonTitle = extras.getString("lessonTitle", substitute.lessonTitle);
        substitute.testKey = extras.getString("testKey", substitute.testKey);
        substitute.name = extras.getString("name", substitute.name);
        substitute.configUrl = extras.getString("configUrl", substitute.configUrl);
        substitute.extraType = extras.getString("extraType", substitute.extraType);
        substitute.extra = extras.getString("extra", substitute.extra);
        substitute.processName = extras.getString("processName", substitute.processName);
    }

    /** An int extra; a link (box-router://...?stepType=13) carries it as text. */
    private static int intExtra(Bundle extras, String key, int defaultValue) {
        Object value = extras.get(key);
        if (value instanceof Number) {
            // Any boxed number is accepted: a Long 5 gives 5, and a Double 2.9 gives 2 because
            // intValue truncates.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // The trim lets " 13 " parse, while "1.5" fails and keeps the default.
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    private static boolean booleanExtra(Bundle extras, String key, boolean defaultValue) {
        Object value = extras.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Text other than "true" in any letter case, such as "1" or "yes", gives false rather
            // than the default.
            return Boolean.parseBoolean((String) value);
        }
        // A missing key or a value of another type keeps the current field value.
        return defaultValue;
    }
}
