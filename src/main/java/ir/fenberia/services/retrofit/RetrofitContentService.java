/*
 * Adding and removing go to one URL and differ only in POST versus DELETE. Neither call has a
 * body, and the id is a required path value.
 */
package ir.fenberia.services.retrofit;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Bookmarks on a content.
 */
public interface RetrofitContentService {

    @POST("contents/{id}/bookmark")
    Call<Void> addBookmark(@Path("id") Integer id);

    @DELETE("contents/{id}/bookmark")
    Call<Void> removeBookmark(@Path("id") Integer id);
}
