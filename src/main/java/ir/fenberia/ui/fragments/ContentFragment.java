/*
 * Shows one content item of a series: a poster, a play or buy control, and a scrolling list of
 * details, parts, comments and related series. fetchContent sends the ids from the arguments to
 * contentRepository, and the response is kept in contentDto. showContent binds the header and
 * rebuilds the list on its first call, and only rebuilds the list on later calls. contentDto and
 * the list state go into the instance bundle, so a recreated fragment redraws without a new
 * request. Bookmark events from EventBus flip the flag on the first list item, and playVideo swaps
 * the details for an inline player whose fullscreen state follows orientation.
 */
package ir.fenberia.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ir.fenberia.R;
import ir.fenberia.views.TryAgainView;

import java.util.ArrayList;

import android.support.v7.widget.DefaultItemAnimator;
import de.greenrobot.event.EventBus;
import unnamed.CollectionApi;
import unnamed.ImageLoader;
import unnamed.ContentPurchaseClickListener;
import unnamed.ContentLoadCallback;
import unnamed.ContentRetryClickListener;
import unnamed.ContentSerieCallback;
import unnamed.SerieOpenAction;
import unnamed.CommentsOpenAction;
import unnamed.SerieCommentAction;
import unnamed.RelatedSeriesCallback;
import unnamed.ContentActionsCallback;
import unnamed.ContentRefreshCallback;
import unnamed.ContentActionsListener;
import unnamed.WriteCommentAction;
import unnamed.OpenCommentsListener;
import unnamed.SeriePartsAction;
import unnamed.HomeActionsListener;
import unnamed.ActionListener;
import unnamed.BookmarkManager;
import unnamed.BookmarkAddFailedEvent;
import unnamed.BookmarkAddedEvent;
import unnamed.BookmarkRemoveFailedEvent;
import unnamed.BookmarkRemovedEvent;
import unnamed.Navigator;
import unnamed.PaymentManager;
import unnamed.VideoSurfaceManager;
import unnamed.SpacingItemDecoration;
import unnamed.MixedFeedAdapter;
import unnamed.CommentItem;
import unnamed.ProductItem;
import unnamed.ContentCardItem;
import unnamed.DividerItem;
import unnamed.ItemData;
import unnamed.LoadMoreItem;
import unnamed.ChipItem;
import unnamed.TagItem;
import unnamed.SectionItem;
import unnamed.ListItem;
import unnamed.ItemDataWithId;
import unnamed.ContentSerieDetailSection;
import unnamed.FormatUtils;
import unnamed.Task;
import unnamed.ContentItem;
import unnamed.Comment;
import unnamed.ContentDetail;
import unnamed.ContentDetailResponse;
import unnamed.ContentSerie;
import unnamed.CommentPage;
import unnamed.ContentPage;
import unnamed.ContentSeriePage;

public class ContentFragment extends BaseContentFragment {

    /**
     * Must be set before onActivityCreated, because fetchContent calls it from there when no saved
     * response exists.
     */
    public CollectionApi contentRepository;

    public BookmarkManager bookmarkManager;

    public PaymentManager paymentManager;

    private View rootView;
    private ViewGroup playerContainer;
    private ImageView posterImage;
    private ImageView playButton;
    private ImageView buyButton;
    private TryAgainView tryAgainView;
    private RecyclerView recyclerView;
    private RelativeLayout contentLayout;

    /**
     * Null until a response is stored or restored from the saved bundle. bindContentHeader,
     * buildAdapterItems, playVideo and shareContent all dereference it, so they must run only
     * after it is set.
     */
    private ContentDetailResponse contentDto;

    private VideoSurfaceManager videoPlayer;
    /**
     * Backing list for the adapter. buildAdapterItems replaces its items wholesale, and
     * updateBookmark relies on the first entry being the ProductItem.
     */
    private ContentSerieDetailSection itemsData;
    private MixedFeedAdapter adapter;

    /**
     * Set at the end of the first showContent pass; after that, showContent only rebuilds the
     * list.
     */
    private boolean isLoaded;

    /**
     * Handed to each new ProductItem, so a rebuilt list keeps the detail panel's expanded state.
     */
    private boolean panelExpanded;

    public Navigator navigator;

    /**
     * Each listener is built with this fragment. onCreateView wires them to the buttons, the
     * try-again view and the adapter.
     */
    private View.OnClickListener playClickListener = new ContentPurchaseClickListener(this);
    private View.OnClickListener buyClickListener = new ContentRetryClickListener(this);
    private ActionListener partClickListener = new ContentSerieCallback(this);
    private SeriePartsAction morePartsListener = new SerieOpenAction(this);
    private OpenCommentsListener openCommentsListener = new CommentsOpenAction(this);
    private WriteCommentAction writeCommentListener = new SerieCommentAction(this);
    private HomeActionsListener relatedSeriesListener = new RelatedSeriesCallback(this);
    private ContentActionsListener contentActionsListener = new ContentActionsCallback(this);
    private Task tryAgainListener = new ContentRefreshCallback(this);

    /**
     * These static helpers take the fragment as an argument and read or change its private fields
     * and views from outside the class. The setters return the value they store.
     */
    public static ContentDetailResponse getContentDto(ContentFragment fragment) {
        return fragment.contentDto;
    }

    public static ContentDetailResponse setContentDto(ContentFragment fragment, ContentDetailResponse contentDto) {
        fragment.contentDto = contentDto;
        return contentDto;
    }

    /**
     * Passes the hosting activity, the purchase keyword and both ids straight to paymentManager.
     */
    public static void requestPayment(ContentFragment fragment, String purchaseKeyword, int itemId, Integer serieId) {
        fragment.paymentManager.requestPayment(fragment.getActivity(), purchaseKeyword, itemId, serieId);
    }

    /**
     * Goes through updateBookmark, so the first list item must already be a ProductItem.
     */
    public static void setBookmarked(ContentFragment fragment, boolean bookmarked) {
        fragment.updateBookmark(bookmarked);
    }

    /**
     * Only records the state; the adapter sees it at the next buildAdapterItems.
     */
    public static boolean setPanelExpanded(ContentFragment fragment, boolean panelExpanded) {
        fragment.panelExpanded = panelExpanded;
        return panelExpanded;
    }

    public static TryAgainView getTryAgainView(ContentFragment fragment) {
        return fragment.tryAgainView;
    }

    public static void requestContent(ContentFragment fragment) {
        fragment.fetchContent();
    }

    /**
     * The first call hides the loading indicator, binds the poster and the play/buy buttons,
     * reveals the content layout, builds the list, then sets isLoaded. Later calls, for example
     * after contentDto is replaced, only rebuild the list and leave the header as first bound.
     */
    public static void showContent(ContentFragment fragment) {
        if (fragment.isLoaded) {
            fragment.buildAdapterItems();
        } else {
            fragment.tryAgainView.hideLoading();

            fragment.bindContentHeader();

            fragment.showContentLayout();

            fragment.buildAdapterItems();

            fragment.isLoaded = true;
        }
    }

    public static boolean isLoaded(ContentFragment fragment) {
        return fragment.isLoaded;
    }

    /**
     * putInt unboxes each Integer. fetchContent later turns -1 in CONTENT_ID and EXCLUDE_ID into
     * null, and shareContent reads CONTENT_SERIE_TITLE.
     */
    public static ContentFragment newInstance(String seriesTitle, Integer serieId, Integer contentId, Integer excludeId) {
        Bundle args = new Bundle();
        args.putInt("CONTENT_SERIE_ID", serieId);
        args.putInt("CONTENT_ID", contentId);
        args.putInt("EXCLUDE_ID", excludeId);
        args.putString("CONTENT_SERIE_TITLE", seriesTitle);

        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onActivityCreated, where contentRepository is first used.
        getAppComponent().inject(this);

        scrollEnabled = true;
        backEnabled = true;

        // Pairs with the unregister in onDestroy; the bookmark onEvent methods are only delivered
        // while the fragment is registered.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_content, container, false);

        playerContainer = (ViewGroup) rootView.findViewById(R.id.player);
        posterImage = (ImageView) rootView.findViewById(R.id.posterImage);
        playButton = (ImageView) rootView.findViewById(R.id.playButton);
        buyButton = (ImageView) rootView.findViewById(R.id.buyButton);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_layout);
        tryAgainView = (TryAgainView) rootView.findViewById(R.id.tryAgainView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        tryAgainView.setOnTryAgainListener(tryAgainListener);
        playButton.setOnClickListener(playClickListener);
        buyButton.setOnClickListener(buyClickListener);

        // Sizes the player area before layout. The same R.id.player view later hosts the player
        // that playVideo creates.
        playerContainer.getLayoutParams().height = FormatUtils.getSmallScreenSize(getContext());

        // Starts with an empty list, so the RecyclerView has an adapter before any data arrives;
        // buildAdapterItems or a state restore fills it later.
        ArrayList<ListItem> items = new ArrayList<>();

        itemsData = new ContentSerieDetailSection(items);

        adapter = new MixedFeedAdapter(itemsData);

        adapter.actionListener = partClickListener;
        adapter.partsAction = morePartsListener;
        adapter.contentActionsListener = contentActionsListener;
        adapter.commentsListener = openCommentsListener;
        adapter.homeActionsListener = relatedSeriesListener;
        adapter.writeCommentAction = writeCommentListener;

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, this RecyclerView does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, 0, 1));

        adapter.notifyDataSetChanged();

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loading indicator stays until showContent or the saved-response path in
        // onActivityCreated hides it.
        tryAgainView.showLoading();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A saved response skips the network request: views are shown at once, and the adapter and
        // list state come from the bundle written in onSaveInstanceState. isLoaded is not set on
        // this path, so a later showContent call runs its first-time branch.
        if (savedInstanceState != null) {
            ContentDetailResponse response = (ContentDetailResponse) savedInstanceState.getSerializable("CONTENT_DTO");

            if (response != null) {
                contentDto = response;

                tryAgainView.hideLoading();

                showContentLayout();

                bindContentHeader();

                adapter.restoreState(savedInstanceState);
                itemsData.restoreState(savedInstanceState);

                return;
            }
        }

        // Reached on first creation, or when no response had been stored before the state was
        // saved.
        fetchContent();
    }

    private void bindContentHeader() {
        ContentDetail contentDetail = contentDto.content;

        // An empty or null imageUrl leaves the poster view as laid out. Otherwise the image is
        // loaded into posterImage, with default_video_image also passed to the loader.
        if (!TextUtils.isEmpty(contentDetail.imageUrl)) {
            ImageLoader.loadImage(getContext(), posterImage, contentDetail.imageUrl, R.drawable.default_video_image);
        }

        // Exactly one of play and buy is visible, chosen by whether this content is purchased.
        if (contentDetail.isPurchased) {
            playButton.setVisibility(View.VISIBLE);
            buyButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.GONE);
            buyButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the whole list from contentDto in a fixed order: product header, parts block, chip,
     * comments block, related series block. The header must stay at index 0, because
     * updateBookmark casts that entry.
     */
    private void buildAdapterItems() {
        ArrayList<ListItem> items = new ArrayList<>();

        ContentDetail contentDetail = contentDto.content;
        ContentSerie contentSerie = contentDto.contentSerie;
        // getInt returns 0 when the key is missing; this id is also stamped on every part card and
        // on the related-series row.
        Integer contentSerieId = getArguments().getInt("CONTENT_SERIE_ID");

        items.add(new ProductItem(
                contentDetail.title,
                contentDetail.duration,
                contentDetail.description,
                contentDetail.shareLink,
                contentSerie.title,
                contentSerie.description,
                contentSerie.partsCount,
                contentSerie.priceString,
                contentSerie.purchaseKeyword,
                contentSerie.purchaseNotice,
                contentSerie.isPurchased,
                contentDetail.isBookmarked,
                panelExpanded));

        // The parts block appears only when at least one part exists: a divider, one card per
        // part, then a SectionItem if more pages remain. For example, page 1 of 3 adds it and page
        // 3 of 3 does not.
        if (contentDto.pagedContentParts != null &&
                contentDto.pagedContentParts.items != null &&
                !contentDto.pagedContentParts.items.isEmpty()) {

            items.add(new DividerItem());

            ContentPage pagedContentParts = contentDto.pagedContentParts;

            for (ContentItem contentItem : pagedContentParts.items) {
                ContentCardItem cardItem = new ContentCardItem(
                        contentItem.id,
                        contentSerieId,
                        contentItem.title,
                        contentItem.imageUrl,
                        contentItem.duration,
                        contentItem.producer,
                        contentItem.purchaseKeyword,
                        contentItem.purchaseNotice,
                        contentItem.isPurchased);

                items.add(cardItem);
            }

            if (pagedContentParts.page < pagedContentParts.totalPage) {
                items.add(new SectionItem());
            }
        }

        // Added in every case, whether or not comments exist.
        items.add(new ChipItem());

        // When comments exist they are listed in order, followed by a TagItem only when page <
        // totalPage.
        if (contentDto.pagedComments != null
                && contentDto.pagedComments.items != null
                && !contentDto.pagedComments.items.isEmpty()) {

            CommentPage pagedComments = contentDto.pagedComments;

            for (Comment comment : pagedComments.items) {
                items.add(new CommentItem(comment.id, comment.userNickName, comment.text, comment.submitDate));
            }

            if (pagedComments.page < pagedComments.totalPage) {
                items.add(new TagItem());
            }
        } else {
            // With no comments, or a null page or item list, a LoadMoreItem takes their place.
            items.add(new LoadMoreItem());
        }

        if (contentDto.pagedRelatedContentSeries != null
                && contentDto.pagedRelatedContentSeries.items != null
                && !contentDto.pagedRelatedContentSeries.items.isEmpty()) {


            ContentSeriePage contentSeriePage = contentDto.pagedRelatedContentSeries;

            ArrayList<ItemData> itemDatas = new ArrayList<>();

            for (ContentSerie serie : contentSeriePage.items) {
                itemDatas.add(new ItemData(serie));
            }

            // Worked example: smallestScreenWidthDp 360 gives 3 columns. max = 360 - (8 + 16*3) =
            // 304, and imageViewSize = 304 / 3.5 ≈ 86.9, which is the width of three and a half
            // tiles.
            int columnCount = getColumnCount();

            Configuration config = getResources().getConfiguration();

            int max = config.smallestScreenWidthDp - (8 + 16 * columnCount);

            float imageViewSize = (max / (columnCount + 0.5f));

            items.add(new ItemDataWithId(
                    contentSerieId,
                    getResources().getString(R.string.related_content_series),
                    itemDatas,
                    contentSeriePage.pageSize,
                    contentSeriePage.totalPage,
                    imageViewSize,
                    columnCount
            ));
        }

        // Swapping the list and then notifying redraws every row; there are no per-item change
        // notifications.
        itemsData.items = items;

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Fullscreen is toggled only while the player area is on screen and a player exists.
        if (playerContainer.isShown() && videoPlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoPlayer.enterFullscreenIfNeeded();
            } else {
                videoPlayer.exitFullscreenIfNeeded();
            }
        }
    }

    @Override
    public final boolean isBackAllowed() {
        // If the player handles the back press, that press is consumed and back navigation is
        // refused; otherwise the base class decides.
        if (playerContainer.isShown() && videoPlayer != null && videoPlayer.handleBackPressed()){
            return false;
        } else {
            return super.isBackAllowed();
        }
    }

    /**
     * A success event sets the final state. A failure event restores the previous state and shows
     * the event message, so a failed add goes back to false and a failed remove back to true.
     */
    public void onEvent(BookmarkAddedEvent event) {
        updateBookmark(true);
    }

    public void onEvent(BookmarkAddFailedEvent event) {
        updateBookmark(false);

        Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG)
                .show();
    }

    public void onEvent(BookmarkRemovedEvent event) {
        updateBookmark(false);
    }

    public void onEvent(BookmarkRemoveFailedEvent event) {
        updateBookmark(true);

        Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG)
                .show();
    }

    /**
     * Requires buildAdapterItems or a state restore to have placed a ProductItem at index 0.
     * Called on the empty list from onCreateView, get(0) throws.
     */
    private void updateBookmark(boolean isBookmarked) {
        ProductItem item = (ProductItem) itemsData.items.get(0);

        item.bookmarked = isBookmarked;

        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the details and hides the video overlay; playVideo does the reverse.
     */
    private void showContentLayout() {
        contentLayout.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.videoControllerOverlay).setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The player is released here and the field cleared.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        videoPlayer = null;

        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Playback is paused when the fragment pauses. onResume does not resume it; it only
        // re-applies fullscreen.
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (videoPlayer != null) {
            // Matches fullscreen to the current orientation, which may have changed while the
            // fragment was paused.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoPlayer.exitFullscreenIfNeeded();
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoPlayer.enterFullscreenIfNeeded();
            }
        }
    }

    private void fetchContent() {
        // getInt gives 0 for a missing key, so only an explicit -1 becomes null below.
        Integer contentSerieId = getArguments().getInt("CONTENT_SERIE_ID");
        Integer contentId = getArguments().getInt("CONTENT_ID");
        Integer excludeId = getArguments().getInt("EXCLUDE_ID");

        // -1 stands for an absent id
        contentId = contentId.intValue() == -1 ? null : contentId;
        excludeId = excludeId.intValue() == -1 ? null : excludeId;

        ContentLoadCallback contentLoadCallback = new ContentLoadCallback(this);

        // This method changes no views itself; handling the result is left to contentLoadCallback.
        contentRepository.loadContentSerieDetail(contentSerieId, contentId, excludeId, this, contentLoadCallback);
    }

    @Override
    public final String getScreenName() {
        return "ContentDetail";
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Each piece is saved only if it exists, so a save before the views or the first response
        // writes nothing for it. onActivityCreated reads CONTENT_DTO back.
        if (contentDto != null) {
            outState.putSerializable("CONTENT_DTO", contentDto);
        }

        if (itemsData != null) {
            itemsData.saveState(outState);
        }

        if (adapter != null) {
            adapter.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * The column count steps with the smallest screen width in dp: below 480 gives 3, 480–599
     * gives 4, 600–749 gives 5, and 750 and above gives 6.
     */
    private int getColumnCount() {
        Configuration config = getResources().getConfiguration();

        int columnCount;

        if (config.smallestScreenWidthDp < 480) {
            columnCount = 3;
        } else if (config.smallestScreenWidthDp < 600 && config.smallestScreenWidthDp >= 480) {
            columnCount = 4;
        } else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 750) {
            columnCount = 5;
        } else if (config.smallestScreenWidthDp >= 750) {
            columnCount = 6;
        } else {
            columnCount = 0;
        }

        return columnCount;
    }

    /**
     * Only the first play link is used. A null list, an empty list or a null link shows
     * video_not_found and leaves the screen as it was.
     */
    public static void playVideo(ContentFragment fragment) {
        String link = null;

        if (fragment.contentDto.content.playLinks != null
                && !fragment.contentDto.content.playLinks.isEmpty()
                && fragment.contentDto.content.playLinks.get(0).link != null) {
            link = fragment.contentDto.content.playLinks.get(0).link;
        }

        if (link == null) {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.video_not_found), Toast.LENGTH_LONG)
                    .show();
        } else {
            // Hides the details, shows the overlay, then builds a new player inside R.id.player,
            // the same view as playerContainer.
            fragment.contentLayout.setVisibility(View.GONE);
            fragment.rootView.findViewById(R.id.videoControllerOverlay).setVisibility(View.VISIBLE);

            fragment.videoPlayer = new VideoSurfaceManager(fragment.getActivity(), (ViewGroup) fragment.rootView.findViewById(R.id.player));

            VideoSurfaceManager videoPlayer = fragment.videoPlayer;
            videoPlayer.videoUri = Uri.parse(link);
            videoPlayer.sourceType = 2;
            videoPlayer.restartPlayer(true);

            // In landscape the player goes fullscreen at once; otherwise this waits for
            // onConfigurationChanged or onResume.
            if (fragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                fragment.videoPlayer.enterFullscreenIfNeeded();
            }
        }
    }

    /**
     * The text is the quoted series title, or the content title when that argument is empty or
     * missing. Then come the in_fenberia string, a newline and the share link, for example "Title"
     * followed by that string, then the link on the next line.
     */
    public static void shareContent(ContentFragment fragment) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "");

        String serieTitle = fragment.getArguments().getString("CONTENT_SERIE_TITLE");

        intent.putExtra("android.intent.extra.TEXT",
                "\"" + (TextUtils.isEmpty(serieTitle) ? fragment.contentDto.content.title : serieTitle) + "\" "
                        + fragment.getResources().getString(R.string.in_fenberia) + "\n" + fragment.contentDto.content.shareLink);

        try {
            Intent chooser = Intent.createChooser(intent, fragment.getActivity().getString(R.string.share_content_serie));
            // The chooser is started with NEW_TASK; if no activity can take it,
            // ActivityNotFoundException is caught below and a toast is shown instead.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            fragment.getActivity().startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), R.string.uncatchable_intent, Toast.LENGTH_LONG)
                    .show();
        }
    }
}
