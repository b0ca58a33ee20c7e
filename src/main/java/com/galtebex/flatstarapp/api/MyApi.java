/*
 * Declares a Retrofit service interface in which each method maps to one backend endpoint,
 * resolved against the Retrofit base URL, and returns an unexecuted Call whose JSON body is
 * converted into an ArrayList of a Modal type. The GET methods take no arguments and carry a fixed
 * key query parameter inside their path. The POST methods are form-url-encoded and send their
 * arguments as named form fields. Nothing is sent until the caller executes or enqueues the
 * returned Call.
 */
package com.galtebex.flatstarapp.api;

import com.galtebex.flatstarapp.Modal.LiveTvData;
import com.galtebex.flatstarapp.Modal.MovieData;
import com.galtebex.flatstarapp.Modal.SliderData;
import com.galtebex.flatstarapp.Modal.TvSerialData;
import com.galtebex.flatstarapp.Modal.TvSerialEpisodeData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MyApi {

    /**
     * Sends category as an int form field; popularsrial sends the same field name and type to a
     * different path.
     */
    @FormUrlEncoded
    @POST("tvserialsShowget")
    Call<ArrayList<TvSerialEpisodeData>> popularshow(@Field("category") int category);

    /**
     * The form field is named slidersh, as in getShowSlider, not slider as in getSlider.
     */
    @FormUrlEncoded
    @POST("getLatestSliderMovies")
    Call<ArrayList<SliderData>> getCricSlider(@Field("slidersh") String key);

    /**
     * Sends two form fields, id and video_type, in that order.
     */
    @FormUrlEncoded
    @POST("getCSlider")
    Call<ArrayList<SliderData>> getCSlider(@Field("id") String id,@Field("video_type") String key);

    /**
     * The key is baked into the relative URL, so the method takes no parameters.
     */
    @GET("livetvslist?key=API_KEY_PLACEHOLDER")
    Call<ArrayList<LiveTvData>> getliveTvtModal();

    @FormUrlEncoded
    @POST("livetvslists")
    Call<ArrayList<LiveTvData>> gettv(@Field("slider") String key);

    @GET("tvserialsCategoryget?key=API_KEY_PLACEHOLDER")
    Call<ArrayList<TvSerialData>> getTvSerialModals();

    @GET("movieslist?key=API_KEY_PLACEHOLDER")
    Call<ArrayList<MovieData>> getmodals();

    @GET("sportslist?key=API_KEY_PLACEHOLDER")
    Call<ArrayList<MovieData>> getCricLatest();

    @GET("sportsPlist?key=API_KEY_PLACEHOLDER")
    Call<ArrayList<MovieData>> getCricPopular();

    @FormUrlEncoded
    @POST("getCMovies")
    Call<ArrayList<MovieData>> getCMovie(@Field("id") String id);

    @FormUrlEncoded
    @POST("gettvserial.php")
    Call<ArrayList<TvSerialEpisodeData>> popularsrial(@Field("category") int category);

    /**
     * Here category is a String, while getHorrorMovie sends it as an int; both are written as text
     * in the form body.
     */
    @FormUrlEncoded
    @POST("moviesLatestlist")
    Call<ArrayList<MovieData>> getLatestMovie(@Field("category") String category);

    @FormUrlEncoded
    @POST("moviesHorrorlist")
    Call<ArrayList<MovieData>> getHorrorMovie(@Field("category") int category);

    @FormUrlEncoded
    @POST("Searchtlists")
    Call<ArrayList<SliderData>> getSearchSlider(@Field("slider") String key);

    @FormUrlEncoded
    @POST("Slidertlist")
    Call<ArrayList<SliderData>> getSlider(@Field("slider") String key);

    @FormUrlEncoded
    @POST("ShowSlidertlist")
    Call<ArrayList<SliderData>> getShowSlider(@Field("slidersh") String key);

    @FormUrlEncoded
    @POST("MovieSlidertlist")
    Call<ArrayList<SliderData>> getMovieSlider(@Field("slider") String key);
}
