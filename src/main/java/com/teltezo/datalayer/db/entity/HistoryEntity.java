/*
 * Room entity for the history table that also implements the app's History interface. It holds
 * plain fields with getters and setters and computes nothing. HistoryDao_Impl reads and writes
 * each field by column name, so renaming a field changes a column the DAO's SQL refers to.
 */
package com.teltezo.datalayer.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.teltezo.common.model.History;

/**
 * One call of the phone's call log as the app keeps it; the id is the call log's own id.
 */
@Entity(tableName = "history")
public class HistoryEntity implements History {
    /**
     * The id is stored as text, which is why HistoryDao_Impl casts it to INTEGER when it looks for
     * the largest id.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String number;
    private String cached_name;
    private String history_type;
    /**
     * History is loaded ordered by date, newest first. formatedDate is a separate text field that
     * this class never derives from date.
     */
    private long date;
    private String formatedDate;
    private String duration;
    private String global_number;
    private String process_status;
    private String imageUri;
    /**
     * Marks a row as hidden instead of removing it. HistoryDao_Impl writes the flag as 1 or 0 and
     * loads only rows where it is '0'.
     */
    private boolean deleteFlag;

    /**
     * Room builds each loaded row through this constructor and then calls the setters.
     */
    public HistoryEntity() {
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String getCached_name() {
        return cached_name;
    }

    public void setCached_name(String cached_name) {
        this.cached_name = cached_name;
    }

    @Override
    public String getHistory_type() {
        return history_type;
    }

    public void setHistory_type(String history_type) {
        this.history_type = history_type;
    }

    @Override
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public String getFormatedDate() {
        return formatedDate;
    }

    public void setFormatedDate(String formatedDate) {
        this.formatedDate = formatedDate;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public String getGlobal_number() {
        return global_number;
    }

    public void setGlobal_number(String global_number) {
        this.global_number = global_number;
    }

    @Override
    public String getProcess_status() {
        return process_status;
    }

    public void setProcess_status(String process_status) {
        this.process_status = process_status;
    }

    @Override
    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Named getDeleteFlag rather than isDeleteFlag; the DAO calls it when binding the flag to an
     * insert.
     */
    @Override
    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
