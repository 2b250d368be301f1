/*
 * Holds the names of preference keys used with the Database store.
 */
package com.lanneza.a100picsquizanswer.data.prefs;

public final class PrefKeys {

    public final static String CLICK_BACK_PACK = "PREF_CLICK_BACK_PACK";
}
