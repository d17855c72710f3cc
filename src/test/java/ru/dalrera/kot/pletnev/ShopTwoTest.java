/*
 * Checks weapon shop page 2 at level 8. The plasma and gauss guns are bought, and the nuclear gun
 * stays locked below its show level of 9. Leaving the shop resets it to page 1.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;
import ru.dalrera.kot.pletnev.screens.ShopScreenTwo;

class ShopTwoTest {

    @Test
    void pageTwoSellsThePlasmaGaussAndUnlockedNuclearGuns() {
        savePlaying("level", 8, "money", 40000, "nuclearGunShowLevel", 9);
        GameDriver game = new GameDriver();
        // The shop button opens page 1 and Go turns to page 2, one tap per step.
        game.then(() -> tap(SHOP_X, SHOP_Y)).then(() -> tap(GO_X, GO_Y)).then(() -> {
            assertTrue(game.getScreen() instanceof ShopScreenTwo);
            assertEquals(2, ResourseLoader.getPageShop());
            tap(60, 152);
            assertEquals(1, ResourseLoader.getPlasmaGunUp());
            // The plasma gun costs 7000 and the gauss gun 11000, taking 40000 down to 22000.
            assertEquals(33000, ResourseLoader.getMoney());
            tap(60, 312);
            assertEquals(1, ResourseLoader.getGaussGunUp());
            assertEquals(22000, ResourseLoader.getMoney());
            // Level 8 of 9: the nuclear gun stays locked.
            tap(60, 472);
            assertEquals(0, ResourseLoader.getNuclearGunUp());
            assertEquals(22000, ResourseLoader.getMoney());
            tap(SHOP_X, SHOP_Y);
        }).then(() -> {
            assertTrue(game.getScreen() instanceof GameScreen);
            assertEquals(1, ResourseLoader.getPageShop());
        }).run();
    }
}
