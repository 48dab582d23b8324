/*
 * Static helpers for title-image lookup, opening a web page, checking connectivity and showing a
 * banner ad. getResourseFromName scans AppContent's English-name list for the chosen set and
 * returns the title image at the same position. For the ad, loadBannerAd checks the arguments and
 * connectivity, then creates the AdView and attaches it to the layout. loadBanner then sizes the
 * view through getAdSize to the screen width in density-independent pixels and requests an ad.
 */
package com.solrivik.animalsandbirdsinhindi.utlity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solrivik.animalsandbirdsinhindi.R;

import java.util.List;

public class Utilty {



    /**
     * Maps an English name to its title image. For example, ("Cat", ANIMALS_ID) matches position 3
     * and returns R.drawable.a_billi_t. An unknown set, a null name or no exact case-sensitive
     * match returns 0, which is never a valid resource id.
     */
    public static int getResourseFromName(String content,int category)
    {

        if(category==TagName.ANIMALS_ID)
        {
            List<String> names = AppContent.ANIMALS_DESC_IN_ENGLISH;
            for (int i = 0; i < names.size(); i++) {

                if (names.get(i).equals(content)) {
                    return AppContent.ANIMALS_TITLE_IMAGE.get(i);
                }
            }

        } else if(category==TagName.BIRDS_ID)
        {
            List<String> names = AppContent.BIRDS_DESC_IN_ENGLISH;
            for (int i = 0; i < names.size(); i++) {

                if (names.get(i).equals(content)) {
                    return AppContent.BIRDS_TITLE_IMAGE.get(i);
                }
            }
        }
        return 0;
    }

    /**
     * Does nothing for a null or empty url. A failed launch, including one where no app can view
     * the url, is caught and ignored.
     */
    public static void openBrowser(Context context, String url) {
        if (url != null && (!url.equals(""))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);

            } catch (NullPointerException e) {

            } catch (ActivityNotFoundException e) {

            }
        }
    }

   // Google admob

    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        if (activity == null) {
            return null;
        }
        // The width comes from the default display's metrics, converted to density-independent
        // pixels; for example, 1080 px at density 2.75 gives 392.7, which the cast cuts to 392.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }


    /**
     * Requests an ad only when both arguments and the computed size are present. The size is set
     * before loadAd, so the view already has a size when it loads.
     */
    private static void loadBanner(AdView mAdView, Activity activity) {

        if (mAdView == null) return;

        if (activity == null) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize(activity);

        if (adSize == null) return;

        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular, Ethernet or Bluetooth
     * transport. A missing service, no active network or missing capabilities all give false.
     */
    public static boolean isConnectingToInternet(Activity activity){
        ConnectivityManager connectivity = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {

            // getActiveNetwork needs API level 23 or newer.
            Network network = connectivity.getActiveNetwork();
            if(network==null) return false;
            NetworkCapabilities networkCapability = connectivity.getNetworkCapabilities(network);
            if (networkCapability != null && (networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                return true;
            }

        }
        return false;
    }

    /**
     * Returns null and adds nothing when an argument is null or no connection is found. Otherwise
     * the new AdView is added to the layout and returned, even if loadBanner stops early.
     */
    public static AdView loadBannerAd(RelativeLayout relativeLayout, Activity activity) {

        if (relativeLayout == null) return null;

        if (activity == null) return null;

        if(!Utilty.isConnectingToInternet(activity)) return null;

        AdView mAdView = new AdView(activity);

        // The ad unit id comes from a string resource and is set before any load.
        mAdView.setAdUnitId(activity.getString(R.string.banner_admob_id));

        relativeLayout.addView(mAdView);

        loadBanner(mAdView, activity);

        return mAdView;
    }
}
