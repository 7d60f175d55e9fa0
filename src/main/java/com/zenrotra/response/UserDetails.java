/*
 * All six fields are set by the constructor and none has a setter. Gson writes each field under
 * the snake_case name the stub server reads, and QuizTest reads "college" back from the stored
 * object.
 */
package com.zenrotra.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of appregistration.php: the six fields of the quiz sign-up form.
 */
public class UserDetails {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email_id")
    @Expose
    private String emailid;
    @SerializedName("mobile_no")
    @Expose
    private String mobileno;
    @SerializedName("degree")
    @Expose
    private String degree;
    @SerializedName("college")
    @Expose
    private String college;
    @SerializedName("year")
    @Expose
    private String year;

    /**
     * Arguments go in sign-up form order; the stub server keeps the whole object and answers with
     * its place in the users list as lastid.
     */
    public UserDetails(String username, String emailid, String mobileno, String degree, String college, String year) {
        this.username = username;
        this.emailid = emailid;
        this.mobileno = mobileno;
        this.degree = degree;
        this.college = college;
        this.year = year;
    }
}
