package com.dalridor.gather.bean;

/**
 * 埋点扩展信息，作为 Event.extra 以 fastjson 存库并随 GatherUpdateBean 上报。
 * A Java bean so that Kotlin callers can use both the property form (pmodule = "1-1") and the
 * setter form (setPmodule("1-1")); fastjson reads and writes it through the getters and setters.
 * Every field starts as null, and null fields are left out of the JSON.
 */
public class GatherExtra {
    //一级模块，如 "1-1"（见 ModuleType）
    private String pmodule;
    //页面码，如 "A11"（见 PageCode）
    private String pageCode;
    //事件码，如 "A11-01"
    private String eventCode;
    //资源id（知识、优惠券等）
    private String sourceId;
    //来源
    private String source;
    //课程类型 0-体验课 1-系统课（见 CourseType）
    private Integer courseType;
    //月龄id
    private Long monthAgeId;

    public String getPmodule() {
        return pmodule;
    }

    public void setPmodule(String pmodule) {
        this.pmodule = pmodule;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public Long getMonthAgeId() {
        return monthAgeId;
    }

    public void setMonthAgeId(Long monthAgeId) {
        this.monthAgeId = monthAgeId;
    }
}
