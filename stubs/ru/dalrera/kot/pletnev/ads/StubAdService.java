// Stand-in for the phone's ad network, which is not rebuilt here: no ad is ever loaded or shown.
package ru.dalrera.kot.pletnev.ads;

import com.badlogic.gdx.Gdx;

public class StubAdService implements AdService {

    @Override
    public void showInterstitial() {
        Gdx.app.log("mLog", "(StubAdService) an interstitial would show here");
    }

    @Override
    public boolean isInterstitialLoaded() {
        return false;
    }
}
