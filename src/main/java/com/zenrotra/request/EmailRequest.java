/*
 * A Gson body for sendemail.php, written as from_mail, to_mail, name and phone, with setters only.
 * The stub server puts to_mail into its "Mail to … recorded" status message.
 */
package com.zenrotra.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailRequest {

    @SerializedName("from_mail")
    @Expose
    private String fromMail;
    @SerializedName("to_mail")
    @Expose
    private String toMail;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;

    public void setFromMail(String fromMail) {
        this.fromMail = fromMail;
    }

    public void setToMail(String toMail) {
        this.toMail = toMail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
