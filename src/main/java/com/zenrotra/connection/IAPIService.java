/*
 * Declares the Retrofit endpoints the app calls. Each method builds a Call that POSTs to a path
 * relative to the Retrofit instance's base URL, with any @Body argument serialized by that
 * instance's converter. Nothing is sent until the Call is executed or enqueued.
 */
package com.zenrotra.connection;

import com.zenrotra.request.CountRequest;
import com.zenrotra.request.EmailRequest;
import com.zenrotra.request.QuestionRequest;
import com.zenrotra.request.SendAnswerRequest;
import com.zenrotra.response.BaseResponse;
import com.zenrotra.response.EmailResponse;
import com.zenrotra.response.QuestionResponse;
import com.zenrotra.response.UserCount;
import com.zenrotra.response.UserData;
import com.zenrotra.response.UserDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IAPIService {

    @POST("appregistration.php")
    Call<UserData> postUser(@Body UserDetails UserDetails);

    /**
     * getCount posts to count.php with no body, while getUserCount sends a CountRequest to the
     * same script, so the server can tell them apart only by the body.
     */
    @POST("count.php")
    Call<UserCount> getCount();

    @POST("count.php")
    Call<UserCount> getUserCount(@Body CountRequest countrequest);

    @POST("sendemail.php")
    Call<EmailResponse> sendEmail(@Body EmailRequest emailRequest);

    @POST("question.php")
    Call<QuestionResponse> getQuestionRequest(@Body QuestionRequest questionRequest);

    @POST("answerinsert.php")
    Call<BaseResponse> submitAnswerRequest(@Body SendAnswerRequest answerRequest);
}
