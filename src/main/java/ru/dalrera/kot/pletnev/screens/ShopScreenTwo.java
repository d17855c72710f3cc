/*
 * Builds a shop screen with three weapon rows (plasma, gauss, nuclear) as scene2d groups. Each row
 * holds a background, an upgrade bar, a damage bar, the weapon image for its current upgrade
 * level, a MoneyObjectShop, a LevelShowObject with the localized name, and a buy or upgrade
 * button. All values are read once from ResourseLoader static state in the constructor, so the
 * rows show the state at construction time. Each frame, render advances runTime for ShopRenderTwo,
 * ticks the energy timer, then acts and draws the stage after the renderer.
 */
package ru.dalrera.kot.pletnev.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Locale;

import ru.dalrera.kot.pletnev.game.GameWorkshop;
import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.shop.ShopRenderTwo;
import ru.dalrera.kot.pletnev.shop_objects.LevelShowObject;
import ru.dalrera.kot.pletnev.shop_objects.MoneyObjectShop;

public class ShopScreenTwo implements Screen {

    private Stage stage;
    private SpriteBatch batch;
    private GameWorkshop workshop;
    private ShopRenderTwo renderer;
    /**
     * Cached atlas regions. updateFalse/updateTrue are the empty/filled upgrade segments, while
     * upgradeFalse is the greyed upgrade button, taken from upgradeButtonFalse.
     */
    private TextureAtlas.AtlasRegion damageFalse, damageTrue, damageTrueFalse, updateFalse, updateTrue,
            upgradeDown, button, downBt, upgradeButton, payButtonBlock, upgradeFalse, payButtonFalse, bgWeapons;
    private float width, height;
    /**
     * Number of upgrade segments per row; the button logic treats upgrade level 7 as the top
     * level.
     */
    private int upgradeLines = 7;
    /**
     * Number of damage segments per row, including any half-filled one.
     */
    private int damageLines = 10;
    /**
     * Interval in seconds between energy writes; no is the time accumulated toward it.
     */
    private float ready = 0.06f;
    private float no = 0;
    private Group plasmaGun;
    private Group gaussGun;
    private Group nuclearGun;

    /**
     * Selects the pressed variant of buy/upgrade buttons, but it is only read while a button image
     * is being built.
     */
    private boolean downButton;

    private float runTime;

    private String gaussGunText, nuclearGunText, plasmaGunText;

    public ShopScreenTwo() {

        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        // Fixed logical width of 136; the height keeps the screen aspect, e.g. a 1080x1920 screen
        // gives 1920 / (1080 / 136) ≈ 241.8, passed to the renderer as 241.
        float gameWidth = 136;
        float gameHeight = screenHeight / (screenWidth / gameWidth);
        // These fields must be set before the init calls below, which size and place every actor
        // from them.
        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();

        stage = new Stage();
        batch = new SpriteBatch();

        plasmaGun = new Group();
        gaussGun = new Group();
        nuclearGun = new Group();

        // Order matters: the row builders pass the localized names to LevelShowObject and read the
        // cached regions, so locale and assets must be ready first.
        initLocale();
        initAssets();
        initMoney();
        initPlasmaGun();
        initGaussGun();
        initNuclearGun();

        // The workshop and renderer are created after the stage actors and linked both ways, with
        // the renderer also holding this screen.
        workshop = new GameWorkshop();

        renderer = new ShopRenderTwo(workshop, (int) gameHeight, this);
        workshop.setRendererTwo(renderer);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        // runTime is the total time since the screen started, not the per-frame delta.
        runTime += delta;
        renderer.render(runTime);
        setEnergyWeapon();

        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();

    }

    // Restores weapon energy once every "ready" seconds
    private void setEnergyWeapon() {

        // The frame that triggers the write adds no delta. At about 0.0167 s per frame, no reaches
        // 0.0667 after four frames, so every fifth call writes.
        if (no >= ready) {
            // Writes the loader's restoring-energy value plus one as the new energy. It does not
            // add to the current energy.
            ResourseLoader.setEnergy(ResourseLoader.getRestoringEnergyUp() + 1);
            no = 0;
        } else {
            no += Gdx.graphics.getDeltaTime();
        }

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Releases the stage with every actor added in the init methods, plus the sprite batch.
        stage.dispose();
        batch.dispose();
    }

    private void initAssets() {

        damageFalse = ResourseLoader.damageFalse;
        damageTrue = ResourseLoader.damageTrue;
        damageTrueFalse = ResourseLoader.damageTrueFalse;
        updateFalse = ResourseLoader.upgradeFalse;
        updateTrue = ResourseLoader.updateTrue;
        upgradeDown = ResourseLoader.upgradeDown;
        button = ResourseLoader.payButtonTrue;
        downBt = ResourseLoader.payButtonTrueDown;
        upgradeButton = ResourseLoader.upgradeButton;
        payButtonBlock = ResourseLoader.payButtonBlock;
        upgradeFalse = ResourseLoader.upgradeButtonFalse;
        payButtonFalse = ResourseLoader.payButtonFalse;
        bgWeapons = ResourseLoader.bgWeapons;

    }

    /**
     * Places one MoneyObjectShop directly on the stage, sized at 5% of screen width by 3% of
     * screen height.
     */
    public void initMoney() {
        Gdx.app.log("mLog", "(ShopScreenTwo) initMoney()");

        float widthMoneyIc = Gdx.graphics.getWidth() * 5 / 100;
        float heightMoneyIc = Gdx.graphics.getHeight() * 3 / 100;

        MoneyObjectShop moneyObject = new MoneyObjectShop(widthMoneyIc, heightMoneyIc, true, 0);
        stage.addActor(moneyObject);
    }

    public void initPlasmaGun() {
        Gdx.app.log("mLog", "(ShopScreenTwo) initPlasmaGun()");

        // Upgrade level drives both the filled upgrade segments and which weapon image is loaded.
        // The damage value may be fractional.
        int upgradeLinesTrue = ResourseLoader.getPlasmaGunUp();
        double damageLinesTrue = ResourseLoader.getPlasmaGunDamage();

        // Rows are 20% of screen height tall and stacked from the top (y grows upward): plasma at
        // 75%, gauss at 55%, nuclear at 35% of the height.
        initGroup( plasmaGun, width * 2/100,
                height - height * 25 / 100,
                width * 95 / 100, height * 20 / 100,
                upgradeLinesTrue, damageLinesTrue);

        // The atlas region name encodes the upgrade level, e.g. level 3 loads "plasmaGun3".
        String name = "plasmaGun" + ResourseLoader.getPlasmaGunUp();
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        plasmaGun.addActor(img);
        // Right-aligns the weapon image inside the row: x is the row width minus the image width
        // of 20% of the screen.
        img.setPosition(plasmaGun.getWidth() - width * 20 / 100, 0);
        img.setSize(width * 20/100, height * 10 / 100);

        MoneyObjectShop moneyObjectShop = new MoneyObjectShop(Gdx.graphics.getWidth() * 3 / 100,
                Gdx.graphics.getHeight() * 2 / 100, false, 4);
        plasmaGun.addActor(moneyObjectShop);

        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity()
                , plasmaGun.getHeight() / 1.8f, 3, plasmaGunText);
        plasmaGun.addActor(levelShowObject);

        // Adds the button and then adds the whole plasmaGun group to the stage.
        getButtonPlasmaGun();
    }

    public void initGaussGun() {
        Gdx.app.log("mLog", "(ShopScreenTwo) initGaussGun()");

        int upgradeLinesTrue = ResourseLoader.getGaussGunUp();
        double damageLinesTrue = ResourseLoader.getGaussGunDamage();

        initGroup( gaussGun, width * 2/100,
                height - height * 45 / 100,
                width * 95 / 100, height * 20 / 100,
                upgradeLinesTrue, damageLinesTrue);

        String name = "gaussGun" + ResourseLoader.getGaussGunUp();
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        gaussGun.addActor(img);
        img.setPosition(gaussGun.getWidth() - width * 20 / 100, 15);
        img.setSize(width * 20 /100, height * 7 / 100);

        MoneyObjectShop moneyObjectShop = new MoneyObjectShop(Gdx.graphics.getWidth() * 3 / 100,
                Gdx.graphics.getHeight() * 2 / 100, false, 5);
        gaussGun.addActor(moneyObjectShop);

        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity()
                , gaussGun.getHeight() / 1.8f, 3, gaussGunText);
        gaussGun.addActor(levelShowObject);

        getButtonGaussGun();
    }

    public void initNuclearGun() {
        Gdx.app.log("mLog", "(ShopScreenTwo) initNuclearGun()");

        int upgradeLinesTrue = ResourseLoader.getNuclearGunUp();
        double damageLinesTrue = ResourseLoader.getNuclearGunDamage();

        initGroup( nuclearGun, width * 2/100,
                height - height * 65 / 100,
                width * 95 / 100, height * 20 / 100,
                upgradeLinesTrue, damageLinesTrue);

        String name = "nuclearGun" + ResourseLoader.getNuclearGunUp();
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        nuclearGun.addActor(img);
        // Uses gaussGun's width. Both groups are 95% of screen width, so the image lands at the
        // same x as in the gauss row.
        img.setPosition(gaussGun.getWidth() - width * 20 / 100, 15);
        img.setSize(width * 20 /100, height * 7 / 100);

        MoneyObjectShop moneyObjectShop = new MoneyObjectShop(Gdx.graphics.getWidth() * 3 / 100,
                Gdx.graphics.getHeight() * 2 / 100, false, 6);
        nuclearGun.addActor(moneyObjectShop);

        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity()
                , nuclearGun.getHeight() / 1.8f, 3, nuclearGunText);
        nuclearGun.addActor(levelShowObject);

        getButtonNuclearGun();
    }

    /**
     * The width and height parameters shadow the fields and describe the group. this.width and
     * this.height still refer to the screen and size the segments.
     */
    private void initGroup(Group group, float x, float y,
                           float width, float height,
                           int upgradeLinesTrue,
                           double damageLinesTrue) {

        float widthUpgradesLines = this.width * 5 / 100;
        float heightUpgradesLines = this.height * 2 / 100;

        group.setPosition(x, y);
        group.setSize(width, height);

        Image img = new Image(bgWeapons);
        group.addActor(img);
        // The background is sized from the screen, not the group, and shifted down by 15
        // density-scaled pixels.
        img.setSize(Gdx.graphics.getWidth() * 98 / 100, Gdx.graphics.getHeight() * 16 / 100);
        img.setPosition(0, -15 * Gdx.graphics.getDensity());

        // Upgrade bar: filled segments for bought upgrades, empty ones for the rest
        for (int i = 0; i < upgradeLines; i++) {

            // Draws all filled segments at once, advancing i itself. Then the if below draws at
            // most one empty segment per for-iteration. With 3 filled: filled at 0–2, empty at 3,
            // and later iterations draw empty at 4–6.
            while (upgradeLinesTrue != 0) {

                Image img1 = new Image(updateTrue);
                group.addActor(img1);
                // On a 1000 px wide screen the group is 950 wide, so segment i starts at 285 +
                // 57·i and is 50 px wide.
                img1.setPosition(30 * width / 100 + 6 * width / 100 * i, 3);
                img1.setSize(widthUpgradesLines, heightUpgradesLines);
                upgradeLinesTrue--;
                i++;
            }

            // Leaving when i reaches upgradeLines keeps a fully upgraded bar, e.g. 7 of 7, from
            // drawing an extra empty segment.
            if (i >= upgradeLines) {
                break;
            } else {
                Image img1 = new Image(updateFalse);
                group.addActor(img1);
                img1.setPosition(30 * width / 100 + 6 * width / 100 * i, 3);
                img1.setSize(widthUpgradesLines, heightUpgradesLines);
            }
        }

        // Damage bar: a fractional remainder is drawn as a half-filled segment
        for (int i = 0; i < damageLines; i++) {

            // Each pass consumes one unit of damage. For 2.5: full at 0 and 1, half at 2 (value
            // 0.5 → -0.5), then empty from 3 to 9. A whole value such as 3.0 ends at exactly 0
            // with no half segment.
            while (damageLinesTrue > 0) {

                Image img1 = new Image(damageTrue);

                if (damageLinesTrue > 0 && damageLinesTrue < 1) {
                    img1 = new Image(damageTrueFalse);
                }
                group.addActor(img1);
                img1.setPosition(30 * width / 100 + 2 + 4 * width / 100 * i, 8 + heightUpgradesLines);

                // Filled segments take their height from plasmaGun, which initPlasmaGun sizes
                // first. All rows share the 20% screen height, so they match the empty segments
                // below.
                img1.setSize(widthUpgradesLines / 2, plasmaGun.getHeight() / 2 - widthUpgradesLines);
                damageLinesTrue--;
                i++;
            }

            if (i < damageLines) {
                Image img1 = new Image(damageFalse);
                group.addActor(img1);
                img1.setPosition(30 * width / 100 + 2 + 4 * width / 100 * i, 8 + heightUpgradesLines);
                img1.setSize(widthUpgradesLines / 2, group.getHeight() / 2 - widthUpgradesLines);
            }
        }
    }

    /**
     * Button image choice: blocked until the player's level reaches the weapon's show level. At
     * upgrade 0 it is buy or unaffordable-buy; at 1–6 upgrade or unaffordable-upgrade; at 7 always
     * blocked.
     */
    public void getButtonPlasmaGun() {
        Image img;

        if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelPlasmaGun()) {
            img = new Image(payButtonBlock);
        } else if (ResourseLoader.getPlasmaGunUp() == 0) {
            if (ResourseLoader.getMoney() >= ResourseLoader.getPlasmaGunValue()) {
                if (getDownButton()) {
                    img = new Image(downBt);
                } else {
                    img = new Image(button);
                }
            } else {
                img = new Image(payButtonFalse);
            }
        } else if (ResourseLoader.getPlasmaGunUp() > 0 && ResourseLoader.getPlasmaGunUp() < 7) {
            if (ResourseLoader.getMoney() >= ResourseLoader.getPlasmaGunValue()) {
                if (getDownButton()) {
                    img = new Image(upgradeDown);
                } else {
                    img = new Image(upgradeButton);
                    }
            } else {
                img = new Image(upgradeFalse);
            }
        } else if (ResourseLoader.getPlasmaGunUp() == 7) {
            if (getDownButton()) {
                img = new Image(payButtonBlock);
            } else {
                img = new Image(payButtonBlock);
            }
        } else {
            // Any upgrade value outside 0–7, e.g. negative, falls back to the greyed pay button.
            img = new Image(ResourseLoader.payButtonFalse);
        }

        plasmaGun.addActor(img);
        // The button sits on the left at 15 density-scaled pixels, one eighth of the row height
        // up. It is 20% of screen width by a third of the row height.
        img.setPosition(15 * Gdx.graphics.getDensity(), plasmaGun.getHeight() / 4 / 2);
        img.setSize(width * 20 / 100, plasmaGun.getHeight() / 3);

        // Only added to the stage here, so the row stays invisible until its button method has
        // run.
        stage.addActor(plasmaGun);
    }

    public void getButtonGaussGun() {

        Image img;

        // Same selection as the plasma button, using the gauss show level, upgrade level and
        // price.
        if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelGaussGun()) {

            img = new Image(payButtonBlock);

        } else {
            if (ResourseLoader.getGaussGunUp() == 0) {
                if (ResourseLoader.getMoney() >= ResourseLoader.getGaussGunValue()) {
                    if (getDownButton()) {
                        img = new Image(downBt);
                    } else {

                        img = new Image(button);
                    }
                } else {
                    img = new Image(payButtonFalse);
                }
            } else if (ResourseLoader.getGaussGunUp() > 0 && ResourseLoader.getGaussGunUp() < 7) {
                if (ResourseLoader.getMoney() >= ResourseLoader.getGaussGunValue()) {
                    if (getDownButton()) {
                        img = new Image(upgradeDown);
                    } else {
                        img = new Image(upgradeButton);
                    }
                } else {
                    img = new Image(upgradeFalse);
                }
            } else if (ResourseLoader.getGaussGunUp() == 7) {
                if (getDownButton()) {
                    img = new Image(payButtonBlock);
                } else {
                    img = new Image(payButtonBlock);
                }
            } else {
                img = new Image(ResourseLoader.payButtonFalse);
            }
        }

        gaussGun.addActor(img);
        img.setPosition(15 * Gdx.graphics.getDensity(), gaussGun.getHeight() / 4 / 2);
        img.setSize(width * 20 / 100, gaussGun.getHeight() / 3);

        stage.addActor(gaussGun);
    }

    public void getButtonNuclearGun() {

        Image img;

        // Same selection as the plasma button, using the nuclear show level, upgrade level and
        // price.
        if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelNuclearGun()) {

            img = new Image(payButtonBlock);

        } else {

            if (ResourseLoader.getNuclearGunUp() == 0) {
                if (ResourseLoader.getMoney() >= ResourseLoader.getNuclearGunValue()) {
                    if (getDownButton()) {
                        img = new Image(downBt);
                    } else {

                        img = new Image(button);
                    }
                } else {
                    img = new Image(payButtonFalse);
                }
            } else if (ResourseLoader.getNuclearGunUp() > 0 && ResourseLoader.getNuclearGunUp() < 7) {
                if (ResourseLoader.getMoney() >= ResourseLoader.getNuclearGunValue()) {
                    if (getDownButton()) {
                        img = new Image(upgradeDown);
                    } else {
                        img = new Image(upgradeButton);
                    }
                } else {
                    img = new Image(upgradeFalse);
                }
            } else if (ResourseLoader.getNuclearGunUp() == 7) {
                if (getDownButton()) {
                    img = new Image(payButtonBlock);
                } else {
                    img = new Image(payButtonBlock);
                }
            } else {
                img = new Image(ResourseLoader.payButtonFalse);
            }
        }

        nuclearGun.addActor(img);
        img.setPosition(15 * Gdx.graphics.getDensity(), nuclearGun.getHeight() / 4 / 2);
        img.setSize(width * 20 / 100, nuclearGun.getHeight() / 3);

        stage.addActor(nuclearGun);
    }


    private boolean getDownButton() {
        return this.downButton;
    }

    /**
     * Affects only buttons built after this call; images already on the stage keep their texture.
     */
    public void setDownButton(boolean val) {
        this.downButton = val;
    }

    private void initLocale() {
        // Locale.toString gives forms such as "ru_RU". Only that exact value selects Russian; "ru"
        // alone or "ru_UA" get English.
        String locale = String.valueOf(Locale.getDefault());

        Gdx.app.log("mLog", "Language: " + locale);
        if (locale.equals("ru_RU")) {
            gaussGunText = "Гаусс-пушка";
            nuclearGunText = "Ядерное оружие";
            plasmaGunText = "Плазменное оружие";
        } else {
            gaussGunText = "Gauss gun";
            nuclearGunText = "Nuclear weapon";
            plasmaGunText = "Plasma weapons";
        }
    }
}
