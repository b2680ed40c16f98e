/*
 * Exercises the call history adapter directly: grouping calls under date headers, counting
 * selections, and filtering by call type. The adapter starts with empty contact and history maps,
 * and both of its list setters are given the same three calls. The filter helper waits on the
 * filter's completion callback before any rows are read.
 */
package com.teltezo.web.aac.ui.history;

import static org.junit.Assert.assertEquals;

import com.teltezo.datalayer.TestPhone;
import com.teltezo.datalayer.db.entity.HistoryEntity;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapHistoryByDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryAdapterTest {

    private final HistoryAdapter adapter = new HistoryAdapter(RuntimeEnvironment.getApplication(),
            new MapContactByNumber(), new MapHistoryByDate());

    private static HistoryEntity call(String id, String type, String day) {
        HistoryEntity h = new HistoryEntity();
        h.setId(id);
        h.setHistory_type(type);
        h.setFormatedDate(day);
        return h;
    }

    /** The row types: 0 a date header, 1 a call. */
    private List<Integer> rows() {
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) rows.add(adapter.getItemViewType(i));
        return rows;
    }

    private void filter(String type) {
        AtomicBoolean done = new AtomicBoolean();
        // The completion listener sets the flag and TestPhone.await blocks until it is set, so
        // rows read afterwards see the filtered list.
        adapter.getFilter().filter(type, count -> done.set(true));
        TestPhone.await(done::get);
    }

    @Test
    public void groupsCallsUnderTheirDateAndCountsOnlySelectedCallsOfTheShownList() {
        List<HistoryEntity> calls = Arrays.asList(call("4", "1", "5/2/25"), call("3", "3", "5/2/25"),
                call("2", "1", "5/1/25"));
        adapter.setHistoryList(calls);
        // Both setters get the same calls; the filter(null) step below expects all three back.
        adapter.setmHistoryList(calls);
        // The two calls on 5/2/25 share one header and 5/1/25 gets its own: header, call, call,
        // header, call.
        assertEquals(Arrays.asList(0, 1, 1, 0, 1), rows());

        // Position 0 is a header, so of positions 0, 1 and 4 only the two calls count.
        adapter.toggleSelection(0);
        adapter.toggleSelection(1);
        adapter.toggleSelection(4);
        assertEquals(2, adapter.getSelectedCount());
        adapter.toggleSelection(1);
        assertEquals(1, adapter.getSelectedCount());
        adapter.selectAllView(true);
        assertEquals(3, adapter.getSelectedCount());
        adapter.selectAllView(false);

        // Type "1" keeps calls 4 and 2, each under its own date, and select all then counts just
        // those two.
        filter("1");
        assertEquals(Arrays.asList(0, 1, 0, 1), rows());
        assertEquals(2, adapter.getFilterListSize());
        adapter.selectAllView(true);
        assertEquals(2, adapter.getSelectedCount());
        // A null type restores all three calls.
        filter(null);
        assertEquals(Arrays.asList(0, 1, 1, 0, 1), rows());
        assertEquals(3, adapter.getFilterListSize());
    }
}
