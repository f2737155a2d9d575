package com.braronix.cicadaplayer.bean;

/**
 * One play line of a video material (VideoMidItemBean.sourceList): its address and definition.
 */
public class SourceLineBean {

    private String url = "";
    private String definition;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
