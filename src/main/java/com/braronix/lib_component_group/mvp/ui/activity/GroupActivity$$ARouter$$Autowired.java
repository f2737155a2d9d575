/*
 * Copies the launching Intent's extras into a GroupActivity's stepType, classKey and lessonKey
 * when ARouter injects it, keeping each field's current value as the default when its extra is
 * absent.
 */
package com.braronix.lib_component_group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GroupActivity substitute = (GroupActivity) target;
        substitute.stepType = substitute.getIntent().getIntExtra("stepType", substitute.stepType);
        // The string extras are read through getExtras(), so a null Bundle leaves both keys
        // unchanged instead of failing.
        substitute.classKey = substitute.getIntent().getExtras() == null ? substitute.classKey : substitute.getIntent().getExtras().getString("classKey", substitute.classKey);
        substitute.lessonKey = substitute.getIntent().getExtras() == null ? substitute.lessonKey : substitute.getIntent().getExtras().getString("lessonKey", substitute.lessonKey);
    }
}
