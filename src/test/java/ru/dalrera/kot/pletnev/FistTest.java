/*
 * Checks fist taps on the egg. One tap deals 1 damage and gives experience. Past the coin
 * threshold it also drops 12 to 22 coins and resets the saved percent to 0. Twenty-five taps give
 * exactly 25 times one tap's experience.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

class FistTest {

    @Test
    void aFistTapDamagesTheEggGivesExperienceAndDropsCoins() {
        // Damage 62 of the 62.5 that level 1 needs for a coin drop is already dealt.
        savePlaying("moneyPercent", 62f);
        new GameDriver().then(() -> {
            tap(EGG_X, EGG_Y);
            assertEquals(1, ResourseLoader.getMinusHealthEgg());
            assertTrue(prefs().getInteger("exp") >= 50);
            int money = ResourseLoader.getMoney();
            // 250 is the starting money, and the drop adds between 12 and 22 to it.
            assertTrue(money >= 250 + 12 && money <= 250 + 22, "coins dropped: " + money);
            assertEquals(0f, prefs().getFloat("moneyPercent"));
        }).run();
    }

    @Test
    void theTwentyFifthTapCountsOnceLikeTheOthers() {
        savePlaying();
        new GameDriver().then(() -> {
            tap(EGG_X, EGG_Y);
            // The first tap's experience, the unit the remaining 24 taps are measured against.
            int perTap = prefs().getInteger("exp");
            for (int i = 1; i < 25; i++)
                tap(EGG_X, EGG_Y);
            assertEquals(25 * perTap, prefs().getInteger("exp"));
        }).run();
    }
}
