/*
 * Static helpers used across the SDK: package-manager queries (installed packages, permissions,
 * version code and name, the log flag in meta-data), colour and density conversion, a lazily built
 * shared image loader, network-type codes, free memory, URL encoding, a character XOR and LZ4
 * compression into a CHelper. Many methods catch their own exceptions and return a fallback such
 * as 0, null, an empty string or an empty list instead of throwing. isLogEnabled is what
 * LogUtil.logIfEnabled checks, so each logging call made from these helpers first does a
 * package-manager lookup. The two static fields are caches filled on first use and shared by every
 * caller.
 */
package ir.pellalia.monolyticsdk.Utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import ir.pellalia.monolyticsdk.Models.CHelper;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.L;
import net.jpountz.lz4.LZ4Compressor;
import net.jpountz.lz4.LZ4Factory;

import java.io.File;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AppUtils {

    /**
     * Created on the first getDisplayOptions call and returned to every later caller.
     */
    private static DisplayImageOptions displayOptions;
    /**
     * Set on the first getImageLoader call; later calls return it without re-running init or
     * re-adding the listener, so the listener keeps logging with the Context from that first call.
     */
    private static ImageLoader imageLoader;


    /**
     * Checks whether the Google Services Framework package is installed.
     *
     * @param context
     * @return true if the package com.google.android.gsf is installed, false otherwise
     */
    public static boolean hasGoogleServices(Context context) {
        // Flag 0 asks for no extra package details, because only package names are compared.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        boolean googlePlayUpdateAvailable = false;
        for (PackageInfo p : installedPackages) {
            // Linear scan over every installed package; break stops at the first match.
            if (p.packageName.equals("com.google.android.gsf")) {
                googlePlayUpdateAvailable = true;
                break;
            }
        }
        return googlePlayUpdateAvailable;
    }

    /**
     * Builds a root element holding one child per pair, in list order, with each pair's second
     * value as text and no XML declaration; for example, root "r" with ("a","1") gives
     * <r><a>1</a></r>. A null list gives just the root element, and a parser or transformer error
     * returns an empty string.
     */
    @Deprecated
    public static String toXml(String root, ArrayList<Pair<String, String>> elems) {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.newDocument();
            // root elements
            Element rootElement = doc.createElement(root);
            doc.appendChild(rootElement);

            if (elems != null) {
                for (Pair<String, String> elem : elems) {
                    Element child = doc.createElement(elem.first);
                    child.appendChild(doc.createTextNode(elem.second));
                    rootElement.appendChild(child);
                }
            }
            // write the content into a string
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();

            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            doc.setXmlStandalone(true);

            DOMSource source = new DOMSource(doc);

            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);

            transformer.transform(source, result);

            String output = writer.toString();

            return output;

        } catch (ParserConfigurationException e) {
        } catch (TransformerException e) {

        }
        return "";
    }

    /**
     * Like toXml, except that each pair becomes a data element whose type attribute is the integer
     * and whose text is the string, and the XML declaration is not suppressed; parser and
     * transformer errors return an empty string.
     */
    @Deprecated
    public static String toXmlData(ArrayList<Pair<Integer, String>> elems) {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.newDocument();
            // root elements
            Element rootElement = doc.createElement("");
            doc.appendChild(rootElement);

            if (elems != null) {
                for (Pair<Integer, String> elem : elems) {
                    Element child = doc.createElement("data");
                    child.setAttribute("type", String.valueOf(elem.first));
                    child.appendChild(doc.createTextNode(elem.second));
                    rootElement.appendChild(child);
                }
            }
            // write the content into a string
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();

            DOMSource source = new DOMSource(doc);

            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);

            transformer.transform(source, result);

            String output = writer.toString();

            return output;

        } catch (ParserConfigurationException e) {
        } catch (TransformerException e) {

        }
        return "";
    }

    /**
     *
     * @param c
     * @return installed application list
     */
    public static List<ApplicationInfo> getInstalledApplications(Context c){
        // Starts as an empty list so that a failed query returns an empty list rather than null.
        List<ApplicationInfo> packages = new ArrayList<>();
        try {
            // GET_META_DATA fills each entry's metaData bundle.
            packages = c.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        } catch (Exception e) {
            LogUtil.logIfEnabled(c, e.getMessage());
        }
        return  packages;
    }

    /**
     * Returns the permissions requested in this app's own manifest, or null if the package lookup
     * fails; the platform also gives a null array when none are requested.
     */
    public static String[] getRequestedPermissions(Context ctx) {
        PackageInfo info = null;
        try {
            info = ctx.getPackageManager()
                    .getPackageInfo(
                            ctx.getPackageName(),
                            PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }


    /**
     * Makes a colour string start with '#': null or empty becomes "#", "ff0000" becomes "#ff0000",
     * and "#ff0000" is returned unchanged.
     */
    public static String ensureHashPrefix(String color) {

        if (TextUtils.isEmpty(color))
            color = "";

        if (!color.startsWith("#"))
            return "#" + color;

        return color;
    }

    /**
     * Adds '#' and then parses with Color.parseColor, so "ff0000" becomes 0xFFFF0000; null, empty
     * or malformed input returns 0, the same int as fully transparent black, so a 0 result can't
     * tell failure from that colour.
     */
    public static int parseColor(String color) {
        int res = 0;
        try {
            color = ensureHashPrefix(color);
            res = Color.parseColor(color);
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Configures the given loader with thread priority 3, one cached size per image in memory,
     * MD5-named disk cache files capped at 50 MiB, and last-in-first-out task order.
     */
    public static void initImageLoader(Context c, ImageLoader imageLoader) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(c);
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator((new Md5FileNameGenerator()));
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);

        // Debug logs are requested in the config, while L.disableLogging on the next line switches
        // off the library's own logger.
        config.writeDebugLogs();
        // Initialize the image loader with the configuration.
        L.disableLogging();
        // init has to run before the loader displays anything; getImageLoader calls this once, on
        // the first call that finds no cached loader.
        imageLoader.init(config.build());
    }

    /**
     * Builds the shared options on first use: memory cache on, disk cache off, EXIF orientation
     * honoured, and a transparent image when loading fails.
     */
    public static DisplayImageOptions getDisplayOptions() {
        if (displayOptions == null) {
            displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                    .considerExifParams(true).cacheOnDisk(false).showImageOnFail(android.R.color.transparent).build();
        }
        return displayOptions;
    }

    /**
     * Scales by densityDpi / 160 and truncates toward zero: at 480 dpi the scale is 3, so 10.5 dp
     * gives 31 px.
     */
    public static int dpToPx(float dp, Context c) {
        DisplayMetrics metrics = c.getResources().getDisplayMetrics();
        float fpixels = metrics.densityDpi / 160f;
        int pixels = (int) (fpixels * dp);
        return pixels;
    }

    /**
     * Inverse of dpToPx without rounding: at 480 dpi, 31 px gives about 10.33 dp.
     */
    public static float pxToDp(final float px, final Context c) {
        float ddp = c.getResources().getDisplayMetrics().densityDpi / 160f;
        return px / ddp;
    }

    /**
     * Returns the public Downloads path with a trailing separator and creates the directory when
     * it is missing; the path is returned whether or not mkdirs succeeds.
     */
    public static String getDownloadDirectory() {
        String baseDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator;
        File dir = new File(baseDir);
        if (!dir.exists())
            dir.mkdirs();
        return baseDir;
    }

    /**
     * Returns the library's singleton ImageLoader, initialising it and attaching a default
     * listener only on the first call through this class; the listener only logs each loading
     * event.
     */
    public static ImageLoader getImageLoader(final Context c) {
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
            initImageLoader(c, imageLoader);
            imageLoader.setDefaultLoadingListener(new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    LogUtil.logIfEnabled(c, "image loading started");

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    LogUtil.logIfEnabled(c, "image loading failed");

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    LogUtil.logIfEnabled(c, "image loading completed");

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    LogUtil.logIfEnabled(c, "image loading cancelled");

                }
            });

        }
        return imageLoader;
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Returns this app's versionCode, or 0 if its own package cannot be found.
     */
    public static int getVersionCode(Context c) {
        String packageName = "";
        int versionCode = 0;
        try {
            packageName = c.getPackageName();
            PackageInfo pInfo = c.getPackageManager().getPackageInfo(
                    packageName, 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logIfEnabled(c, "Could not get package name: " + e);
        }

        return versionCode;
    }

    /**
     * Same lookup as getVersionCode but for versionName; the fallback is "0", and a null
     * versionName from the package info is returned as null.
     */
    public static String getVersionName(Context c) {
        String packageName = "";
        String versionName = "0";
        try {
            packageName = c.getPackageName();
            PackageInfo pInfo = c.getPackageManager().getPackageInfo(
                    packageName, 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logIfEnabled(c, "Could not get package name: " + e);
        }
        return versionName;
    }

    /**
     * Reads the boolean META_DATA_SHOWSLOGSDG from the app's manifest meta-data. It defaults to
     * true when there is no meta-data bundle or the lookup throws, but returns false when a bundle
     * exists without that key, because Bundle.getBoolean defaults to false.
     */
    public static boolean isLogEnabled(Context context) {
        boolean showLog = true;
        try {

            // The application info is fetched twice: once to null-check metaData and once to read
            // from it.
            boolean isLogMetaData = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData != null;

            if (isLogMetaData)
                showLog = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.
                        getBoolean("META_DATA_SHOWSLOGSDG");
        } catch (Exception ex) {

        }
        return showLog;
    }

    /**
     * Wifi maps to 330 and mobile to 331; the only call, in getNetworkType, is for wifi, so in
     * practice this returns 330.
     */
    private static int mapNetworkType(int cm_type) {
        int nt_code;
        switch (cm_type) {
            case ConnectivityManager.TYPE_MOBILE:
                nt_code = 331;
                break;
            default:
                nt_code = 330;
                break;
        }

        return nt_code;
    }

    /**
     * Offsets a mobile subtype by 400, so subtype 13 becomes 413.
     */
    private static int mapNetworkSubtype(int cm_type) {
            return 400 + cm_type;
    }


    // Returns -1 when offline or the connection type is neither wifi nor mobile
    public static int getNetworkType(Context c) {
        // Starting at -1 means an exception, such as a SecurityException from a missing
        // network-state permission, also returns -1; wifi gives 330 and mobile gives 400 plus the
        // subtype.
        int nt_code = -1;
        try {
            ConnectivityManager cm = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni == null || !ni.isConnected())
                nt_code = -1;

            else if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                nt_code = mapNetworkType(ni.getType());
            } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                nt_code = mapNetworkSubtype(ni.getSubtype());
            }
        } catch (Exception ex) {
        }

        return nt_code;
    }


    /**
     * Gets the current available memory on the system.
     *
     * @param c - application context
     * @return available memory in bytes, or 0 if it could not be read
     */
    public static long getAvailableMemory(Context c) {
        // A null context skips the ActivityManager lookup.
        if (c != null)
            try {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.getMemoryInfo(mi);
                return mi.availMem;
            } catch (Exception ex) {

            }
        return 0;
    }

    /**
     * Encodes for a URL query using UTF-8, so spaces become '+'; UTF-8 is always supported, so in
     * practice the catch never runs.
     */
    public static String urlEncode(String value) {
        try {
            value = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * XORs each char of data with the reversed key, cycling through the key, so the output has the
     * same length as data and a second pass with the same key restores the input. For example,
     * data "AB" with key "xy" uses "yx", giving 'A'^'y' and 'B'^'x'. Null data or key returns
     * null, and so does an empty key, because the modulo by zero throws into the catch.
     */
    public static String xorWithKey(String data, String key) {
        String output = null;
        try {
            if (data != null && key != null) {

                key = new StringBuilder(key).reverse().toString();
                char[] xor_key = key.toCharArray();
                char[] in_data = data.toCharArray();
                int data_len = in_data.length;
                int key_len = xor_key.length;

                char[] xor = new char[data_len];


                for (int i = 0; i < data_len; i++) {
                    xor[i] = (char) (in_data[i] ^ xor_key[i % key_len]);
                }


                output = new String(xor, 0, data_len);
            }
        } catch (Exception x) {
        }
        return output;
    }


    /**
     * UTF-8-encodes the string and compresses it with LZ4's high-compression compressor, recording
     * input and output byte lengths in the returned CHelper; the stored input length is what an
     * LZ4 decompressor needs to size its output.
     */
    public static CHelper compress(String unCompressed) {
        CHelper helper = new CHelper();

        // fastestInstance picks the quickest available LZ4 implementation: native, unsafe or pure
        // Java.
        LZ4Factory factory = LZ4Factory.fastestInstance();

        // If encoding ever failed, this empty array would be compressed.
        byte[] data = new byte[0];
        try {
            data = unCompressed.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        helper.setInputLength(data.length);
        LZ4Compressor compressor = factory.highCompressor();
        byte[] compressedData = compressor.compress(data);
        helper.setOutputLength(compressedData.length);
        helper.setBytes(compressedData);

        return helper;
    }
}
