package com.teltezo.datalayer.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry in the web service's contacts answer; only the name is read.
 */
public class Contacts {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
