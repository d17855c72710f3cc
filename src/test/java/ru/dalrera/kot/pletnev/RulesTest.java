package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

/** The rules the jobs rest on, called as the game calls them, each on its own start. */
class RulesTest {

    private static void expect(int energy, int charges) {
        assertEquals(energy, ResourseLoader.getEnergy());
        assertEquals(charges, ResourseLoader.getChargeGameEnergy());
    }

    @Test
    void setEnergyAddsClampsBanksAndSpendsCharges() {
        savePlaying("chargeEnergyUp", 1);
        new GameDriver().then(() -> {
            ResourseLoader.setEnergy(-200);
            expect(300, 0);
            // Over the maximum with a free slot: a charge is banked and energy starts again.
            ResourseLoader.setEnergy(250);
            expect(0, 1);
            ResourseLoader.setEnergy(490);
            ResourseLoader.setEnergy(20);
            expect(500, 1);
            // To zero or below: a charge covers the deficit.
            ResourseLoader.setEnergy(-600);
            expect(400, 0);
            // No charge left: nothing is written.
            ResourseLoader.setEnergy(-400);
            expect(400, 0);
        }).run();
    }

    @Test
    void upgradesChargeThePriceWithinTheirCapsAndLevels() {
        savePlaying("money", 500, "fistUp", 7, "chargeEnergyUp", 3);
        new GameDriver().then(() -> {
            // Weapons take money equal to the price.
            ResourseLoader.setLaserGunUp();
            assertEquals(1, ResourseLoader.getLaserGunUp());
            assertEquals(0, ResourseLoader.getMoney());
            assertEquals(2, ResourseLoader.getEnergyWeapon(2));
            assertEquals(3, ResourseLoader.getDamageWeapon(2));
            ResourseLoader.setRayGunUp();
            assertEquals(0, ResourseLoader.getRayGunUp());

            // Energy upgrades need more than the price.
            prefs().putInteger("money", 2500);
            ResourseLoader.setMaxEnergyUp();
            assertEquals(0, ResourseLoader.getMaxEnergyUp());

            prefs().putInteger("money", 100000);
            ResourseLoader.setFistUp();
            ResourseLoader.setChargeEnergyUp();
            assertEquals(7, ResourseLoader.getFistUp());
            assertEquals(3, ResourseLoader.getChargeEnergyUp());
            // Level 1 is below the gates of 2.
            ResourseLoader.setRestoringEnergyUp();
            ResourseLoader.setPlusEnergyUp();
            assertEquals(0, ResourseLoader.getRestoringEnergyUp());
            assertEquals(0, ResourseLoader.getPlusEnergyUp());
            assertEquals(100000, ResourseLoader.getMoney());
        }).run();
    }

    @Test
    void setPlusEnergyBuysTwoSecondsAndClears() {
        savePlaying("plusEnergyUp", 1, "money", 12000);
        new GameDriver().then(() -> {
            ResourseLoader.setPlusEnergy(true);
            assertEquals(1000, ResourseLoader.getMoney());
            assertEquals(1, ResourseLoader.getPlusEnergy());
            assertEquals(2f, ResourseLoader.getPlusEnergyTime());
            // Short of money a buy clears, as the end of the boost does.
            ResourseLoader.setPlusEnergy(true);
            assertEquals(1000, ResourseLoader.getMoney());
            assertEquals(0, ResourseLoader.getPlusEnergy());
            assertEquals(0f, ResourseLoader.getPlusEnergyTime());
        }).run();
    }

    @Test
    void checkLevelUpRaisesOneLevelACall() {
        save("gameVal", 1, "trainingVal", 7, "exp", 130000);
        new GameDriver().then(() -> {
            ResourseLoader.checkLevelUp(null);
            assertEquals(2, ResourseLoader.getLevel());
            assertEquals(90000, prefs().getInteger("exp"));
            ResourseLoader.checkLevelUp(null);
            assertEquals(3, ResourseLoader.getLevel());
            assertEquals(10000, prefs().getInteger("exp"));
            assertEquals(140000, prefs().getInteger("maxExp"));
        }).run();
    }
}
