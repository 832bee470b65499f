package com.ralvitro.mechanicapp.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.ralvitro.mechanicapp.ProfileActivity;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DashboardModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.VersionModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the screens: toasts, network and GPS checks, the progress dialog, language
 * lists, the app version, number formatting, the update dialog, the dashboard chart and the
 * bank details popup.
 */
public class UtilityMethods {

    /**
     * The one progress dialog on screen. The dispatchers close it through hideProgressDialog when a
     * reply arrives.
     */
    private static ProgressDialog progressDialog;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows a non-cancelable progress dialog, replacing one that is already showing.
     */
    public static void showProgressDialog(Context context, String title, String message) {
        hideProgressDialog();
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog = null;
        }
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    /**
     * The app's languages by display name. LocaleManager.LANGUAGE_CODES follows this order, and
     * the labels equal the string resources that the language pickers compare against.
     */
    public static ArrayList<String> getLanguage(Context context) {
        ArrayList<String> languages = new ArrayList<>();
        languages.add("English");
        languages.add(context.getString(R.string.hindi));
        languages.add(context.getString(R.string.bangali));
        languages.add(context.getString(R.string.malayalam));
        languages.add(context.getString(R.string.tamil));
        languages.add(context.getString(R.string.kannad));
        languages.add(context.getString(R.string.telgu));
        languages.add(context.getString(R.string.oriya));
        languages.add(context.getString(R.string.gujarati));
        return languages;
    }

    /**
     * getLanguage with a prompt in front, for spinners whose first entry is ignored.
     */
    public static ArrayList<String> getLanguageList(Context context) {
        ArrayList<String> languages = new ArrayList<>();
        languages.add(context.getString(R.string.select_language));
        languages.addAll(getLanguage(context));
        return languages;
    }

    /**
     * The installed version code, or 0 when it can't be read.
     */
    public static int geApptVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * "1234567" becomes "1,234,567" and "1234.5" becomes "1,234.5". Null reads as "0"; text that is
     * not a number comes back unchanged.
     */
    public static String convertStringCommaSeparatedFormat(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            double number = Double.parseDouble(value.trim());
            return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static boolean isGPSEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The app update dialog. Update opens the app's store page. A FORCE update can't be put off:
     * the dialog can't be cancelled and Update also closes the activity. Any other update has a
     * Cancel button, which stores the update status "Cancel" so it isn't offered again.
     */
    public static void showDialog(final Activity activity, VersionModel versionModel, String from) {
        final boolean isForce = "FORCE".equalsIgnoreCase(versionModel.getTYPE_OF_UPDATE());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Update Available");
        builder.setMessage("A new version of the app is available. Please update to continue.");
        builder.setCancelable(false);
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openStorePage(activity);
                if (isForce) {
                    activity.finish();
                }
            }
        });
        if (!isForce) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Prefrences.getInstance().setappUpdateStatus(activity, "Cancel");
                    dialog.dismiss();
                }
            });
        }
        builder.show();
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException e1) {
                showToast(activity, "No app found to open the store");
            }
        }
    }

    /**
     * Fills the dashboard bar chart from the graph entries, one bar per entry labelled with its
     * month. kind "ForPoints" charts the points; any other kind charts the user count.
     */
    public static void setPointsMechanicAdded(Context context, List<DashboardModel> list, BarChart chart, String kind) {
        boolean forPoints = "ForPoints".equalsIgnoreCase(kind);
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DashboardModel model = list.get(i);
            entries.add(new BarEntry(i, forPoints ? model.getPoints() : model.getUserCount()));
            labels.add(model.getMonth() == null ? "" : model.getMonth());
        }
        BarDataSet dataSet = new BarDataSet(entries, forPoints ? context.getString(R.string.points) : "Mechanics Added");
        dataSet.setColor(Color.rgb(25, 118, 210));
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.setData(new BarData(dataSet));
        chart.invalidate();
    }

    /**
     * Asks the user to fill in the bank / Paytm details. Update opens the profile, where they are
     * entered; Later only closes the popup.
     */
    public void showDetailPopup(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Update Details");
        builder.setMessage("Please update your bank / Paytm details in your profile to receive your cash-back.");
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("comeFrom", "Popup"));
            }
        });
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
