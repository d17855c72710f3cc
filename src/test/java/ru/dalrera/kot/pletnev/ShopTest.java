/*
 * Checks weapon shop page 1 at level 7. It buys and upgrades the laser and buys the ray gun. The
 * fist refuses past its cap, and the splitter refuses until level 8. The test then pages to page 2
 * and back, and the shop button returns to the game.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;
import ru.dalrera.kot.pletnev.screens.ShopScreen;
import ru.dalrera.kot.pletnev.screens.ShopScreenTwo;

class ShopTest {

    @Test
    void pageOneBuysAndUpgradesWithinTheLocksAndLeadsOn() {
        savePlaying("level", 7, "money", 10000, "fistUp", 7, "splitterGunShowLevel", 8);
        GameDriver game = new GameDriver();
        game.then(() -> tap(SHOP_X, SHOP_Y)).then(() -> {
            assertTrue(game.getScreen() instanceof ShopScreen);
            tap(60, 312);
            assertEquals(1, ResourseLoader.getLaserGunUp());
            // The prices follow from the money: the laser costs 500, its first upgrade 1000 and
            // the ray gun 2000, leaving 6500 of 10000.
            assertEquals(9500, ResourseLoader.getMoney());
            // Owning the laser takes gameGuns to 2.
            assertEquals(2, ResourseLoader.getGameGuns());
            tap(60, 312);
            assertEquals(2, ResourseLoader.getLaserGunUp());
            assertEquals(8500, ResourseLoader.getMoney());
            tap(60, 472);
            assertEquals(1, ResourseLoader.getRayGunUp());
            assertEquals(6500, ResourseLoader.getMoney());
            // The fist is at its cap, the splitter still locked.
            tap(60, 152);
            tap(60, 632);
            assertEquals(7, ResourseLoader.getFistUp());
            assertEquals(0, ResourseLoader.getSplitterGunUp());
            assertEquals(6500, ResourseLoader.getMoney());
            // Page 2 opens from level 8.
            tap(GO_X, GO_Y);
            // At level 7 the page button leaves the shop on page 1.
            assertTrue(game.getScreen() instanceof ShopScreen);
            ResourseLoader.setExp(40000);
            // Raises level 7 to 8, the splitter's show level saved above, so the same tap now buys
            // it.
            ResourseLoader.checkLevelUp(null);
            tap(60, 632);
            assertEquals(1, ResourseLoader.getSplitterGunUp());
            tap(GO_X, GO_Y);
        }).then(() -> {
            assertTrue(game.getScreen() instanceof ShopScreenTwo);
            tap(30, GO_Y);
        }).then(() -> {
            assertTrue(game.getScreen() instanceof ShopScreen);
            assertEquals(1, ResourseLoader.getPageShop());
            tap(SHOP_X, SHOP_Y);
        }).then(() -> assertTrue(game.getScreen() instanceof GameScreen)).run();
    }
}
