/*
 * A Gson body holding one "count" string; the stub server's count.php stores any count it
 * receives.
 */
package com.zenrotra.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountRequest {

    @SerializedName("count")
    @Expose
    private String count;

    public void setCount(String count) {
        this.count = count;
    }
}
