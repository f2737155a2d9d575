/*
 * Holds the data reported when a learning course is finished, on top of the common fields of
 * BasicDataBuriedPoint. The course constructor derives several values instead of taking them as
 * given: question_num as right plus wrong answers, yes or no text for the two last-step flags, and
 * used_time_clean from two MMKV values. Reports without the total flag add their clean time to a
 * running "total_clean_time" in MMKV. A report with the flag takes that running total as its own
 * value and resets it to 0, so the order of these constructor calls decides which report carries
 * the sum.
 */
package com.braronix.commonres.widget.video.buriedpoint.bean;

import com.blankj.utilcode.util.Utils;
import com.braronix.commonres.widget.R;
import com.braronix.commonsdk.cache.MMKVUtil;

import java.util.List;

public class LearnFinishData extends BasicDataBuriedPoint {

    private long used_time;//学习耗时 (学习每节课的总时长)
    private String learn_parent_step;//课程集合key（学习关卡类课程）
    private String test_key;//对应课程key（学习课程）
    private String u_tag;//进入单课课程时学习进度信息
    private String u_tag_finish;//离开单课课程时学习进度信息
    private int right_answer_num;//答题正确（学习关卡课程）
    private int wrong_answer_num;//答题错误（学习关卡课程）
    private int question_num;//题目总数（学习关卡课程）
    private String first_learn;//是否第一次进入判定标识
    private int unlock_days;//此课程累计解锁天数
    private String last_must_learn_step;//最后必学课程
    private String last_learn_step;//最后停留课程
    private List<String> emotion_list;//情绪列表
    private String video_url;//视频地址
    private String learn_step_pattern;// 学习的模式（自由模式、顺序模式）
    // 暂停下的无效时间
    private long used_time_clean;

    public LearnFinishData() {
    }

    //    region 课程
    public LearnFinishData(String ms, String click_module, String pindex, String learn_parent_step, String pos,String module_key, String parent_module_key, String child_module, String child_module_key, String learn_req_id, long used_time, String test_key, String u_tag, String u_tag_finish, int right_answer_num, int wrong_answer_num, boolean last_must_learn_step, boolean last_learn_step, boolean total_clean_time, String first_learn, int unlock_days, String learn_step_pattern, List<String> emotionList, String video_url) {
        // Passes the shared report fields to the base class; every field after that is specific to
        // course learning.
        super(ms, click_module,pindex,pos, module_key, parent_module_key, child_module, child_module_key, learn_req_id);
        this.used_time = used_time;
        this.first_learn = first_learn;
        this.unlock_days = unlock_days;
        // Final report: takes the accumulated total (for example, stored 120 gives 120, and a
        // negative stored value gives 0), then resets the store to 0 for the next course.
        if (total_clean_time){
            used_time_clean = MMKVUtil.getInstance().get("total_clean_time", 0L)>=0 ? MMKVUtil.getInstance().get("total_clean_time", 0L):0;
            MMKVUtil.getInstance().put("total_clean_time", 0L);
        }else {
            // Intermediate report: for example, used_time 300 and a stored stop_time of 100 give
            // 200, which is also added to the running total. A negative difference is clamped to 0
            // and adds nothing.
            long diff = used_time - MMKVUtil.getInstance().get("stop_time", 0L);
            used_time_clean = diff>=0 ? diff:0;
            calculateTotalStopTime(used_time_clean);
        }
        this.learn_parent_step = learn_parent_step;
        this.test_key = test_key;
        this.u_tag = u_tag;
        this.u_tag_finish = u_tag_finish;
        this.right_answer_num = right_answer_num;
        this.wrong_answer_num = wrong_answer_num;
        // question_num is derived here and is not a constructor argument.
        this.question_num = right_answer_num + wrong_answer_num;
        // Both last-step flags are stored as localized yes or no text, not as booleans.
        this.last_must_learn_step = Utils.getApp().getString(last_must_learn_step ? R.string.public_yes : R.string.public_no);
        this.last_learn_step = Utils.getApp().getString(last_learn_step ? R.string.public_yes : R.string.public_no);
        this.learn_step_pattern = learn_step_pattern;
        this.emotion_list = emotionList;
        this.video_url = video_url;
    }

    /**
     * Adds diff to the value stored under "total_clean_time"; the constructor's final-report
     * branch later reads this total and resets it.
     */
    private void calculateTotalStopTime(long diff) {
        //所有暂停的时长相加
        long timeCount = MMKVUtil.getInstance().get("total_clean_time", 0L) + diff;
        MMKVUtil.getInstance().put("total_clean_time", timeCount);
    }

    public long getUsed_time_clean() {
        return used_time_clean;
    }

    public void setUsed_time_clean(long used_time_clean) {
        this.used_time_clean = used_time_clean;
    }

    public String getLast_must_learn_step() {
        return last_must_learn_step;
    }

    public void setLast_must_learn_step(String last_must_learn_step) {
        this.last_must_learn_step = last_must_learn_step;
    }

    public String getLast_learn_step() {
        return last_learn_step;
    }

    public void setLast_learn_step(String last_learn_step) {
        this.last_learn_step = last_learn_step;
    }

    public String getU_tag() {
        return u_tag;
    }

    public void setU_tag(String u_tag) {
        this.u_tag = u_tag;
    }

    public String getU_tag_finish() {
        return u_tag_finish;
    }

    public void setU_tag_finish(String u_tag_finish) {
        this.u_tag_finish = u_tag_finish;
    }

    public int getRight_answer_num() {
        return right_answer_num;
    }

    public void setRight_answer_num(int right_answer_num) {
        this.right_answer_num = right_answer_num;
        // Recomputes question_num so it keeps matching right plus wrong answers after the change.
        this.question_num = right_answer_num + wrong_answer_num;
    }

    public int getWrong_answer_num() {
        return wrong_answer_num;
    }

    public void setWrong_answer_num(int wrong_answer_num) {
        this.wrong_answer_num = wrong_answer_num;
        // Recomputes question_num, which also drops any value set earlier through setQuestion_num.
        this.question_num = right_answer_num + wrong_answer_num;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        // Overwrites the derived sum; a later call to either answer setter replaces it again.
        this.question_num = question_num;
    }

    public long getUsed_time() {
        return used_time;
    }

    public void setUsed_time(long used_time) {
        this.used_time = used_time;
    }

    public String getLearn_parent_step() {
        return learn_parent_step;
    }

    public void setLearn_parent_step(String learn_parent_step) {
        this.learn_parent_step = learn_parent_step;
    }

    public String getTest_key() {
        return test_key;
    }

    public void setTest_key(String test_key) {
        this.test_key = test_key;
    }

    public void setFirst_learn(String first_learn) {
        this.first_learn = first_learn;
    }

    /**
     * Returns the stored flag text as given, not a boolean.
     */
    public String isFirst_learn() {
        return first_learn;
    }

    public void setUnlock_days(int unlock_days) {
        this.unlock_days = unlock_days;
    }

    public int getUnlock_days() {
        return unlock_days;
    }
    //    endregion
}
