/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: an ad service is not rebuilt.
 * There is no ad server, so every load answers that no ad came.
 */
package com.google.android.gms.ads;

public class AdError {
}
