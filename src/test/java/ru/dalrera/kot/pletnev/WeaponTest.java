/*
 * Checks weapon use. Choosing the laser from the panel makes an egg tap cost at least its 2 energy
 * and deal at least its 3 damage. A shot with too little energy and no charge does nothing but
 * play the no-energy sound. The ray gun hits on a drag.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

class WeaponTest {

    @Test
    void aChosenWeaponSpendsItsEnergyAndTheRayGunFiresOnDrag() {
        savePlaying("gameGuns", 3, "laserGunUp", 1, "laserEnergy", 2, "laserDamage", 3,
                "rayGunUp", 1, "rayEnergy", 1, "rayDamage", 1);
        final int[] noEnergy = {0};
        new GameDriver().then(() -> {
            tap(40, 170);
            assertEquals(2, ResourseLoader.getWeaponSelected());
            int energy = ResourseLoader.getEnergy();
            tap(EGG_X, EGG_Y);
            assertTrue(ResourseLoader.getEnergy() <= energy - 2);
            assertTrue(ResourseLoader.getMinusHealthEgg() >= 3);

            // setEnergy adds its argument, so this leaves exactly 1, below the laser's 2, with no
            // charge upgrade saved to cover it.
            ResourseLoader.setEnergy(1 - ResourseLoader.getEnergy());
            ResourseLoader.noEnergySound = countingSound(noEnergy);
            int dealt = ResourseLoader.getMinusHealthEgg();
            tap(EGG_X, EGG_Y);
            assertEquals(dealt, ResourseLoader.getMinusHealthEgg());
            assertEquals(1, ResourseLoader.getEnergy());
            assertTrue(noEnergy[0] > 0);

            tap(40, 235);
            assertEquals(3, ResourseLoader.getWeaponSelected());
            input().touchDragged(EGG_X + 20, EGG_Y, 0);
            assertTrue(ResourseLoader.getMinusHealthEgg() > dealt);
        }).run();
    }
}
