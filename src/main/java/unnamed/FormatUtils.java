/*
 * Static helpers that turn Western digits into Persian digits, check Iranian mobile numbers, and
 * convert dp sizes to pixels, including heights scaled to 9/16.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class FormatUtils {

    public static Map<Character, Character> persianDigitMap;

    static {
        persianDigitMap = new HashMap<>(10);
        persianDigitMap.put('0', '۰');
        persianDigitMap.put('1', '۱');
        persianDigitMap.put('2', '۲');
        persianDigitMap.put('3', '۳');
        persianDigitMap.put('4', '۴');
        persianDigitMap.put('5', '۵');
        persianDigitMap.put('6', '۶');
        persianDigitMap.put('7', '۷');
        persianDigitMap.put('8', '۸');
        persianDigitMap.put('9', '۹');
    }

    public static String toPersianDigits(String from) {
        // An empty or null string, or the text "null" in any case, is returned unchanged. Other
        // characters pass through as they are; for example, "A12" becomes "A۱۲".
        if (!TextUtils.isEmpty(from) && !from.equalsIgnoreCase("null")) {
            char[] chars = from.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (persianDigitMap.containsKey(chars[i])) {
                    chars[i] = persianDigitMap.get(chars[i]);
                }
            }

            return new String(chars);
        }

        return from;
    }

    public static boolean isIranMobileNumber(String phoneNumber) {
        // Allows an optional 0, 98, 9 or 0098 prefix, then 9 and one character from the class
        // [1|2|3|4], then eight digits. Up to two spaces, commas, hyphens or parentheses may come
        // between the parts. For example, "0912 345 6789" matches.
        return !TextUtils.isEmpty(phoneNumber)
                && phoneNumber.matches("(0|98|9|0098)?([ ]|,|-|[()]){0,2}9[1|2|3|4]([ ]|,|-|[()]){0,2}(?:[0-9]([ ]|,|-|[()]){0,2}){8}");
    }

    public static float dpToPx(float dp, Context context){
        // 160dpi is the baseline; for example, 10dp at 480dpi gives 30px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static int getSmallScreenSize(Context context){
        // Integer division truncates, so a smallest width of 360dp gives 202dp before conversion.
        int scaledWidth = context.getResources().getConfiguration().smallestScreenWidthDp * 9 / 16;
        return (int) FormatUtils.dpToPx(scaledWidth, context);
    }

    public static int getScaledSize(Context context, float sizeDp){
        // For example, sizeDp 160 gives 90dp, which is 180px at 320dpi.
        float scaledWidth = 9.0f * sizeDp / 16.0f;
        return (int) FormatUtils.dpToPx(scaledWidth, context);
    }
}
