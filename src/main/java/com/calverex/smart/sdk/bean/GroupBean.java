/*
 * Plain bean for a group: its id, name and creation time. The id is a primitive that defaults to
 * 0, while time is boxed and may be null.
 */
package com.calverex.smart.sdk.bean;

public class GroupBean {
    private long id;
    private String name;
    /**
     * When the group was made, in seconds.
     */
    private Long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
