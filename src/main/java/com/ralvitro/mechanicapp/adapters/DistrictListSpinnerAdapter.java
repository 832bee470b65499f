/*
 * Feeds a Spinner with one row per district. Each call to getView inflates a new
 * custom_dealer_spinner row and writes the district's name into its tvName. Because the adapter
 * reads the caller's list on every call, later edits to that list show up once the spinner is
 * redrawn.
 */
package com.ralvitro.mechanicapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DistrictModel;

import java.util.List;

/**
 * Spinner adapter showing each district's name, over the caller's list (held by reference).
 */
public class DistrictListSpinnerAdapter extends BaseAdapter {
    List<DistrictModel> districtModels;
    Context context;

    public DistrictListSpinnerAdapter(FragmentActivity activity, List<DistrictModel> districtModels) {
        this.context = activity;
        this.districtModels = districtModels;
    }

    @Override
    public int getCount() {
        return districtModels.size();
    }

    @Override
    public Object getItem(int i) {
        return districtModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows its place in the list and not a
        // particular district.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a new row and ignores the recycled view. Inflating with a null
        // parent leaves out the layout params of the row's root element.
        View view1 = LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner, null, false);
        TextView txt_name = view1.findViewById(R.id.tvName);
        txt_name.setText(districtModels.get(i).getDISTRICT());
        return view1;
    }
}
