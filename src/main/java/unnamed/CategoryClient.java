/*
 * Fetches the full category list in a single call with no paging, enqueued under the caller's tag
 * through CallRegistry, and reports only through the callback.
 */
package unnamed;

import ir.fenberia.services.retrofit.RetrofitCategoryService;

import java.util.List;

public final class CategoryClient extends RetrofitServiceBase<RetrofitCategoryService> implements CategoriesApi {
    public CategoryClient(AuthSession authSession) {
        super(authSession, RetrofitCategoryService.class);
    }

    @Override
    public final void loadCategories(Object tag, ResultCallback<List<Category>, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.getAllCategories(), resultCallback, tag);
    }
}
