package com.ralvitro.mechanicapp.Interfaces;

/**
 * Callback for a picked list item, such as a language chosen in LanguageAdapter.
 */
public interface onItemClickListerner {
    void onItemClick(String value);
}
