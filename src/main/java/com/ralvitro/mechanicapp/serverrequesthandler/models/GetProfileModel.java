/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class GetProfileModel {

}
