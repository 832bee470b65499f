/*
 * Keeps two lists. allDistricts is a fixed copy that every filter pass searches. suggestions is
 * the latest result, and getCount, getItem and getView all read it. Android's Filter runs
 * performFiltering off the UI thread and publishResults on it, so suggestions is only replaced on
 * the UI thread, and notifyDataSetChanged follows at once. Selection does not go through the text
 * view's item click; each row carries its own click listener.
 */
package com.ralvitro.mechanicapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvitro.mechanicapp.Activity.ReferredMechanicActivity;
import com.ralvitro.mechanicapp.Activity.SignUp;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DistrictModel;

import java.util.ArrayList;
import java.util.List;

/**
 * District suggestions for an AutoCompleteTextView (the row layout is a TextView). Typed text
 * keeps the districts whose name contains it (ignoring case); each filtered list is handed to the
 * activity's setDistrictModels, so the activity's list matches the rows on screen. Tapping a row
 * hands the row's district to the activity's onDistrictSelected and closes the
 * dropdown.
 */
public class DistrictSuggestionAdapter extends ArrayAdapter<DistrictModel> {
    private Activity activity;
    private int resource;
    private List<DistrictModel> allDistricts;
    private List<DistrictModel> suggestions;

    public DistrictSuggestionAdapter(Activity activity, int resource, List<DistrictModel> districtModels) {
        // The list is not passed to super, so ArrayAdapter's own storage stays empty; the getCount
        // and getItem overrides make suggestions the source instead.
        super(activity, resource);
        this.activity = activity;
        this.resource = resource;
        // Both lists are copies, so later changes to the caller's list don't reach the adapter;
        // starting equal means every district shows before anything is typed.
        this.allDistricts = new ArrayList<>(districtModels);
        this.suggestions = new ArrayList<>(districtModels);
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
        // The cast below needs the root of the resource layout to be a TextView, otherwise it
        // throws ClassCastException.
        View view = LayoutInflater.from(activity).inflate(resource, parent, false);
        TextView tvName = (TextView) view;
        final DistrictModel model = suggestions.get(position);
        // Captures the list that this row belongs to, so a click passes that list even if a later
        // filter pass has already replaced suggestions.
        final List<DistrictModel> shown = suggestions;
        tvName.setText(model.getDISTRICT());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these two activity types receive the selection; any other activity gets no
                // callback, but the dropdown below still closes.
                if (activity instanceof SignUp) {
                    ((SignUp) activity).onDistrictSelected(shown, model);
                } else if (activity instanceof ReferredMechanicActivity) {
                    ((ReferredMechanicActivity) activity).onDistrictSelected(shown, model);
                }
                // The dropdown is found through the focused view; if the focus is not on an
                // AutoCompleteTextView, the dropdown stays open.
                View focus = activity.getCurrentFocus();
                if (focus instanceof AutoCompleteTextView) {
                    ((AutoCompleteTextView) focus).dismissDropDown();
                }
            }
        });
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<DistrictModel> list = new ArrayList<>();
                // Example: "  PUN " becomes "pun" and keeps "Pune". A null or blank constraint
                // becomes "", which every name contains, so all named districts come back.
                String typed = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                for (DistrictModel model : allDistricts) {
                    // Districts whose name is null are never suggested, not even for empty input.
                    if (model.getDISTRICT() != null && model.getDISTRICT().toLowerCase().contains(typed)) {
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
                // values always holds the ArrayList built in performFiltering, so the unchecked
                // cast matches what was stored.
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
                // This is the text placed in the field when a suggestion is chosen.
                return ((DistrictModel) resultValue).getDISTRICT();
            }
        };
    }
}
