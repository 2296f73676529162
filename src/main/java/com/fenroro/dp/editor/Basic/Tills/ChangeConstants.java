/*
 * Holds the app's shared constants (request codes, category keys, asset zip paths, counters, ad
 * ids) together with static helpers that build download URLs, open store pages and share text or
 * images. getServerUrlPath joins relative paths to a base string that decrypt decodes from the
 * DATABASE1 byte table. The store helpers try a market: URI first and fall back to an https page,
 * both started for a result with DEFAULT_INTENT. Both sharing helpers and shareAppUrl append
 * getShareText, so the store link rides along with every share.
 */
package com.fenroro.dp.editor.Basic.Tills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.fenroro.dp.editor.R;

import java.io.File;

public class ChangeConstants {

    public static String TAG = "ChangeConstants";
    public static final boolean DEBUG = false;

    /**
     * A fixed absolute path tied to this package name; unlike getDir_My it is not read from a
     * Context at run time.
     */
    public static final String Dir_commn_path = "/data/user/0/com.fenroro.dp.editor/cache/";

    public static String getServerUrlPath(String urlPath) {
        if (urlPath.startsWith("https://") || urlPath.startsWith("http://"))
            return urlPath;
        else
            return decrypt(new String(DATABASE1)) + urlPath;
    }

    /**
     * Turned into a String with the platform default charset and then passed through decrypt on
     * every getServerUrlPath call. The array is public and not final, so any change to it alters
     * every URL built afterwards.
     */
    public static byte[] DATABASE1 = new byte[]{(byte) 108, (byte) 120, (byte) 120, (byte) 116, (byte) 119, (byte) 62, (byte) 51, (byte) 51, (byte) 103, (byte) 115, (byte) 112, (byte) 115, (byte) 118, (byte) 102, (byte) 101, (byte) 125, (byte) 119, (byte) 50, (byte) 109, (byte) 114, (byte) 106, (byte) 115, (byte) 51};

    /**
     * Request codes for startActivityForResult; results are told apart only by these numbers, so a
     * new code must not reuse one of the values in this block.
     */
    public final static int REQ_CODE_SETTING = 111;
    public final static int REQ_CODE_FRAME = 255;

    public final static int REQ_CODE_STIKER = 233;
    public final static int REQ_CODE_STIKERB = 244;
    public final static int REQ_CODE_TYRE = 211;

    public static final int REQ_CODE_AUTO_ERASER = 555;


    public final static int REQ_CODE_BACKGROUND = 444;

    public final static int REQ_CODE_ERASER = 666;

    public final static int REQ_CODE_PICK_IMG = 888;
    public final static int DEFAULT_INTENT = 222;
    public final static int GALLERY_PICTURE = 333;

    public static int adcount = 0;

    public static int App_update = 0;
    public static int App_counter = 10;


    public static String A_admob_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static int B_type = 1;
    public static int B_loader = 1;
    public static String B_admob_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static int N_type = 1;
    public static int N_loader = 1;
    public static String N_admob_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static int I_type = 1;
    public static int I_loader = 1;
    public static String I_admob_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Category key values are compared as written, so case matters: MEN is upper case while the
     * others are lower case.
     */
    public static final String EMOJI_TYPE = "EMOJI_TYPE";
    public static final String MEN = "MEN";
    public static final String WOMEN = "women";
    public static final String EMOJI = "emojis";
    public static final String FRAME = "frame";

    public static final String SHAPE = "shape";

    public static final String TATTOO = "tattoo";
    public static final String BELNDING = "blend";
    public static final String BACKGROUND = "background";
    public static final String Category_name = "TFC";
    public static final String Fonts_zipUrl = "Colorbay/fonts/";

    public static final int REQ_CODE_CIRCLE_FRAME = 266;

    /**
     * Each entry has no http scheme, so getServerUrlPath prefixes it with the decoded base.
     */
    public static final String[] Emoji_zipUrl = new String[]{
            "Sticker/01_Love.zip",
            "Sticker/01_Smile.zip",
            "Sticker/01_Text.zip",
            "Sticker/02_Text.zip",
            "Sticker/03_Emojis.zip",
            "Sticker/08_Party.zip",
            "Sticker/03_Love.zip",
            "Sticker/06_Halloween.zip",
            "Sticker/05_food.zip",
            "Sticker/04_Extra.zip",
            "Sticker/02_Love.zip",
            "Sticker/05_Goggles.zip",
            "Sticker/01_Carnival.zip",
            "Sticker/01_Family.zip",
            "Sticker/04_Love.zip",
    };

    public static final String[] WOMEN_zipUrl = {
            "frames/propic/01_Color.zip",
            "frames/propic/02_Flower.zip",
            "frames/propic/03_Gold.zip",
            "frames/propic/04_Linear.zip",
            "frames/propic/05_Neon.zip",
            "frames/propic/06_White.zip"};



    public static final String[] MEN_zipUrl = {
            "Sticker/04_Light.zip",
            "Sticker/01_Light_Crown1.zip",
            "Sticker/03_Light.zip",
            "Sticker/01_Light.zip",
            "Sticker/02_Rainbow.zip"};

    /**
     * Has five entries, the same count as MEN_zipUrl, so adding to one array without the other
     * leaves them different lengths.
     */
    public static final String[] MEN_COUNT = {
            "MEN_COUNT_1",
            "MEN_COUNT_2",
            "MEN_COUNT_3",
            "MEN_COUNT_4",
            "MEN_COUNT_5"};


    public static final String[] TATTOO_zipUrl = {
            "Sticker/01_Sixpack.zip",
            "Sticker/TATTOS/05_Love.zip",
            "Sticker/TATTOS/09_GOD.zip"};


    public static final String[] FRAME_zipUrl = {
            "frames/Frame/01_Square02.zip"};

    public static final String[] BELNDING_zipUrl = {
            "BrightsApp/AllEditor/Overlay/05_Pattern.zip",
            "BrightsApp/AllEditor/Overlay/04_Nature.zip",
            "BrightsApp/AllEditor/Overlay/03_Galaxy.zip",
            "BrightsApp/AllEditor/Overlay/02_City.zip",
            "BrightsApp/AllEditor/Overlay/06_Textures.zip",
            "BrightsApp/AllEditor/Overlay/01_Animal.zip",
    };

    public static final String[] BACKGROUND_zipUrl = {
            "BrightsApp/AllEditor/Background/06_Textures.zip",
            "BrightsApp/AllEditor/Background/05_Pattern.zip",
            "BrightsApp/AllEditor/Background/03_Galaxy.zip",
            "BrightsApp/AllEditor/Background/04_Nature.zip",
            "BrightsApp/AllEditor/Background/02_City.zip",
    };

    /**
     * Empty, so a loop over it runs zero times and reading index 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] SHAPE_zipUrl = {
    };

    public static final String play_store_url = "https://play.google.com/store/apps/details?id=com.fenroro.dp.editor";

    public static final String Privacy_policy_url = "https://publisher.example/privacy-policy.html";

    /**
     * Builds the absolute path of the app's files directory and adds a trailing slash, so a file
     * name can be appended directly.
     */
    public static String getDir_My(Context context) {
        return new File(context.getFilesDir(), "").getAbsolutePath() + "/";
    }

    public static final String pub_id = "Sample Studio";

    /**
     * If no app handles the market: URI, startActivityForResult throws ActivityNotFoundException,
     * which is caught, and the https page is tried instead. A failure there is also caught, so
     * this method never throws.
     */
    public static void openMarketLink(Activity mActivity) {
        try {
            Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            mActivity.startActivityForResult(goMarket, DEFAULT_INTENT);
        } catch (Exception e) {
            Debug.PrintException(e);
            try {
                mActivity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName())), DEFAULT_INTENT);
            } catch (Exception anfe) {
                Debug.PrintException(anfe);
            }
        }
    }

    /**
     * Follows the same market-then-https fallback as openMarketLink with the same request code, so
     * the caller cannot tell the two results apart.
     */
    public static void RateUSLink(Activity mActivity) {
        try {
            Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            mActivity.startActivityForResult(goMarket, DEFAULT_INTENT);
        } catch (Exception e) {
            Debug.PrintException(e);
            try {
                mActivity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName())), DEFAULT_INTENT);
            } catch (Exception anfe) {
                Debug.PrintException(anfe);
            }
        }
    }


    /**
     * Searches the store by publisher id instead of opening one app page, using the same two-step
     * fallback.
     */
    public static void openMoreAppsMarketLink(Activity mActivity) {
        try {
            Uri uri = Uri.parse("market://search?q=pub:" + pub_id);
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            mActivity.startActivityForResult(goMarket, DEFAULT_INTENT);
        } catch (Exception e) {
            Debug.PrintException(e);
            try {
                mActivity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/search?q=pub:" + pub_id)), DEFAULT_INTENT);
            } catch (Exception anfe) {
                Debug.PrintException(anfe);
            }
        }
    }

    /**
     * A plain-text share through the chooser under request code 108; any failure is caught, so
     * nothing reaches the caller.
     */
    public static void shareAppUrl(Activity mActivity) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mActivity.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + getShareText(mActivity));
            mActivity.startActivityForResult(Intent.createChooser(shareIntent, "Share Apps by..."), 108);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public static void ShareImage(Context mContext, String path) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        File imageFileToShare = new File(path);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri photoURI = FileProvider.getUriForFile(mContext, "com.fenroro.dp.editor.provider", imageFileToShare);
            share.putExtra(Intent.EXTRA_STREAM, photoURI);
        } else {
            Uri uri = Uri.fromFile(imageFileToShare);
            share.putExtra(Intent.EXTRA_STREAM, uri);
        }

        share.putExtra(Intent.EXTRA_TEXT, "" + getShareText(mContext));
        share.putExtra(Intent.EXTRA_SUBJECT, "" + mContext.getString(R.string.app_name));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mContext.startActivity(Intent.createChooser(share, "Share Image!"));
    }

    /**
     * The same share sent straight to the app packageName, or through the chooser when it is null,
     * for a result (request code 108), so the caller hears when the user is back. Exceptions (app
     * not installed) reach the caller.
     */
    public static void ShareImage(Activity mActivity, String path, String packageName) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // Always uses a FileProvider URI whatever the API level, unlike the Context overload.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mActivity, "com.fenroro.dp.editor.provider", new File(path)));
        share.putExtra(Intent.EXTRA_TEXT, "" + getShareText(mActivity));
        share.putExtra(Intent.EXTRA_SUBJECT, "" + mActivity.getString(R.string.app_name));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            share = Intent.createChooser(share, "Share Image!");
        } else {
            share.setPackage(packageName);
        }
        mActivity.startActivityForResult(share, 108);
    }

    /**
     * If share_text were "Get it", the result would be "Get it:" then a newline, then
     * play_store_url.
     */
    public static String getShareText(Context context) {
        return context.getString(R.string.share_text) + ":" + "\n" + play_store_url;
    }

    /**
     * Subtracts 4 from each char code, so 'e' (101) becomes 'a' (97). Codes below 4 go negative
     * and wrap around to high char values through the cast. A null str throws inside the try, so
     * its stack trace is printed and "" is returned.
     */
    public static String decrypt(String str) {
        try {
            char[] newbyte = new char[str.length()];
            for (int i = 0; i < str.length(); i++) {
                newbyte[i] = (char) ((int) str.charAt(i) - 4);
            }
            return String.valueOf(newbyte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Key names, as opposed to values; callers must use the same string when storing and reading.
     */
    public static final String emoji_path = "emoji_path";
    public static final String text_path = "text_path";
    public static final String eraser_path = "eraser_path";
    public static final String FRAME_FILE_TOTAL_COUNT = "frame_file_total_count";
}
