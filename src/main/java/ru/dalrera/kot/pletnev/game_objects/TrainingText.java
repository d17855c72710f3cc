/*
 * Shows one tutorial message at 5% of screen width and half of screen height. The message is
 * chosen by a step number 0–6 and by whether the default locale is exactly Russian in Russia.
 * setTrainingVal only stores the step. The text changes when initLocale runs again, so callers
 * must call the two in that order.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Locale;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class TrainingText extends Actor {
    private float width;
    private float height;
    /**
     * Set by initLocale; the constructor runs it with step 0, so it is never null when first
     * drawn.
     */
    private String textTraining1;
    /**
     * Valid steps are 0–6. For any other value, initLocale leaves the previous text in place.
     */
    private int trainingVal = 0;
    TextureAtlas.AtlasRegion bgText;

    public TrainingText(float width, float height) {
        this.width = width;
        this.height = height;
        // Runs while trainingVal is still 0, so the first text shown is the opening story.
        initLocale();
        bgText = ResourseLoader.bgMoney;


    }

    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(1f, 1f, 1f, parentAlpha);

        // Embedded newline characters in the message split it across several lines as the font
        // draws it.
        ResourseLoader.textTraining.draw(batch, textTraining1,
                Gdx.graphics.getWidth() * 5 / 100,
                Gdx.graphics.getHeight() * 50 / 100);
    }

    public void initLocale() {
        // Locale.toString gives language and country joined by an underscore. Only that exact pair
        // gets Russian; "ru" alone or "ru_UA" fall to the English branch.
        if(String.valueOf(Locale.getDefault()).equals("ru_RU")) {
            // Step 0 is the multi-line opening story. Steps 1–6 point out the weapon picker, the
            // level and health display, tapping the egg, the shop unlock, the energy bar, and
            // finishing an egg.
            if (trainingVal == 0) {
                textTraining1 = "Однажды, тихой и спокойной ночью, \n" +
                        "на землю спустился инопланетный корабль," +
                        "\nон высадил на планету странные яйца,  которые \n" +
                        "были как живые, никто не мог понять," +
                        "\n что из них должно вылупится, \n" +
                        "и поэтому было решено - уничтожить их. \n" +
                        "Но оказалось они имели очень твёрдую структуру" +
                        "\n и уничтожить их было не так просто, была  \n" +
                        "создана новейшая лаборатория, с самым новым \n" +
                        "вооружением, в которой предстояло" +
                        "\n уничтожить эти объекты.";
            } else if (trainingVal == 1) {
                textTraining1 = "Здесь выбирается оружие";

            } else if (trainingVal == 2) {
                textTraining1 = "Уровень, оставшееся здоровье";

            } else if (trainingVal == 3) {
                textTraining1 = "Кликайте по яйцу,\n чтобы наносить" +
                        "урон";
            } else if (trainingVal == 4) {
                textTraining1 = "Теперь открыт магазин оружия!";

            } else if (trainingVal == 5) {
                textTraining1 = "Эта синяя полоска указывает сколько " +
                        "\n осталось энергии, если она упадёт до 0, " +
                        "\n оружие не будет наносить урон \n";

            } else if (trainingVal == 6) {
                textTraining1 = "Отлично! Наконец-то оно уничтожено, \n" +
                        "Теперь нужно уничтожить следующее";
            }
        } else {
            // The English messages use the same step numbers as the Russian ones, so any step
            // added must be added to both branches.
            if (trainingVal == 0) {
                textTraining1 = "Once, a quiet and calm night, \n" +
                        "an alien ship descended to the ground,\n" +
                        "he landed strange eggs on the planet, which \n" +
                        "were as alive, no one could understand,\n" +
                        " which of them should hatch, \n" +
                        "and so it was decided - to destroy them. \n" +
                        "But it turned out they had a very solid structure\n" +
                        " and destroying them was not so easy, it was  \n" +
                        "The newest laboratory is created, with the newest \n" +
                        "The armament that was to be\n" +
                        " destroy these objects.";
            } else if (trainingVal == 1) {
                textTraining1 = "Here the weapon is chosen";
            } else if (trainingVal == 2) {
                textTraining1 = "Level, remaining health";
            } else if (trainingVal == 3) {
                textTraining1 = "Click on the egg,\n to cause a damage";
            } else if (trainingVal == 4) {
                textTraining1 = "Now the weapon shop is open!";
            } else if (trainingVal == 5) {
                textTraining1 = "This blue bar indicates how much \n" +
                        " the energy remains if it drops to 0, \n" +
                        " The weapon will not cause damage \n";
            } else if (trainingVal == 6) {
                textTraining1 = "Excellent! But it was the easiest egg \n" +
                        "with the next will not be so easy";
            }
        }
    }

    /**
     * Does not refresh textTraining1; call initLocale afterwards to show the new step.
     */
    public void setTrainingVal(int val) {
        trainingVal = val;

    }
}
