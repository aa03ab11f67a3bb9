package com.belrivia.driver.ui.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class FilterFragmentTest {
    private static final int DAY = 24 * 60 * 60 * 1000;

    /**
     * The rule reads today's calendar, which takes the JVM's clock (Robolectric's clock does not
     * reach java.util.Calendar): the default time zone moves today to the nearest 29th-31st, at
     * most 24 days away (what an offset holds), where a shorter month used to overflow.
     */
    @Test
    public void theLastDayOfAMonthHoldsWhenTodayIsPastItsLength() {
        int shift = 0;
        for (int d = 1; dayIn(shift) < 29 && d <= 24; d++) {
            shift = dayIn(d) >= 29 ? d : -d;
        }
        Assume.assumeTrue("no 29th-31st within 24 days", dayIn(shift) >= 29);
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(new SimpleTimeZone(shift * DAY, "today" + shift));
            assertTrue(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) >= 29);
            assertEquals("2025-02-28", FilterFragment.getLastDayOfMonth(2025, 2));
            assertEquals("2024-02-29", FilterFragment.getLastDayOfMonth(2024, 2));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The day of the month, days from today (UTC). */
    private static int dayIn(int days) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.add(Calendar.DAY_OF_MONTH, days);
        return utc.get(Calendar.DAY_OF_MONTH);
    }
}
