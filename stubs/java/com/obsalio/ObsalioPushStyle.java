// Stand-in for the Obsalio SDK's push style (the SDK is not served by any registry): texts, images and the
// style code (0 big text, 1 big picture, 2 slider, 3 carousel, 4 product discovery, 5 banner).
package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ObsalioPushStyle {
    @SerializedName("s")
    private int pushStyle;
    @SerializedName("ct")
    private String contentTitle;
    @SerializedName("cx")
    private String contentText;
    @SerializedName("bct")
    private String bigContentTitle;
    @SerializedName("bcx")
    private String bigContentText;
    @SerializedName("st")
    private String subText;
    @SerializedName("bp")
    private String bigPicturePath;
    @SerializedName("li")
    private String largeIconPath;
    @SerializedName("th")
    private String thumbnailPath;
    @SerializedName("co")
    private List<NMCarouselObject> carouselObjects;

    public int getPushStyle() { return pushStyle; }
    public String getContentTitle() { return contentTitle; }
    public String getContentText() { return contentText; }
    public String getBigContentTitle() { return bigContentTitle; }
    public String getBigContentText() { return bigContentText; }
    public String getSubText() { return subText; }
    public String getBigPicturePath() { return bigPicturePath; }
    public String getLargeIconPath() { return largeIconPath; }
    public String getThumbnailPath() { return thumbnailPath; }
    public List<NMCarouselObject> getCarouselObjects() { return carouselObjects; }
}
