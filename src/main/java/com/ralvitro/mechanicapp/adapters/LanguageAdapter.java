package com.ralvitro.mechanicapp.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.Interfaces.onItemClickListerner;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.common.Prefrences;

import java.util.ArrayList;

/**
 * Lists language names, each row with its own radio button. Picking one saves it to preferences
 * and then notifies the listener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    private Activity languageActivity;
    private ArrayList<String> languageList;
    /**
     * Rows share no RadioGroup, so this field holds the one checked button, to be unchecked when
     * another is picked. It refers to a view that the list may reuse for another row.
     */
    private RadioButton selected = null;
    onItemClickListerner onItemClickListerner;
    Boolean isPopupOpen = true;

    public LanguageAdapter(Activity language, ArrayList<String> languageList, onItemClickListerner onItemClickListerner) {
        this.languageActivity = language;
        this.languageList = languageList;
        this.onItemClickListerner = onItemClickListerner;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(languageActivity).inflate(R.layout.custom_language, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The checked state comes from the stored position, not from the adapter. It is set on
        // every bind because holders are reused.
        holder.tvLanguage.setText(languageList.get(position));

        //add prev selected value if present
        if (position == Prefrences.getInstance().getLanguageValuePos(languageActivity)) {
            holder.rbLanguage.setChecked(true);
            selected = holder.rbLanguage;
        } else {
            holder.rbLanguage.setChecked(false);
        }

        holder.rbLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous row's button is unchecked by hand because the buttons in separate
                // rows are independent.
                if (selected != null) {
                    selected.setChecked(false);
                }
                holder.rbLanguage.setChecked(true);
                selected = holder.rbLanguage;
                setLangValuse(languageList.get(position), position);
            }
        });
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        TextView tvLanguage;
        RadioButton rbLanguage;

        protected MyViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
            rbLanguage = itemView.findViewById(R.id.rb_lang);
        }
    }

    /**
     * Stores the label and its position, then maps the label to a language code. English is
     * matched against literal text and the others against string resources, so the labels must
     * equal those resources. A label that matches none leaves the previously stored code in place.
     * The listener always runs last, after all writes.
     */
    public void setLangValuse(String lang, int position) {
        Log.i("userSelectedLanguage", lang);
        Prefrences.getInstance().storeLanguageValue(languageActivity, lang);
        Prefrences.getInstance().storeLanguageValuePosition(languageActivity, position);
        if (lang.equalsIgnoreCase(languageActivity.getResources().getString(R.string.hindi))) {
            Prefrences.getInstance().storeLanguage(languageActivity, "hi");
        } else if (lang.equalsIgnoreCase("English")) {
            Prefrences.getInstance().storeLanguage(languageActivity, "en");
        } else if (lang.equalsIgnoreCase(languageActivity.getResources().getString(R.string.bangali))) {
            Prefrences.getInstance().storeLanguage(languageActivity, "bn");
        } else if (lang.equalsIgnoreCase(languageActivity.getResources().getString(R.string.malayalam))) {
            Prefrences.getInstance().storeLanguage(languageActivity, "ml");
        } else if (lang.equalsIgnoreCase(languageActivity.getResources().getString(R.string.tamil))) {
            Prefrences.getInstance().storeLanguage(languageActivity, "ta");
        } else if (lang.equalsIgnoreCase(languageActivity.getResources().getString(R.string.kannad))) {
            Prefrences.getInstance().storeLanguage(languageActivity, "kn");
        } else if (lang.equalsIgnoreCase(languageActivity.getResources().getString(R.string.telgu))) {
            Prefrences.getInstance().storeLanguage(languageActivity, "te");
        } else if (lang.equalsIgnoreCase(languageActivity.getResources().getString(R.string.oriya))) {
            Prefrences.getInstance().storeLanguage(languageActivity, "or");
        } else if (lang.equalsIgnoreCase(languageActivity.getResources().getString(R.string.gujarati))) {
            Prefrences.getInstance().storeLanguage(languageActivity, "gu");
        }
        onItemClickListerner.onItemClick(lang);
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }
}
