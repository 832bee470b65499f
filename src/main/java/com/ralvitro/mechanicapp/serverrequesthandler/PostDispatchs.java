/*
 * Same three callbacks as GetDispatchs: typed success, ErrorDto, or text.
 */
package com.ralvitro.mechanicapp.serverrequesthandler;

public interface PostDispatchs<T> {
    void apiSuccess(T response, ResponseTypes responseTypes);

    void apiError(ErrorDto errorDto);

    void error(String error);
}
