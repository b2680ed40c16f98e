/*
 * Gson model of a profiles response: the JSON keys named in @SerializedName fill the fields,
 * including a nested Statuscode and a list of Profile entities, and the getters and setters only
 * read and write them.
 */
package com.teltezo.datalayer.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.teltezo.datalayer.db.entity.Profile;

import java.util.List;

public class Profiles {

    @SerializedName("statuscode")
    @Expose
    private Statuscode statuscode;
    /**
     * Keys are case-sensitive and mix styles, so "ProfileType" and "LoadMoreResults" must match
     * the JSON exactly.
     */
    @SerializedName("ProfileType")
    @Expose
    private String profileType;
    @SerializedName("LoadMoreResults")
    @Expose
    private Boolean loadMoreResults;


    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles = null;

    public List<Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<Profile> profiles) {
        this.profiles = profiles;
    }

    public Statuscode getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(Statuscode statuscode) {
        this.statuscode = statuscode;
    }

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public Boolean getLoadMoreResults() {
        return loadMoreResults;
    }

    public void setLoadMoreResults(Boolean loadMoreResults) {
        this.loadMoreResults = loadMoreResults;
    }
}
