/*
 * Retrofit interface with a single parameterless GET that returns the whole list in one reply,
 * with no paging.
 */
package ir.fenberia.services.retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import unnamed.Category;

/**
 * The category tree.
 */
public interface RetrofitCategoryService {

    @GET("categories")
    Call<List<Category>> getAllCategories();
}
