package com.teltezo.datalayer.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A profile as the web service describes it (Profiles holds a list of them); kept in the profile
 * table, columns in field order.
 */
@Entity(tableName = "profile")
public class Profile {
    /**
     * Public fields with no accessors; Room maps each one to a column of the same name.
     */
    public String numbers;
    @PrimaryKey
    @NonNull
    public String id;
    public String name;
    public String firstname;
    public String lastname;
    public String url;
    public String status;
    /**
     * Integer rather than int, so a missing value stays null instead of turning into 0.
     */
    public Integer ischat;
    public String thumb;
    public String email;
    public String birth;
    public String loc;
    public Integer gender;
    public String hometown;
    public String jobtitle;
    public String company;
    public String website;
    public String street;
    public String zipcode;
    public String premium;
    public String country;
    public String skypeid;
    public String facebookid;
    public String fbname;
    public String linkid;
    public String linkname;
    public String xmmpp;
    public String xmmppport;
    public String xmmppname;
    public String isnb;
    public String lastSeen;
    public String isProfilePrivate;
}
