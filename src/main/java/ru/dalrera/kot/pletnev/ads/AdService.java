/*
 * Platform hook for showing interstitial ads and checking whether one is loaded.
 */
package ru.dalrera.kot.pletnev.ads;

public interface AdService {

    void showInterstitial();
    boolean isInterstitialLoaded();
}
