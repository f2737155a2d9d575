package cn.ralneza.jaltetro.android.common.video.bean;

import java.util.List;

/**
 * A player setting (speed, CDN line): its choices and the chosen index. Written from its callers.
 */
public class ControlSetting {
    private List<? extends Data> datas;
    private int selectIndex;

    public List<? extends Data> getDatas() {
        return datas;
    }

    public void setDatas(List<? extends Data> datas) {
        this.datas = datas;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /** The chosen entry, or null when the index is outside the choices. */
    public Object getSelectValue() {
        List<? extends Data> list = datas;
        if (list == null || selectIndex < 0 || selectIndex >= list.size()) {
            return null;
        }
        return list.get(selectIndex);
    }

    public interface Data {
        /** A choice shown by its description. */
        class Wrapper<T> implements Data {
            private final T value;
            private final String desc;

            public Wrapper(T value, String desc) {
                this.value = value;
                this.desc = desc;
            }

            public T getValue() {
                return value;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
