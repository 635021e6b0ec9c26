// Stand-in for Google Mobile Ads' reward item under a shrunk build's name; the app reads none of it.
package com.google.android.gms.ads.reward;

public class b {
}
