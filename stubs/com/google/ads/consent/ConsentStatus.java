// Stand-in for Google's consent SDK: the user's answer on ads.
package com.google.ads.consent;

public enum ConsentStatus {
	PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
