/*
 * Base payload giving every subclass a taskId, which starts at a fixed default.
 */
package com.solnero.marketsdk;

public class BaseDTO {

    //请求唯一标识
    private String taskId = "JCT1000";

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
