/*
 * Binds each of the Dashboard's eighteen view fields to the view with the matching id under a root
 * view, and nulls them all on unbind. The field types must match the layout. For instance, ivBack
 * is looked up as an ImageView, so an id pointing at a view that is not an ImageView makes the
 * lookup fail.
 */
package com.ralvitro.mechanicapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.ralvitro.mechanicapp.R;

public class Dashboard_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the bindings as released.
     */
    private Dashboard target;

    @UiThread
    public Dashboard_ViewBinding(Dashboard target) {
        // Roots the lookups at the window's decor view, so it works only after setContentView has
        // installed the dashboard layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dashboard_ViewBinding(Dashboard target, View source) {
        this.target = target;

        // Each call throws an IllegalStateException mentioning the quoted field text if the id is
        // absent or of a different class, so a layout change surfaces here on first bind.
        target.tvOverallPointsMec = Utils.findRequiredViewAsType(source, R.id.tvOverallPointsMec, "field 'tvOverallPointsMec'", TextView.class);
        target.tvEarnedThisYearMec = Utils.findRequiredViewAsType(source, R.id.tvEarnedThisYearMec, "field 'tvEarnedThisYearMec'", TextView.class);
        target.tvReedemedMec = Utils.findRequiredViewAsType(source, R.id.tvReedemedMec, "field 'tvReedemedMec'", TextView.class);
        target.tvBalancepoints = Utils.findRequiredViewAsType(source, R.id.tvBalancepoints, "field 'tvBalancepoints'", TextView.class);
        // chartMecAdded must be a BarChart from the charting library, which apiSuccess later fills
        // or clears.
        target.chartMecAdded = Utils.findRequiredViewAsType(source, R.id.chartMecAdded, "field 'chartMecAdded'", BarChart.class);
        target.llMechanicDetail = Utils.findRequiredViewAsType(source, R.id.llMechanicDetail, "field 'llMechanicDetail'", LinearLayout.class);
        target.ivClamiedPoints = Utils.findRequiredViewAsType(source, R.id.ivClamiedPoints, "field 'ivClamiedPoints'", ImageView.class);
        target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
        target.tvFtm = Utils.findRequiredViewAsType(source, R.id.tvFtm, "field 'tvFtm'", TextView.class);
        target.ivPointsBal = Utils.findRequiredViewAsType(source, R.id.ivPointsBal, "field 'ivPointsBal'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvEarnedText = Utils.findRequiredViewAsType(source, R.id.tvEarnedText, "field 'tvEarnedText'", TextView.class);
        target.tvReedemedMecText = Utils.findRequiredViewAsType(source, R.id.tvReedemedMecText, "field 'tvReedemedMecText'", TextView.class);
        target.rlClaimedPoints = Utils.findRequiredViewAsType(source, R.id.rlClaimedPoints, "field 'rlClaimedPoints'", RelativeLayout.class);
        target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RelativeLayout.class);
        target.rlPointsBal = Utils.findRequiredViewAsType(source, R.id.rlPointsBal, "field 'rlPointsBal'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Dashboard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call throws rather than nulling
        // again.
        this.target = null;

        // Dropping every view reference lets the activity's views be released; any later access to
        // these fields from Dashboard sees null.
        target.tvOverallPointsMec = null;
        target.tvEarnedThisYearMec = null;
        target.tvReedemedMec = null;
        target.tvBalancepoints = null;
        target.chartMecAdded = null;
        target.llMechanicDetail = null;
        target.ivClamiedPoints = null;
        target.ivHistory = null;
        target.tvFtm = null;
        target.ivPointsBal = null;
        target.ivBack = null;
        target.tvAppName = null;
        target.toolbar = null;
        target.tvEarnedText = null;
        target.tvReedemedMecText = null;
        target.rlClaimedPoints = null;
        target.rlHistory = null;
        target.rlPointsBal = null;
    }
}
