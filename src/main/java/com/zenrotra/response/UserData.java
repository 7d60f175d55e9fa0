/*
 * Holds the parsed reply to the registration post that NetworkCommunicator.postUser hands to
 * LoginActivity. Gson maps the JSON keys status_code, status_msg, questionCount and lastid to
 * these fields by their SerializedName annotations.
 */
package com.zenrotra.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("questionCount")
    @Expose
    private String questionCount;
    /**
     * Kept as a String, so callers must compare it as text, such as "1", rather than as a number.
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    /**
     * Declared as Integer rather than int, so it stays null when the key is absent instead of
     * defaulting to 0.
     */
    @SerializedName("lastid")
    @Expose
    private Integer lastid;
    @SerializedName("status_msg")
    @Expose
    private String statusMsg;

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public Integer getLastid() {
        return lastid;
    }

    public void setLastid(Integer lastid) {
        this.lastid = lastid;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

}
