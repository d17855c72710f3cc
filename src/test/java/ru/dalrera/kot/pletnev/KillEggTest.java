/*
 * Checks egg kills. Damage reaching 100000 leaves the first egg alive, and the next point kills
 * it. That brings egg 2 with 300000 health, a 500 coin reward and the egg-killed tutorial step.
 * After Go, pushing past 300000 brings egg 3 with 500000 health and a 750 reward.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.ui.InputHandler;
import ru.dalrera.kot.pletnev.ui.InputTraining;

class KillEggTest {

    @Test
    void damagePastTheHealthBringsTheNextEggAndItsReward() {
        // One point short of the first egg's 100000 health, so a single fist tap reaches it
        // exactly.
        savePlaying("minusHealthEgg", 99999);
        new GameDriver().then(() -> {
            // Damage equal to the health leaves the egg alive.
            tap(EGG_X, EGG_Y);
            assertEquals(100000, ResourseLoader.getMinusHealthEgg());
            assertEquals(1, ResourseLoader.getEggCount());
            tap(EGG_X, EGG_Y);
            assertEquals(2, ResourseLoader.getEggCount());
            assertEquals(300000, ResourseLoader.getHealthEgg());
            assertEquals(0, ResourseLoader.getMinusHealthEgg());
            // 250 is the starting money and 500 the reward for reaching egg 2.
            assertEquals(250 + 500, ResourseLoader.getMoney());
            // The egg-killed step.
            assertTrue(input() instanceof InputTraining);
        }).then(() -> tap(GO_X, GO_Y)).then(() -> {
            assertTrue(input() instanceof InputHandler);
            int money = ResourseLoader.getMoney();
            // A value past the second egg's 300000 health, set directly rather than reached by
            // taps.
            ResourseLoader.setMinusHealthEgg(300001);
            assertEquals(3, ResourseLoader.getEggCount());
            assertEquals(500000, ResourseLoader.getHealthEgg());
            // 3 x 250, and the hit's coin drop (12 to 22) beside it.
            int reward = ResourseLoader.getMoney() - money;
            assertTrue(reward >= 750 && reward <= 772, "reward " + reward);
        }).run();
    }
}
