package com.ralvitro.mechanicapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.Interfaces.onItemClickListerner;
import com.ralvitro.mechanicapp.adapters.LanguageAdapter;
import com.ralvitro.mechanicapp.common.LocaleManager;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.common.UtilityMethods;

/**
 * Lists the app's languages. LanguageAdapter stores the picked one; this screen then applies it
 * and finishes with RESULT_OK, so the caller can redraw itself in the new language.
 */
public class LanguageActivity extends AppCompatActivity implements onItemClickListerner {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlLanguage)
    RecyclerView rlLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.login_select_language_title));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LanguageAdapter adapter = new LanguageAdapter(this, UtilityMethods.getLanguage(LanguageActivity.this), this);
        rlLanguage.setLayoutManager(new LinearLayoutManager(this));
        rlLanguage.setAdapter(adapter);
    }

    /**
     * The adapter has already stored the language code by the time this runs.
     */
    @Override
    public void onItemClick(String languageValue) {
        LocaleManager.setNewLocale(LanguageActivity.this, Prefrences.getInstance().getLanguage(LanguageActivity.this));
        setResult(RESULT_OK);
        finish();
    }
}
