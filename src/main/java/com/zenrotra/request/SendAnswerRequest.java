/*
 * A Gson body for answerinsert.php. The stub server rejects an unknown qid first, then a uid
 * outside 1 to the number of registered users, and then saves the answer under "qid/uid".
 */
package com.zenrotra.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendAnswerRequest {

    @SerializedName("qid")
    @Expose
    private String qid;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("answer")
    @Expose
    private String answer;

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
