/*
 * Calls each MyApi endpoint once against the backend through a real Retrofit client with Gson
 * conversion, and requires an HTTP 200 answer with a non-empty list. The calls run synchronously
 * with execute, one after another, and each request URL is the failure message, so a failing
 * endpoint is named.
 */
package com.galtebex.flatstarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galtebex.flatstarapp.api.MyApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class MyApiTest extends AppRun {

    @Test
    public void theBackendAnswersEveryCall() throws Exception {
        // The base URL ends with a slash, which Retrofit needs to resolve the relative endpoint
        // paths.
        MyApi api = new Retrofit.Builder().baseUrl("https://api.example/testw/gg/FlaSta/api/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(MyApi.class);
        // A value such as "updated_at" names a column, so the backend sorts that endpoint's rows
        // newest first. Values such as "41" or "MU38" match no column, so they keep only the rows
        // whose field equals them.
        List<Call<? extends List<?>>> calls = Arrays.asList(api.popularshow(101), api.getCricSlider("updated_at"),
                api.getCSlider("41", "MU38"), api.getliveTvtModal(), api.gettv("updated_at"),
                api.getTvSerialModals(), api.getmodals(), api.getCricLatest(), api.getCricPopular(),
                api.getCMovie("1"), api.popularsrial(101), api.getLatestMovie("updated_at"), api.getHorrorMovie(9),
                api.getSearchSlider("updated_at"), api.getSlider("updated_at"), api.getShowSlider("updated_at"),
                api.getMovieSlider("updated_at"));
        for (Call<? extends List<?>> call : calls) {
            Response<? extends List<?>> response = call.execute();
            // An endpoint missing from the backend data answers 404 and fails here.
            assertEquals(call.request().url().toString(), 200, response.code());
            // This is checked after the status because Retrofit's body() is null for a non-2xx
            // response.
            assertFalse(call.request().url().toString(), response.body().isEmpty());
        }
    }
}
