/*
 * The status pair read from status_code and status_msg, which EmailResponse adds nothing to. The
 * stub server sends "1" on success and "0" on failure.
 */
package com.zenrotra.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status_msg")
    @Expose
    private String statusMsg;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
