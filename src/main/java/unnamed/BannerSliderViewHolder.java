/*
 * Hosts an auto-scrolling banner pager in a list row. The constructor wires a BannerPagerAdapter,
 * sets the scroll timing and sizes the pager by the screen's smallest width; bind loads a
 * SlideShowItem's banners into the adapter and starts auto-scroll.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.ui.parallaxviewpager.AutoScrollViewPager;

public final class BannerSliderViewHolder extends ListItemHolder<ListItem> {
    private BannerPagerAdapter adapter;
    BannerActionListener bannerActionListener;
    private AutoScrollViewPager pager;
    View itemView;

    public BannerSliderViewHolder(View itemView, BannerActionListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.bannerActionListener = listener;
        this.pager = (AutoScrollViewPager) itemView.findViewById(R.id.pager);
        this.adapter = new BannerPagerAdapter(this);
        this.pager.setAdapter(this.adapter);
        this.pager.setInterval(10000);
        this.pager.setAutoScrollDurationFactor(8.0d);
        this.pager.setDirection(0);
        this.pager.setStopScrollWhenTouch(false);
        ViewGroup.LayoutParams layoutParams = this.pager.getLayoutParams();
        int smallestWidthDp = getSmallestScreenWidthDp();
        if (smallestWidthDp >= 600) {
            this.pager.addTransformPoint(0.0f, 0.0f);
            // Wide screens get a height of a quarter of the smallest width, using integer
            // division: 802dp gives dpToPx(200). The return skips the small-screen settings below.
            layoutParams.height = (int) FormatUtils.dpToPx(smallestWidthDp / 4, itemView.getContext());
            return;
        }
        this.pager.addTransformPoint(2.0f, 2.0f);
        layoutParams.height = FormatUtils.getSmallScreenSize(itemView.getContext());
    }

    @Override
    public final void bind(ListItem item) {
        // Other item types and a null banner list leave the pager untouched and do not start
        // auto-scroll.
        if (item instanceof SlideShowItem) {
            SlideShowItem slideShow = (SlideShowItem) item;
            if (slideShow.items != null) {
                // Banners are loaded only while the adapter is empty, so later binds keep the
                // first list and only restart auto-scroll.
                if (this.adapter.items.isEmpty()) {
                    this.adapter.items = slideShow.items;
                    this.adapter.notifyDataSetChanged();
                    // Starts on the last banner; with 5 banners the pager opens at index 4.
                    this.pager.setCurrentItem(slideShow.items.size() - 1);
                }
                this.pager.startAutoScroll();
            }
        }
    }

    final int getSmallestScreenWidthDp() {
        return this.itemView.getResources().getConfiguration().smallestScreenWidthDp;
    }
}
