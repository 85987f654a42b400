/*
 * Declares one overloaded inject method for each class whose fields get filled from outside:
 * custom views, activities, fragments, dialog fragments, list holders, page sections and
 * collections. Each method takes its target and returns nothing, so the implementation writes into
 * the object passed in. A caller gets the overload that matches the static type of its argument,
 * which is fixed at compile time.
 */
package unnamed;

import ir.fenberia.ui.activity.BaseContentActivity;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.dialogs.BaseDialogFragment;
import ir.fenberia.ui.dialogs.CommentDialogFragment;
import ir.fenberia.ui.dialogs.NickNameDialogFragment;
import ir.fenberia.ui.fragments.ActivationFragment;
import ir.fenberia.ui.fragments.BaseFragment;
import ir.fenberia.ui.fragments.ChangePasswordFragment;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.ForgotCodeActivationFragment;
import ir.fenberia.ui.fragments.ForgotPasswordFragment;
import ir.fenberia.ui.fragments.LoginFragment;
import ir.fenberia.ui.fragments.ProfileFragment;
import ir.fenberia.ui.fragments.RegistrationFragment;
import ir.fenberia.ui.fragments.ResetPasswordFragment;
import ir.fenberia.ui.fragments.SetPasswordFragment;
import ir.fenberia.ui.recycler.fragment.BaseContentRecyclerListFragment;
import ir.fenberia.ui.recycler.fragment.BasePackagesRecyclerListFragment;
import ir.fenberia.ui.recycler.fragment.BookmarkRecyclerListFragment;
import ir.fenberia.ui.recycler.fragment.PurchasedContentSeriesRecyclerListFragment;
import ir.fenberia.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;
import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;
import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaCheckBox;
import ir.fenberia.views.FenberiaDialogEditText;
import ir.fenberia.views.FenberiaEditText;
import ir.fenberia.views.FenberiaRadioButton;
import ir.fenberia.views.FenberiaTextView;

/**
 * Injects the UI classes: views, activities, fragments, dialogs, list holders and collections.
 */
public interface UiComponent {
    /**
     * A view class not listed here can reach this interface only through the overload of a listed
     * supertype, if it has one.
     */
    void inject(FenberiaButton view);

    void inject(FenberiaCheckBox view);

    void inject(FenberiaRadioButton view);

    void inject(FenberiaTextView view);

    void inject(FenberiaEditText view);

    void inject(MainActivity activity);

    void inject(LoadingViewHolder loadingViewHolder);

    /**
     * Java picks the overload from the declared type, so a subclass held in a BaseFragment
     * variable reaches this method, not a more specific one such as inject(ProfileFragment).
     */
    void inject(BaseFragment fragment);

    void inject(ForgotCodeActivationFragment fragment);

    void inject(BasePackagesRecyclerListFragment fragment);

    /**
     * ResetPasswordFragmentInjector fills this fragment's fontManager and accountManager.
     */
    void inject(ResetPasswordFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    /**
     * ProfileFragmentInjector fills this fragment's fontManager and accountManager.
     */
    void inject(ProfileFragment fragment);

    void inject(ChangePasswordFragment fragment);

    /**
     * RegistrationFragmentInjector fills this fragment's fontManager, accountManager and
     * permissionDialogListener.
     */
    void inject(RegistrationFragment fragment);

    void inject(ActivationFragment fragment);

    void inject(LoginFragment fragment);

    /**
     * SetPasswordFragmentInjector fills this fragment's fontManager and accountManager.
     */
    void inject(SetPasswordFragment fragment);

    void inject(ContentFragment fragment);

    void inject(HomePageSection homePageSection);

    void inject(BaseContentActivity activity);

    void inject(CategoryPageSection categoryPageSection);

    void inject(HomeContentSeriesSection homeContentSeriesSection);

    void inject(ProducerListSection section);

    void inject(CategoryContentSeriesSection categoryContentSeriesSection);

    void inject(ContentSeriePartsSection seriesSection);

    /**
     * Dialogs typed as BaseDialogFragment reach this overload; CommentDialogFragment and
     * NickNameDialogFragment have their own overloads below.
     */
    void inject(BaseDialogFragment baseDialogFragment);

    void inject(CommentDialogFragment dialogFragment);

    void inject(NickNameDialogFragment dialogFragment);

    void inject(ActivePackagesSection activePackagesSection);

    void inject(PurchasedPackagesCollection purchasedPackagesCollection);

    void inject(RelatedContentSeriesCollection relatedContentSeriesCollection);

    void inject(ContentSerieCommentsSection contentSerieCommentsSection);

    void inject(FenberiaDialogEditText view);

    void inject(SearchResultCollection searchResultCollection);

    void inject(EpisodeHolder episodeHolder);

    void inject(BookmarkContentsSection bookmarkContentsSection);

    void inject(BookmarkRecyclerListFragment fragment);

    /**
     * Like inject(BaseFragment), this base-type overload serves any list fragment whose reference
     * is typed BaseContentRecyclerListFragment.
     */
    void inject(BaseContentRecyclerListFragment fragment);

    void inject(SearchRecyclerListFragment fragment);

    void inject(PurchasedItemsCollection purchasedItemsCollection);

    void inject(PurchasedContentsCollection purchasedContentsCollection);

    void inject(PurchasedContentSeriesSection purchasedContentSeriesSection);

    void inject(PurchasedContentSeriesRecyclerListFragment fragment);

    void inject(PurchasedContentsAndContentSeriesRecyclerListFragment fragment);
}
