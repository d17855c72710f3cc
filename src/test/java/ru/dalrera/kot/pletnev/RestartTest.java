/*
 * Checks that saved progress survives a restart. Four Go taps and one hit come back as the same
 * state. A kill quit on the egg-killed step comes back as the second egg. Quitting on the
 * weapon-shop step comes back with the fist selected. Each case then starts once more to show that
 * egg taps still land.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.ui.InputHandler;

class RestartTest {

    /**
     * A fresh start that needs InputHandler installed and an egg tap that adds damage.
     */
    private static void startsAndTakesAnEggTap() {
        new GameDriver().then(() -> {
            assertTrue(input() instanceof InputHandler);
            int dealt = ResourseLoader.getMinusHealthEgg();
            tap(EGG_X, EGG_Y);
            assertTrue(ResourseLoader.getMinusHealthEgg() > dealt);
        }).run();
    }

    @Test
    void progressComesBackOnTheNextStart() {
        save();
        GameDriver first = new GameDriver();
        // The four Go taps close tutorial steps 0 to 3, and then one hit lands.
        for (int i = 0; i < 4; i++)
            first.then(() -> tap(GO_X, GO_Y));
        first.then(() -> tap(EGG_X, EGG_Y)).run();
        new GameDriver().then(() -> {
            assertEquals(1, ResourseLoader.getGameVal());
            assertEquals(4, ResourseLoader.getTrainingVal());
            assertEquals(1, ResourseLoader.getMinusHealthEgg());
            assertEquals(250, ResourseLoader.getMoney());
        }).run();
        startsAndTakesAnEggTap();
    }

    @Test
    void aStartAfterTheEggWasKilledMeetsTheSecondEgg() {
        savePlaying("minusHealthEgg", 100000);
        // The kill opens the egg-killed step, and the game is quit on it.
        new GameDriver().then(() -> tap(EGG_X, EGG_Y)).run();
        new GameDriver().then(() -> {
            assertEquals(2, ResourseLoader.getEggCount());
            assertEquals(300000, ResourseLoader.getHealthEgg());
        }).run();
        startsAndTakesAnEggTap();
    }

    @Test
    void aStartAfterQuittingOnTheShopStepPlaysWithTheFist() {
        // 39990 plus one tap's experience fills level 1, which raises the level and opens the
        // weapon-shop step.
        savePlaying("exp", 39990);
        new GameDriver().then(() -> tap(EGG_X, EGG_Y)).run();
        new GameDriver().then(() -> assertEquals(1, ResourseLoader.getWeaponSelected())).run();
        startsAndTakesAnEggTap();
    }
}
