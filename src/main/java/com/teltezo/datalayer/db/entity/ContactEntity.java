/*
 * Room entity for the contacts table that also implements the app's Contact interface. It is a
 * mutable holder: the getters satisfy Contact, and the setters let Room and other code fill it in.
 * No method validates or transforms a value; each getter returns what the matching setter stored.
 */
package com.teltezo.datalayer.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.teltezo.common.model.Contact;

/**
 * One contact as the app keeps it, from the phone, the app database or the web service; the
 * number is the key of the contacts table.
 */
@Entity(tableName = "contacts")
public class ContactEntity implements Contact {
    @PrimaryKey
    @NonNull
    private String number;
    /**
     * id is an ordinary int column, not the key, and stays 0 until set.
     */
    private int id;
    private String name;
    private String process_status;
    /**
     * A primitive long, so Room stores it as a non-null integer column; it reads 0 until set.
     */
    private long expiryDate;
    private String imageUri;
    private String dialDigits;
    private String accounType;
    private String formatedNumber;

    /**
     * This no-argument constructor is the only one, so Room creates rows through it and then fills
     * the fields through the setters.
     */
    public ContactEntity() {
    }

    @Override
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getProcess_status() {
        return process_status;
    }

    public void setProcess_status(String process_status) {
        this.process_status = process_status;
    }

    @Override
    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public String getDialDigits() {
        return dialDigits;
    }

    public void setDialDigits(String dialDigits) {
        this.dialDigits = dialDigits;
    }

    @Override
    public String getAccounType() {
        return accounType;
    }

    public void setAccounType(String accounType) {
        this.accounType = accounType;
    }

    @Override
    public String getFormatedNumber() {
        return formatedNumber;
    }

    public void setFormatedNumber(String formatedNumber) {
        this.formatedNumber = formatedNumber;
    }
}
