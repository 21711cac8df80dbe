/*
 * Builds the Retrofit proxy for APIInterface and gives a Callback base that sends each result one
 * of three ways. A non-null body goes to onAnswer. A response with no body toasts its HTTP code
 * and message. A transport or parse failure toasts the throwable's message. Activities use it as
 * getClient(this).someCall().enqueue(new Answer<...>(this) {...}).
 */
package com.garberia.attitudekabaap.APIs;

import android.content.Context;

import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * The API at the base URL that the string resource base_url names.
     */
    public static APIInterface getClient(Context context) {
        // A new Retrofit instance is built on every call, and Gson turns each JSON body into the
        // declared model type.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterface.class);
    }

    /**
     * Hands a call's answer to onAnswer; a failed call or an answer with no body is toasted.
     */
    public abstract static class Answer<T> implements Callback<T> {
        private Context context;

        public Answer(Context context) {
            this.context = context;
        }

        public abstract void onAnswer(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.body() != null) {
                onAnswer(response.body());
            } else {
                // An error status such as 500 leaves body() null, so this shows "Error 500 Server
                // Error".
                Utility.toast(context, "Error " + response.code() + " " + response.message());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Utility.toast(context, t.getMessage());
        }
    }
}
