package com.ralvitro.mechanicapp.serverrequesthandler;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvitro.mechanicapp.Constants.ApplicationConstants;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.common.UtilityMethods;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the read requests of GetRequests. Each ResponseTypes value picks its endpoint; arg1 and
 * arg2 carry that endpoint's values (see the switch). The reply comes back on the main thread:
 * apiSuccess with the body on a 2xx, apiError with the parsed error body otherwise, error with
 * the message when the request fails. The progress dialog is dismissed on every reply.
 */
public class DispatchGetResponse {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    /**
     * One Retrofit for all requests, built on first use and again when the base URL changes.
     */
    static synchronized Retrofit getRetrofit() {
        String baseUrl = ApplicationConstants.getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient httpClient = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build();
            retrofit = new Retrofit.Builder()
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .baseUrl(baseUrl)
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * Page numbers may arrive as int; every query value is sent as text, and null drops it.
     */
    static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public static void disptatchRequest(Context context, ResponseTypes type, Object arg1, Object arg2, GetDispatchs listener) {
        GetRequests requests = getRetrofit().create(GetRequests.class);
        String auth = ApplicationConstants.AUTHORIZATION;
        String token = Prefrences.getInstance().getToken(context);
        Observable<? extends Response<?>> observable;
        switch (type) {
            case LOGIN:                     // the banners shown after login
                observable = requests.getBannerList(auth);
                break;
            case SEND_OTP:                  // arg1 mobile number: asks for a login OTP
            case FORGOT_PASSWORD_INIT:      // arg1 mobile number
                observable = requests.authenticateUser(auth, text(arg1));
                break;
            case VERIFY_OTP:                // arg1 mobile number, arg2 OTP
                observable = requests.verifyLogin(auth, text(arg1), text(arg2));
                break;
            case DISTRICT:
                observable = requests.getDistrict(auth, token);
                break;
            case STATE_LIST:                // arg1 district
                observable = requests.getStates(auth, token, text(arg1));
                break;
            case PINCODE:                   // arg1 district, arg2 state
                observable = requests.getPincode(auth, text(arg1), text(arg2));
                break;
            case TERMS_COND:
                observable = requests.getTermsCond(auth);
                break;
            case UPDATE_VERSION:
                observable = requests.updateVersion(auth);
                break;
            case BANK_DETAILS_STATUS:
                observable = requests.getBankDetailsStatus(auth, token);
                break;
            case QUESTIONARE_STATUS:
                observable = requests.getQuestionareStatus(auth, token);
                break;
            case QUESTIONS:
                observable = requests.getQuestionare(auth, token);
                break;
            case PROFILE:                   // arg1 session token
                observable = requests.getProfile(auth, text(arg1));
                break;
            case POINTS:
                observable = requests.getBalancePoints(auth, token);
                break;
            case PRODUCT_LIST:              // arg1 page number
                observable = requests.getProducts(auth, token, text(arg1));
                break;
            case PRODUCT_DETAIL:            // arg1 product code
                observable = requests.getSpecificProduct(auth, token, text(arg1));
                break;
            case NOTIFICATION_HISTORY:
                observable = requests.getNotification(auth, token);
                break;
            case REDEMPTION_HISTORY:        // arg1 page number
                observable = requests.getRedemptionHisoty(auth, token, text(arg1));
                break;
            case INVOICE_HISTORY:
                observable = requests.getInvoiceHistory(auth, token);
                break;
            case TRANSCATION_HISSTORY:      // arg1 page number
                observable = requests.getTransHistory(auth, token, text(arg1));
                break;
            case PTM_POPUP_STATUS:
                observable = requests.getPTMDetailsStatus(auth, token);
                break;
            case PTM_PRODUCT_LIST:          // arg1 page number
                observable = requests.getPTMProducts(auth, token, text(arg1));
                break;
            case CASHVALUE:                 // arg1 points
                observable = requests.getCashValue(auth, token, text(arg1));
                break;
            case CART_DETAIL:
                observable = requests.getCartDetail(auth, token);
                break;
            case ADDRESS_LIST:
                observable = requests.getAddress(auth, token);
                break;
            case SHIPPING_DETAIL:
                observable = requests.getShippingDetail(auth, token);
                break;
            case BILLING:
                observable = requests.getBillingDetail(auth, token);
                break;
            case SCAN_PRODUCT_DETAIL:       // arg1 unique code
                observable = requests.getuinqueCodeDetail(auth, token, text(arg1));
                break;
            case MECHANICDATA:
                observable = requests.getMechanicScanningData(auth, token);
                break;
            case MECHANIC_GRAPH_DATA:       // the endpoint takes no dates
                observable = requests.getMechanicScanningGraphData(auth, token);
                break;
            case LIVEBANNERIMAGE:
                observable = requests.liveBannerDetails(auth, token);
                break;
            case KADEMI_CALL:               // arg1 categories, arg2 store name
                observable = requests.getKademiCategory(text(arg1), text(arg2));
                break;
            default:
                UtilityMethods.hideProgressDialog();
                return;
        }
        send(observable, type, listener);
    }

    /**
     * For the requests that carry no session token (TERMS_COND, UPDATE_VERSION).
     */
    public static void disptatchRequestAppUpdate(Context context, ResponseTypes type, Object arg1, Object arg2, GetDispatchs listener) {
        disptatchRequest(context, type, arg1, arg2, listener);
    }

    private static void send(Observable<? extends Response<?>> observable, final ResponseTypes type, final GetDispatchs listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<?>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UtilityMethods.hideProgressDialog();
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<?> response) {
                        UtilityMethods.hideProgressDialog();
                        if (response.isSuccessful()) {
                            listener.apiSuccess(response.body(), type);
                        } else {
                            listener.apiError(errorOf(response));
                        }
                    }
                });
    }

    /**
     * The error body as ErrorDto; when it is not one, the HTTP status message stands in.
     */
    static ErrorDto errorOf(Response<?> response) {
        ErrorDto errorDto = null;
        try {
            errorDto = new Gson().fromJson(response.errorBody().string(), ErrorDto.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (errorDto == null || errorDto.getError() == null) {
            errorDto = new ErrorDto();
            errorDto.setError(response.message());
        }
        return errorDto;
    }
}
