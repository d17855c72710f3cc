/*
 * Checks the energy shop after a level-up from 4 to 5. At that level the shop button opens it, and
 * each of its four upgrades is bought once with the money taken off. The battery charge does not
 * go past 3. The shop button then returns to the game with the shop page reset to 1.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;
import ru.dalrera.kot.pletnev.screens.ShopEnergyScreen;

class EnergyShopTest {

    @Test
    void theEnergyShopOpensAtLevelFiveAndSellsItsFourUpgrades() {
        savePlaying("level", 4, "money", 60000, "chargeEnergyUp", 2);
        GameDriver game = new GameDriver();
        game.then(() -> {
            tap(450, 110);
            assertTrue(game.getScreen() instanceof GameScreen);
            // The saved level is 4, so this experience lets checkLevelUp raise it to 5, where the
            // same button then opens the energy shop.
            ResourseLoader.setExp(40000);
            ResourseLoader.checkLevelUp(null);
            tap(450, 110);
        }).then(() -> {
            assertTrue(game.getScreen() instanceof ShopEnergyScreen);
            // The prices follow from the money: 2500 for the maximum energy, 5000 for restoring,
            // 30000 for the charge from 2 to 3 and 5500 for the plus upgrade, taking 60000 down to
            // 17000.
            tap(57, 152);
            assertEquals(750, ResourseLoader.getMaxEnergy());
            assertEquals(57500, ResourseLoader.getMoney());
            tap(57, 312);
            assertEquals(1, ResourseLoader.getRestoringEnergyUp());
            assertEquals(52500, ResourseLoader.getMoney());
            tap(57, 472);
            assertEquals(3, ResourseLoader.getChargeEnergyUp());
            assertEquals(22500, ResourseLoader.getMoney());
            // The battery charge stops at 3.
            tap(57, 472);
            assertEquals(3, ResourseLoader.getChargeEnergyUp());
            tap(57, 632);
            assertEquals(1, ResourseLoader.getPlusEnergyUp());
            assertEquals(17000, ResourseLoader.getMoney());
            tap(SHOP_X, SHOP_Y);
        }).then(() -> {
            assertTrue(game.getScreen() instanceof GameScreen);
            assertEquals(1, ResourseLoader.getPageShop());
        }).run();
    }
}
