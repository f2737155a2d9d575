package com.braronix.common.studylib.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braronix.common.studylib.model.EndBean;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;

import java.util.ArrayList;

/**
 * What ARouter's annotation processor generates for ReadEndActivity's @Autowired fields (missing
 * from the tree): each field is read from the intent under its own name and keeps its value when
 * the extra is absent. ArrayList and EndBean are Serializable, so they are read as such.
 */
public class ReadEndActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    @SuppressWarnings("unchecked")
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReadEndActivity substitute = (ReadEndActivity) target;
        substitute.stepType = substitute.getIntent().getIntExtra("stepType", substitute.stepType);
        substitute.classKey = substitute.getIntent().getExtras() == null ? substitute.classKey : substitute.getIntent().getExtras().getString("classKey", substitute.classKey);
        substitute.lessonKey = substitute.getIntent().getExtras() == null ? substitute.lessonKey : substitute.getIntent().getExtras().getString("lessonKey", substitute.lessonKey);
        substitute.recordList = (ArrayList<UploadPageRecordInfo>) substitute.getIntent().getSerializableExtra("recordList");
        substitute.mEndInfo = (EndBean) substitute.getIntent().getSerializableExtra("mEndInfo");
        substitute.isLand = substitute.getIntent().getBooleanExtra("isLand", substitute.isLand);
    }
}
