/*
 * Immutable record of per-request tracking values, fixed once by the constructor and read through
 * getters only; the node list is kept by reference.
 */
package com.braronix.videocache.bean;

import java.util.List;

public class JJ302TrackInfoBean {
    //是否是302解析
    boolean is302;
    //302解析耗时
    private long requestTime302;
    //最终目标地址
    private String finalLocation302;
    //文件长度
    private long fileLength302;
    //第一次接受到数据的时间
    private long firstPickTime;
    //302跳转的cdn节点
    private List<JJ302NodeBean> nodes;

    /**
     * Arguments come in field order, and nothing is validated, so nodes may be null.
     */
    public JJ302TrackInfoBean(boolean is302, long requestTime302, String finalLocation302, long fileLength302, long firstPickTime, List<JJ302NodeBean> nodes) {
        this.is302 = is302;
        this.requestTime302 = requestTime302;
        this.finalLocation302 = finalLocation302;
        this.fileLength302 = fileLength302;
        this.firstPickTime = firstPickTime;
        this.nodes = nodes;
    }

    public boolean isIs302() {
        return is302;
    }

    public long getRequestTime302() {
        return requestTime302;
    }

    public String getFinalLocation302() {
        return finalLocation302;
    }

    public long getFileLength302() {
        return fileLength302;
    }

    public long getFirstPickTime() {
        return firstPickTime;
    }

    public List<JJ302NodeBean> getNodes() {
        return nodes;
    }
}
