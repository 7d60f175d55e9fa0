/*
 * A plain bean with a pledger's name, email and mobile and a click count. PledgeTest reads the
 * email and clickedCount back from the in-memory Firebase values.
 */
package com.zenrotra;

/**
 * One pledge as pushed to Firebase under UserInformation/<name>.
 */
public class UserInformation {
    private String name, email, mobile;
    /**
     * The pledge total after this pledge: 42 when the form opened at 41, as PledgeTest expects.
     */
    private int clickedCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getClickedCount() {
        return clickedCount;
    }

    public void setClickedCount(int clickedCount) {
        this.clickedCount = clickedCount;
    }
}
