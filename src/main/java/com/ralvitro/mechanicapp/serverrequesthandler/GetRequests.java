/*
 * Declares the GET endpoints of the mechanic API as a Retrofit interface, and Retrofit builds the
 * implementation from the annotations. Each method returns an RxJava 1 Observable of a Retrofit
 * Response, so callers can read the HTTP status and error body as well as the parsed model. Paths
 * are relative and resolve against the base URL of the Retrofit instance that creates the
 * interface. Every method except getKademiCategory sends an Authorization header. Most methods
 * also send a token, usually as a header named token and, for getDistrict and getStates, as a
 * query parameter. No request is sent until the returned Observable is subscribed to.
 */
package com.ralvitro.mechanicapp.serverrequesthandler;

import com.ralvitro.mechanicapp.serverrequesthandler.models.AddressModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.BannerModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.BillingModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.CheckOutModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DashboardModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DistrictModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.KademiMainModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LiveBannerImage;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LoginResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.MechanicStateModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.NotificationModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.PointsModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProfileModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.QuestionareModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ScanProductDetailModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.TermsNConditionModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.TranscationModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.VersionModel;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

/**
 * No method shares state with another, so each call is one independent HTTP request built from its
 * own annotations.
 */
public interface GetRequests {
    /**
     * Sends mobileNo as a query parameter on a GET. PostRequests.login uses the same path as a
     * POST with a LoginResponseModel body instead.
     */
    @GET("mechanic/login")
    Observable<Response<LoginResponseModel>> authenticateUser(@Header("Authorization") String auth,@Query("mobileNo")String mobileNo );

    /**
     * Sends the mobile number and the otp together as query parameters, so both appear in the
     * request URL.
     */
    @GET("mechanic/retailerGet/lver")
    Observable<Response<LoginResponseModel>> verifyLogin(@Header("Authorization") String auth,@Query("mobileNo")String mobileNo,@Query(value = "otp") String otp );

    /**
     * Here the token goes in the query string, not in a header as for the profile and points
     * calls.
     */
    @GET("mechanic/district")
    Observable<Response<List<DistrictModel>>> getDistrict(@Header("Authorization") String auth,@Query(value = "token") String token);


    /**
     * The query key is the upper-case DISTRICT, and Retrofit keys are case-sensitive. Retrofit
     * leaves out a query parameter whose value is null, so a null district sends no DISTRICT key
     * at all.
     */
    @GET("mechanic/state")
    Observable<Response<List<MechanicStateModel>>> getStates(@Header("Authorization") String auth, @Query(value = "token") String token, @Query(value = "DISTRICT") String district);

    /**
     * Takes no token. Results come back as DistrictModel, the same model getDistrict returns, for
     * the given upper-case DISTRICT and STATE keys.
     */
    @GET("mechanic/pincodeList")
    Observable<Response<List<DistrictModel>>> getPincode(@Header("Authorization") String auth,@Query(value = "DISTRICT") String district, @Query(value = "STATE") String state);

    /**
     * Needs only the Authorization header and can be called without a token.
     */
    @GET("mechanic/terms")
    Observable<Response<List<TermsNConditionModel>>> getTermsCond(@Header("Authorization") String auth);

    /**
     * Is a plain GET with no parameters besides Authorization and returns one VersionModel.
     */
    @GET("mechanic/version")
    Observable<Response<VersionModel>> updateVersion(@Header("Authorization") String auth);

    /**
     * Returns a ProfileModel rather than a bare flag, with the token sent as a header.
     */
    @GET("mechanic/isBankDetailsAvailable")
    Observable<Response<ProfileModel>> getBankDetailsStatus(@Header("Authorization") String auth,@Header("token") String token);

    /**
     * Returns a generic ResponseModel. The questions come from getQuestionare, and the answers go
     * back through PostRequests.questionnaireResult.
     */
    @GET("mechanic/getQuestionnaireStatus")
    Observable<Response<ResponseModel>> getQuestionareStatus(@Header("Authorization") String auth,@Header("token") String token);

    @GET("mechanic/questionnaire")
    Observable<Response<List<QuestionareModel>>> getQuestionare(@Header("Authorization") String auth,@Header("token") String token);

    @GET("mechanic/profile")
    Observable<Response<ProfileModel>> getProfile(@Header("Authorization") String auth,@Header("token") String token);

    //Header token
    @GET("mechanic/points")
    Observable<Response<PointsModel>> getBalancePoints(@Header("Authorization") String auth,@Header("token") String token);

    //Header token
    @GET("mechanic/reward")
    Observable<Response<List<ProductItemModel>>> getProducts(@Header("Authorization") String auth,@Header("token") String token,@Query("pageNo") String pageNo);


    /**
     * productCode selects one reward. The result is a single ProductItemModel, the same type as
     * the list items from getProducts.
     */
    @GET("mechanic/rewardDetail")
    Observable<Response<ProductItemModel>>  getSpecificProduct(@Header("Authorization") String auth,@Header("token") String token, @Query("productCode") String productCode);

    @GET("mechanic/notifications")
    Observable<Response<List<NotificationModel>>> getNotification(@Header("Authorization") String auth,@Header("token") String token);

    /**
     * Paged by pageNo, which is passed as a String, so the caller formats the page number.
     */
    @GET("mechanic/redemptionHistory")
    Observable<Response<List<ProductItemModel>>> getRedemptionHisoty(@Header("Authorization") String auth,@Header("token") String token,@Query("pageNo") String pageNo);

    /**
     * Takes no pageNo parameter, unlike the redemption and points history calls.
     */
    @GET("mechanic/invoiceHistory")
    Observable<Response<List<TranscationModel>>> getInvoiceHistory(@Header("Authorization") String auth,@Header("token") String token);

    /**
     * Paged like getRedemptionHisoty. It returns TranscationModel entries, the same type as
     * getInvoiceHistory.
     */
    @GET("mechanic/pointsHistory")
    Observable<Response<List<TranscationModel>>> getTransHistory(@Header("Authorization") String auth,@Header("token") String token,@Query("pageNo") String pageNo);

    /**
     * Returns a PointsModel, the same type as getBalancePoints.
     */
    @GET("mechanic/payTmUpdateInfo")
    Observable<Response<PointsModel>> getPTMDetailsStatus(@Header("Authorization") String auth,@Header("token") String token);

    @GET("mechanic/rewardSpecial")
    Observable<Response<List<ProductItemModel>>> getPTMProducts(@Header("Authorization") String auth,@Header("token") String token,@Query("pageNo") String pageNo);

    /**
     * points is sent as a String query value, and the result comes back as a ProductItemModel.
     */
    @GET("mechanic/cashvalue")
    Observable<Response<ProductItemModel>> getCashValue(@Header("Authorization") String auth,@Header("token") String token,@Query("points") String points);

    @GET("mechanic/cart")
    Observable<Response<List<ProductItemModel>>> getCartDetail(@Header("Authorization") String auth,@Header("token") String token);

    @GET("mechanic/address")
    Observable<Response<List<AddressModel>>> getAddress(@Header("Authorization") String auth,@Header("token") String token);

    /**
     * Reads from mechanic/checkout with a GET. PostRequests.checkOut posts to the same path with
     * an addressId.
     */
    @GET("mechanic/checkout")
    Observable<Response<CheckOutModel>> getShippingDetail(@Header("Authorization") String auth,@Header("token") String token);

    @GET("mechanic/billDetails")
    Observable<Response<List<BillingModel>>> getBillingDetail(@Header("Authorization") String auth,@Header("token") String token);

    /**
     * uniqueCode is a query parameter. The response is a list, so one code can yield several
     * ScanProductDetailModel rows.
     */
    @GET("mechanic/uinqueCodeDetail")
    Observable<Response<List<ScanProductDetailModel>>> getuinqueCodeDetail(@Header("Authorization") String auth,@Header("token") String token,@Query("uniqueCode") String uniqueCode);

    /**
     * Returns a single DashboardModel, while getMechanicScanningGraphData returns a list of the
     * same model.
     */
    @GET("mechanic/pointsCollection")
    Observable<Response<DashboardModel>> getMechanicScanningData(@Header("Authorization") String auth,@Header("token") String token);

    @GET("mechanic/graphDetailsForMechanic")
    Observable<Response<List<DashboardModel>>> getMechanicScanningGraphData(@Header("Authorization") String auth,@Header("token") String token);

    /**
     * Needs only Authorization, unlike liveBannerDetails, which also needs the token header.
     */
    @GET("mechanic/bannerDetails")
    Observable<Response<List<BannerModel>>> getBannerList(@Header("Authorization") String auth);

    @GET("mechanic/liveBannerDetails")
    Observable<Response<List<LiveBannerImage>>> liveBannerDetails(@Header("Authorization") String auth,@Header("token") String token);

    /**
     * The only call with no Authorization header and no mechanic/ prefix. categories and storeName
     * are plain query parameters.
     */
    @GET("_flutterApi")
    Observable<Response<KademiMainModel>> getKademiCategory(@Query("categories") String categories,@Query("storeName") String storeName);


}
