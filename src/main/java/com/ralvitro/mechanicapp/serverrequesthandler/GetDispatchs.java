/*
 * Callbacks for one request outcome: typed success with ResponseTypes, ErrorDto, or text.
 */
package com.ralvitro.mechanicapp.serverrequesthandler;

public interface GetDispatchs<T> {
    void apiSuccess(T response, ResponseTypes responseTypes);

    void apiError(ErrorDto errorDto);

    void error(String error);
}
