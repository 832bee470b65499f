/*
 * Feeds a list of states to a Spinner, each row showing the state name from getSTATE in the
 * custom_dealer_spinner layout. The adapter keeps the caller's list rather than copying it, so
 * getCount and getView always read the caller's current contents.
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
import com.ralvitro.mechanicapp.serverrequesthandler.models.MechanicStateModel;

import java.util.List;

public class StateListSpinnerAdapter extends BaseAdapter {
    List<MechanicStateModel> stateModels;
    Context context;
    public StateListSpinnerAdapter(FragmentActivity activity, List<MechanicStateModel> stateModels) {
        this.context = activity;
        // Only the reference is stored, so a caller that changes this list and calls
        // notifyDataSetChanged sees the spinner follow.
        this.stateModels = stateModels;
    }

    @Override
    public int getCount() {
        return stateModels.size();
    }

    @Override
    public Object getItem(int i) {
        return stateModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids follow list order rather than the state itself.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner, null,false);
        TextView txt_name = view1.findViewById(R.id.tvName);
        final MechanicStateModel model = stateModels.get(i);
        txt_name.setText(model.getSTATE());
        return view1;
    }
}
