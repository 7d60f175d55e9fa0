/*
 * A Gson view of a question.php answer: the question text and its four option texts. It does not
 * extend BaseResponse, so Gson skips the status fields the stub server adds, and any field the
 * answer lacks stays null.
 */
package com.zenrotra.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionResponse {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("opt_first")
    @Expose
    private String optFirst;
    @SerializedName("opt_second")
    @Expose
    private String optSecond;
    @SerializedName("opt_third")
    @Expose
    private String optThird;
    @SerializedName("opt_fourth")
    @Expose
    private String optFourth;

    public String getQuestion() {
        return question;
    }

    public String getOptFirst() {
        return optFirst;
    }

    public String getOptSecond() {
        return optSecond;
    }

    public String getOptThird() {
        return optThird;
    }

    public String getOptFourth() {
        return optFourth;
    }
}
