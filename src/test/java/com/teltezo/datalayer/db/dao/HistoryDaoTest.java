/*
 * Checks that the LiveData from HistoryDao.loadAllHistoriesLive lists histories newest date first,
 * leaves out rows whose delete flag is set, and sends an updated list after updateDeleteFlag marks
 * more rows.
 */
package com.teltezo.datalayer.db.dao;

import static com.teltezo.datalayer.TestPhone.*;
import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.LiveData;

import com.teltezo.datalayer.db.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryDaoTest {

    private static HistoryEntity history(String id, long date, boolean deleted) {
        HistoryEntity h = new HistoryEntity();
        h.setId(id);
        h.setDate(date);
        h.setDeleteFlag(deleted);
        return h;
    }

    /**
     * Returns an empty list while the LiveData has no value yet, so await can check it before the
     * first result arrives.
     */
    private static List<String> ids(LiveData<List<HistoryEntity>> live) {
        List<String> ids = new ArrayList<>();
        if (live.getValue() != null) for (HistoryEntity h : live.getValue()) ids.add(h.getId());
        return ids;
    }

    @Test
    public void liveHistoryIsNewestFirstWithoutDeletedRowsAndFollowsChanges() {
        HistoryDao dao = start().historyDao();
        off(() -> { dao.insertAll(Arrays.asList(history("1", 10, false), history("2", 30, false),
                history("3", 20, false), history("4", 40, true))); return null; });
        LiveData<List<HistoryEntity>> live = dao.loadAllHistoriesLive();
        // An observer keeps the LiveData active; Room only runs the query for a LiveData that has
        // an active observer.
        live.observeForever(list -> { });
        // Dates 30, 20 and 10 give the order "2", "3", "1"; row "4" is left out because its delete
        // flag is set.
        await(() -> ids(live).equals(Arrays.asList("2", "3", "1")));

        // Flags rows "2" and "1" as deleted, which should leave only "3" in the list.
        off(() -> { dao.updateDeleteFlag(Arrays.asList("2", "1")); return null; });
        await(() -> ids(live).equals(Arrays.asList("3")));
    }
}
