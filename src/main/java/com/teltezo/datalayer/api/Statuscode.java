/*
 * Gson model of the "statuscode" object inside Profiles, holding two strings that plain getters
 * and setters read and write.
 */
package com.teltezo.datalayer.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statuscode {

    @SerializedName("captcha_b64")
    @Expose
    private String captchaB64;
    /**
     * Declared as a String; an absent key leaves it null.
     */
    @SerializedName("code")
    @Expose
    private String code;

    public String getCaptchaB64() {
        return captchaB64;
    }

    public void setCaptchaB64(String captchaB64) {
        this.captchaB64 = captchaB64;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


}
