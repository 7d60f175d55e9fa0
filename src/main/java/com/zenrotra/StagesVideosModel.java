/*
 * Holds one video tile's drawable resource id, title and url for StagesVideosAdapter.
 */
package com.zenrotra;

public class StagesVideosModel
{
    private  int imageIcon;
    private String txt_video;
    private String url;

    public StagesVideosModel(int imageIcon, String txt_video, String url) {
        this.imageIcon = imageIcon;
        this.txt_video = txt_video;
        // Concatenation turns a null url into the text "null", so the constructor never stores
        // null.
        this.url = ""+url;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }

    public String getTxt_video() {
        return txt_video;
    }

    public void setTxt_video(String txt_video) {
        this.txt_video = txt_video;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
