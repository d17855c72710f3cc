/*
 * Draws the price area under one shop item, or else the player's total money banner. The
 * constructor picks the level-text prefix from the default locale. On every call, draw then
 * chooses a case from the initGame flag and the weapon code: 0 to 6 are guns, and 101 to 104 are
 * energy upgrades. If initGame is true, or for any other code, it shows the total money instead.
 * Item cases read the current level, unlock levels, upgrade counts and prices from ResourseLoader
 * each frame, so the shown state follows those values without any refresh call.
 */
package ru.dalrera.kot.pletnev.shop_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Locale;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class MoneyObjectShop extends Actor
{
    /**
     * This is the prefix for the unlock-level text. It is set once, by initLocale in the
     * constructor.
     */
    private String levelText;

    /**
     * This is computed once, when the object is built, using integer division: a 1080-pixel-wide
     * screen gives 32. Weapons 1 to 6 and 101 to 104 place their coin and locked text here, while
     * weapon 0 repeats the formula inline.
     */
    private int xLevelMoney = (Gdx.graphics.getWidth() * 3)/100;

    private float width;
    private float height;

    /**
     * When true, draw skips every item case and shows the total money banner, whatever the weapon
     * code is.
     */
    private boolean initGame;
    /**
     * This code selects the draw case: 0 to 6 for guns and 101 to 104 for energy upgrades. Any
     * other value falls through to the money banner.
     */
    private int weapon;

    TextureAtlas.AtlasRegion money;
    TextureAtlas.AtlasRegion bgMoney;


    public MoneyObjectShop(float width, float height, boolean initGame, int weapon)
    {
        this.width = width;
        this.height = height;

        this.initGame = initGame;
        this.weapon = weapon;

        // This must run before the first draw, because the locked branches concatenate levelText
        // and the field has no other initializer.
        initLocale();

        Gdx.app.log("mLog", "(MoneyObjectShop) create MoneyObjectShop");
        money = ResourseLoader.moneyIc;
        bgMoney = ResourseLoader.bgMoney;
    }

    /**
     * Only one case runs per call. An item below its upgrade cap shows a coin icon near 3% of
     * width and its price at 10% of width and 1.5% of height. A locked item shows levelText plus
     * its unlock level at the coin position. A capped item shows MAX at 7% of width.
     */
    public void draw(Batch batch, float parentAlpha)
    {
        //определяем какое улучшение
        if (!initGame && weapon == 0) //первый пистолет
        {
            //проверяем максимальный уровень прокачки
            if (ResourseLoader.getFistUp() < 7)
            {
                // The first gun has no unlock check. Below 7 upgrades it shows the coin and price,
                // and from 7 upgrades on it shows MAX.
                batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
                batch.draw(money, (Gdx.graphics.getWidth() * 3) / 100, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getFistValue() + "", (Gdx.graphics.getWidth() * 10) / 100, (Gdx.graphics.getHeight() * 1.5f) / 100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7) / 100, (Gdx.graphics.getHeight() * 1.5f) / 100);
            }
        }
        else if (!initGame && weapon == 1) //лазерная пушка
        {
            // Three states are tested in order. If the gun is unlocked with fewer than 7 upgrades,
            // the price is shown. If the level is below the unlock level, the unlock text is
            // shown. What remains, unlocked with 7 or more upgrades, shows MAX. For example, level
            // 3 with unlock level 5 prints "Level: 5" on a non-Russian locale.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getShowLevelLaserGun() && ResourseLoader.getLaserGunUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getLaserGunValue() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelLaserGun())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getShowLevelLaserGun(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }
        else if (!initGame && weapon == 2) //рей ган
        {
            // This follows the same three-state pattern as the laser gun, using the ray gun's
            // unlock level, upgrade count and price.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getShowLevelRayGun() && ResourseLoader.getRayGunUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getRayGunValue() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelRayGun())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getShowLevelRayGun(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }
        else if (!initGame && weapon == 3) //сплиттер ган
        {
            // This uses the same three-state pattern, with the splitter gun's values.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getShowLevelSplitterGun() && ResourseLoader.getSplitterGunUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getSplitterGunValue() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelSplitterGun())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getShowLevelSplitterGun(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }
        else if (!initGame && weapon == 4) //плазма ган
        {
            // This uses the same three-state pattern, with the plasma gun's values.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getShowLevelPlasmaGun() && ResourseLoader.getPlasmaGunUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getPlasmaGunValue() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelPlasmaGun())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getShowLevelPlasmaGun(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }
        else if (!initGame && weapon == 5) //гаусс ган
        {
            // This uses the same three-state pattern, with the gauss gun's values.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getShowLevelGaussGun() && ResourseLoader.getGaussGunUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getGaussGunValue() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelGaussGun())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getShowLevelGaussGun(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }
        else if (!initGame && weapon == 6) //ядерная пушка
        {
            // This uses the same three-state pattern, with the nuclear gun's values.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getShowLevelNuclearGun() && ResourseLoader.getNuclearGunUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getNuclearGunValue() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelNuclearGun())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getShowLevelNuclearGun(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }

        else if (!initGame && weapon == 101) //улучшить запас энергии
        {
            // This item is gated by owning guns rather than by level. A gun count above 0 with
            // fewer than 7 upgrades shows the price, and a count of exactly 0 shows "No Guns".
            // Every other case, such as having guns with 7 upgrades reached, shows MAX.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем наличие оружия и максимальный лимит прокачки
            if (ResourseLoader.getGameGuns() > 0 && ResourseLoader.getMaxEnergyUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getMaxEnergyVal() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getGameGuns() == 0)
            {
                ResourseLoader.textLevel.draw(batch, "No Guns", xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }
        else if (!initGame && weapon == 102) //улучшить мобильную батарею
        {
            // This follows the level-gated pattern of the guns, using the restoring energy unlock
            // level and an upgrade cap of 7.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getRestoringEnergyShow() && ResourseLoader.getRestoringEnergyUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getRestoringEnergyVal() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getRestoringEnergyShow())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getRestoringEnergyShow(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }
        else if (!initGame && weapon == 103) //улучшить зарядку энергии
        {
            // Unlike the other items, this upgrade caps at 3, so MAX appears once
            // getChargeEnergyUp reaches 3 while the item is unlocked.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getChargeEnergyShow() && ResourseLoader.getChargeEnergyUp() < 3)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getChargeEnergyVal() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getChargeEnergyShow())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getChargeEnergyShow(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }
        else if (!initGame && weapon == 104) //улучшить увеличение энергии
        {
            // This follows the level-gated pattern with a cap of 7, using the plus energy unlock
            // level and price.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            //проверяем уровень разблокировки и максимальный лимит прокачки
            if (ResourseLoader.getLevel() >= ResourseLoader.getPlusEnergyShow() && ResourseLoader.getPlusEnergyUp() < 7)
            {
                batch.draw(money,      xLevelMoney, (Gdx.graphics.getHeight() * 0.1f) / 100, width, height);
                ResourseLoader.textMoney.draw(batch, ResourseLoader.getPlusEnergyVal() + "", (Gdx.graphics.getWidth() * 10)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else if (ResourseLoader.getLevel() < ResourseLoader.getPlusEnergyShow())
            {
                ResourseLoader.textLevel.draw(batch, levelText + ResourseLoader.getPlusEnergyShow(), xLevelMoney, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
            else
            {
                ResourseLoader.textLevel.draw(batch, "MAX", (Gdx.graphics.getWidth() * 7)/100, (Gdx.graphics.getHeight() * 1.5f)/100);
            }
        }

        else
        {
            // In the banner case, the background is 7 widths wide and 1.5 heights tall, centred
            // horizontally at the top and lowered by 0.5% of screen height, with the coin and
            // amount left of centre. For example, screen width 1080 and width 40 put the
            // background at x 400 (280 wide), the coin at 440 and the text at 492.
            batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
            batch.draw(bgMoney, (Gdx.graphics.getWidth()/2) - (width*7)/2, (Gdx.graphics.getHeight() - height*1.5f) - (Gdx.graphics.getHeight()*0.5f)/100, width*7, height*1.5f);
            batch.draw(money, (Gdx.graphics.getWidth()/2) - width*2.5f,  Gdx.graphics.getHeight() - height*1.5f, width, height);
            // The text baseline is screen height minus 0.85 heights, which falls inside the
            // 1.5-height background band.
            ResourseLoader.textMoney.draw(batch, ResourseLoader.getMoney() + "", (Gdx.graphics.getWidth()/2) - width*1.2f, (Gdx.graphics.getHeight() - height*0.85f));
        }
    }

    //Подбираем язык
    private void initLocale()
    {
        // String.valueOf yields Locale.toString, such as "ru_RU" or "en_US". Only the exact pair
        // ru_RU selects the Russian prefix, so "ru" alone or another Russian-language country gets
        // the English one.
        String lang = String.valueOf(Locale.getDefault());
        Gdx.app.log("mLog", "Language: " + lang);

        if (lang.equals("ru_RU"))
        {
            levelText = "Уровень: ";
        }
        else
        {
            levelText = "Level: ";
        }
    }
}
