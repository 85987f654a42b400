/*
 * Describes one bottom-navigation tab and resolves its title, colour and icon against a Context.
 * Each getter prefers a resource id when it is non-zero and otherwise falls back to a plain field.
 */
package unnamed;

import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public final class BottomNavigationItem
{
    private Drawable icon;
    private String title = "";
    /**
     * Fallback colour returned by getColor whenever colorRes is 0.
     */
    private int defaultColor = Color.GRAY;
    private int titleRes = 0;
    private int iconRes = 0;
    private int colorRes = 0;
    
    public BottomNavigationItem(String title, int iconRes)
    {
        this.title = title;
        this.iconRes = iconRes;
    }
    
    /**
     * A non-zero titleRes wins over the title string passed to the constructor.
     */
    public final String getTitle(Context context)
    {
        if (titleRes != 0)
            return context.getString(titleRes);
        else
            return title;
    }
    
    /**
     * Resolves colorRes through ContextCompat, which throws if the id does not exist.
     */
    public final int getColor(Context context)
    {
        if (colorRes != 0)
            return ContextCompat.getColor(context, colorRes);
        else
            return defaultColor;
    }
    
    public final Drawable getIcon(Context context)
    {
        Drawable itemIcon;
        
        // A zero id means no resource, so the icon field is used instead.
        if (iconRes != 0)
        {
            try
            {
                // If the lookup throws NotFoundException, it is retried through ContextCompat. When
                // iconRes is 0, the plain icon field is returned and may be null.
                itemIcon = VectorDrawableCompat.create(context.getResources(), iconRes, null);   
            }
            catch (Resources.NotFoundException e)
            {
                // This fallback also throws NotFoundException if the id is missing for ordinary
                // drawables too.
                itemIcon = ContextCompat.getDrawable(context, iconRes);
            }
        }
        else
            itemIcon = icon;
        
        return itemIcon;
    }
}
