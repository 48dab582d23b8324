/*
 * Checks Home's views and the actions its rows start. Started activities come from Robolectric's
 * record of started intents, and each getNextStartedActivity call takes one intent from it. Share
 * and mail go through a chooser that wraps the real intent, while rating and more apps start
 * ACTION_VIEW intents directly.
 */
package com.solrivik.animalsandbirdsinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrivik.animalsandbirdsinhindi.fragment.AboutFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.HomeFragment;
import com.solrivik.animalsandbirdsinhindi.utlity.Utilty;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    @Test
    public void opensOnHomeWithItsRowsAndMenu() {
        assertTrue(screen() instanceof HomeFragment);
        // All twelve views, the banner slot among them, must be visible and shown, which also
        // rules out a hidden ancestor.
        int[] shown = {R.id.toolbar, R.id.vowels_layout, R.id.vowel_button_practice, R.id.vowel_button_stats,
                R.id.consonant_layout, R.id.consonants_button_practice, R.id.consonants_button_stats,
                R.id.about_rlay, R.id.share_rlay, R.id.more_app_rlay, R.id.rate_rlayout, R.id.admob_ads};
        for (int id : shown) {
            View view = view(id);
            assertEquals(View.VISIBLE, view.getVisibility());
            assertTrue(view.isShown());
        }
        // The settings action comes from the toolbar's menu, not from a layout view.
        assertNotNull(((Toolbar) view(R.id.toolbar)).getMenu().findItem(R.id.action_settings));
    }

    @Test
    public void aboutShowsTheVersionAndOpensMailPrivacyAndWebsite() {
        click(R.id.about_rlay);
        assertTrue(screen() instanceof AboutFragment);
        assertEquals("Version 1.7", ((TextView) view(R.id.version_txt)).getText().toString());
        click(R.id.mail_txt);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent as EXTRA_INTENT, and its mailto address comes from
        // the mail string resource.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.mail), mail.getDataString());
        click(R.id.privacy_txt);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        click(R.id.website_txt);
        assertEquals("http://www.appmaker.example", shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.back_rlayout);
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void shareOffersTheAppsNameAndStoreAddress() {
        click(R.id.share_rlay);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        // The text holds the app name, then the store prefix followed by this package's name, as
        // appShare builds it.
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.solrivik.animalsandbirdsinhindi"));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        click(R.id.rate_rlayout);
        // With activity checking off, Robolectric records the market intent even though nothing
        // handles it.
        assertEquals("market://details?id=com.solrivik.animalsandbirdsinhindi",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String page = "https://play.google.com/store/apps/details?id=com.solrivik.animalsandbirdsinhindi";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A handler is given only to the store's web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With checking on, startActivity throws ActivityNotFoundException for the unhandled
        // market intent, so appRating falls back to the browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.rate_rlayout);
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsOpensTheMakersListInTheBrowser() {
        click(R.id.more_app_rlay);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Solrivik", intent.getDataString());

        // The test expects openBrowser to record no started activity for an empty address.
        Utilty.openBrowser(activity, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
