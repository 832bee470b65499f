/*
 * Turns each write-request kind into one Retrofit call on PostRequests and passes the result to a
 * PostDispatchs listener. disptatchRequest builds the service from the Retrofit that
 * DispatchGetResponse caches, reads the fixed authorization value and the stored session token,
 * then a switch casts or converts arg1 and arg2 into the endpoint's parameters. send runs the call
 * on the IO scheduler, delivers on the main thread and dismisses the progress dialog before either
 * callback. The upload cases go through filePart, which wraps the model's file as a multipart
 * image part.
 */
package com.ralvitro.mechanicapp.serverrequesthandler;

import android.content.Context;

import com.ralvitro.mechanicapp.Constants.ApplicationConstants;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddCartItemModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddMechanicModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddressModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.FeedbackModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LoginResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProfileModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.QuestionareModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.UploadImageModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the write requests of PostRequests, the same way DispatchGetResponse sends the reads:
 * each ResponseTypes value picks its endpoint, arg1 and arg2 carry its values (see the switch),
 * and the reply comes back on the main thread through apiSuccess, apiError or error.
 */
public class DispatchPostResponse {

    /**
     * The annotation covers the casts of arg1 to List<String> and List<QuestionareModel>; at run
     * time only the List type is checked, so the element types are not verified here.
     */
    @SuppressWarnings("unchecked")
    public static void disptatchRequest(Context context, ResponseTypes type, Object arg1, Object arg2, PostDispatchs listener) {
        // The service is built on each call from the Retrofit held by DispatchGetResponse, so
        // reads and writes share one OkHttp client, its 60 second timeouts and its base URL, and a
        // base URL change rebuilds it for both.
        PostRequests requests = DispatchGetResponse.getRetrofit().create(PostRequests.class);
        String auth = ApplicationConstants.AUTHORIZATION;
        // The token is read for every type, including LOGIN and USER_QUERY, which never send it.
        String token = Prefrences.getInstance().getToken(context);
        // Both strings are built before the switch for every type: an Integer 42 becomes "42",
        // null stays null, and for the model-carrying cases the text is built but never used.
        String text1 = DispatchGetResponse.text(arg1);
        String text2 = DispatchGetResponse.text(arg2);
        Observable<? extends Response<?>> observable;
        switch (type) {
            case UPLOAD_PHOTOGRAPH:         // arg1 UploadImageModel
            case UPLOAD_STORE_FRONT:
            case UPLOAD_GOVT_ID_PROOF:
                // Three types share one upload endpoint and differ only in the model's own type
                // value; a null or non-UploadImageModel arg1 throws here on the caller's thread,
                // before any request, so no callback runs and the dialog stays up.
                observable = requests.uploadFile(auth, filePart((UploadImageModel) arg1), ((UploadImageModel) arg1).getType());
                break;
            case EDIT_PHOTO:                // arg1 UploadImageModel
                // Same multipart part as the uploads, but sent with the session token to
                // editProfile.
                observable = requests.editProfile(auth, token, filePart((UploadImageModel) arg1), ((UploadImageModel) arg1).getType());
                break;
            case ADD_MECHANIC:              // arg1 AddMechanicModel
                observable = requests.addMechanic(auth, token, (AddMechanicModel) arg1);
                break;
            case ADD_MECHANIC_REFERRED:     // arg1 AddMechanicModel
                observable = requests.addMechanicReferred(auth, token, (AddMechanicModel) arg1);
                break;
            case VERIFY_DISTRIIBUTOR:       // arg1 distributor code
                observable = requests.verifyDistributorCode(auth, token, text1);
                break;
            case BANK_DETAILS:              // arg1 ProfileModel
                observable = requests.bankDetails(auth, token, (ProfileModel) arg1);
                break;
            case FORGOT_PASSWORD:           // arg1 partner code (mobile number)
            // The same FORGOT_PASSWORD_INIT value goes to authenticateUser in DispatchGetResponse,
            // so which dispatcher is called decides the endpoint.
            case FORGOT_PASSWORD_INIT:
                observable = requests.forgotPassword(auth, text1);
                break;
            case LOGIN:                     // arg1 LoginResponseModel with mobileNo and password
                observable = requests.login(auth, (LoginResponseModel) arg1);
                break;
            // Unlike the GET dispatcher's SEND_OTP, which sends a mobile number, this one sends
            // only the session token.
            case SEND_OTP:
                observable = requests.sendOtp(auth, token);
                break;
            case VERIFY_OTP:                // arg1 OTP
            // REDEEM confirms with the same verifyOtp call, arg1 being the OTP.
            case REDEEM:
                observable = requests.verifyOtp(auth, token, text1);
                break;
            case LOGOUT:
                observable = requests.logout(auth, token);
                break;
            case ADD_ADDRESS:               // arg1 AddressModel
                observable = requests.addAddress(auth, token, (AddressModel) arg1);
                break;
            case CHECKOUT:                  // arg1 address id
                observable = requests.checkOut(auth, token, text1);
                break;
            case ADD_CART_ITEM:             // arg1 AddCartItemModel
                observable = requests.addCartItem(auth, token, (AddCartItemModel) arg1);
                break;
            case EDIT_CART_PLUS:            // arg1 AddCartItemModel with productCode and quantity
            case EDIT_CART_MINUS:
                // Only productCode and quantity reach the server; plus and minus differ only in
                // the quantity the caller put in the model.
                observable = requests.editCart(auth, token, ((AddCartItemModel) arg1).getProductCode(), ((AddCartItemModel) arg1).getQuantity());
                break;
            case DELETE_ITEM:               // arg1 product code
                observable = requests.deleteCart(auth, token, text1);
                break;
            case SCAN_BARCODE:              // arg1 bar code
                observable = requests.scanBarcode(auth, token, text1);
                break;
            case CLAIM_PRODUCT:             // arg1 unique code
            case CLAIM_PRODUCT_SCAN:
                observable = requests.claimProduct(auth, token, text1);
                break;
            case SCAN_BARCODE_LIST:         // arg1 List<String> of unique codes
                observable = requests.multipleBarCodeScan(auth, token, (List<String>) arg1);
                break;
            case UPDATE_POPUP_STATUS:       // arg1 Integer
                // arg1 must be an Integer; a Long or a String throws ClassCastException here.
                observable = requests.updatePopupStatus(auth, token, (Integer) arg1);
                break;
            case FEEDBACK:                  // arg1 FeedbackModel with the query; the partner code is the stored one
                // Only the query is taken from the model; any partner code in it is ignored in
                // favour of the stored one.
                observable = requests.addFeedback(auth, token, Prefrences.getInstance().getPartnerCode(context), ((FeedbackModel) arg1).getQuery());
                break;
            case USER_QUERY:                // arg1 FeedbackModel
                // USER_QUERY sends the whole model with the authorization value but no session
                // token.
                observable = requests.addQuery(auth, (FeedbackModel) arg1);
                break;
            case SCANNING_FEEDBACK:         // arg1 rating, arg2 comment
                // The only case that uses arg2.
                observable = requests.updateFeedbackScanning(auth, token, text1, text2);
                break;
            case SUBMIT_QUES:               // arg1 List<QuestionareModel>
                observable = requests.questionnaireResult(auth, token, (List<QuestionareModel>) arg1);
                break;
            case SEND_USER_DETAILS:         // arg1 LoginResponseModel with the device details
                observable = requests.sendUserDetail(auth, token, (LoginResponseModel) arg1);
                break;
            // A type with no case here only dismisses the dialog; the listener gets no callback at
            // all.
            default:
                UtilityMethods.hideProgressDialog();
                return;
        }
        send(observable, type, listener);
    }

    /**
     * The model's file as the multipart part named "file".
     */
    private static MultipartBody.Part filePart(UploadImageModel model) {
        // The file is not read here; OkHttp opens it when it writes the body on the IO thread, so
        // a missing or deleted file fails the request through onError.
        File file = model.getFile();
        // The media type is always image/jpeg, whatever the file's extension.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The part's filename is the file's name on disk, e.g. a file at /cache/p.jpg is sent as
        // p.jpg.
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * Mirrors DispatchGetResponse.send, with PostDispatchs as the listener.
     */
    private static void send(Observable<? extends Response<?>> observable, final ResponseTypes type, final PostDispatchs listener) {
        // subscribeOn keeps the network call off the main thread; observeOn brings every callback
        // back to it, where the dialog and listener run.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<?>>() {
                    // A Retrofit Response observable emits once and then completes, so all
                    // handling sits in onNext and onError.
                    @Override
                    public void onCompleted() {
                    }

                    // Reached on network failures and timeouts, and also when apiSuccess or
                    // apiError throws, since the subscriber wrapper routes exceptions from onNext
                    // here.
                    @Override
                    public void onError(Throwable e) {
                        UtilityMethods.hideProgressDialog();
                        // The message can be null, e.g. for an exception created without one.
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<?> response) {
                        UtilityMethods.hideProgressDialog();
                        // isSuccessful is true only for codes 200 to 299; a 401 or 500 goes to
                        // apiError.
                        if (response.isSuccessful()) {
                            listener.apiSuccess(response.body(), type);
                        } else {
                            // With an error body of "{}" the parsed error is null, so the HTTP
                            // reason phrase is passed on instead.
                            listener.apiError(DispatchGetResponse.errorOf(response));
                        }
                    }
                });
    }
}
