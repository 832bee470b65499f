/*
 * Lists terms and conditions in a RecyclerView, one numbered row per TermsNConditionModel, built
 * as a small HTML string so the number shows in bold. The adapter keeps the caller's list
 * reference, so the row count follows that list's size.
 */
package com.ralvitro.mechanicapp.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.serverrequesthandler.models.TermsNConditionModel;

import java.util.List;

public class TermsNConditionAdapter extends RecyclerView.Adapter<TermsNConditionAdapter.MyViewHolder> {

    private List<TermsNConditionModel> terms;
    private Activity activity;
    public TermsNConditionAdapter(Activity activity, List<TermsNConditionModel> terms) {
        this.activity = activity;
        this.terms = terms;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.custom_terms_cond_popup, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        holder.tvTerm.setText(String.valueOf((i + 1) + " " + terms.get(i).getTerms()));
        // Numbers follow list order from 1: position 0 builds a bold "1-" followed by the term
        // text. The term text also goes through Html.fromHtml, so any tags in it are rendered
        // rather than shown as text.
        String text = "<b>" + String.valueOf(i + 1) + "-  </b> " + terms.get(i).getTerms();
        holder.tvTerm.setText(Html.fromHtml(text));

    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        TextView tvTerm;

        protected MyViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            tvTerm = itemView.findViewById(R.id.tvTitle);
        }
    }
}
