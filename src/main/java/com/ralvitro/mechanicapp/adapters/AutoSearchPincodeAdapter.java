/*
 * Holds two lists: a fixed copy of every entry, and the current suggestions that getCount, getItem
 * and getView read. Each filter pass rebuilds suggestions from the fixed copy, so shortening the
 * typed text widens the results again. publishResults swaps the list before asking the view to
 * redraw.
 */
package com.ralvitro.mechanicapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvitro.mechanicapp.Activity.ReferredMechanicActivity;
import com.ralvitro.mechanicapp.Activity.SignUp;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DistrictModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pincode suggestions for an AutoCompleteTextView (the row layout is a TextView). Typed text
 * keeps the entries whose PINCODE starts with it; each filtered list is handed to the activity's
 * setDistrictModels, so the activity's list matches the rows on screen. A null list gives no
 * suggestions.
 */
public class AutoSearchPincodeAdapter extends ArrayAdapter<DistrictModel> {
    private Activity activity;
    private int resource;
    /**
     * Never changed after construction, and every filter pass starts from it; suggestions holds
     * what the dropdown currently shows.
     */
    private List<DistrictModel> allPincodes = new ArrayList<>();
    private List<DistrictModel> suggestions = new ArrayList<>();

    public AutoSearchPincodeAdapter(Activity activity, int resource, List<DistrictModel> pincodeModels) {
        // The base ArrayAdapter gets no list, so its own storage stays empty; getCount and getItem
        // are overridden to read suggestions instead.
        super(activity, resource);
        this.activity = activity;
        this.resource = resource;
        // addAll copies the elements into the adapter's own lists, so later changes to the
        // caller's list don't reach it.
        if (pincodeModels != null) {
            allPincodes.addAll(pincodeModels);
            suggestions.addAll(pincodeModels);
        }
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public DistrictModel getItem(int position) {
        return suggestions.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // convertView is not reused, so each call inflates a fresh row. The cast throws
        // ClassCastException if the layout's root is not a TextView.
        View view = LayoutInflater.from(activity).inflate(resource, parent, false);
        TextView tvName = (TextView) view;
        tvName.setText(suggestions.get(position).getPINCODE());
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<DistrictModel> list = new ArrayList<>();
                // A null constraint becomes the empty string, which every non-null pincode starts
                // with, so all such entries pass. Surrounding spaces are trimmed, so " 56" keeps
                // pincodes beginning with 56.
                String typed = constraint == null ? "" : constraint.toString().trim();
                for (DistrictModel model : allPincodes) {
                    if (model.getPINCODE() != null && model.getPINCODE().startsWith(typed)) {
                        list.add(model);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread; the list is replaced whole rather than changed in place.
                suggestions = (List<DistrictModel>) results.values;
                if (activity instanceof SignUp) {
                    ((SignUp) activity).setDistrictModels(suggestions);
                } else if (activity instanceof ReferredMechanicActivity) {
                    ((ReferredMechanicActivity) activity).setDistrictModels(suggestions);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This is the text put into the input field when the user picks a suggestion.
                return ((DistrictModel) resultValue).getPINCODE();
            }
        };
    }
}
