package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dalrera.kot.pletnev.GameDriver.*;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.ShopScreen;
import ru.dalrera.kot.pletnev.ui.InputHandler;
import ru.dalrera.kot.pletnev.ui.InputTraining;

class LevelUpTest {

    @Test
    void fullExperienceRaisesTheLevelAndOpensTheWeaponShopAndItsSteps() {
        savePlaying("exp", 39990, "money", 500);
        GameDriver game = new GameDriver();
        game.then(() -> {
            // Level 1: the shop button does not answer.
            tap(SHOP_X, SHOP_Y);
            assertTrue(input() instanceof InputHandler);
            tap(EGG_X, EGG_Y);
            assertEquals(2, ResourseLoader.getLevel());
            assertEquals(80000, prefs().getInteger("maxExp"));
            // 40040 of 40000: the surplus is carried (the tap's experience is counted twice).
            int exp = prefs().getInteger("exp");
            assertTrue(exp == 40 || exp == 90, "exp " + exp);
            // Step 4, "the weapon shop is open", takes the input until Go.
            assertTrue(input() instanceof InputTraining);
        }).then(() -> tap(GO_X, GO_Y)).then(() -> {
            assertEquals(5, ResourseLoader.getTrainingVal());
            assertTrue(input() instanceof InputHandler);
            tap(SHOP_X, SHOP_Y);
        }).then(() -> {
            assertTrue(game.getScreen() instanceof ShopScreen);
            tap(60, 312);
            tap(SHOP_X, SHOP_Y);
        }).then(() -> {
            // The first gun opens step 5, the energy bar, on the way back.
            assertEquals(5, ResourseLoader.getTrainingVal());
            assertTrue(input() instanceof InputTraining);
            tap(GO_X, GO_Y);
            assertEquals(6, ResourseLoader.getTrainingVal());
            assertTrue(input() instanceof InputHandler);
        }).run();
    }
}
