/*
 * Pager adapter that builds one image page per Banner in items for a BannerSliderViewHolder. Each
 * page view is itself the key returned by instantiateItem, so isViewFromObject compares by
 * identity and destroyItem removes that view directly.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

final class BannerPagerAdapter extends PagerAdapter {
    final BannerSliderViewHolder owner;
    /**
     * Starts empty; the owning holder replaces the whole list on its first bind with banners.
     */
    List<Banner> items = new ArrayList<>();

    BannerPagerAdapter(BannerSliderViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Inflated without a parent, then added with MATCH_PARENT width and WRAP_CONTENT height.
        ImageView imageView = (ImageView) (view = View.inflate(container.getContext(), R.layout.slider_item_layout, null)).findViewById(R.id.bannerImageView);
        Banner item = this.items.get(position);
        ImageLoader.loadImage(this.owner.itemView.getContext(), imageView, item.imageUrl, R.drawable.placeholder);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The listener keeps only the position, so the banner is looked up at tap time.
        view.setOnClickListener(new BannerClickListener(this, position));
        return view;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final float getPageWidth(int position) {
        // At a smallest width of 600dp or more each page takes half the pager, so 720dp shows two
        // banners side by side, while 411dp gives one full-width page.
        return this.owner.getSmallestScreenWidthDp() >= 600 ? 0.5f : 1.0f;
    }
}
