/*
 * Shows a list of language names, each row with a radio button, and keeps a single button checked.
 * On bind, a row is checked when its position equals the position saved in Prefrences. Tapping a
 * row's button unchecks the remembered button, checks the tapped one and hands the name and
 * position to setLangValuse. setLangValuse saves the name, the position and a two-letter locale
 * code, then reports the name to the listener given to the constructor.
 */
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

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    private Activity activity;
    private ArrayList<String> languageList;
    /**
     * The radio button currently checked, so a later tap can uncheck it. It is set both when the
     * saved position is bound and when a button is tapped.
     */
    private RadioButton selected = null;
    onItemClickListerner onItemClickListerner;
    Boolean isPopupOpen = true;

    public LanguageAdapter(Activity activity, ArrayList<String> languageList, onItemClickListerner onItemClickListerner) {
        this.activity = activity;
        this.languageList = languageList;
        this.onItemClickListerner = onItemClickListerner;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_language, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.tvLanguage.setText(languageList.get(position));

        //add prev selected value if present
        if (position == Prefrences.getInstance().getLanguageValuePos(activity)) {
            holder.rbLanguage.setChecked(true);
            selected = holder.rbLanguage;
        } else {
            // Rows are reused as the list scrolls, so this explicit uncheck stops a recycled
            // button from keeping the check it had at another position.
            holder.rbLanguage.setChecked(false);
        }

        holder.rbLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until the saved position has been bound or a button has been tapped.
                if (selected != null) {
                    selected.setChecked(false);
                }
                holder.rbLanguage.setChecked(true);
                selected = holder.rbLanguage;
                // The position used here is the final parameter captured when the row was bound,
                // so it is the row's position at that bind.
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
     * Saves the name and position first, then the locale code, and calls the listener last. Names
     * are matched case-insensitively against string resources, except English, which is compared
     * to the literal "English". For example, a name equal to the R.string.tamil text stores "ta".
     * When no branch matches, no locale code is written, but the name and position are still saved
     * and the listener still fires.
     */
    public void setLangValuse(String lang, int position) {
        Log.i("userSelectedLanguage", lang);
        Prefrences.getInstance().storeLanguageValue(activity, lang);
        Prefrences.getInstance().storeLanguageValuePosition(activity, position);
        if (lang.equalsIgnoreCase(activity.getResources().getString(R.string.hindi))) {
            Prefrences.getInstance().storeLanguage(activity, "hi");
        } else if (lang.equalsIgnoreCase("English")) {
            Prefrences.getInstance().storeLanguage(activity, "en");
        } else if (lang.equalsIgnoreCase(activity.getResources().getString(R.string.bangali))) {
            Prefrences.getInstance().storeLanguage(activity, "bn");
        } else if (lang.equalsIgnoreCase(activity.getResources().getString(R.string.malayalam))) {
            Prefrences.getInstance().storeLanguage(activity, "ml");
        } else if (lang.equalsIgnoreCase(activity.getResources().getString(R.string.tamil))) {
            Prefrences.getInstance().storeLanguage(activity, "ta");
        } else if (lang.equalsIgnoreCase(activity.getResources().getString(R.string.kannad))) {
            Prefrences.getInstance().storeLanguage(activity, "kn");
        } else if (lang.equalsIgnoreCase(activity.getResources().getString(R.string.telgu))) {
            Prefrences.getInstance().storeLanguage(activity, "te");
        } else if (lang.equalsIgnoreCase(activity.getResources().getString(R.string.oriya))) {
            Prefrences.getInstance().storeLanguage(activity, "or");
        } else if (lang.equalsIgnoreCase(activity.getResources().getString(R.string.gujarati))) {
            Prefrences.getInstance().storeLanguage(activity, "gu");
        }
        // The listener receives the display name, not the locale code.
        onItemClickListerner.onItemClick(lang);
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }
}
