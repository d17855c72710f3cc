/*
 * Checks energy over time. It restores while frames run, and overflow past the maximum banks a
 * charge. A laser shot with too little energy spends that charge. The plus button buys a boost
 * that ends after two seconds.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

class EnergyTest {

    @Test
    void energyRestoresBanksAChargeThatCoversAShotAndThePlusButtonBoosts() {
        savePlaying("gameGuns", 2, "laserGunUp", 1, "laserEnergy", 2, "laserDamage", 3, "weaponSelected", 2,
                "chargeEnergyUp", 1, "plusEnergyUp", 1, "money", 20000, "energy", 100);
        new GameDriver().idle(0.5f).then(() -> {
            assertTrue(ResourseLoader.getEnergy() > 100);
            // setEnergy adds its argument, so this lifts energy to exactly the maximum, and the
            // restoring in the next frames overflows it.
            ResourseLoader.setEnergy(ResourseLoader.getMaxEnergy() - ResourseLoader.getEnergy());
        }).idle(0.2f).then(() -> {
            // The overflow past the maximum banked a charge.
            assertEquals(1, ResourseLoader.getChargeGameEnergy());
            // Leaves 1 energy, below the laser's saved cost of 2, so the shot has to draw on the
            // banked charge.
            ResourseLoader.setEnergy(1 - ResourseLoader.getEnergy());
            tap(EGG_X, EGG_Y);
            assertTrue(ResourseLoader.getMinusHealthEgg() > 0);
            assertEquals(0, ResourseLoader.getChargeGameEnergy());
            assertTrue(ResourseLoader.getEnergy() > 400);

            tap(450, 195);
            assertEquals(20000 - 11000, ResourseLoader.getMoney());
            assertEquals(1, ResourseLoader.getPlusEnergy());
        }).idle(3.5f).then(() -> {
            // The two-second boost is over.
            assertEquals(0, ResourseLoader.getPlusEnergy());
            assertEquals(0f, ResourseLoader.getPlusEnergyTime());
        }).run();
    }
}
