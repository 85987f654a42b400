/*
 * Retrofit interface over a single contentseries resource: the list queries page with page and
 * pageSize, and the calls for one series put its id into the path. Integer parameters are boxed so
 * they can be left out.
 */
package ir.fenberia.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.CommentPage;
import unnamed.ContentDetailResponse;
import unnamed.ContentPage;
import unnamed.ContentSeriePage;
import unnamed.TextRequest;

/**
 * Series lists, a series' detail, parts and comments.
 */
public interface RetrofitContentSerieService {

    @GET("contentseries/home")
    Call<ContentSeriePage> getHomeContentSeries(@Query("key") String key, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("contentseries")
    Call<ContentSeriePage> getContentSeriesByCategory(@Query("categoryId") Integer categoryId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("contentseries/{id}/related")
    Call<ContentSeriePage> getRelatedContentSeries(@Path("id") Integer id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * excludeContentId is optional and, when given, keeps that content out of the listed parts.
     */
    @GET("contentseries/{id}/parts")
    Call<ContentPage> getContentSerieParts(@Path("id") Integer id, @Query("excludeContentId") Integer excludeContentId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * contentId and excludeContentId are both optional query parameters; a null value leaves that
     * parameter out.
     */
    @GET("contentseries/{id}")
    Call<ContentDetailResponse> getContentSerieDetail(@Path("id") Integer id, @Query("contentId") Integer contentId, @Query("excludeContentId") Integer excludeContentId);

    @GET("contentseries/{id}/comments")
    Call<CommentPage> getContentSerieComments(@Path("id") Integer id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Uses the same URL as the comment list above; only the HTTP method differs, and the new text
     * goes in the body.
     */
    @POST("contentseries/{id}/comments")
    Call<Void> setComment(@Path("id") Integer id, @Body TextRequest request);
}
