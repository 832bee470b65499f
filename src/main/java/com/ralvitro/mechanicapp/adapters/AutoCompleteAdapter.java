package com.ralvitro.mechanicapp.adapters;

/**
 * AddGeoLocation declares a field of this type but never creates or uses one, so the class has no
 * members.
 */
public class AutoCompleteAdapter {
}
