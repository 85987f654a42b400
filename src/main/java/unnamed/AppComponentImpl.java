/*
 * Builds the injection graph for views, activities, fragments, dialogs, list sections and holders
 * on top of a parent AppComponent. The constructor wraps each of the parent's fifteen getters in
 * its own Factory, which copies builder.appComponent once, then hands those shared providers to
 * one members injector per target type. Each inject overload except the LoadingViewHolder one
 * forwards its argument to the injector field for that type. The builder must hold a non-null
 * parent before construction, because each provider keeps the value it saw then and calls its
 * getter only later, inside get().
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import android.content.Context;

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

public final class AppComponentImpl implements UiComponent {
  /**
   * Shared by every injector for a view, activity, fragment or dialog; none of the section,
   * collection or holder injectors take it.
   */
  private Provider<FontManager> fontManagerProvider;

  private MembersInjector<FenberiaButton> buttonInjector;

  private MembersInjector<FenberiaCheckBox> checkBoxInjector;

  private MembersInjector<FenberiaRadioButton> radioButtonInjector;

  private MembersInjector<FenberiaTextView> textViewInjector;

  private MembersInjector<FenberiaEditText> editTextInjector;

  /**
   * Reused by the main activity injector, every account screen injector (login, registration,
   * activation, password and profile), the nickname dialog and the base packages list.
   */
  private Provider<AccountManager> accountManagerProvider;

  /**
   * Reaches only three injectors: main activity, forgot-password and registration.
   */
  private Provider<PermissionDialogListener> permissionDialogListenerProvider;

  /**
   * Only mainActivityInjector takes this provider.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Like preferenceStoreProvider, read only by mainActivityInjector.
   */
  private Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * Feeds the main activity, producer list and search result injectors.
   */
  private Provider<GeneralService> generalServiceProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  private MembersInjector<BaseFragment> baseFragmentInjector;

  private MembersInjector<ForgotCodeActivationFragment> forgotCodeActivationInjector;

  /**
   * Given to the base packages list, the content fragment and every other recycler list fragment
   * injector built later.
   */
  private Provider<PaymentManager> paymentManagerProvider;

  private MembersInjector<BasePackagesRecyclerListFragment> basePackagesListInjector;

  private MembersInjector<ResetPasswordFragment> resetPasswordInjector;

  private MembersInjector<ForgotPasswordFragment> forgotPasswordInjector;

  private MembersInjector<ProfileFragment> profileInjector;

  private MembersInjector<ChangePasswordFragment> changePasswordInjector;

  private MembersInjector<RegistrationFragment> registrationInjector;

  private MembersInjector<ActivationFragment> activationInjector;

  private MembersInjector<LoginFragment> loginInjector;

  private MembersInjector<SetPasswordFragment> setPasswordInjector;

  /**
   * Backs seven injectors: the content fragment, the comment dialog, and the home series, category
   * series, series parts, series comments and related series injectors.
   */
  private Provider<CollectionApi> collectionApiProvider;

  /**
   * Only contentInjector receives the navigator.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Shared by the content fragment, episode holder and bookmark list injectors.
   */
  private Provider<BookmarkManager> bookmarkManagerProvider;

  private MembersInjector<ContentFragment> contentInjector;

  /**
   * Used only by homePageSectionInjector.
   */
  private Provider<LayoutService> layoutServiceProvider;

  /**
   * Parent-supplied Context, needed only by the home page and purchased items injectors.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<HomePageSection> homePageSectionInjector;

  private MembersInjector<BaseContentActivity> baseContentActivityInjector;

  /**
   * Used only by categoryPageSectionInjector.
   */
  private Provider<CategoriesApi> categoriesApiProvider;

  private MembersInjector<CategoryPageSection> categoryPageSectionInjector;

  private MembersInjector<HomeContentSeriesSection> homeContentSeriesSectionInjector;

  private MembersInjector<ProducerListSection> producerListSectionInjector;

  private MembersInjector<CategoryContentSeriesSection> categoryContentSeriesSectionInjector;

  private MembersInjector<ContentSeriePartsSection> contentSeriePartsSectionInjector;

  private MembersInjector<BaseDialogFragment> baseDialogInjector;

  private MembersInjector<CommentDialogFragment> commentDialogInjector;

  private MembersInjector<NickNameDialogFragment> nickNameDialogInjector;

  /**
   * Feeds the active packages and purchased packages injectors only.
   */
  private Provider<PackageService> packageServiceProvider;

  private MembersInjector<ActivePackagesSection> activePackagesInjector;

  private MembersInjector<PurchasedPackagesCollection> purchasedPackagesCollectionInjector;

  private MembersInjector<RelatedContentSeriesCollection> relatedContentSeriesCollectionInjector;

  private MembersInjector<ContentSerieCommentsSection> contentSerieCommentsSectionInjector;

  private MembersInjector<FenberiaDialogEditText> dialogEditTextInjector;

  private MembersInjector<SearchResultCollection> searchResultCollectionInjector;

  private MembersInjector<EpisodeHolder> episodeHolderInjector;

  /**
   * Feeds the bookmark contents section and the three purchased-item collection or section
   * injectors.
   */
  private Provider<ServiceApi> serviceApiProvider;

  private MembersInjector<BookmarkContentsSection> bookmarkContentsSectionInjector;

  private MembersInjector<BookmarkRecyclerListFragment> bookmarkListInjector;

  private MembersInjector<BaseContentRecyclerListFragment> baseContentListInjector;

  private MembersInjector<SearchRecyclerListFragment> searchListInjector;

  private MembersInjector<PurchasedItemsCollection> purchasedItemsCollectionInjector;

  private MembersInjector<PurchasedContentsCollection> purchasedContentsCollectionInjector;

  private MembersInjector<PurchasedContentSeriesSection> purchasedContentSeriesSectionInjector;

  private MembersInjector<PurchasedContentSeriesRecyclerListFragment> purchasedSeriesListInjector;

  private MembersInjector<PurchasedContentsAndContentSeriesRecyclerListFragment> purchasedContentsListInjector;

  /**
   * Order matters: each provider must be assigned before any injector that takes it, or that
   * injector would capture null. For example, paymentManagerProvider is set before
   * basePackagesListInjector.
   */
  public AppComponentImpl(AppComponentBuilder builder) {
    // The assert runs only when assertions are enabled; otherwise a null builder surfaces at the
    // next step, where the font provider reads builder.appComponent and throws
    // NullPointerException.
    assert builder != null;
    // Created first because the five view injectors that follow take nothing else.
    fontManagerProvider = new ComponentFontManagerProvider(this, builder);
    buttonInjector = FenberiaButtonMembersInjector.create(fontManagerProvider);
    checkBoxInjector = FenberiaCheckBoxMembersInjector.create(fontManagerProvider);
    radioButtonInjector = RadioButtonMembersInjector.create(fontManagerProvider);
    textViewInjector = TextViewMembersInjector.create(fontManagerProvider);
    editTextInjector = FenberiaEditTextMembersInjector.create(fontManagerProvider);
    // These five providers, together with fontManagerProvider, are the six inputs
    // mainActivityInjector needs, so all of them are created before it.
    accountManagerProvider = new ComponentAccountManagerProvider(this, builder);
    permissionDialogListenerProvider = new ComponentPermissionDialogListenerProvider(this, builder);
    preferenceStoreProvider = new ComponentPreferenceStoreProvider(this, builder);
    deviceIdProvider = new ComponentDeviceIdProviderProvider(this, builder);
    generalServiceProvider = new ComponentGeneralServiceProvider(this, builder);
    mainActivityInjector = MainActivityInjector.create(fontManagerProvider
        , accountManagerProvider
        , permissionDialogListenerProvider
        , preferenceStoreProvider
        , deviceIdProvider
        , generalServiceProvider);
    // Base fragments, base content activities, base dialogs and the dialog edit text all get a
    // font-only injector, like the plain views.
    baseFragmentInjector = BaseFragmentInjector.create(fontManagerProvider);
    forgotCodeActivationInjector
        = ForgotCodeFragmentInjector.create(fontManagerProvider, accountManagerProvider);
    // PaymentManager is first needed by basePackagesListInjector just below, so it is created here and
    // no later.
    paymentManagerProvider = new ComponentPaymentManagerProvider(this, builder);
    basePackagesListInjector
        = PackagesRecyclerListFragmentMembersInjector.create(fontManagerProvider
            , accountManagerProvider
            , paymentManagerProvider);
    resetPasswordInjector
        = ResetPasswordFragmentInjector.create(fontManagerProvider, accountManagerProvider);
    // Forgot-password and registration also take permissionDialogListenerProvider; the other
    // account screens take only the font and account providers.
    forgotPasswordInjector
        = ForgotPasswordFragmentInjector.create(fontManagerProvider
            , accountManagerProvider
            , permissionDialogListenerProvider);
    profileInjector
        = ProfileFragmentInjector.create(fontManagerProvider, accountManagerProvider);
    changePasswordInjector
        = ChangePasswordFragmentInjector.create(fontManagerProvider, accountManagerProvider);
    registrationInjector
        = RegistrationFragmentInjector.create(fontManagerProvider
            , accountManagerProvider
            , permissionDialogListenerProvider);
    activationInjector
        = ActivationFragmentInjector.create(fontManagerProvider, accountManagerProvider);
    loginInjector
        = LoginFragmentInjector.create(fontManagerProvider, accountManagerProvider);
    setPasswordInjector
        = SetPasswordFragmentInjector.create(fontManagerProvider, accountManagerProvider);
    // These three providers must come before contentInjector, which takes all of them along with
    // paymentManagerProvider.
    collectionApiProvider = new ComponentCollectionApiProvider(this, builder);
    navigatorProvider = new ComponentNavigatorProvider(this, builder);
    bookmarkManagerProvider = new ComponentBookmarkManagerProvider(this, builder);
    contentInjector = ContentFragmentInjector.create(fontManagerProvider
        , collectionApiProvider
        , navigatorProvider
        , bookmarkManagerProvider
        , paymentManagerProvider);
    // Created just before homePageSectionInjector, the first injector needing either one;
    // contextProvider is reused later for purchasedItemsCollectionInjector.
    layoutServiceProvider = new ComponentLayoutServiceProvider(this, builder);
    contextProvider = new ComponentContextProvider(this, builder);
    homePageSectionInjector = HomePageMembersInjector.create(layoutServiceProvider, contextProvider);
    baseContentActivityInjector
        = BaseContentActivityInjector.create(fontManagerProvider);
    // Created immediately before its sole consumer, categoryPageSectionInjector.
    categoriesApiProvider = new ComponentCategoriesApiProvider(this, builder);
    categoryPageSectionInjector = CategoryPageMembersInjector.create(categoriesApiProvider);
    // Reuses collectionApiProvider from the content fragment setup; this injector and the category
    // series and parts injectors take it alone.
    homeContentSeriesSectionInjector = HomeContentSeriesMembersInjector.create(collectionApiProvider);
    // Reuses generalServiceProvider, first created for mainActivityInjector.
    producerListSectionInjector = ProducerListMembersInjector.create(generalServiceProvider);
    categoryContentSeriesSectionInjector = CategoryContentSeriesMembersInjector.create(collectionApiProvider);
    contentSeriePartsSectionInjector = ContentSeriePartsMembersInjector.create(collectionApiProvider);
    baseDialogInjector = BaseDialogFragment_MembersInjector.create(fontManagerProvider);
    // The comment dialog is the only dialog that also needs collectionApiProvider; the nickname
    // dialog takes the account provider instead.
    commentDialogInjector
        = CommentDialogFragment_MembersInjector.create(fontManagerProvider, collectionApiProvider);
    nickNameDialogInjector
        = NickNameDialogFragmentInjector.create(fontManagerProvider, accountManagerProvider);
    // Built just before the two package injectors, its only consumers.
    packageServiceProvider = new ComponentPackageServiceProvider(this, builder);
    activePackagesInjector = ActivePackagesMembersInjector.create(packageServiceProvider);
    purchasedPackagesCollectionInjector = PurchasedPackagesMembersInjector.create(packageServiceProvider);
    relatedContentSeriesCollectionInjector = RelatedContentSeriesMembersInjector.create(collectionApiProvider);
    contentSerieCommentsSectionInjector = ContentSerieCommentsMembersInjector.create(collectionApiProvider);
    dialogEditTextInjector
        = FenberiaDialogEditTextMembersInjector.create(fontManagerProvider);
    searchResultCollectionInjector = SearchResultMembersInjector.create(generalServiceProvider);
    // Reuses bookmarkManagerProvider, which was created earlier for contentInjector.
    episodeHolderInjector = EpisodeHolderMembersInjector.create(bookmarkManagerProvider);
    // Created before the four injectors that read it: bookmark contents and the three purchased
    // collections and section.
    serviceApiProvider = new ComponentServiceApiProvider(this, builder);
    bookmarkContentsSectionInjector = BookmarkContentsMembersInjector.create(serviceApiProvider);
    // Combines three earlier providers, so bookmarkManagerProvider and paymentManagerProvider must
    // already be set at this point.
    bookmarkListInjector
        = BookmarkRecyclerListFragmentMembersInjector.create(fontManagerProvider
            , bookmarkManagerProvider
            , paymentManagerProvider);
    baseContentListInjector
        = ContentRecyclerListFragmentMembersInjector.create(fontManagerProvider
            , paymentManagerProvider);
    searchListInjector
        = SearchFragmentMembersInjector.create(fontManagerProvider, paymentManagerProvider);
    purchasedItemsCollectionInjector = PurchasedItemsMembersInjector.create(serviceApiProvider, contextProvider);
    purchasedContentsCollectionInjector = PurchasedContentsMembersInjector.create(serviceApiProvider);
    purchasedContentSeriesSectionInjector = PurchasedContentSeriesMembersInjector.create(serviceApiProvider);
    purchasedSeriesListInjector
        = PurchasedContentSeriesRecyclerListFragmentMembersInjector.create(fontManagerProvider
            , paymentManagerProvider);
    // Like baseContentListInjector and searchListInjector, these last two list fragment injectors
    // take only the font and payment providers.
    purchasedContentsListInjector = PurchasedContentsAndContentSeriesFragmentMembersInjector.create(fontManagerProvider
        , paymentManagerProvider);
  }

  /**
   * Returns a builder whose appComponent starts null; fill it in before passing it to the
   * constructor, or every provider copies null and its get() throws NullPointerException.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * This and the next four view overloads run injectors built from fontManagerProvider alone.
   */
  @Override
  public void inject(FenberiaButton view) {
    buttonInjector.injectMembers(view);
  }

  @Override
  public void inject(FenberiaCheckBox view) {
    checkBoxInjector.injectMembers(view);
  }

  @Override
  public void inject(FenberiaRadioButton view) {
    radioButtonInjector.injectMembers(view);
  }

  @Override
  public void inject(FenberiaTextView view) {
    textViewInjector.injectMembers(view);
  }

  @Override
  public void inject(FenberiaEditText view) {
    editTextInjector.injectMembers(view);
  }

  /**
   * Runs the injector with the widest input set in this class: font, account, permission dialog
   * listener, preference store, device id and general service.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.injectMembers(activity);
  }

  /**
   * This type has no injected fields; it goes through dagger's no-op members injector.
   */
  @Override
  public void inject(LoadingViewHolder loadingViewHolder) {
    MembersInjectors.noOp().injectMembers(loadingViewHolder);
  }

  /**
   * Overloads are chosen by the argument's static type, so a reference typed as BaseFragment
   * always reaches this font-only injector.
   */
  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgotCodeActivationFragment fragment) {
    forgotCodeActivationInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BasePackagesRecyclerListFragment fragment) {
    basePackagesListInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    resetPasswordInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    forgotPasswordInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {
    changePasswordInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    registrationInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActivationFragment fragment) {
    activationInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SetPasswordFragment fragment) {
    setPasswordInjector.injectMembers(fragment);
  }

  /**
   * The content fragment's injector is the only one given navigatorProvider, alongside the font,
   * collection API, bookmark and payment providers.
   */
  @Override
  public void inject(ContentFragment fragment) {
    contentInjector.injectMembers(fragment);
  }

  /**
   * The only injector given layoutServiceProvider; it also takes contextProvider but not the font
   * provider.
   */
  @Override
  public void inject(HomePageSection homePageSection) {
    homePageSectionInjector.injectMembers(homePageSection);
  }

  @Override
  public void inject(BaseContentActivity activity) {
    baseContentActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CategoryPageSection categoryPageSection) {
    categoryPageSectionInjector.injectMembers(categoryPageSection);
  }

  @Override
  public void inject(HomeContentSeriesSection homeContentSeriesSection) {
    homeContentSeriesSectionInjector.injectMembers(homeContentSeriesSection);
  }

  @Override
  public void inject(ProducerListSection section) {
    producerListSectionInjector.injectMembers(section);
  }

  @Override
  public void inject(CategoryContentSeriesSection categoryContentSeriesSection) {
    categoryContentSeriesSectionInjector.injectMembers(categoryContentSeriesSection);
  }

  @Override
  public void inject(ContentSeriePartsSection seriesSection) {
    contentSeriePartsSectionInjector.injectMembers(seriesSection);
  }

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogInjector.injectMembers(baseDialogFragment);
  }

  @Override
  public void inject(CommentDialogFragment dialogFragment) {
    commentDialogInjector.injectMembers(dialogFragment);
  }

  @Override
  public void inject(NickNameDialogFragment dialogFragment) {
    nickNameDialogInjector.injectMembers(dialogFragment);
  }

  @Override
  public void inject(ActivePackagesSection activePackagesSection) {
    activePackagesInjector.injectMembers(activePackagesSection);
  }

  @Override
  public void inject(PurchasedPackagesCollection purchasedPackagesCollection) {
    purchasedPackagesCollectionInjector.injectMembers(purchasedPackagesCollection);
  }

  @Override
  public void inject(RelatedContentSeriesCollection relatedContentSeriesCollection) {
    relatedContentSeriesCollectionInjector.injectMembers(relatedContentSeriesCollection);
  }

  @Override
  public void inject(ContentSerieCommentsSection contentSerieCommentsSection) {
    contentSerieCommentsSectionInjector.injectMembers(contentSerieCommentsSection);
  }

  @Override
  public void inject(FenberiaDialogEditText view) {
    dialogEditTextInjector.injectMembers(view);
  }

  @Override
  public void inject(SearchResultCollection searchResultCollection) {
    searchResultCollectionInjector.injectMembers(searchResultCollection);
  }

  /**
   * Receives only bookmarkManagerProvider, the same provider object the content fragment and
   * bookmark list injectors use.
   */
  @Override
  public void inject(EpisodeHolder episodeHolder) {
    episodeHolderInjector.injectMembers(episodeHolder);
  }

  @Override
  public void inject(BookmarkContentsSection bookmarkContentsSection) {
    bookmarkContentsSectionInjector.injectMembers(bookmarkContentsSection);
  }

  @Override
  public void inject(BookmarkRecyclerListFragment fragment) {
    bookmarkListInjector.injectMembers(fragment);
  }

  /**
   * Static overload choice applies here too: a reference typed as BaseContentRecyclerListFragment
   * gets only the font and payment providers.
   */
  @Override
  public void inject(BaseContentRecyclerListFragment fragment) {
    baseContentListInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchRecyclerListFragment fragment) {
    searchListInjector.injectMembers(fragment);
  }

  /**
   * Combines serviceApiProvider with contextProvider; the other purchased collection and section
   * take the service API alone.
   */
  @Override
  public void inject(PurchasedItemsCollection purchasedItemsCollection) {
    purchasedItemsCollectionInjector.injectMembers(purchasedItemsCollection);
  }

  @Override
  public void inject(PurchasedContentsCollection purchasedContentsCollection) {
    purchasedContentsCollectionInjector.injectMembers(purchasedContentsCollection);
  }

  @Override
  public void inject(PurchasedContentSeriesSection purchasedContentSeriesSection) {
    purchasedContentSeriesSectionInjector.injectMembers(purchasedContentSeriesSection);
  }

  @Override
  public void inject(PurchasedContentSeriesRecyclerListFragment fragment) {
    purchasedSeriesListInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PurchasedContentsAndContentSeriesRecyclerListFragment fragment) {
    purchasedContentsListInjector.injectMembers(fragment);
  }
}
