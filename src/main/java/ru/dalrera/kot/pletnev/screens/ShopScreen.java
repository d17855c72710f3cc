/*
 * Builds a shop screen with four weapon rows: fist, laser gun, ray gun and splitter. Each row is a
 * libGDX scene2d Group on a Stage holding a background, an upgrade strip, a damage strip, the
 * weapon picture, a price object, a level label and a buy or upgrade button. Textures and the
 * player's saved values (levels, money, unlock levels, prices) all come from static members of
 * ResourseLoader, and the constructor copies the textures through initAssets before any row is
 * built. Each frame, render lets ShopRender draw with the accumulated run time, ticks a timer that
 * passes a value to ResourseLoader.setEnergy, and then acts and draws the stage on top. The
 * constructor builds the rows from the values read at that moment.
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
import ru.dalrera.kot.pletnev.shop.ShopRender;
import ru.dalrera.kot.pletnev.shop_objects.LevelShowObject;
import ru.dalrera.kot.pletnev.shop_objects.MoneyObjectShop;

public class ShopScreen implements Screen {

    //Размеры экрана
    private float width;
    /**
     * Sizes are read once in the constructor, and resize is empty, so the layout is not
     * recalculated when the window size changes.
     */
    private float height;
    /**
     * Weapon names passed to each row's LevelShowObject; initLocale fills them with Russian or
     * English text, and it must run before any row builder or null is passed as the label.
     */
    private String laserGunText;
    private String rayGunText;
    private String fistText;
    private String splitterGunText;
    //Группы для хранения оружия
    private Group groupLaserGun;
    /**
     * Every actor of a row is added to its group, so a row is placed by the group's position
     * alone; each getButton* method adds its group to the stage.
     */
    private Group groupFist;
    private Group groupRayGun;
    private Group groupSplitterGun;

    //Текстуры незаполненных полос шкалы апгрейда, защитной шкалы
    private TextureAtlas.AtlasRegion updateFalse;
    private TextureAtlas.AtlasRegion damageFalse;

    //Текстуры заполненной, наполовину заполненной полосы защитной шкалы
    private TextureAtlas.AtlasRegion damageTrue;
    private TextureAtlas.AtlasRegion damageTrueFalse;

    //Текстура зеленой линии апгрейда
    private TextureAtlas.AtlasRegion updateTrue;

    //Текстура пистолета для лазера
    private TextureAtlas.AtlasRegion laserGun;

    //Текстуры кнопок
    private TextureAtlas.AtlasRegion button;
    private TextureAtlas.AtlasRegion payButtonBlock;
    private TextureAtlas.AtlasRegion payButtonFalse;
    private TextureAtlas.AtlasRegion upgradeButton;
    private TextureAtlas.AtlasRegion upgradeFalse;
    private TextureAtlas.AtlasRegion upgradeDown;
    private TextureAtlas.AtlasRegion downBt;

    //Текстура задника данных оружия
    private TextureAtlas.AtlasRegion bgWeapons;

    //Текстура монеты
    private TextureAtlas.AtlasRegion money;

    //Число защиты и апгрейдов
    private int upgradeLines = 7;
    /**
     * upgradeLines matches the top upgrade level 7 that the button methods check; damageLines is
     * the slot count for the damage strip.
     */
    private int damageLines = 10;

    //Сцена
    private Stage stage;
    private SpriteBatch batch;
    private GameWorkshop workshop;
    private ShopRender renderer;
    /**
     * Seconds accumulated from render's delta and handed to ShopRender each frame.
     */
    private float runTime;

    /**
     * Interval in seconds between calls to ResourseLoader.setEnergy in setEnergyWeapon.
     */
    private float ready = 0.06f;
    /**
     * Time collected since the last energy update; reset to 0 each time the update fires.
     */
    private float no = 0;

    /**
     * Chooses the pressed texture variant when a button image is created; images are created only
     * inside the getButton* methods, so a change affects only buttons built afterwards.
     */
    private boolean downButton;


    public ShopScreen() {

        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();

        // Height of a virtual view 136 units wide with the screen's aspect ratio; for a 1080x1920
        // screen, 1920 / (1080 / 136) ≈ 241.8, which the cast below turns into 241.
        float gameHeight = screenHeight / (screenWidth / 136);

        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();

        stage = new Stage();
        batch = new SpriteBatch();
        groupLaserGun = new Group();
        groupFist = new Group();
        groupRayGun = new Group();
        groupSplitterGun = new Group();

        initLocale();

        // Workshop and renderer refer to each other: the renderer is given the workshop and this
        // screen, and the workshop is given the renderer afterwards.
        workshop = new GameWorkshop();
        renderer = new ShopRender(workshop, (int) gameHeight, this);
        workshop.setRenderer(renderer);

        // Set before any button exists, so every button built in this constructor uses the
        // unpressed textures.
        setDownButton(false);

        // initAssets must run before the rows because initGroup and the getButton* methods build
        // Image objects from these fields.
        initAssets();
        initMoney();
        // The body runs four times (index 0 to 3 inclusive), and each pass adds another full set
        // of actors to the same groups at the same positions. The laser row comes first in each
        // pass because initFist and initGroup read groupLaserGun's size, which must already be
        // set.
        for (int index = 0; index <=3; index++){
            initLaserGun();
            initFist();
            initRayGun();
            initSplitterGun();
        }


    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // runTime grows with the delta passed in, while the energy timer below reads
        // Gdx.graphics.getDeltaTime() instead.
        runTime += delta;
        renderer.render(runTime);

        setEnergyWeapon();
        // Acting and drawing the stage after renderer.render puts the row actors on top of what
        // the renderer drew.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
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
        // Only the stage and batch created here are disposed; the atlas regions belong to
        // ResourseLoader and are left to it.
        stage.dispose();
        batch.dispose();
    }

    /**
     * Copies shared atlas regions into fields. updateFalse receives ResourseLoader.upgradeFalse,
     * while upgradeFalse receives upgradeButtonFalse, so these similar names hold different
     * regions.
     */
    private void initAssets() {

        laserGun = ResourseLoader.laserGun;

        damageFalse = ResourseLoader.damageFalse;

        damageTrue = ResourseLoader.damageTrue;

        damageTrueFalse = ResourseLoader.damageTrueFalse;

        updateFalse = ResourseLoader.upgradeFalse;

        updateTrue = ResourseLoader.updateTrue;

        upgradeDown = ResourseLoader.upgradeDown;
        button = ResourseLoader.payButtonTrue;
        downBt = ResourseLoader.payButtonTrueDown;
        upgradeButton = ResourseLoader.upgradeButton;

        money = ResourseLoader.moneyIc;

        payButtonBlock = ResourseLoader.payButtonBlock;
        upgradeFalse = ResourseLoader.upgradeButtonFalse;

        payButtonFalse = ResourseLoader.payButtonFalse;

        bgWeapons = ResourseLoader.bgWeapons;

    }

    /**
     * Adds one money object straight to the stage rather than to a row group; it is the only one
     * built with true as its third argument.
     */
    public void initMoney(){
        Gdx.app.log("mLog", "(ShopScreen) initMoney()");
        // getWidth returns an int, so the percentage is integer division and truncates: width 1079
        // gives 5395 / 100 = 53, not 53.95.
        float widthMoneyIc = (((Gdx.graphics.getWidth() * 5) / 100));
        float heightMoneyIc = (((Gdx.graphics.getHeight() * 3) / 100));

        MoneyObjectShop moneyObject = new MoneyObjectShop(widthMoneyIc, heightMoneyIc, true, 0);
        stage.addActor(moneyObject);
    }

    /**
     * Builds the top row, filling groupFist from the fist's upgrade level and damage value.
     */
    public void initFist(){
        Gdx.app.log("mLog", "(ShopScreen) initFist");

        //Получаем текущие значения очков защиты и улучшений
        int upgradeLinesTrue = ResourseLoader.getFistUp();
        double damageLinesTrue = ResourseLoader.getFistDamage();

        // x is 2% of the screen width. y leaves 25% above the row, since libGDX y grows upward.
        // The rows use 25, 45, 65 and 85, so they sit at 75%, 55%, 35% and 15% and, being 20%
        // high, stack without overlap. The locals width and height shadow the fields; this.width
        // and this.height still mean the screen size.
        float W = (2 * width) / 100;
        float H =  height - ((25 * height) / 100);
        float width = (95 * this.width) / 100;
        float height = (20 * this.height) / 100;

        initGroup(groupFist, W, H, width, height, upgradeLinesTrue, damageLinesTrue);

        //Отрисовка самого оружия
        String nameFist = "fist" + ResourseLoader.getFistUp();
        // Region name is a prefix plus the upgrade level, e.g. level 3 gives "fist3", so the atlas
        // needs one region per level.
        Image img = new Image(ResourseLoader.sAtlas.findRegion(nameFist));
        groupFist.addActor(img);
        // x reads groupLaserGun's width; every row is 95% of the screen wide, and the constructor
        // sizes the laser row first, so the value equals groupFist's width.
        img.setPosition(groupLaserGun.getWidth() - ((20 * this.width) / 100), 0);
        img.setSize((15 * this.width) / 100, (10 * this.height) / 100);

        // Sized 3% by 2% of the screen with integer division; the last argument is the row index,
        // shared with the LevelShowObject below (fist 0, laser 1, ray gun 2, splitter 3).
        MoneyObjectShop moneyObjectShop = new MoneyObjectShop((((Gdx.graphics.getWidth() * 3) / 100)),(((Gdx.graphics.getHeight() * 2) / 100)), false, 0);
        groupFist.addActor(moneyObjectShop);

        // Label sits 15 density-scaled pixels from the row's left edge, at the row height divided
        // by 1.8, about 56% up the row.
        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity(), groupFist.getHeight() / 1.8f, 0, fistText);
        groupFist.addActor(levelShowObject);

        // Called last, so the button is added after the other actors and drawn over them; this
        // call also adds the group to the stage.
        getButtonFist();
    }

    /**
     * Builds the second row, at 55% of the screen height, from the laser gun's saved values.
     */
    public void initLaserGun(){
        Gdx.app.log("mLog", "(ShopScreen) initLaserGun()");

        //Получаем текущие значения очков защиты и улучшений
        int upgradeLinesTrue = ResourseLoader.getLaserGunUp();
        double damageLinesTrue = ResourseLoader.getLaserGunDamage();

        float W = (2 * width) / 100;
        float H =  height - ((45 * height) / 100);
        float width = (95 * this.width) / 100;
        float height = (20 * this.height) / 100;

        initGroup(groupLaserGun, W, H, width, height, upgradeLinesTrue, damageLinesTrue);

        //Отрисовка самого пистолета
        String nameLaserGun = "weaponRaygun" + ResourseLoader.getLaserGunUp();
        Image img = new Image(ResourseLoader.sAtlas.findRegion(nameLaserGun));
        groupLaserGun.addActor(img);
        img.setPosition(groupLaserGun.getWidth() - ((20 * this.width) / 100), 0);
        img.setSize((20 * this.width) / 100, (10 * this.height) / 100);

        MoneyObjectShop moneyObjectShop = new MoneyObjectShop((((Gdx.graphics.getWidth() * 3) / 100)),(((Gdx.graphics.getHeight() * 2) / 100)), false, 1);
        groupLaserGun.addActor(moneyObjectShop);

        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity(), groupLaserGun.getHeight() / 1.8f, 1, laserGunText);
        groupLaserGun.addActor(levelShowObject);

        getButtonLaserGun();
    }

    /**
     * Builds the third row, at 35% of the screen height, from the ray gun's saved values.
     */
    public void initRayGun(){
        Gdx.app.log("mLog", "(ShopScreen) initRayGun()");

        //Получаем текущие значения очков защиты и улучшений
        int upgradeLinesTrue = ResourseLoader.getRayGunUp();
        double damageLinesTrue = ResourseLoader.getRayGunDamage();

        float W = (2 * width) / 100;
        float H =  height - ((65 * height) / 100);
        float width = (95 * this.width) / 100;
        float height = (20 * this.height) / 100;

        initGroup(groupRayGun, W, H, width, height, upgradeLinesTrue, damageLinesTrue);

        //Отрисовка самого пистолета
        String name = "ray_gun" + ResourseLoader.getRayGunUp();
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        groupRayGun.addActor(img);
        img.setPosition(groupRayGun.getWidth() - ((20 * this.width) / 100), 0);
        img.setSize((20 * this.width) / 100, (10 * this.height) / 100);

        MoneyObjectShop moneyObjectShop = new MoneyObjectShop((((Gdx.graphics.getWidth() * 3) / 100)),(((Gdx.graphics.getHeight() * 2) / 100)), false, 2);
        groupRayGun.addActor(moneyObjectShop);

        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity(), groupRayGun.getHeight() / 1.8f, 2, rayGunText);
        groupRayGun.addActor(levelShowObject);

        getButtonRayGun();
    }

    /**
     * Builds the bottom row, at 15% of the screen height, from the splitter's saved values.
     */
    public void initSplitterGun(){
        Gdx.app.log("mLog", "(ShopScreen) initSplitterGun()");

        //Получаем текущие значения очков защиты и улучшений
        int upgradeLinesTrue = ResourseLoader.getSplitterGunUp();
        double damageLinesTrue = ResourseLoader.getSplitterGunDamage();

        float W = (2 * width) / 100;
        float H =  height - ((85 * height) / 100);
        float width = (95 * this.width) / 100;
        float height = (20 * this.height) / 100;

        initGroup(groupSplitterGun, W, H, width, height, upgradeLinesTrue, damageLinesTrue);

        //Отрисовка самого оружия
        String name = "splitter" + ResourseLoader.getSplitterGunUp();
        Image img = new Image(ResourseLoader.sAtlas.findRegion(name));
        groupSplitterGun.addActor(img);
        img.setPosition(groupSplitterGun.getWidth() - ((20 * this.width) / 100), 0);
        img.setSize((20 * this.width) / 100, (10 * this.height) / 100);

        MoneyObjectShop moneyObjectShop = new MoneyObjectShop((((Gdx.graphics.getWidth() * 3) / 100)),(((Gdx.graphics.getHeight() * 2) / 100)), false, 3);
        groupSplitterGun.addActor(moneyObjectShop);

        LevelShowObject levelShowObject = new LevelShowObject(15 * Gdx.graphics.getDensity(), groupSplitterGun.getHeight() / 1.8f, 3, splitterGunText);
        groupSplitterGun.addActor(levelShowObject);

        getButtonSplitterGun();
    }

    /**
     * width and height are the group's size and set the slot positions, while segment sizes come
     * from the screen size in this.width and this.height.
     */
    private void initGroup(Group group, float W, float H, float width, float height, int upgradeLinesTrue, double damageLinesTrue){
        // An upgrade segment is 5% of the screen width by 2% of its height; damage segments are
        // half as wide.
        float widthUpgradesLines = (5 * this.width) / 100;
        float heightUpgradesLines= (2 * this.height) / 100;
        group.setPosition(W, H); //Позиция группы
        group.setSize(width, height);

        Image img = new Image(bgWeapons);
        group.addActor(img);
        // The background is sized from the screen (98% by 16%), not from the group, and is moved
        // down by 15 times the density so it reaches below the group's origin.
        img.setSize((98 * Gdx.graphics.getWidth()) / 100, (16 * Gdx.graphics.getHeight()) / 100);
        img.setPosition(0, -15 * Gdx.graphics.getDensity());

        //Расстановка линий защиты и улучшений
        for(int index = 0; index < upgradeLines; index++){

            // The while also advances the for index, so filled segments take the first slots. With
            // 3 filled, the while draws slots 0, 1 and 2 and leaves index at 3; the if draws an
            // empty slot 3; the for then moves to 4, and slots 4, 5 and 6 are empty, seven in all.
            // With 7 filled, index ends at 7 and nothing empty is drawn. The while stops only at
            // zero, so a count from 0 to 7 gives exactly seven segments.
            while (upgradeLinesTrue != 0){
                Image imgUpgradeLine = new Image(updateTrue);
                group.addActor(imgUpgradeLine);
                // x is 30% of the group width plus 6% per slot; for a 1080-pixel screen the group
                // is 1026 wide, so slots start at 307.8 and step by 61.56; y stays at 3 pixels.
                imgUpgradeLine.setPosition(((30 * width) / 100)+(((6 * width) / 100)*index), 3);
                imgUpgradeLine.setSize(widthUpgradesLines, heightUpgradesLines);
                upgradeLinesTrue--;
                index++;
            }
            // Needed because the while may have moved index up to upgradeLines, which is past the
            // last slot.
            if (index < upgradeLines) {
                Image imgUpgradeLine = new Image(updateFalse);
                group.addActor(imgUpgradeLine);
                imgUpgradeLine.setPosition(((30 * width) / 100)+(((6 * width) / 100)*index), 3);
                imgUpgradeLine.setSize(widthUpgradesLines, heightUpgradesLines);
            }
        }

        for (int index = 0; index < damageLines; index++){

            // The damage value is a double and drops by 1 per filled segment; a remainder between
            // 0 and 1 gets the half-filled texture. For 2.5, slots 0 and 1 are full, slot 2 is
            // half, the value falls to -0.5, and index leaves at 3, so slots 3 to 9 are empty.
            while (damageLinesTrue > 0){
                Image imgDamageLine = new Image(damageTrue);
                if (damageLinesTrue > 0 && damageLinesTrue < 1){
                    imgDamageLine = new Image(damageTrueFalse);
                }
                group.addActor(imgDamageLine);
                // Damage slots are 4% of the group width apart plus 2 pixels, and start 8 pixels
                // plus one upgrade-segment height above the row's bottom.
                imgDamageLine.setPosition(((30 * width) / 100)+2+(((4 * width) / 100)*index), 8+heightUpgradesLines);
                // Height is half of groupLaserGun's height minus the upgrade-segment width; on
                // 1080x1920, 384 / 2 - 54 = 138. Every row reads groupLaserGun, so the laser row
                // must be sized first.
                imgDamageLine.setSize(widthUpgradesLines / 2, groupLaserGun.getHeight() / 2 - widthUpgradesLines);
                damageLinesTrue--;
                index++;
            }
            if (index < damageLines) {
                Image imgDamageLine = new Image(damageFalse);
                group.addActor(imgDamageLine);
                imgDamageLine.setPosition(((30 * width) / 100)+2+(((4 * width) / 100)*index), 8+heightUpgradesLines);
                imgDamageLine.setSize(widthUpgradesLines / 2, groupLaserGun.getHeight() / 2 - widthUpgradesLines);
            }
        }
    }

    /**
     * Picks the laser button texture. A player level below the unlock level gives the blocked
     * texture. Otherwise upgrade level 0 gives buy textures, 1 to 6 upgrade textures, 7 the
     * blocked texture, and any other value ResourseLoader.payButtonFalse. For buy and upgrade,
     * money at least getLaserGunValue gives the active texture, with the pressed variant when
     * downButton is set; less money gives the disabled one.
     */
    public void getButtonLaserGun(){

        Image imgButton;

        // The unlock check comes first, so a locked weapon shows the blocked texture whatever its
        // level or the money.
        if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelLaserGun()){
            imgButton = new Image(payButtonBlock);
        } else{
            if (ResourseLoader.getLaserGunUp() == 0){
                if (ResourseLoader.getMoney() >= ResourseLoader.getLaserGunValue()){
                    if (getDownButton() == true){
                        imgButton = new Image(downBt);
                    } else {
                        imgButton = new Image(button);
                    }
                } else {
                    imgButton = new Image(payButtonFalse);
                }
            } else if (ResourseLoader.getLaserGunUp() > 0 && ResourseLoader.getLaserGunUp() < 7){
                if (ResourseLoader.getMoney() >= ResourseLoader.getLaserGunValue()){
                    if (getDownButton() == true){
                        imgButton = new Image(upgradeDown);
                    } else {
                        imgButton = new Image(upgradeButton);
                    }
                } else {
                    imgButton = new Image(upgradeFalse);
                }
            } else if (ResourseLoader.getLaserGunUp() == 7){
                if (getDownButton() == true){
                    imgButton = new Image(payButtonBlock);
                } else {
                    imgButton = new Image(payButtonBlock);
                }
            } else {
                imgButton = new Image(ResourseLoader.payButtonFalse);
            }
        }

        groupLaserGun.addActor(imgButton);
        // x is 15 density-scaled pixels, y one eighth of the row height; the button is 20% of the
        // screen wide and one third of the row high.
        imgButton.setPosition(15 * Gdx.graphics.getDensity(), groupLaserGun.getHeight() / 4 / 2);
        imgButton.setSize((20 * width) / 100, groupLaserGun.getHeight() / 3);

        // A row reaches the stage only here, so each init method must call its getButton* method
        // for the row to be drawn.
        stage.addActor(groupLaserGun);
    }

    /**
     * Same texture rules as the laser button, using the ray gun's unlock level, upgrade level and
     * price.
     */
    public void getButtonRayGun(){

        Image imgButton;

        if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelRayGun()){
            imgButton = new Image(payButtonBlock);
        } else {
            if (ResourseLoader.getRayGunUp() == 0) {
                if (ResourseLoader.getMoney() >= ResourseLoader.getRayGunValue()) {
                    if (getDownButton() == true) {
                        imgButton = new Image(downBt);
                    } else {
                        imgButton = new Image(button);
                    }
                } else {
                    imgButton = new Image(payButtonFalse);
                }
            } else if (ResourseLoader.getRayGunUp() > 0 && ResourseLoader.getRayGunUp() < 7) {
                if (ResourseLoader.getMoney() >= ResourseLoader.getRayGunValue()) {
                    if (getDownButton() == true) {
                        imgButton = new Image(upgradeDown);
                    } else {
                        imgButton = new Image(upgradeButton);
                    }
                } else {
                    imgButton = new Image(upgradeFalse);
                }
            } else if (ResourseLoader.getRayGunUp() == 7) {
                if (getDownButton() == true) {
                    imgButton = new Image(payButtonBlock);
                } else {
                    imgButton = new Image(payButtonBlock);
                }
            } else {
                imgButton = new Image(ResourseLoader.payButtonFalse);
            }
        }

        groupRayGun.addActor(imgButton);
        imgButton.setPosition(15 * Gdx.graphics.getDensity(), groupRayGun.getHeight() / 4 / 2);
        imgButton.setSize((20 * width) / 100, groupRayGun.getHeight() / 3);

        stage.addActor(groupRayGun);
    }

    /**
     * Public so other code can pick pressed textures for buttons built later; buttons already on
     * the stage keep their image.
     */
    public void setDownButton(boolean val){
        downButton = val;
    }

    private boolean getDownButton(){
        return downButton;
    }

    /**
     * Same rules as the laser button but without the unlock-level check, so this row is blocked
     * only at upgrade level 7.
     */
    public void getButtonFist(){

        Image imgButton;

        if (ResourseLoader.getFistUp() == 0){
            if (ResourseLoader.getMoney() >= ResourseLoader.getFistValue()){
                if (getDownButton() == true){
                    imgButton = new Image(downBt);
                } else {
                    imgButton = new Image(button);
                }
            } else {
                imgButton = new Image(payButtonFalse);
            }
        } else if (ResourseLoader.getFistUp() > 0 && ResourseLoader.getFistUp() < 7){
            if (ResourseLoader.getMoney() >= ResourseLoader.getFistValue()){
                if (getDownButton() == true){
                    imgButton = new Image(upgradeDown);
                } else {
                    imgButton = new Image(upgradeButton);
                }
            } else {
                imgButton = new Image(upgradeFalse);
            }
        } else if (ResourseLoader.getFistUp() == 7){
            if (getDownButton() == true){
                imgButton = new Image(payButtonBlock);
            } else {
                imgButton = new Image(payButtonBlock);
            }
        } else {
            imgButton = new Image(ResourseLoader.payButtonFalse);
        }


        groupFist.addActor(imgButton);
        // Position and size read groupLaserGun's height, which equals groupFist's since every row
        // is 20% of the screen high.
        imgButton.setPosition(15 * Gdx.graphics.getDensity(), groupLaserGun.getHeight() / 4 / 2);
        imgButton.setSize((20 * width) / 100, groupLaserGun.getHeight() / 3);

        stage.addActor(groupFist);
    }

    /**
     * Same texture rules as the laser button, using the splitter's unlock level, upgrade level and
     * price.
     */
    public void getButtonSplitterGun(){

        Image imgButton;

        if (ResourseLoader.getLevel() < ResourseLoader.getShowLevelSplitterGun()){
            imgButton = new Image(payButtonBlock);
        } else {
            if (ResourseLoader.getSplitterGunUp() == 0) {
                if (ResourseLoader.getMoney() >= ResourseLoader.getSplitterGunValue()) {
                    if (getDownButton() == true) {
                        imgButton = new Image(downBt);
                    } else {
                        imgButton = new Image(button);
                    }
                } else {
                    imgButton = new Image(payButtonFalse);
                }
            } else if (ResourseLoader.getSplitterGunUp() > 0 && ResourseLoader.getSplitterGunUp() < 7) {
                if (ResourseLoader.getMoney() >= ResourseLoader.getSplitterGunValue()) {
                    if (getDownButton() == true) {
                        imgButton = new Image(upgradeDown);
                    } else {
                        imgButton = new Image(upgradeButton);
                    }
                } else {
                    imgButton = new Image(upgradeFalse);
                }
            } else if (ResourseLoader.getSplitterGunUp() == 7) {
                if (getDownButton() == true) {
                    imgButton = new Image(payButtonBlock);
                } else {
                    imgButton = new Image(payButtonBlock);
                }
            } else {
                imgButton = new Image(ResourseLoader.payButtonFalse);
            }
        }

        groupSplitterGun.addActor(imgButton);
        imgButton.setPosition(15 * Gdx.graphics.getDensity(), groupSplitterGun.getHeight() / 4 / 2);
        imgButton.setSize((20 * width) / 100, groupSplitterGun.getHeight() / 3);

        stage.addActor(groupSplitterGun);
    }

    //Восстановление энергии через заданный интервал времени
    private void setEnergyWeapon(){
        // The check comes before adding time, so the update fires one frame after the interval
        // passes. At 60 fps (about 0.0167 s per frame), no reaches 0.0667 after four frames, and
        // the fifth frame calls setEnergy. Resetting to 0 drops the overshoot, so the real
        // interval depends on frame time.
        if (no >= ready){
            // Passes the restoring-energy upgrade level plus one to setEnergy; this runs only
            // while this screen is rendering.
            ResourseLoader.setEnergy(ResourseLoader.getRestoringEnergyUp()+1);
            no = 0;
        } else {
            no+=Gdx.graphics.getDeltaTime();
        }
    }

    private void initLocale(){
        // Locale.toString gives "language_COUNTRY"; only the exact "ru_RU" selects Russian, and
        // "ru" without a country falls to English.
        String loc = String.valueOf(Locale.getDefault());
        Gdx.app.log("mLog", "Language: "+loc);
        if (loc.equals("ru_RU")){
            laserGunText = "Лазерный пистолет";
            rayGunText = "Лучевая пушка";
            fistText = "Удар";
            splitterGunText = "Расщепитель";
        } else {
            laserGunText = "Laser pistol";
            rayGunText = "Ray gun";
            fistText = "Hit";
            splitterGunText = "Splitter";
        }
    }
}
