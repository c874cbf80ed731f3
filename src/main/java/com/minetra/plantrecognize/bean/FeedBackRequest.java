/*
 * Has no getters, so its values are read only reflectively; the constructor takes them in the
 * order FeedbackActivity gives ApiUtils.feedBack: model, "Android", contact, content.
 */
package com.minetra.plantrecognize.bean;

public class FeedBackRequest {
    private String deviceName;
    private String deviceType;
    private String mobileNo;
    private String description;

    public FeedBackRequest(String deviceName, String deviceType, String mobileNo, String description) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.mobileNo = mobileNo;
        this.description = description;
    }
}
