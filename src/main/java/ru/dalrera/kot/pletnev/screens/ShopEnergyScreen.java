/*
 * Builds the energy-upgrade shop screen on a scene2d Stage. It lays out four rows from top to
 * bottom (max energy, accelerated recovery, battery charge, additional recovery), and each row
 * holds a background, level and energy marks, an icon, price and title actors and a
 * state-dependent button, all read from ResourseLoader's static values. Construction order
 * matters: the atlas regions and localized titles are fetched before the rows that use them, and
 * the later rows reuse energyValUp's height. Each frame, render draws the ShopEnergyRender first,
 * then ticks an energy-refill timer, then acts and draws the stage on top. The downButton flag,
 * set from outside, decides whether affordable buttons use the pressed sprite when a row's button
 * is built.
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
import ru.dalrera.kot.pletnev.shop.ShopEnergyRender;
import ru.dalrera.kot.pletnev.shop_objects.LevelShowObject;
import ru.dalrera.kot.pletnev.shop_objects.MoneyObjectShop;

public class ShopEnergyScreen implements Screen{

    /**
     * Full screen size in pixels. initGroup's own width and height parameters shadow these, so
     * inside it the screen size is reached through this.
     */
    private float width, height, widthGroup, heightGroup;
    private Stage stage;
    private SpriteBatch batch;
    private Group energyValUp, restoringEnergy, chargeEnergy, plusEnergy;
    private TextureAtlas.AtlasRegion upgradeButton, upgradeDown, button, energyFalse, energyTrue, upgradeButtonFalse, payButtonBlock, payButtonFalse, downBt, updateFalse, updateTrue, bgSlots;
    /**
     * Slot counts for the current row. initGroup overwrites both on every call (3 for the charge
     * row, 7 for the others), so they only hold meaning during that call.
     */
    private int upgradeLines = 7;
    private int energyLines = 7;
    /**
     * Refill period in seconds for setEnergyWeapon; the field no accumulates frame time toward it.
     */
    private float ready = 0.06f;
    private float no = 0.0f;
    private String maxEnergyText, chargeEnergyText, plusEnergyText, restoringEnergyText;
    private float runTime;
    private boolean downButton;
    private GameWorkshop workshop;
    private ShopEnergyRender renderer;

    /**
     * gameHeight keeps the screen aspect at a fixed 136-unit width: 1080x1920 gives 1920 / (1080 /
     * 136) ≈ 241.8, passed as 241. The groups must exist before the row builders, because each
     * builder fills one. initAssets and initLocale must also run first, since the builders read
     * the regions and title strings they set.
     */
    public ShopEnergyScreen(){
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 136f;
        float gameHeight = screenHeight / (screenWidth / gameWidth);
        width = Gdx.graphics.getWidth(); // 100%
        height = Gdx.graphics.getHeight(); // 100%
        widthGroup = width * 95 / 100;
        heightGroup = height * 20 / 100;
        stage = new Stage();
        batch = new SpriteBatch();
        energyValUp = new Group();
        restoringEnergy = new Group();
        chargeEnergy = new Group();
        plusEnergy = new Group();
        initAssets();
        initLocale();
        initMoney();
        initEnergyMaxValue();
        initRestoringEnergy();
        initChargeEnergy();
        initPlusEnergy();
        workshop = new GameWorkshop();
        // The renderer gets this screen so it can reach back into it. It is created after every
        // row is on the stage.
        renderer = new ShopEnergyRender(workshop, (int)gameHeight, this);
        workshop.setShopEnergyRender(renderer);
    }
    @Override
    public void show() {}

    @Override
    public void render(float delta) {
        // runTime is the total time since construction and goes to the renderer. The renderer
        // draws before the stage, so stage actors appear on top of it.
        runTime += delta;
        renderer.render(runTime);
        setEnergyWeapon();
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }
    @Override
    public void resize(int width, int height) {}

    @Override
    public void pause() {}
    @Override
    public void resume() {}
    @Override
    public void hide() {}
    @Override
    public void dispose() {
        // Frees the Stage and the SpriteBatch created in the constructor.
        stage.dispose();
        batch.dispose();
    }

    /**
     * Copies shared regions from ResourseLoader into fields; only bgSlots is looked up by name
     * here. Must run before initGroup, which builds Images from bgSlots, updateTrue/updateFalse
     * and energyTrue/energyFalse.
     */
    private void initAssets () {
        updateTrue = ResourseLoader.updateTrue;
        updateFalse = ResourseLoader.upgradeFalse;
        bgSlots = ResourseLoader.sAtlas.findRegion("bgEnergys");
        payButtonBlock = ResourseLoader.payButtonBlock;
        payButtonFalse = ResourseLoader.payButtonFalse;
        downBt = ResourseLoader.payButtonTrueDown;
        upgradeButton = ResourseLoader.upgradeButton;
        upgradeDown = ResourseLoader.upgradeDown;
        button = ResourseLoader.payButtonTrue;
        energyFalse = ResourseLoader.energyPointFalse;
        energyTrue = ResourseLoader.energyPointTrue;
        upgradeButtonFalse = ResourseLoader.upgradeButtonFalse;
    }

    public void initMoney() {
        Gdx.app.log("mLog", "(ShopEnergyScreen) initMoney()");
        // Integer arithmetic on the int screen size truncates: on 1080x1920 the icon is 1080*5/100
        // = 54 wide and 1920*3/100 = 57 high (57.6 cut down). This actor goes straight onto the
        // stage, not into a row group.
        float widthMoneyIc = (Gdx.graphics.getWidth()*5)/100;
        float heightMoneyIc = (Gdx.graphics.getHeight()*3)/100;
        MoneyObjectShop moneyObject = new MoneyObjectShop(widthMoneyIc, heightMoneyIc, true, 0);
        stage.addActor(moneyObject);
    }

    public void initEnergyMaxValue() {
        Gdx.app.log("mLog", "(ShopEnergyScreen) initEnergyMaxValue()");
        int upgradeLinesTrue = ResourseLoader.getMaxEnergyUp();
        double damageLinesTrue = ResourseLoader.getMaxEnergyPoint();
        // Top row: y = height minus 25% of height puts its bottom at 75% of the screen. The next
        // rows use 45%, 65% and 85%, so each 20%-high row is spaced by 20%.
        initGroup(energyValUp, width * 2 / 100, height - height * 25 / 100, width * 95 / 100, height * 20 / 100, upgradeLinesTrue, damageLinesTrue);
        int up;
        // Level 0 is shown with the level-1 icon, so the region name ends in 1 or higher.
        if (ResourseLoader.getMaxEnergyUp() == 0) {
            up = 1;
        } else {
            up = ResourseLoader.getMaxEnergyUp();
        }
        final String name = "energyMaxImg" + up;
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        energyValUp.addActor(img);
        // Anchors the icon to the row's right edge: the group width (95% of the screen) minus the
        // icon's 20%.
        img.setPosition(energyValUp.getWidth() - width * 20 / 100, 0);
        img.setSize(width * 20 / 100, height * 10 / 100);
        // The last argument differs per row (101 to 104) and is passed to MoneyObjectShop as is.
        MoneyObjectShop moneyObjectShop = new MoneyObjectShop((Gdx.graphics.getWidth()*3)/100, (Gdx.graphics.getHeight()*2)/100, false, 101);
        energyValUp.addActor(moneyObjectShop);
        // Title actor. maxEnergyText is null unless initLocale has already run.
        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity(), energyValUp.getHeight() /1.8f, 0, maxEnergyText);
        energyValUp.addActor(levelShowObject);
        getButtonEnergyMaxUp();
    }

    public void initRestoringEnergy() {
        Gdx.app.log("mLog", "(ShopEnergyScreen) initRestoringEnergy()");
        int upgradeLinesTrue = ResourseLoader.getRestoringEnergyUp();
        double damageLinesTrue = ResourseLoader.getRestoringEnergyPoint();
        initGroup(restoringEnergy, width * 2 / 100, height - height * 45 / 100, width * 95 / 100, height * 20 / 100, upgradeLinesTrue, damageLinesTrue);
        int up;
        if (ResourseLoader.getRestoringEnergyUp() == 0) {
            up = 1;
        } else {
            up = ResourseLoader.getRestoringEnergyUp();
        }
        final String name = "restoringEnergyImg" + up;
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        restoringEnergy.addActor(img);
        img.setPosition(restoringEnergy.getWidth() - width * 20 / 100, 0);
        img.setSize(width * 20 / 100, height * 10 / 100);
        MoneyObjectShop moneyObjectShop = new MoneyObjectShop((Gdx.graphics.getWidth()*3)/100, (Gdx.graphics.getHeight()*2)/100, false, 102);
        restoringEnergy.addActor(moneyObjectShop);
        // Uses energyValUp's height for the title's y, so initEnergyMaxValue must have run first.
        // Every row gets the same 20% height, so the value matches this row.
        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity(), energyValUp.getHeight() /1.8f, 0, restoringEnergyText);
        restoringEnergy.addActor(levelShowObject);
        getButtonRestoringEnergy();
    }

    public void initChargeEnergy() {
        Gdx.app.log("mLog", "(ShopEnergyScreen) initChargeEnergy()");
        int upgradeLinesTrue = ResourseLoader.getChargeEnergyUp();
        double damageLinesTrue = ResourseLoader.getChargeEnergyPoint();
        initGroup(chargeEnergy, width * 2 / 100, height - height * 65 / 100, width * 95 / 100, height * 20 / 100, upgradeLinesTrue, damageLinesTrue);
        // Unlike the max-energy and restoring rows, level 0 is not mapped to 1, so at level 0 the
        // region "energyChargeImg0" is requested.
        int up = ResourseLoader.getChargeEnergyUp();
        final String name = "energyChargeImg" + up;
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        chargeEnergy.addActor(img);
        // Reads restoringEnergy's width, which equals this group's because both are 95% of the
        // screen width. It is already set because initRestoringEnergy runs earlier.
        img.setPosition(restoringEnergy.getWidth() - width * 20 / 100, 0);
        img.setSize(width * 20 / 100, height * 10 / 100);
        MoneyObjectShop moneyObjectShop = new MoneyObjectShop((Gdx.graphics.getWidth()*3)/100, (Gdx.graphics.getHeight()*2)/100, false, 103);
        chargeEnergy.addActor(moneyObjectShop);
        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity(), energyValUp.getHeight() /1.8f, 0, chargeEnergyText);
        chargeEnergy.addActor(levelShowObject);
        getButtonCharge();
    }

    public void initPlusEnergy() {
        Gdx.app.log("mLog", "(ShopEnergyScreen) initPlusEnergy()");
        int upgradeLinesTrue = ResourseLoader.getPlusEnergyUp();
        double damageLinesTrue = ResourseLoader.getPlusEnergyPoint();
        initGroup(plusEnergy, width * 2 / 100, height - height * 85 / 100, width * 95 / 100, height * 20 / 100, upgradeLinesTrue, damageLinesTrue);
        // As in the charge row, the level is used as is, including 0.
        int up = ResourseLoader.getPlusEnergyUp();
        final String name = "energyPlusImg" + up;
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        plusEnergy.addActor(img);
        img.setPosition(plusEnergy.getWidth() - width * 20 / 100, 0);
        img.setSize(width * 20 / 100, height * 10 / 100);
        MoneyObjectShop moneyObjectShop = new MoneyObjectShop((Gdx.graphics.getWidth()*3)/100, (Gdx.graphics.getHeight()*2)/100, false, 104);
        plusEnergy.addActor(moneyObjectShop);
        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity(), energyValUp.getHeight() /1.8f, 0, plusEnergyText);
        plusEnergy.addActor(levelShowObject);
        getButtonPlus();
    }

    /**
     * Sets up one row: a background image placed slightly below the group origin, a lower line of
     * upgrade-level marks and an upper line of energy marks. Each line starts at 30% of the row
     * width and steps by 6%.
     */
    private void initGroup(Group group, float x, float y, float width, float height, int upgradeLinesTrue, double damageLinesTrue) {
        float widthUpgradesLines = this.width * 5 / 100; // 5%
        float heightUpgradesLines = this.height * 2 / 100; // 2%
        group.setPosition(x, y);
        group.setSize(width, height);
        final Image img = new Image(bgSlots);
        group.addActor(img);
        img.setSize(Gdx.graphics.getWidth()*98/100, Gdx.graphics.getHeight()*16/100);
        img.setPosition(0, -15*Gdx.graphics.getDensity());
        // The charge row has 3 slots; every other row has 7.
        if (group == chargeEnergy) {
            upgradeLines = 3;
            energyLines = 3;
        } else {
            upgradeLines = 7;
            energyLines = 7;
        }
        // The inner while draws all filled marks in one pass, advancing i; the if then draws one
        // empty mark, and the outer loop fills the rest. With 2 filled of 7: filled at 0 and 1,
        // empty at 2, then empty at 3 to 6.
        for (int i = 0; i < upgradeLines; i++) {
            while (upgradeLinesTrue != 0) {
                Image img1 = new Image(updateTrue);
                group.addActor(img1);
                // On a 1080-wide screen the row is 1026 wide, so slot 0 is at 307.8 and each step
                // adds 61.56; slot 2 lands at 430.92.
                img1.setPosition(width * 30 / 100 + width * 6 / 100 * i, 3);   // 30% start + 6% step
                img1.setSize(widthUpgradesLines, heightUpgradesLines);
                upgradeLinesTrue--;
                i++;
            }
            if (i < upgradeLines) {
                Image img1 = new Image(updateFalse);
                group.addActor(img1);
                img1.setPosition(width * 30 / 100 + width * 6 / 100 * i, 3);   // 30% start + 6% step
                img1.setSize(widthUpgradesLines, heightUpgradesLines);
            }
        }

        for (int i = 0; i < energyLines; i++) {
            // The count is a double and the loop runs while it is above zero, so a fraction rounds
            // up. For 2.5, the values 2.5, 1.5 and 0.5 are each positive, so marks are drawn at 0,
            // 1 and 2 and the count ends at -0.5.
            while (damageLinesTrue > 0) {
                Image img1 = new Image(energyTrue);
                group.addActor(img1);
                img1.setPosition(width * 30 / 100 +2 + width * 6 / 100 * i, 8 + heightUpgradesLines);     // 30% start + 6% step
                // Mark height is half the field heightGroup minus the mark width: on 1080x1920,
                // 384 / 2 − 54 = 138.
                img1.setSize(widthUpgradesLines, (heightGroup/2)-widthUpgradesLines);
                damageLinesTrue = damageLinesTrue - 1;
                i++;
            }
            if (i < energyLines) {
                Image img1 = new Image(energyFalse);
                group.addActor(img1);
                img1.setPosition(width * 30 / 100 +2 + width * 6 / 100 * i, 8 + heightUpgradesLines);     // 30% start + 6% step
                img1.setSize(widthUpgradesLines, (heightGroup/2)-widthUpgradesLines);
            }
        }
    }

    /**
     * Chooses the max-energy button sprite from the upgrade level and the money. Levels 0 to 6
     * show the pressed or normal upgrade sprite if money covers the price, else the disabled one.
     * Level 7 shows the blocked sprite, and any other value shows payButtonFalse.
     */
    public void getButtonEnergyMaxUp(){
        Image img;
        int up = ResourseLoader.getMaxEnergyUp();
        final int val = ResourseLoader.getMaxEnergyVal();
        if (up == 0) {
            if (ResourseLoader.getMoney() >= val) {
                if (getDownButton()) {
                    img = new Image(upgradeDown);
                } else {
                    img = new Image(upgradeButton);
                }
            } else {
                img = new Image(upgradeButtonFalse);
            }
        } else if (up > 0 && up < 7) {
            if (ResourseLoader.getMoney() >= val) {
                if (getDownButton()) {
                    img = new Image(upgradeDown);
                } else {
                    img = new Image(upgradeButton);
                }
            } else {
                img = new Image(upgradeButtonFalse);
            }
        } else if (up == 7) {
            if (getDownButton()) {
                img = new Image(payButtonBlock);
            } else {
                img = new Image(payButtonBlock);
            }
        } else {
            img = new Image(ResourseLoader.payButtonFalse);
        }
        // Each call adds a new Image to the group without removing earlier ones, then adds the
        // group to the stage. This is the only place the shown code puts the row group on the
        // stage.
        energyValUp.addActor(img);
        // The button sits 15 density-scaled units from the left, at one eighth of the row height,
        // and is a third of the row's height tall.
        img.setPosition((15 * Gdx.graphics.getDensity()), energyValUp.getHeight() / 4 / 2);
        img.setSize(width * 20 / 100, energyValUp.getHeight() / 3);
        stage.addActor(energyValUp);
    }

    public void getButtonRestoringEnergy(){
        Image img;
        int up = ResourseLoader.getRestoringEnergyUp();
        final int val = ResourseLoader.getRestoringEnergyVal();
        // Rows other than max energy are gated by player level. Below the unlock level the blocked
        // sprite is shown whatever the money or upgrade level.
        if (ResourseLoader.getLevel() < ResourseLoader.getRestoringEnergyShow()){
            img = new Image(ResourseLoader.payButtonBlock);
        } else {
            if (up == 0) {
                if (ResourseLoader.getMoney() >= val) {
                    if (getDownButton()) {
                        img = new Image(upgradeDown);
                    } else {
                        img = new Image(upgradeButton);
                    }
                } else {
                    img = new Image(upgradeButtonFalse);
                }
            } else if (up > 0 && up < 7) {
                if (ResourseLoader.getMoney() >= val) {
                    if (getDownButton()) {
                        img = new Image(upgradeDown);
                    } else {
                        img = new Image(upgradeButton);
                    }
                } else {
                    img = new Image(upgradeButtonFalse);
                }
            } else if (up == 7) {
                if (getDownButton()) {
                    img = new Image(payButtonBlock);
                } else {
                    img = new Image(payButtonBlock);
                }
            } else {
                img = new Image(ResourseLoader.payButtonFalse);
            }
        }
        restoringEnergy.addActor(img);
        img.setPosition((15 * Gdx.graphics.getDensity()), restoringEnergy.getHeight() / 4 / 2);
        img.setSize(width * 20 / 100, restoringEnergy.getHeight() / 3);
        stage.addActor(restoringEnergy);
    }

    public void getButtonCharge(){
        Image img;
        int up = ResourseLoader.getChargeEnergyUp();
        final int val = ResourseLoader.getChargeEnergyVal();
        // Same level gating. The charge ladder tops out at 3, matching its 3 slots in initGroup.
        if (ResourseLoader.getLevel() < ResourseLoader.getChargeEnergyShow()){
            img = new Image(ResourseLoader.payButtonBlock);
        } else {
            if (up == 0) {
                if (ResourseLoader.getMoney() >= val) {
                    if (getDownButton()) {
                        img = new Image(upgradeDown);
                    } else {
                        img = new Image(upgradeButton);
                    }
                } else {
                    img = new Image(upgradeButtonFalse);
                }
            } else if (up > 0 && up < 3) {
                if (ResourseLoader.getMoney() >= val) {
                    if (getDownButton()) {
                        img = new Image(upgradeDown);
                    } else {
                        img = new Image(upgradeButton);
                    }
                } else {
                    img = new Image(upgradeButtonFalse);
                }
            } else if (up == 3) {
                if (getDownButton()) {
                    img = new Image(payButtonBlock);
                } else {
                    img = new Image(payButtonBlock);
                }
            } else {
                img = new Image(ResourseLoader.payButtonFalse);
            }
        }
        chargeEnergy.addActor(img);
        img.setPosition((15 * Gdx.graphics.getDensity()), chargeEnergy.getHeight() / 4 / 2);
        img.setSize(width * 20 / 100, chargeEnergy.getHeight() / 3);
        stage.addActor(chargeEnergy);
    }

    public void getButtonPlus(){
        Image img;
        int up = ResourseLoader.getPlusEnergyUp();
        final int val = ResourseLoader.getPlusEnergyVal();
        if (ResourseLoader.getLevel() < ResourseLoader.getPlusEnergyShow()){
            img = new Image(ResourseLoader.payButtonBlock);
        } else {
            if (up == 0) {
                if (ResourseLoader.getMoney() >= val) {
                    if (getDownButton()) {
                        img = new Image(upgradeDown);
                    } else {
                        img = new Image(upgradeButton);
                    }
                } else {
                    img = new Image(upgradeButtonFalse);
                }
            } else if (up > 0 && up < 7) {
                if (ResourseLoader.getMoney() >= val) {
                    if (getDownButton()) {
                        img = new Image(upgradeDown);
                    } else {
                        img = new Image(upgradeButton);
                    }
                } else {
                    img = new Image(upgradeButtonFalse);
                }
            } else if (up == 7) {
                // Top level 7 shows the blocked sprite without reading the pressed flag.
                img = new Image(payButtonBlock);
            } else {
                img = new Image(ResourseLoader.payButtonFalse);
            }
        }
        plusEnergy.addActor(img);
        img.setPosition((15 * Gdx.graphics.getDensity()), plusEnergy.getHeight() / 4 / 2);
        img.setSize(width * 20 / 100, plusEnergy.getHeight() / 3);
        stage.addActor(plusEnergy);
    }

    /**
     * downButton is only read while a button is being built. Changing it affects the sprite chosen
     * on the next getButton call, not buttons already on the stage.
     */
    private boolean getDownButton() {
        return downButton;
    }

    public void setDownButton(boolean val) {
        downButton =  val;
    }

    /**
     * Called once per frame from render. The field no gathers frame time until it reaches ready
     * (0.06 s), then passes the restoring level plus one (3 at level 2) to
     * ResourseLoader.setEnergy and restarts. At a steady 60 fps (about 0.0167 s per frame), no
     * reaches 0.0667 after four frames, so the fifth frame fires, about every 0.083 s.
     */
    private void setEnergyWeapon() {
        if (no >= ready) {
            ResourseLoader.setEnergy(ResourseLoader.getRestoringEnergyUp() + 1);
            no = 0.0f;
        } else {
            no += Gdx.graphics.getDeltaTime();
        }
    }

    private void initLocale() {
        // Locale.toString gives language_COUNTRY, so only an exact "ru_RU" picks Russian. "ru"
        // alone or Russian with another country code falls back to English.
        String locale = String.valueOf(Locale.getDefault());
        Gdx.app.log("mLog", "Language: " + locale );
        if (locale.equals("ru_RU")) {
            maxEnergyText = "Максимальная энергия";
            chargeEnergyText = "Заряды батареи";
            plusEnergyText = "Дополнительное восстановление";
            restoringEnergyText = "Ускоренное восстановление";
        } else {
            maxEnergyText = "Max energy";
            chargeEnergyText = "Battery Charge";
            plusEnergyText = "Additional recovery";
            restoringEnergyText = "Accelerated Recovery";
        }
    }


}
