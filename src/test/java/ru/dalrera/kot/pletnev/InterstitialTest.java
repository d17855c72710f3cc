/*
 * Checks that leaving the weapon shop after buying the first gun makes the game screen ask the ad
 * service for an interstitial once, counted by a subclass of StubAdService.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.ads.StubAdService;

class InterstitialTest {

    @Test
    void theGameScreenAsksForAnInterstitialOnceAGunIsOwned() {
        savePlaying("level", 2, "money", 500);
        final int[] shown = {0};
        GameDriver game = new GameDriver(new StubAdService() {
            @Override
            public void showInterstitial() {
                shown[0]++;
                super.showInterstitial();
            }
        });
        game.then(() -> {
            assertEquals(0, shown[0]);
            // Opens the shop; the next steps buy the laser for the saved 500 and return.
            tap(SHOP_X, SHOP_Y);
        }).then(() -> tap(60, 312)).then(() -> tap(SHOP_X, SHOP_Y)).then(() -> assertEquals(1, shown[0])).run();
    }
}
