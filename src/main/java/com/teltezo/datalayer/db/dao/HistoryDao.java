/*
 * Declares Room access to the history table: the highest numeric id for incremental call-log
 * import, batch insert with replace, a LiveData of non-deleted rows newest first, distinct global
 * numbers, and updates of status, cached name and delete flag. Deletion only sets a flag, so rows
 * stay in the table.
 */
package com.teltezo.datalayer.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.teltezo.datalayer.db.entity.HistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {

    /**
     * On an empty table MAX gives NULL; how a primitive long return value handles that depends on
     * Room.
     */
    @Query("SELECT MAX(CAST(id AS INTEGER)) AS  id FROM history ORDER BY cast(id AS INTEGER) DESC")
    long maxHistoryId();



    /**
     * Leaves out cached_name and process_status, so entities from this query have those fields
     * unset; the LiveData emits again when the history table changes.
     */
    @Query("SELECT id,number,history_type,date,duration,global_number,imageUri,formatedDate,deleteFlag FROM history  WHERE deleteFlag='0' ORDER BY date desc")
    LiveData<List<HistoryEntity>> loadAllHistoriesLive();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<HistoryEntity> history);

    /**
     * Has no WHERE clause, so it updates every row.
     */
    @Query("Update history set process_status= :process_status ")
    void updateAllHistoriesStatus(String process_status);

    @Query("SELECT distinct(ifnull(global_number,'-1')) FROM history")
    List<String> loadNumbersDistinct();

    @Query("Update history set cached_name = :cached_name ,imageUri= :imageUri  ,process_status= :process_status  where number = :number")
    void updateCachedName(String cached_name, String imageUri, String process_status, String number);

    /**
     * Room expands the list into one placeholder per id.
     */
    @Query("Update history set deleteFlag= '1'  where id in(:id)")
    void updateDeleteFlag(List<String> id);
}
