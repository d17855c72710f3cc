/*
 * Checks a start from the save. A new save opens the game screen at the defaults: 250 money,
 * 100000 egg health, level 1 and tutorial step 0 with tutorial input. A saved step 4 that matches
 * no overlay still starts with tutorial input.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;
import ru.dalrera.kot.pletnev.ui.InputTraining;

class StartTest {

    @Test
    void newSaveGetsTheDefaultsAndOpensOnTheStory() {
        save();
        GameDriver game = new GameDriver();
        game.then(() -> {
            assertTrue(game.getScreen() instanceof GameScreen);
            assertEquals(250, ResourseLoader.getMoney());
            assertEquals(100000, ResourseLoader.getHealthEgg());
            assertEquals(1, ResourseLoader.getLevel());
            assertEquals(0, ResourseLoader.getTrainingVal());
            assertTrue(input() instanceof InputTraining);
        }).run();
    }

    @Test
    void aSavedStepWithNoOverlayOfItsOwnStillStarts() {
        // Step 4 below the weapon shop's level, before the first Go, matches none of the steps.
        save("trainingVal", 4);
        // Only trainingVal is written over the defaults by save here.
        new GameDriver().then(() -> assertTrue(input() instanceof InputTraining)).run();
    }
}
