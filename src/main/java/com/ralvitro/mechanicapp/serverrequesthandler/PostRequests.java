/*
 * Declares the POST endpoints of the mechanic API for Retrofit. Most methods return an RxJava 1
 * Observable of Response, so the status code and error body stay available. registerDevice and
 * submitNotify return a plain Call instead, which sends nothing until execute or enqueue is called
 * on it. Data travels three ways. @Body objects are serialized by the Retrofit converter, @Query
 * values go in the URL even on POST, and @Part parts carry the two multipart uploads. As in
 * GetRequests, the token is a header for most calls and a query parameter for a few.
 */
package com.ralvitro.mechanicapp.serverrequesthandler;

import com.ralvitro.mechanicapp.serverrequesthandler.models.AddCartItemModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddMechanicModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddressModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.FeedbackModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LoginResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProfileModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.QuestionareModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.RewardScanModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.UploadImageModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface PostRequests {
    /**
     * Sends only an Authorization header. The part name and content type come from the
     * MultipartBody.Part the caller builds, and type goes in the query string.
     */
    @Multipart
    @POST("mechanic/upload")
    Observable<Response<UploadImageModel>> uploadFile(@Header("Authorization") String auth, @Part MultipartBody.Part file, @Query("type") String type);

    /**
     * Same multipart shape as uploadFile, but also sends the token header.
     */
    @Multipart
    @POST("mechanic/uploadProfileImage")
    Observable<Response<UploadImageModel>> editProfile(@Header("Authorization") String auth, @Header("token") String token, @Part MultipartBody.Part image, @Query("type") String type);

    /**
     * Posts under sales/ rather than mechanic/. The token rides in the query string, and the
     * mechanic data is the serialized body.
     */
    @POST("sales/addMechanic1")
    Observable<Response<ResponseModel>> addMechanic(@Header("Authorization") String auth,@Query("token") String token, @Body AddMechanicModel mechanicModel);

    /**
     * A POST with no body: the token and distributorCode are both query parameters.
     */
    @POST("mechanic/verifyDistributor")
    Observable<Response<ResponseModel>> verifyDistributorCode(@Header("Authorization") String auth,@Query("token") String token, @Query(value = "distributorCode") String distributorCode);

    /**
     * Posts a ProfileModel body, the same type getProfile returns, with the token as a header.
     */
    @POST("mechanic/getBankDetails")
    Observable<Response<ResponseModel>> bankDetails(@Header("Authorization") String auth, @Header(value = "token") String token, @Body ProfileModel profileModel);

    /**
     * Sends only partnerCode as a query parameter, with no token.
     */
    @POST("mechanic/forgotPassword")
    Observable<Response<ResponseModel>> forgotPassword(@Header("Authorization") String auth,@Query(value = "partnerCode") String partnerCode);

    /**
     * Uses the same path as GetRequests.authenticateUser, but POSTs a LoginResponseModel body and
     * gets the same model back.
     */
    @POST("mechanic/login")
    Observable<Response<LoginResponseModel>> login(@Header("Authorization") String auth,@Body LoginResponseModel loginResponseModel );

    /**
     * Has no body and no query parameters, so only the two headers reach the server.
     */
    @POST("mechanic/verification")
    Observable<Response<ResponseModel>> sendOtp(@Header("Authorization") String auth,@Header(value = "token") String token);

    /**
     * Posts to mechanic/redeem with the otp as a query parameter and the token as a header.
     */
    @POST("mechanic/redeem")
    Observable<Response<ResponseModel>> verifyOtp(@Header("Authorization") String auth,@Header(value = "token") String token, @Query(value = "otp") String otp);

    @POST("mechanic/logout")
    Observable<Response<LoginResponseModel>> logout(@Header("Authorization") String auth,@Header(value = "token") String token);

    /**
     * Sends the token as a query parameter, while the address is the body.
     */
    @POST("mechanic/addAddress")
    Observable<Response<ResponseModel>> addAddress(@Header("Authorization") String auth,@Query("token") String token, @Body AddressModel address);

    /**
     * POST counterpart of GetRequests.getShippingDetail on the same path. Only addressId is sent
     * besides the headers.
     */
    @POST("mechanic/checkout")
    Observable<Response<ResponseModel>> checkOut(@Header("Authorization") String auth,@Header("token") String token, @Query("addressId") String addressId);

    @POST("mechanic/addCart")
    Observable<Response<ResponseModel>> addCartItem(@Header("Authorization") String auth,@Header("token") String token, @Body AddCartItemModel addCartItemModel);

    /**
     * quantity is sent as a String next to the productCode of the cart entry to change.
     */
    @POST("mechanic/cartUpdate")
    Observable<Response<ResponseModel>> editCart(@Header("Authorization") String auth,@Header("token") String token, @Query("productCode") String productCode,@Query("quantity") String quantity);

    @POST("mechanic/cartDelete")
    Observable<Response<ResponseModel>> deleteCart(@Header("Authorization") String auth,@Header("token") String token, @Query("productCode") String productCode);

    /**
     * Single scan, claim and multiple scan all return RewardScanModel.
     */
    @POST("mechanic/barCodeScan")
    Observable<Response<RewardScanModel>> scanBarcode(@Header("Authorization") String auth,@Header("token") String token, @Query(value = "barCode") String barCode);

    @POST("mechanic/claim")
    Observable<Response<RewardScanModel>> claimProduct(@Header("Authorization") String auth,@Header("token") String token,@Query(value = "uniqueCode") String uniqueCode);

    /**
     * Sends the codes as the request body, a list of strings serialized by the converter, not as
     * query parameters.
     */
    @POST("mechanic/multipleBarCodeScan")
    Observable<Response<RewardScanModel>> multipleBarCodeScan(@Header("Authorization") String auth,@Header("token") String token,@Body List<String> uniqueCode);

    /**
     * isEnabled is an int, and Retrofit converts it to its decimal text for this query key.
     */
    @POST("mechanic/updatePayTmStatus")
    Observable<Response<ResponseModel>> updatePopupStatus(@Header("Authorization") String auth,@Header("token") String token,@Query(value = "paytmUpdateAlertStatus") int isEnabled);

    /**
     * partnerCode and the feedback text both go in the URL query string, so a long query makes a
     * long URL.
     */
    @POST("mechanic/feedback")
    Observable<Response<ResponseModel>> addFeedback(@Header("Authorization") String auth,@Header("token") String token,@Query(value = "partnerCode") String partnerCode,@Query(value = "query") String query);

    /**
     * Sends only Authorization and a FeedbackModel body, with no token.
     */
    @POST("mechanic/query")
    Observable<Response<ResponseModel>> addQuery(@Header("Authorization") String auth, @Body FeedbackModel feedbackModel);

    /**
     * Same body type and query-string token as addMechanic, but on a separate sales/ path.
     */
    @POST("sales/addMechanicReferrer")
    Observable<Response<ResponseModel>> addMechanicReferred(@Header("Authorization") String auth,@Query("token") String token, @Body AddMechanicModel mechanicModel);

    /**
     * rating and comment are String query values, and the token is also a query parameter here.
     */
    @POST("mechanic/rating")
    Observable<Response<ResponseModel>> updateFeedbackScanning(@Header("Authorization") String auth, @Query(value = "token") String token, @Query(value = "rating") String rating, @Query(value = "comment") String comment);

    /**
     * Posts all answers as one list body and gets a LoginResponseModel back.
     */
    @POST("mechanic/questionnaireResult")
    Observable<Response<LoginResponseModel>> questionnaireResult(@Header("Authorization") String auth, @Header("token") String token, @Body List<QuestionareModel> questionareModels);

    /**
     * Returns a Call rather than an Observable. The device token travels as a header named
     * deviceToken, and nothing is sent until the caller executes or enqueues the Call.
     */
    @POST("mechanic/registerDevice")
    Call<ResponseModel> registerDevice(@Header("Authorization") String auth, @Header("token") String token, @Header("deviceToken") String deviceToken);

    /**
     * Sends the token header along with a LoginResponseModel body, unlike login, which sends no
     * token.
     */
    @POST("mechanic/trackLoginHistory")
    Observable<Response<LoginResponseModel>> sendUserDetail(@Header("Authorization") String auth, @Header("token") String token, @Body LoginResponseModel loginResponseModel);

    /**
     * Returns a Call like registerDevice and posts a ResponseModel as the body.
     */
    @POST("mechanic/transactionLog")
    Call<ResponseModel> submitNotify(@Header("Authorization") String auth, @Header("token") String token, @Body ResponseModel notification);
}
