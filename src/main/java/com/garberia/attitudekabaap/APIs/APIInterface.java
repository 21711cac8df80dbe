/*
 * Declares the two Retrofit GET endpoints the app calls; each method returns an unexecuted Call
 * that callers run themselves.
 */
package com.garberia.attitudekabaap.APIs;

import com.garberia.attitudekabaap.models.AppsModel;
import com.garberia.attitudekabaap.models.CategoryModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("/apis/attitude_status/getStatus.php")
    Call<CategoryModel> doGetStatus();

    @GET("/apps/api/apps.php")
    Call<AppsModel> doGetApps();
}
