package com.lib.utils;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The date rules every list of orders, messages and archives shows its times with. */
public class DateUtilsTest {
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void format2PicksThePatternByTypeAndFallsBackToDots() {
        long sec = 1500000000L; // 2017-07-14 10:40:00 at GMT+8
        assertEquals("2017-07-14", DateUtils.format2(sec, 1));
        assertEquals("2017-07-14  10:40", DateUtils.format2(sec, 3));
        assertEquals("10:40", DateUtils.format2(sec, 5));
        assertEquals("2017.07.14", DateUtils.format2(sec, 8));
    }

    @Test
    public void toDayStartMillisIsLocalMidnight() {
        assertEquals(1499961600000L, DateUtils.toDayStartMillis(1500000000L));
    }

    @Test
    public void daysUntilTruncatesTowardZero() {
        long now = System.currentTimeMillis() / 1000;
        assertEquals(1, DateUtils.daysUntil(now + 36 * 3600));
        assertEquals(0, DateUtils.daysUntil(now - 20 * 3600));
    }
}
