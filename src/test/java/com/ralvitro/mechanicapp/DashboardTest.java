/*
 * Checks the dashboard's point totals, its monthly bar chart, and the screens its tile icons open,
 * reaching it from the home screen's history row after a login. The dashboard helper waits until
 * the balance text is no longer 0, which marks that the points reply has been shown. The text
 * helper reads any TextView by its id.
 */
package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.ralvitro.mechanicapp.Activity.Dashboard;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

public class DashboardTest extends ServerTestBase {

    /** Opens the dashboard as the user does, from the home screen's row. */
    static Dashboard dashboard() {
        HomeActivity home = HomeTest.home(MOBILE, PASSWORD);
        home.rlTransHistory.performClick();
        Dashboard dashboard = launch(Dashboard.class, nextStarted(home));
        waitFor(() -> !text(dashboard, R.id.tvBalancepoints).equals("0"));
        return dashboard;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTotalsAndBarsOfThisYearsClaims() throws Exception {
        signIn();
        // Claiming this product code adds 120 points this year, so overall and balance both become
        // 1,670 (1550 + 120), with nothing redeemed.
        assertEquals(200, HomeTest.call(server, "POST", "mechanic/claim?uniqueCode=PC1000002", HomeTest.storedToken()));

        Dashboard dashboard = dashboard();
        BarChart chart = dashboard.findViewById(R.id.chartMecAdded);
        assertEquals("1,670", text(dashboard, R.id.tvOverallPointsMec));
        assertEquals("120", text(dashboard, R.id.tvEarnedThisYearMec));
        assertEquals("0", text(dashboard, R.id.tvReedemedMec));
        assertEquals("1,670", text(dashboard, R.id.tvBalancepoints));

        waitFor(() -> chart.getData() != null);
        List<BarEntry> bars = chart.getData().getDataSet().getEntries();
        // Calendar.MONTH is zero-based, so there is one bar per month from January to now. In
        // March, month is 2 and three bars are expected, the last one holding the 120 claimed.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(month + 1, bars.size());
        assertEquals(120f, bars.get(month).getY(), 0f);
        // The x-axis labels each month index with its English short name, such as Mar for 2.
        assertEquals(new java.text.DateFormatSymbols(java.util.Locale.ENGLISH).getShortMonths()[month],
                chart.getXAxis().getValueFormatter().getFormattedValue(month));
    }

    @Test
    public void tileIconsOpenTheirTilesScreens() {
        Dashboard dashboard = dashboard();
        dashboard.findViewById(R.id.ivClamiedPoints).performClick();
        assertEquals(TranscationHistoryActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        dashboard.findViewById(R.id.ivHistory).performClick();
        assertEquals(RedemptionHistoryActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        dashboard.findViewById(R.id.ivPointsBal).performClick();
        assertEquals(RedemptionActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }
}
