/*
 * Declares an interface with no methods, so it defines no requests.
 */
package com.ralvitro.mechanicapp.serverrequesthandler;

public interface UploadService {
}
