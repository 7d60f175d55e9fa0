/*
 * Wraps each IAPIService endpoint in an asynchronous call whose result is handed back to the
 * Activity held as the context. Every public call builds a fresh service through
 * getIAPIServiceInstance and enqueues the request. In onResponse it passes the parsed body to a
 * method on the Activity type it expects, and does nothing if the context is another type.
 * Transport failures print the stack trace and show the same short toast. The body is null for a
 * non-2xx response, and only submitQuestion checks for that before use.
 */
package com.zenrotra.connection;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.zenrotra.LoginActivity;
import com.zenrotra.MainActivity;
import com.zenrotra.MenuActivity;
import com.zenrotra.QuizActivity;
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

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkCommunicator {

    EditText editTextConfirmOtp;
    AppCompatButton buttonConfirm;

    String otp = "";
    /**
     * Should be the Activity that is meant to receive results, because each callback checks its
     * runtime type; an application context would get only the failure toasts.
     */
    Context mContext;

    public NetworkCommunicator(Context mContext) {
        this.mContext = mContext;

    }

    public void getCount() {

        // Sends no body; only a MenuActivity context receives the result.
        Call<UserCount> call = getIAPIServiceInstance().getCount();
        call.enqueue(new Callback<UserCount>() {
            @Override
            public void onResponse(@NonNull Call<UserCount> call, @NonNull Response<UserCount> response) {

                // response.body() is null when the HTTP status is not 2xx, and getUserCount then
                // receives null.
                UserCount count = response.body();

                if (mContext instanceof MenuActivity) {
                    ((MenuActivity) mContext).getUserCount(count);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserCount> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(mContext, "Please Check your internet connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getUserCount(CountRequest countrequest) {

        // Same endpoint as getCount but with a CountRequest body, and the result goes to
        // MainActivity instead of MenuActivity.
        Call<UserCount> call = getIAPIServiceInstance().getUserCount(countrequest);
        call.enqueue(new Callback<UserCount>() {
            @Override
            public void onResponse(@NonNull Call<UserCount> call, @NonNull Response<UserCount> response) {

                UserCount count = response.body();

                if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).getUserCount(count);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserCount> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(mContext, "Please Check your internet connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void postUser(String username, String emailid, String mobileno, String degree, String college, String year) {

        // The six strings are passed by position, so their order here must match the UserDetails
        // constructor's parameter order.
        UserDetails UserDetails = new UserDetails(username, emailid, mobileno, degree, college, year);
        Call<UserData> call = getIAPIServiceInstance().postUser(UserDetails);
        call.enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(@NonNull Call<UserData> call, @NonNull Response<UserData> response) {

                UserData userData = response.body();
                // LoginActivity.UpdateUser receives the raw body, which may be null on an error
                // status.
                if (mContext instanceof LoginActivity) {
                    ((LoginActivity) mContext).UpdateUser(userData);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserData> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(mContext, "Please Check your internet connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs once per request, so a new logging interceptor and OkHttpClient.Builder are created
     * each time and handed to RetrofitClient.getClient, whose Retrofit instance creates the
     * interface proxy.
     */
    public IAPIService getIAPIServiceInstance(){

        // BODY level logs request and response headers and full bodies, including posted user
        // details, so only a debuggable build logs; a release build logs nothing.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added as an application interceptor, so it sees each call once: the request as the app
        // built it and the final response after any redirects.
        builder.addInterceptor(logging);

        return RetrofitClient.getClient(builder).create(IAPIService.class);
    }

    public void sendEmail(EmailRequest emailRequest) {

        Call<EmailResponse> call = getIAPIServiceInstance().sendEmail(emailRequest);
        call.enqueue(new Callback<EmailResponse>() {
            @Override
            public void onResponse(@NonNull Call<EmailResponse> call, @NonNull Response<EmailResponse> response) {

                EmailResponse emailResponse = response.body();
                // MainActivity receives both this email result and the getUserCount result, so one
                // communicator built on a MainActivity serves both calls.
                if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).onSuccess(emailResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<EmailResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(mContext, "Please Check your internet connection!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void getQuestion(QuestionRequest questionRequest){

        Call<QuestionResponse> call = getIAPIServiceInstance().getQuestionRequest(questionRequest);
        call.enqueue(new Callback<QuestionResponse>() {
            @Override
            public void onResponse(@NonNull Call<QuestionResponse> call, @NonNull Response<QuestionResponse> response) {

                QuestionResponse questionResponse = response.body();
                // The body goes to QuizActivity.setQuestionResponse as is, null included when the
                // status is not 2xx.
                if (mContext instanceof QuizActivity) {
                    ((QuizActivity) mContext).setQuestionResponse(questionResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuestionResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(mContext, "Please Check your internet connection!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void submitQuestion(SendAnswerRequest answerRequest){

        Call<BaseResponse> call = getIAPIServiceInstance().submitAnswerRequest(answerRequest);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {

                BaseResponse baseResponse = response.body();
                if (mContext instanceof QuizActivity) {
                    // Success requires a non-null body whose status code equals "1" ignoring case.
                    // A null body, for example from a 500 response, or a code such as "0" goes to
                    // onFailour with the server's message, or null when there is no body.
                    if((baseResponse!=null) && (baseResponse.getStatusCode().equalsIgnoreCase("1"))) {
                        ((QuizActivity) mContext).onSuccess();
                    }else {
                        ((QuizActivity) mContext).onFailour(baseResponse != null ? baseResponse.getStatusMsg() : null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(mContext, "Please Check your internet connection!", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
