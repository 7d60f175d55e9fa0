/*
 * A Gson body naming one question by "qid"; the stub server compares it with each question's qid.
 */
package com.zenrotra.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionRequest {

    @SerializedName("qid")
    @Expose
    private String qid;

    public void setQid(String qid) {
        this.qid = qid;
    }
}
