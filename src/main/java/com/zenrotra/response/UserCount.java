/*
 * A Gson view of count.php's answer, which carries only the total and no status fields.
 */
package com.zenrotra.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCount {

    /**
     * The pledge total, as a string.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }
}
