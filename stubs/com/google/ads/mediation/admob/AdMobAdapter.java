// Stand-in for Google's AdMob mediation adapter: the app only names the class as the key of its extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
