/*
 * Checks the scale day and trend queries against a fresh in-memory Room database. Rows come from
 * helper factories that fix user "u" and device "d". Each test inserts a few rows and reads them
 * back through the DAOs, comparing days or uuids.
 */
package com.calverex.smart.health.bean.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The scale records: the given queries that carry rules, on an in-memory database.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleDatabaseTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets an empty database.
     * allowMainThreadQueries lets the test thread call the DAOs directly.
     */
    private final ScaleDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ScaleDatabase.class)
            .allowMainThreadQueries().build();

    /**
     * Runs after each test and releases that test's database.
     */
    @After
    public void close() {
        db.close();
    }

    private static ScaleDayData day(String uuid, String day) {
        ScaleDayData data = new ScaleDayData();
        data.uuid = uuid;
        data.userId = "u";
        data.devId = "d";
        data.day = day;
        return data;
    }

    private static ScaleTrendData trend(String uuid, long modified) {
        ScaleTrendData data = new ScaleTrendData();
        data.uuid = uuid;
        data.userId = "u";
        data.devId = "d";
        data.gmt_modified = modified;
        return data;
    }

    /**
     * Reduces query results to their day strings, keeping the query's order, so whole lists can be
     * compared.
     */
    private static List<String> days(List<ScaleDayData> list) {
        List<String> days = new ArrayList<>();
        for (ScaleDayData data : list) {
            days.add(data.day);
        }
        return days;
    }

    @Test
    public void dayQueriesMatchBySubstringAndPageNewestFirst() {
        db.scaleDayDao().insert(day("1", "2024-01-05"), day("2", "2024-01-20"), day("3", "2024-02-01"));
        // "2024-01" matches the two January rows but not "2024-02-01", and the newer row must come
        // first.
        assertEquals(List.of("2024-01-20", "2024-01-05"), days(db.scaleDayDao().loadMoonData("u", "d", "2024-01")));
        // Newest first, the three rows are 02-01, 01-20, 01-05, so the arguments 1, 1 are expected
        // to select just the second row.
        assertEquals(List.of("2024-01-20"), days(db.scaleDayDao().loadData("u", "d", 1, 1)));
        assertEquals(3, db.scaleDayDao().count("u"));
        // Counts go by user only, so an unknown user gives 0 rather than an error.
        assertEquals(0, db.scaleDayDao().count("other"));
    }

    @Test
    public void trendQueriesFindTheLatestAtOrBeforeAndDeleteByUuids() {
        db.scaleTrendDao().insert(trend("t1", 100), trend("t2", 200), trend("t3", 300));
        // The match is the row with the largest gmt_modified not above the given time: 250 gives
        // t2 (200), not t3 (300).
        assertEquals("t2", db.scaleTrendDao().loadTimeData("u", 250).uuid);
        // An exact time is included, so 200 still gives t2.
        assertEquals("t2", db.scaleTrendDao().loadTimeData("u", 200).uuid);
        // No row lies at or before 50, so the result is null.
        assertNull(db.scaleTrendDao().loadTimeData("u", 50));

        // Removes both listed uuids in one call, so only t2 is left for the count and for
        // loadLastData.
        db.scaleTrendDao().deleteUUid(new String[]{"t1", "t3"});
        assertEquals(1, db.scaleTrendDao().count("u", "d"));
        assertEquals("t2", db.scaleTrendDao().loadLastData("u").uuid);
    }
}
