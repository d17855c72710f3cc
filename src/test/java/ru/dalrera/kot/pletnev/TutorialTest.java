/*
 * Checks the opening tutorial. Each of the first three Go taps moves the step on by one and sets
 * gameVal to 1, keeping tutorial input. The fourth hands input to InputHandler, so an egg tap then
 * deals 1 damage.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.ui.InputHandler;
import ru.dalrera.kot.pletnev.ui.InputTraining;

class TutorialTest {

    @Test
    void fourGoTapsReachStepFourAndTheEggTakesTaps() {
        save();
        GameDriver game = new GameDriver();
        for (int step = 1; step <= 3; step++) {
            // A final copy of the loop counter, since the lambda can capture only effectively
            // final locals.
            final int expected = step;
            game.then(() -> tap(GO_X, GO_Y)).then(() -> {
                assertEquals(expected, ResourseLoader.getTrainingVal());
                assertEquals(1, ResourseLoader.getGameVal());
                assertTrue(input() instanceof InputTraining);
            });
        }
        game.then(() -> {
            // Away from the Go button nothing moves on.
            tap(EGG_X, EGG_Y);
            assertEquals(3, ResourseLoader.getTrainingVal());
            tap(GO_X, GO_Y);
            assertEquals(4, ResourseLoader.getTrainingVal());
            assertTrue(input() instanceof InputHandler);
        }).then(() -> {
            // Runs in the step after the fourth Go, with InputHandler installed.
            tap(EGG_X, EGG_Y);
            assertEquals(1, ResourseLoader.getMinusHealthEgg());
        }).run();
    }
}
