/*
 * Loads the game's shared art, sounds and fonts into static fields, and keeps all player progress
 * in a libGDX Preferences store. load must run before anything else: it creates the atlas, cuts
 * regions from it, opens the sound and font files, writes default progress on a first run, and
 * picks the current egg's graphics. After that, most methods read and write that one store: shop
 * methods check a cap, money and sometimes level, then debit money and raise counters. Damage
 * passed to setMinusHealthEgg drives egg kills, coin rewards and egg swaps, and checkLevelUp turns
 * experience into levels. Some paths reach the renderer through the workshop given to setWorkshop.
 */
package ru.dalrera.kot.pletnev.load;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import ru.dalrera.kot.pletnev.Egg;
import ru.dalrera.kot.pletnev.game.GameWorkshop;

/**
 * All state is static, so every caller shares one set of assets and one preferences store; load
 * fills it and dispose releases the native resources.
 */
public class ResourseLoader {

    /**
     * Every region and sprite below is cut from this atlas, so it must exist before any findRegion
     * call, and disposing it invalidates all of them at once.
     */
    public static TextureAtlas sAtlas;

    /**
     * Created in load, with a scale taken from screen width so text keeps the same share of the
     * screen on any device.
     */
    public static BitmapFont textMoney;
    public static Sound knockEggSound;
    public static Sound laserGunSound;
    public static Sound rayGunSound;
    public static Sound shopEnergySound;
    public static Sound exitSound;
    public static Sound splitterSound;
    public static Sound plasmaSound;
    public static Sound gaussSound;
    public static Sound plusSound;
    public static Sound nuclearSound;
    public static Sound noEnergySound;
    public static Sound shopSound;
    public static Sound killEggSound;
    public static Sound coinPlusSound;
    public static Sound coinKillEggSound;
    public static Sound selectWeaponSound;
    public static Sound buySound;
    public static Sound upgradeSound;
    public static Sound levelUp;
    public static Sound pageSound;

    /**
     * These three and eyesAnimation are replaced by initEggObject whenever the egg count changes,
     * so holders of old references keep the previous egg's eyes.
     */
    public static Sprite eyesAni1;
    public static Sprite eyesAni2;
    public static Sprite eggEyes;
    public static Animation<TextureRegion> eyesAnimation;

    public static TextureAtlas.AtlasRegion shadowFist;

    public static TextureAtlas.AtlasRegion backButton;
    public static TextureAtlas.AtlasRegion backButtonDown;
    public static TextureAtlas.AtlasRegion exitBt;
    public static TextureAtlas.AtlasRegion exitBtDown;
    public static TextureAtlas.AtlasRegion shopUp;
    public static TextureAtlas.AtlasRegion shopDown;
    public static TextureAtlas.AtlasRegion shopBg;
    public static TextureAtlas.AtlasRegion bgWeapons;
    public static TextureAtlas.AtlasRegion bgMoney;
    public static TextureAtlas.AtlasRegion bgGame;
    public static TextureAtlas.AtlasRegion shopBtBlock;
    public static TextureAtlas.AtlasRegion shopEnergyBtBlock;
    public static TextureAtlas.AtlasRegion healthBox;
    public static TextureAtlas.AtlasRegion healthLine;
    public static TextureAtlas.AtlasRegion healthLineMedium;
    public static TextureAtlas.AtlasRegion healthLineLow;
    /**
     * Set only by initEggObject, not by load's region list, so it stays null if the stored egg
     * count is outside 1 to 3 at startup.
     */
    public static TextureAtlas.AtlasRegion egg;
    /**
     * Looked up in load whatever the egg count is, separately from the egg field, which
     * initEggObject may also point at the same region.
     */
    public static TextureAtlas.AtlasRegion eggTwo;
    public static TextureAtlas.AtlasRegion moneyIc;
    public static TextureAtlas.AtlasRegion payButtonFalse;
    public static TextureAtlas.AtlasRegion payButtonTrue;
    public static TextureAtlas.AtlasRegion payButtonTrueDown;
    public static TextureAtlas.AtlasRegion payButtonBlock;
    public static TextureAtlas.AtlasRegion expBox;
    public static TextureAtlas.AtlasRegion expLine;
    public static TextureAtlas.AtlasRegion energyBox;
    public static TextureAtlas.AtlasRegion energyLine;
    public static TextureAtlas.AtlasRegion energyPointFalse;
    public static TextureAtlas.AtlasRegion energyPointTrue;
    public static TextureAtlas.AtlasRegion energyShopBtUp;
    public static TextureAtlas.AtlasRegion energyShopBtDown;
    public static TextureAtlas.AtlasRegion energyPlus;
    public static TextureAtlas.AtlasRegion energyPlusDown;
    public static TextureAtlas.AtlasRegion updateTrue;
    public static TextureAtlas.AtlasRegion damageFalse;
    public static TextureAtlas.AtlasRegion damageTrue;
    public static TextureAtlas.AtlasRegion damageTrueFalse;
    public static TextureAtlas.AtlasRegion upgradeButton;
    public static TextureAtlas.AtlasRegion upgradeFalse;
    public static TextureAtlas.AtlasRegion upgradeDown;
    public static TextureAtlas.AtlasRegion upgradeButtonFalse;
    public static TextureAtlas.AtlasRegion touchEffect;
    public static TextureAtlas.AtlasRegion touchLaserGunEffect;
    public static TextureAtlas.AtlasRegion laserGun;
    /**
     * Null until load runs; nearly every getter and setter dereferences it.
     */
    private static Preferences preferences;
    public static Sprite logo;

    public static BitmapFont textTitle;
    public static BitmapFont textLevel;
    public static BitmapFont textTraining;
    /**
     * The Egg handed to load, returned unchanged by getEgg.
     */
    private static Egg sEgg;
    /**
     * Null until setWorkshop runs; initEggObject checks for that, but setMoneyPercent uses it
     * directly, so damage must not be applied before setWorkshop.
     */
    private static GameWorkshop workshop;

    /**
     * Must be the first call into this class: it creates the atlas that the region lookups below
     * need and opens the store that every progress method reads.
     */
    public static void load(Egg egg) {
        // The false argument asks for regions that are not flipped vertically.
        sAtlas = new TextureAtlas(Gdx.files.internal("texture/atlas.pack"), false);

        Gdx.app.log("mLog", "Resourse load");

        sEgg = egg;
        logo = new Sprite(ResourseLoader.sAtlas.findRegion("eggOneAni"));
        eggTwo = ResourseLoader.sAtlas.findRegion("eggTwo");
        // Each lookup uses the region name exactly as packed in the atlas, which can differ from
        // the field name, so renaming a field does not rename the region.
        healthBox = ResourseLoader.sAtlas.findRegion("helthBox");
        healthLine = ResourseLoader.sAtlas.findRegion("helthLine");
        healthLineMedium = ResourseLoader.sAtlas.findRegion("helthLine50");
        healthLineLow = ResourseLoader.sAtlas.findRegion("helthLine15");
        backButton = ResourseLoader.sAtlas.findRegion("backButton");
        shopUp = ResourseLoader.sAtlas.findRegion("shopBtUp");
        shopDown = ResourseLoader.sAtlas.findRegion("shopBtDown");
        shopBg = ResourseLoader.sAtlas.findRegion("shopBg");
        moneyIc = ResourseLoader.sAtlas.findRegion("money");
        expLine = ResourseLoader.sAtlas.findRegion("expLine");
        damageFalse = ResourseLoader.sAtlas.findRegion("damageFalse");
        damageTrue = ResourseLoader.sAtlas.findRegion("damageTrue");
        damageTrueFalse = ResourseLoader.sAtlas.findRegion("damageTrueFalse");
        payButtonFalse = ResourseLoader.sAtlas.findRegion("payButtonFalse");
        payButtonTrue = ResourseLoader.sAtlas.findRegion("payButtonTrue");
        payButtonBlock = ResourseLoader.sAtlas.findRegion("payButtonBlock");
        payButtonTrueDown = ResourseLoader.sAtlas.findRegion("payButtonTrueDown");
        upgradeButton = ResourseLoader.sAtlas.findRegion("upgradeButton");
        upgradeFalse = ResourseLoader.sAtlas.findRegion("updateFalse");
        upgradeDown = ResourseLoader.sAtlas.findRegion("upgradeButtonDown");
        upgradeButtonFalse = ResourseLoader.sAtlas.findRegion("upgradeButtonFalse");
        updateTrue = ResourseLoader.sAtlas.findRegion("updateTrue");
        // The laserGun field holds the region named weaponRaygun.
        laserGun = ResourseLoader.sAtlas.findRegion("weaponRaygun");
        expBox = ResourseLoader.sAtlas.findRegion("expBox");
        backButtonDown = ResourseLoader.sAtlas.findRegion("backButtonDown");
        touchEffect = ResourseLoader.sAtlas.findRegion("touch");
        touchLaserGunEffect = ResourseLoader.sAtlas.findRegion("touchLaserGun");
        shadowFist = ResourseLoader.sAtlas.findRegion("fistShadow");
        energyBox = ResourseLoader.sAtlas.findRegion("energyBox");
        energyLine = ResourseLoader.sAtlas.findRegion("energyLine");
        bgWeapons = ResourseLoader.sAtlas.findRegion("bgWeapons");
        // The exit button fields take the backShop regions.
        exitBt = ResourseLoader.sAtlas.findRegion("backShop");
        exitBtDown = ResourseLoader.sAtlas.findRegion("backShopDown");
        energyPointFalse = ResourseLoader.sAtlas.findRegion("energyPointFalse");
        energyPointTrue = ResourseLoader.sAtlas.findRegion("energyPointTrue");
        energyShopBtDown = ResourseLoader.sAtlas.findRegion("energyShopBtDown");
        energyShopBtUp = ResourseLoader.sAtlas.findRegion("energyShopBtUp");
        bgMoney = ResourseLoader.sAtlas.findRegion("bgMoney");
        energyPlus = ResourseLoader.sAtlas.findRegion("energyPlusBuyImg");
        energyPlusDown = ResourseLoader.sAtlas.findRegion("energyPlusBuyDownImg");
        shopBtBlock = ResourseLoader.sAtlas.findRegion("shopBtBlock");
        shopEnergyBtBlock = ResourseLoader.sAtlas.findRegion("energyShopBtBlock");
        bgGame = ResourseLoader.sAtlas.findRegion("bgGame");

        // Each sound is loaded whole into memory; every one opened here has a matching dispose
        // call in dispose.
        knockEggSound = Gdx.audio.newSound(Gdx.files.internal("sounds/fist.wav"));
        laserGunSound = Gdx.audio.newSound(Gdx.files.internal("sounds/laserGun.wav"));
        rayGunSound = Gdx.audio.newSound(Gdx.files.internal("sounds/rayGun.wav"));
        buySound = Gdx.audio.newSound(Gdx.files.internal("sounds/buy.wav"));
        upgradeSound = Gdx.audio.newSound(Gdx.files.internal("sounds/buyUpgrade.wav"));
        noEnergySound = Gdx.audio.newSound(Gdx.files.internal("sounds/noEnergy.wav"));
        coinKillEggSound = Gdx.audio.newSound(Gdx.files.internal("sounds/coinKillEgg.wav"));
        coinPlusSound = Gdx.audio.newSound(Gdx.files.internal("sounds/coinPlus.wav"));
        killEggSound = Gdx.audio.newSound(Gdx.files.internal("sounds/killEgg.wav"));
        exitSound = Gdx.audio.newSound(Gdx.files.internal("sounds/exit.wav"));
        selectWeaponSound = Gdx.audio.newSound(Gdx.files.internal("sounds/selectWeapon.wav"));
        shopSound = Gdx.audio.newSound(Gdx.files.internal("sounds/shop.wav"));
        shopEnergySound = Gdx.audio.newSound(Gdx.files.internal("sounds/shopEnergy.wav"));
        levelUp = Gdx.audio.newSound(Gdx.files.internal("sounds/levelUp.wav"));
        pageSound = Gdx.audio.newSound(Gdx.files.internal("sounds/page.wav"));
        splitterSound = Gdx.audio.newSound(Gdx.files.internal("sounds/splitterGun.wav"));
        plasmaSound = Gdx.audio.newSound(Gdx.files.internal("sounds/plasmaGun.wav"));
        gaussSound = Gdx.audio.newSound(Gdx.files.internal("sounds/gaussGun.wav"));
        nuclearSound = Gdx.audio.newSound(Gdx.files.internal("sounds/nuclearGun.wav"));
        plusSound = Gdx.audio.newSound(Gdx.files.internal("sounds/plus.wav"));


        // The float cast keeps the division from truncating: a 1600 px wide screen gives scale 2.0
        // and a 480 px screen 0.6, where integer division would give 0.
        textMoney = new BitmapFont(Gdx.files.internal("fonts/charsGame.fnt"));
        textMoney.setColor(Color.CORAL);
        textMoney.getData().setScale((float) Gdx.graphics.getWidth() / 800);

        textTitle = new BitmapFont(Gdx.files.internal("fonts/titleObjectsShop.fnt"));
        textTitle.setColor(Color.ORANGE);
        textTitle.getData().setScale((float) Gdx.graphics.getWidth() / 800);

        // Same font file as textTitle but a separate instance, so each keeps its own colour and
        // scale.
        textLevel = new BitmapFont(Gdx.files.internal("fonts/titleObjectsShop.fnt"));
        textLevel.setColor(Color.CORAL);
        textLevel.getData().setScale((float) Gdx.graphics.getWidth() / 800);

        textTraining = new BitmapFont(Gdx.files.internal("fonts/charsGame.fnt"));
        textTraining.setColor(Color.WHITE);
        textTraining.getData().setScale((float) Gdx.graphics.getWidth() / 800);

        // The same store name is opened on every launch, so progress survives restarts.
        preferences = Gdx.app.getPreferences("SpaceEggGame");

        // healthEgg marks a first run: defaults are written only when it is absent, so an existing
        // save keeps its values, and a key added to this block later never reaches an existing
        // save, whose getInteger calls then return 0.
        if (!preferences.contains("healthEgg")) {
            preferences.putInteger("healthEgg", 100000); //допустим, что тут 100 000
            preferences.putInteger("minusHealthEgg", 0); //сколько нанесено урона
            // A new player starts with 250 coins, level 1 and an experience target of 40000.
            preferences.putInteger("money", 250);
            preferences.putFloat("moneyPercent", 0);
            preferences.putInteger("exp", 0);
            preferences.putInteger("maxExp", 40000);
            preferences.putInteger("level", 1);
            preferences.putInteger("eggVal", 1);
            preferences.putInteger("eggCount", 1);
            preferences.putInteger("weaponSelected", 1); //setting 1 2 3 4 5 6 - 1 - rukoy

            // gameGuns starts at 1 and rises with each gun purchase or upgrade; setMoneyPercent
            // uses it to size coin rewards.
            preferences.putInteger("gameGuns", 1);
            preferences.putInteger("gameVal", 0);
            preferences.putInteger("trainingVal", 0);
            preferences.putInteger("pageShop", 1);
            // These are level thresholds: checkLevelUp compares level with showShopWeapon.
            preferences.putInteger("showShopWeapon", 2);
            preferences.putInteger("showShopEnergy", 5);
            preferences.putInteger("showShopWeaponPage2Bt", 8);

            // The fist starts at upgrade 1 while every gun starts at 0, so the first fist upgrade
            // costs 1500 + 2500 = 4000.
            preferences.putInteger("fistUp", 1);
            preferences.putFloat("fistDamage", 0.5f);
            preferences.putInteger("fistValue", 0);

            // Each gun gets the same group: an upgrade count that sets price and derived stats, a
            // float damage raised 0.5 per purchase, a lock flag, a value counter and a show level.
            preferences.putInteger("laserGunUp", 0);
            preferences.putFloat("laserGunDamage", 1f);
            preferences.putBoolean("lockUpLaserGun", false);
            preferences.putInteger("laserGunValue", 0);
            preferences.putInteger("laserGunShowLevel", 2);

            preferences.putInteger("rayGunUp", 0);
            preferences.putFloat("rayGunDamage", 0.5f);
            preferences.putBoolean("lockUpRayGun", false);
            preferences.putInteger("rayGunValue", 0);
            preferences.putInteger("rayGunShowLevel", 1);

            preferences.putInteger("splitterGunUp", 0);
            preferences.putFloat("splitterGunDamage", 2);
            preferences.putBoolean("lockUpSplitterGun", false);
            preferences.putInteger("splitterGunValue", 0);
            preferences.putInteger("splitterGunShowLevel", 2);

            preferences.putInteger("plasmaGunUp", 0);
            preferences.putFloat("plasmaGunDamage", 3.5f);
            preferences.putBoolean("lockUpPlasmaGun", false);
            preferences.putInteger("plasmaGunValue", 0);
            preferences.putInteger("plasmaGunShowLevel", 2);

            preferences.putInteger("gaussGunUp", 0);
            preferences.putFloat("gaussGunDamage", 4.5f);
            preferences.putBoolean("lockUpGaussGun", false);
            preferences.putInteger("gaussGunValue", 0);
            preferences.putInteger("gaussGunShowLevel", 1);

            preferences.putInteger("nuclearGunUp", 0);
            preferences.putFloat("nuclearGunDamage", 4.5f);
            preferences.putBoolean("lockUpNuclearGun", false);
            preferences.putInteger("nuclearGunValue", 0);
            preferences.putInteger("nuclearGunShowLevel", 1);

            // With every gun upgrade count at 0 here, each of these energy and damage products
            // starts at 0; the purchase methods rewrite them with their own multipliers.
            preferences.putInteger("laserEnergy", getLaserGunUp() * 100);
            preferences.putInteger("rayEnergy", getRayGunUp() * 70);
            preferences.putInteger("splitterEnergy", getSplitterGunUp() * 105);
            preferences.putInteger("plasmaEnergy", getPlasmaGunUp() * 130);
            preferences.putInteger("gaussEnergy", getGaussGunUp() * 180);
            preferences.putInteger("nuclearEnergy", getNuclearGunUp()*300);

            preferences.putInteger("laserDamage", getLaserGunUp() * 5);
            preferences.putInteger("rayDamage", getRayGunUp() * 3);
            preferences.putInteger("splitterDamage", getSplitterGunUp() * 15);
            preferences.putInteger("plasmaDamage", getPlasmaGunUp() * 25);
            preferences.putInteger("gaussDamage", getGaussGunUp() * 45);
            preferences.putInteger("nuclearDamage", getNuclearGunUp() * 300);

            // Energy starts full at 500 of 500; setMaxEnergyUp raises the maximum in steps of 250.
            preferences.putInteger("energy", 500);
            preferences.putInteger("maxEnergy", 500);
            preferences.putInteger("maxEnergyUp", 0);
            preferences.putInteger("maxEnergyPoint", 0);

            // For each energy upgrade, Show is the minimum level for buying, Up counts purchases
            // and Point mirrors Up; restoringEnergy and chargeEnergy start at 1.
            preferences.putInteger("restoringEnergyShow", 2);
            preferences.putInteger("restoringEnergy", 1);
            preferences.putInteger("restoringEnergyUp", 0);
            preferences.putInteger("restoringEnergyPoint", 0);

            preferences.putInteger("chargeEnergyShow", 1);
            preferences.putInteger("chargeEnergy", 1);
            preferences.putInteger("chargeEnergyUp", 0);
            preferences.putInteger("chargeEnergyPoint", 0);
            // chargeGameEnergy counts stored full charges that setEnergy can spend when energy
            // would drop to zero or below.
            preferences.putInteger("chargeGameEnergy", 0);

            preferences.putInteger("plusEnergyShow", 2);
            preferences.putInteger("plusEnergy", 0);
            preferences.putFloat("plusEnergyTime", 0);
            preferences.putInteger("plusEnergyUp", 0);
            preferences.putInteger("plusEnergyPoint", 0);

            // One flush commits the whole default set together.
            preferences.flush();
        }

        // A tutorial step quit while on screen leaves selection 0; the start closes it as Go does.
        if (getWeaponSelected() == 0)
            setWeaponSelected(1);

        // Runs after the defaults so a first launch finds eggCount 1.
        initEggObject();
    }

    /**
     * Selects the egg region, eye sprite and two-frame eye animation for eggCount 1 to 3. Any
     * other count leaves these fields as they were. Counts 2 and 3 also overwrite healthEgg and,
     * once setWorkshop has run (not yet during load), rebuild training objects through workshop.
     */
    private static void initEggObject() {
        // Eye frames run 0.1 s each in NORMAL mode, which plays once and then holds the last
        // frame; eggs 2 and 3 list their frames in reverse order.
        if (getEggCount() == 1) {
            egg = ResourseLoader.sAtlas.findRegion("eggOne");
            eggEyes = new Sprite(ResourseLoader.sAtlas.findRegion("eggOneEyes"));

            eyesAni1 = new Sprite(ResourseLoader.sAtlas.findRegion("oneEyesAni1"));
            eyesAni2 = new Sprite(ResourseLoader.sAtlas.findRegion("oneEyesAni2"));
            // Sprite extends TextureRegion, so the sprites themselves serve as animation frames.
            TextureRegion[] eyes = {eyesAni1, eyesAni2}; // All the cropped textures
            eyesAnimation = new Animation<TextureRegion>(0.1f, eyes);
            eyesAnimation.setPlayMode(Animation.PlayMode.NORMAL);
        } else if (getEggCount() == 2) {
            egg = ResourseLoader.sAtlas.findRegion("eggTwo");

            // This runs on every call with count 2, load included, so the stored health is reset
            // to 300000 each launch as well as after a kill.
            preferences.putInteger("healthEgg", 300000);
            preferences.flush();

            if (workshop != null) {
                workshop.getRenderer().disposeTraining();
                workshop.getRenderer().initTrainingObjects();
            }

            eggEyes = new Sprite(ResourseLoader.sAtlas.findRegion("eggTwoEyes"));

            eyesAni1 = new Sprite(ResourseLoader.sAtlas.findRegion("eggTwoEyesAni1"));
            eyesAni2 = new Sprite(ResourseLoader.sAtlas.findRegion("eggTwoEyesAni2"));
            TextureRegion[] eyes = {eyesAni2, eyesAni1}; // All the cropped textures
            eyesAnimation = new Animation<TextureRegion>(0.1f, eyes);
            eyesAnimation.setPlayMode(Animation.PlayMode.NORMAL);
        } else if (getEggCount() == 3) {
            egg = ResourseLoader.sAtlas.findRegion("eggThree");

            // As with egg two, health is rewritten to 500000 on every call with count 3.
            preferences.putInteger("healthEgg", 500000);
            preferences.flush();

            if (workshop != null) {
                workshop.getRenderer().disposeTraining();
                workshop.getRenderer().initTrainingObjects();
            }

            eggEyes = new Sprite(ResourseLoader.sAtlas.findRegion("eggThreeEyes"));

            eyesAni1 = new Sprite(ResourseLoader.sAtlas.findRegion("eggThreeEyesAni1"));
            eyesAni2 = new Sprite(ResourseLoader.sAtlas.findRegion("eggThreeEyesAni2"));
            TextureRegion[] eyes = {eyesAni2, eyesAni1}; // All the cropped textures
            eyesAnimation = new Animation<TextureRegion>(0.1f, eyes);
            eyesAnimation.setPlayMode(Animation.PlayMode.NORMAL);
        }
    }

    /**
     * These three getters return level thresholds written at first run; nothing here changes them
     * afterwards.
     */
    public static int getShowShopWeaponPage2Bt() {
        return preferences.getInteger("showShopWeaponPage2Bt");
    }

    public static int getShowShopWeapon() {
        return preferences.getInteger("showShopWeapon");
    }

    public static int getShowShopEnergy() {
        return preferences.getInteger("showShopEnergy");
    }

    /**
     * Takes no argument and adds one to the stored step count; checkLevelUp looks for the value 4.
     */
    public static void setTrainingVal() {
        preferences.putInteger("trainingVal", getTrainingVal() + 1);
        preferences.flush();
    }

    public static int getTrainingVal() {
        return preferences.getInteger("trainingVal");
    }

    public static int getRestoringEnergyShow() {
        return preferences.getInteger("restoringEnergyShow");
    }

    public static int getChargeEnergyShow() {
        return preferences.getInteger("chargeEnergyShow");
    }

    public static int getPlusEnergyShow() {
        return preferences.getInteger("plusEnergyShow");
    }

    /**
     * Buys when fewer than 7 upgrades are owned, money stays strictly above the price after
     * payment, and level has reached the show level; with 5500 coins and price 5500 nothing
     * happens.
     */
    public static void setPlusEnergyUp() {
        if (getPlusEnergyUp() < 7 && (getMoney() - getPlusEnergyVal()) > 0 && getLevel() >= getPlusEnergyShow()) {
            if (getPlusEnergyUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }

            // The price is read before plusEnergyUp rises, so buying at Up 0 costs 5500 and the
            // next one costs 11000.
            preferences.putInteger("money", getMoney() - getPlusEnergyVal());
            preferences.flush();
            preferences.putInteger("plusEnergyUp", getPlusEnergyUp() + 1);
            preferences.putInteger("plusEnergyPoint", getPlusEnergyPoint() + 1);
            preferences.flush();
        }
    }

    /**
     * Price is 5500 times (Up + 1): 5500 at Up 0 and 38500 at Up 6, the last purchase allowed.
     */
    public static int getPlusEnergyVal() {
        return 5500 + (getPlusEnergyUp() * 5500);
    }

    public static int getPlusEnergyUp() {
        return preferences.getInteger("plusEnergyUp");
    }

    public static int getPlusEnergyPoint() {
        return preferences.getInteger("plusEnergyPoint");
    }

    /**
     * Passing true with money at least the current price (exact price is enough) debits it, copies
     * the upgrade count into plusEnergy and adds 2 to plusEnergyTime; passing false, or true
     * without enough money, zeroes both.
     */
    public static void setPlusEnergy(boolean val) { //true - bye, and false for game
        if (val && getMoney() >= getPlusEnergyVal()) {
            preferences.putInteger("money", getMoney() - getPlusEnergyVal());
            preferences.flush();
            preferences.putInteger("plusEnergy", getPlusEnergyUp());
            preferences.putFloat("plusEnergyTime", getPlusEnergyTime() + 2f);
        } else {
            preferences.putInteger("plusEnergy", 0);
            preferences.putFloat("plusEnergyTime", 0f);
        }
        preferences.flush();
    }

    public static int getPlusEnergy() {
        return preferences.getInteger("plusEnergy");
    }

    public static float getPlusEnergyTime() {
        return preferences.getFloat("plusEnergyTime");
    }

    /**
     * No bounds are checked here; setEnergy decides when a charge is added or spent.
     */
    public static void setChargeGameEnergy(boolean charge) {
        if (charge) {
            preferences.putInteger("chargeGameEnergy", getChargeGameEnergy() + 1);
        } else {
            preferences.putInteger("chargeGameEnergy", getChargeGameEnergy() - 1);
        }
        preferences.flush();
    }

    public static int getChargeGameEnergy() {
        return preferences.getInteger("chargeGameEnergy");
    }

    public static int getEggCount() {
        return preferences.getInteger("eggCount");
    }

    /**
     * Only adds one; setMinusHealthEgg calls initEggObject afterwards to swap the graphics.
     */
    public static void setEggCount() {
        preferences.putInteger("eggCount", getEggCount() + 1);
        preferences.flush();
    }

    /**
     * Weapon numbers 2 to 6 select laser, ray, splitter, plasma and gauss; every other number
     * falls through to the nuclear key.
     */
    public static int getEnergyWeapon(int weapon) {
        //setting 1 2 3 4 5 6 - 1 - rukoy
        return weapon == 2 ? preferences.getInteger("laserEnergy") : weapon == 3 ? preferences.getInteger("rayEnergy") :
                weapon == 4 ? preferences.getInteger("splitterEnergy") : weapon == 5 ? preferences.getInteger("plasmaEnergy") :
                        weapon == 6 ? preferences.getInteger("gaussEnergy") : preferences.getInteger("nuclearEnergy");
    }

    /**
     * Same numbering as getEnergyWeapon, reading the damage keys instead.
     */
    public static int getDamageWeapon(int weapon) {
        //setting 1 2 3 4 5 6 - 1 - rukoy
        return weapon == 2 ? preferences.getInteger("laserDamage") : weapon == 3 ? preferences.getInteger("rayDamage") :
                weapon == 4 ? preferences.getInteger("splitterDamage") : weapon == 5 ? preferences.getInteger("plasmaDamage") :
                        weapon == 6 ? preferences.getInteger("gaussDamage") : preferences.getInteger("nuclearDamage");
    }

    public static int getGameGuns() {
        return preferences.getInteger("gameGuns");
    }

    /**
     * Called by each gun purchase method before it debits money.
     */
    public static void setGameGuns() {
        preferences.putInteger("gameGuns", getGameGuns() + 1);
        preferences.flush();
    }

    public static int getHealthEgg() {
        return preferences.getInteger("healthEgg");
    }

    /**
     * The full bar is half the screen width, truncated by integer arithmetic: width 1000 gives
     * 500, and 25000 damage on 100000 health removes 125, leaving 375.
     */
    public static float getHealthBar() {
        float width = (Gdx.graphics.getWidth() * 50) / 100;
        float minusHealth = ((float) getMinusHealthEgg() / (float) getHealthEgg()) * width;

        return width - minusHealth;
    }

    /**
     * The full bar is 20% of screen height: 720 px gives 144, and 250 of 500 energy gives 72.
     */
    public static float getEnergyLineHeight() {
        float heightEnergy = (Gdx.graphics.getHeight() * 20) / 100;
        return ((float) getEnergy() / (float) getMaxEnergy()) * heightEnergy;
    }

    public static int getEnergy() {
        return preferences.getInteger("energy");
    }

    public static int getMaxEnergy() {
        return preferences.getInteger("maxEnergy");
    }

    /**
     * Adds val (negative to spend) and applies the charge rules below; when no branch stores a
     * value, energy is left as it was, including a result of exactly 0 with no usable charge.
     */
    public static void setEnergy(int val) {
        if ((getEnergy() + val) <= getMaxEnergy()) {
            if ((getEnergy() + val) > 0) {
                preferences.putInteger("energy", getEnergy() + val);
            } else if (getChargeGameEnergy() > 0 && getChargeGameEnergy() <= getChargeEnergyUp() && (getEnergy() + val) > -(getChargeGameEnergy() * getMaxEnergy())) {
                int value = (getEnergy() + val);
                setChargeGameEnergy(false);
                preferences.putInteger("energy", getMaxEnergy() + value);
            }
        } else {
            // Overflow above the maximum banks a charge while fewer than chargeEnergyUp are
            // stored: energy 495 plus 10 with max 500 empties the bar and adds one charge;
            // otherwise energy is clamped to the maximum.
            if (getChargeGameEnergy() < getChargeEnergyUp()) {
                preferences.putInteger("energy", 0);
                setChargeGameEnergy(true);
            } else {
                preferences.putInteger("energy", getMaxEnergy());
            }
        }
        preferences.flush();
    }

    public static int getMaxEnergyUp() {
        return preferences.getInteger("maxEnergyUp");
    }

    /**
     * Unlike the other energy upgrades there is no level check; the cap is 7 purchases, so the
     * maximum can reach 500 + 7 × 250 = 2250.
     */
    public static void setMaxEnergyUp() {
        if (getMaxEnergyUp() < 7 && (getMoney() - getMaxEnergyVal()) > 0) {
            if (getMaxEnergyUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }

            // The price is read before maxEnergyUp rises, and one flush commits all four changes
            // together.
            preferences.putInteger("money", getMoney() - getMaxEnergyVal());
            preferences.putInteger("maxEnergy", getMaxEnergy() + 250);
            preferences.putInteger("maxEnergyUp", getMaxEnergyUp() + 1);
            preferences.putInteger("maxEnergyPoint", getMaxEnergyPoint() + 1);
            preferences.flush();
        }
    }

    public static int getMaxEnergyPoint() {
        return preferences.getInteger("maxEnergyPoint");
    }

    /**
     * Price is 2500 + 3500 × Up: 2500 for the first purchase and 23500 for the seventh.
     */
    public static int getMaxEnergyVal() {
        return 2500 + (getMaxEnergyUp() * 3500);
    }

    /**
     * Gated by level (restoringEnergyShow), a cap of 7 and money staying strictly positive after
     * payment; each purchase raises restoringEnergy by one, from 1 up to 8.
     */
    public static void setRestoringEnergyUp() {
        if (getLevel() >= getRestoringEnergyShow() && getRestoringEnergyUp() < 7 && (getMoney() - getRestoringEnergyVal()) > 0) {
            if (getRestoringEnergyUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }

            preferences.putInteger("money", getMoney() - getRestoringEnergyVal());
            preferences.flush();
            preferences.putInteger("restoringEnergy", getRestoringEnergy() + 1);
            preferences.putInteger("restoringEnergyUp", getRestoringEnergyUp() + 1);
            preferences.putInteger("restoringEnergyPoint", getRestoringEnergyPoint() + 1);
            preferences.flush();
        }
    }

    public static int getRestoringEnergyPoint() {
        return preferences.getInteger("restoringEnergyPoint");
    }

    public static int getRestoringEnergy() {
        return preferences.getInteger("restoringEnergy");
    }

    public static int getRestoringEnergyUp() {
        return preferences.getInteger("restoringEnergyUp");
    }

    /**
     * Price is 5000 + 4000 × Up: 5000 first and 29000 at Up 6.
     */
    public static int getRestoringEnergyVal() {
        return 5000 + (getRestoringEnergyUp() * 4000);
    }

    /**
     * Capped at 3 purchases; chargeEnergyUp also limits how many charges setEnergy may store.
     */
    public static void setChargeEnergyUp() {
        if (getLevel() >= getChargeEnergyShow() && getChargeEnergyUp() < 3 && (getMoney() - getChargeEnergyVal()) > 0) {
            if (getChargeEnergyUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }

            preferences.putInteger("money", getMoney() - getChargeEnergyVal());
            preferences.flush();
            preferences.putInteger("chargeEnergy", getChargeEnergy() + 1);
            preferences.putInteger("chargeEnergyUp", getChargeEnergyUp() + 1);
            preferences.putInteger("chargeEnergyPoint", getChargeEnergyPoint() + 1);
            preferences.flush();
        }
    }

    public static int getChargeEnergyPoint() {
        return preferences.getInteger("chargeEnergyPoint");
    }

    public static int getChargeEnergy() {
        return preferences.getInteger("chargeEnergy");
    }

    public static int getChargeEnergyUp() {
        return preferences.getInteger("chargeEnergyUp");
    }

    /**
     * Price is 10000 × (Up + 1): 10000, 20000 and 30000 for the three purchases.
     */
    public static int getChargeEnergyVal() {
        return 10000 + (getChargeEnergyUp() * 10000);
    }

    /**
     * Adds damage to the current egg; a kill happens only when the total goes strictly above
     * health, so 99990 + 20 on 100000 kills while exactly 100000 does not.
     */
    public static void setMinusHealthEgg(int val) {
        if ((getMinusHealthEgg() + val) > getHealthEgg()) {
            killEggSound.play();
            // The count rises before the reward, so the first kill pays 2 × 250 = 500 coins, and
            // before initEggObject, so the next egg's graphics and health are loaded.
            setEggCount();
            coinPlusSound.play();
            setMoneys(getEggCount() * 250);
            initEggObject();
            // Damage beyond the egg's health is dropped rather than carried to the next egg.
            preferences.putInteger("minusHealthEgg", 0);
        } else {
            preferences.putInteger("minusHealthEgg", getMinusHealthEgg() + val);
        }

        preferences.flush();
        // Runs for every hit, kill or not, so coin drops also depend on the damage dealt.
        setMoneyPercent(val);
    }

    public static int getMinusHealthEgg() {
        return preferences.getInteger("minusHealthEgg");
    }

    /**
     * Adds to the balance and flushes; a negative argument would subtract.
     */
    private static void setMoneys(int money) {
        preferences.putInteger("money", getMoney() + money);
        preferences.flush();
    }

    public static int getMoney() {
        return preferences.getInteger("money");
    }

    /**
     * Damage accumulates until it reaches (health / 100, integer division) × 0.05 × (level × 0.25
     * + 1): 100000 health at level 1 gives 1000 × 0.05 × 1.25 = 62.5.
     */
    private static void setMoneyPercent(int val) {
        if ((preferences.getFloat("moneyPercent") + val) >= ((getHealthEgg() / 100) * 0.05) * ((getLevel() * 0.25) + 1)) {
            upgradeSound.play();
            // Coins are level + gameGuns + 10 plus a random part below level × 10 + gameGuns,
            // truncated: level 1 with 1 gun gives 12 to 22.
            int count = (int) (getLevel() + getGameGuns() + 10 + (Math.random() * ((getLevel() * 10) + getGameGuns())));
            // This reset is committed by the flush inside setMoneys below; any damage above the
            // threshold is discarded.
            preferences.putFloat("moneyPercent", 0f);
            // Requires setWorkshop to have run, or this throws a NullPointerException.
            workshop.getRenderer().screen.initMoneyAni(count);
            setMoneys(count);
        } else {
            preferences.putFloat("moneyPercent", (preferences.getFloat("moneyPercent") + val));
            preferences.flush();
        }
    }

    /**
     * Regions and sprites have no separate dispose; they become unusable with the atlas texture.
     * The preferences store is not released here.
     */
    public static void dispose() {
        sAtlas.dispose();
        textMoney.dispose();
        knockEggSound.dispose();
        laserGunSound.dispose();
        rayGunSound.dispose();
        shopEnergySound.dispose();
        exitSound.dispose();
        shopSound.dispose();
        killEggSound.dispose();
        coinPlusSound.dispose();
        coinKillEggSound.dispose();
        selectWeaponSound.dispose();
        noEnergySound.dispose();
        buySound.dispose();
        upgradeSound.dispose();
        levelUp.dispose();
        pageSound.dispose();
        splitterSound.dispose();
        plasmaSound.dispose();
        gaussSound.dispose();
        nuclearSound.dispose();
        plusSound.dispose();
        textTitle.dispose();
        textLevel.dispose();
        textTraining.dispose();
    }

    /**
     * Only adds experience; a level is gained only when checkLevelUp is called afterwards.
     */
    public static void setExp(int val) {
        preferences.putInteger("exp", getExp() + val);
        preferences.flush();
    }

    private static int getExp() {
        return preferences.getInteger("exp");
    }

    private static int getMaxExp() {
        return preferences.getInteger("maxExp");
    }

    /**
     * Called after the level has risen, so reaching level 2 adds 40000 (40000 to 80000) and level
     * 3 adds 60000 (to 140000).
     */
    private static void setMaxExp() {
        preferences.putInteger("maxExp", getMaxExp() + (getLevel() * 20000));
        preferences.flush();
    }

    /**
     * Level must rise before setMaxExp runs, since the increment uses the new level.
     */
    private static void setLevel() {
        preferences.putInteger("level", getLevel() + 1);
        preferences.flush();
        setMaxExp();
    }

    public static int getLevel() {
        return preferences.getInteger("level");
    }

    /**
     * The full bar is 20% of screen width: 1000 px gives 200, and 10000 of 40000 experience gives
     * 50.
     */
    public static float getExpLine() {
        float widthExp = (Gdx.graphics.getWidth() * 20) / 100;
        return ((float) getExp() / (float) getMaxExp()) * widthExp;
    }

    /**
     * Raises at most one level per call and carries the surplus: 45000 of 40000 leaves 5000 at
     * level 2 with a target of 80000. It uses its workshop argument, not the stored field.
     */
    public static void checkLevelUp(GameWorkshop workshop) {
        if (getExp() >= getMaxExp()) {
            Gdx.app.log("mLog", "(ResourseLoader) checkLevelUp() UP!");
            levelUp.play();
            int val = getExp() - getMaxExp();
            preferences.putInteger("exp", val);
            preferences.flush();
            setLevel();

            // The tutorial is rebuilt only when this level-up reaches the weapon shop level while
            // the tutorial is on step 4.
            if (getLevel() == getShowShopWeapon() && getTrainingVal() == 4) {
                workshop.getRenderer().disposeTraining();
                workshop.getRenderer().initTrainingObjects();
            }
        }
    }

    /**
     * Needs fewer than 7 upgrades and money of at least the price (exact price is enough); the
     * first purchase plays the buy sound, later ones the upgrade sound.
     */
    public static void setLaserGunUp() {
        if (getLaserGunUp() < 7 && getMoney() >= getLaserGunValue()) {

            if (getLaserGunUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }
            setGameGuns();

            // The price is read before laserGunUp rises, so the purchases cost 500, 1000, and so
            // on up to 3500.
            preferences.putInteger("money", getMoney() - getLaserGunValue());
            preferences.putInteger("laserGunUp", getLaserGunUp() + 1);
            preferences.putFloat("laserGunDamage", getLaserGunDamage() + 0.5f);
            // This flush commits the new upgrade count first, so the lines below compute from it:
            // after the first purchase energy is 2 and damage 3.
            preferences.flush();
            preferences.putInteger("laserEnergy", getLaserGunUp() * 2);
            preferences.putInteger("laserDamage", getLaserGunUp() * 3);
            preferences.flush();
        }
    }

    public static int getLaserGunUp() {
        return preferences.getInteger("laserGunUp");
    }

    public static float getLaserGunDamage() {
        return preferences.getFloat("laserGunDamage");
    }

    /**
     * Price is 500 × (Up + 1).
     */
    public static int getLaserGunValue() {
        return 500 + (getLaserGunUp() * 500);
    }

    /**
     * The fist always plays the upgrade sound, since it starts at 1, and does not count toward
     * gameGuns; from 1 the cap of 7 allows six upgrades.
     */
    public static void setFistUp() {
        if (getFistUp() < 7 && getMoney() >= getFistValue()) {

            upgradeSound.play();
            preferences.putInteger("money", getMoney() - getFistValue());
            preferences.putInteger("fistUp", getFistUp() + 1);
            preferences.putFloat("fistDamage", getFistDamage() + 0.5f);
            preferences.flush();
        }
    }

    public static int getFistUp() {
        return preferences.getInteger("fistUp");
    }

    public static float getFistDamage() {
        return preferences.getFloat("fistDamage");
    }

    /**
     * Price is 1500 + 2500 × Up, so 4000 at the starting level 1 and 16500 at Up 6.
     */
    public static int getFistValue() {
        return 1500 + (getFistUp() * 2500);
    }

    public static void setEggVal(int val) {
        preferences.putInteger("eggVal", val);
        preferences.flush();
    }

    /**
     * Stores the value as given with no range check; load turns a stored 0 back into 1.
     */
    public static void setWeaponSelected(int val) {
        preferences.putInteger("weaponSelected", val);
        preferences.flush();
    }

    public static int getWeaponSelected() {
        return preferences.getInteger("weaponSelected");
    }

    public static void setGameVal(int val) {
        preferences.putInteger("gameVal", val);
        preferences.flush();
    }

    public static int getGameVal() {
        return preferences.getInteger("gameVal");
    }

    public static int getShowLevelLaserGun() {
        return preferences.getInteger("laserGunShowLevel");
    }

    public static int getRayGunUp() {
        return preferences.getInteger("rayGunUp");
    }

    /**
     * Same purchase rules as the laser; energy and damage both equal the new upgrade count, so Up
     * 3 gives 3 and 3.
     */
    public static void setRayGunUp() {
        if (getRayGunUp() < 7 && getMoney() >= getRayGunValue()) {

            if (getRayGunUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }
            setGameGuns();

            preferences.putInteger("money", getMoney() - getRayGunValue());
            preferences.putInteger("rayGunUp", getRayGunUp() + 1);
            preferences.putFloat("rayGunDamage", getRayGunDamage() + 0.5f);
            preferences.flush();
            preferences.putInteger("rayEnergy", getRayGunUp());
            preferences.putInteger("rayDamage", getRayGunUp());
            preferences.flush();
        }
    }

    /**
     * Price is 2000 + 1500 × Up: 2000 first and 11000 at Up 6.
     */
    public static int getRayGunValue() {
        return 2000 + (getRayGunUp() * 1500);
    }

    public static float getRayGunDamage() {
        return preferences.getFloat("rayGunDamage");
    }

    public static int getShowLevelRayGun() {
        return preferences.getInteger("rayGunShowLevel");
    }

    public static int getSplitterGunUp() {
        return preferences.getInteger("splitterGunUp");
    }

    /**
     * Same purchase rules as the laser; after a purchase energy is Up × 4 and damage Up × 15.
     */
    public static void setSplitterGunUp() {
        if (getSplitterGunUp() < 7 && getMoney() >= getSplitterGunValue()) {

            if (getSplitterGunUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }

            setGameGuns();

            preferences.putInteger("money", getMoney() - getSplitterGunValue());
            preferences.putInteger("splitterGunUp", getSplitterGunUp() + 1);
            preferences.putFloat("splitterGunDamage", getSplitterGunDamage() + 0.5f);
            preferences.flush();
            preferences.putInteger("splitterEnergy", getSplitterGunUp() * 4);
            preferences.putInteger("splitterDamage", getSplitterGunUp() * 15);
            preferences.flush();
        }
    }

    /**
     * Price is 5000 + 2500 × Up: 5000 first and 20000 at Up 6.
     */
    public static int getSplitterGunValue() {
        return 5000 + (getSplitterGunUp() * 2500);
    }

    public static float getSplitterGunDamage() {
        return preferences.getFloat("splitterGunDamage");
    }

    public static int getShowLevelSplitterGun() {
        return preferences.getInteger("splitterGunShowLevel");
    }

    public static int getPlasmaGunUp() {
        return preferences.getInteger("plasmaGunUp");
    }

    /**
     * Same purchase rules as the laser; after a purchase energy is Up × 10 and damage Up × 25.
     */
    public static void setPlasmaGunUp() {
        if (getPlasmaGunUp() < 7 && getMoney() >= getPlasmaGunValue()) {

            if (getPlasmaGunUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }

            setGameGuns();

            preferences.putInteger("money", getMoney() - getPlasmaGunValue());
            preferences.putInteger("plasmaGunUp", getPlasmaGunUp() + 1);
            preferences.putFloat("plasmaGunDamage", getPlasmaGunDamage() + 0.5f);
            preferences.flush();
            preferences.putInteger("plasmaEnergy", getPlasmaGunUp() * 10);
            preferences.putInteger("plasmaDamage", getPlasmaGunUp() * 25);
            preferences.flush();
        }
    }

    /**
     * Price is 7000 + 3000 × Up: 7000 first and 25000 at Up 6.
     */
    public static int getPlasmaGunValue() {
        return 7000 + (getPlasmaGunUp() * 3000);
    }

    public static float getPlasmaGunDamage() {
        return preferences.getFloat("plasmaGunDamage");
    }

    public static int getShowLevelPlasmaGun() {
        return preferences.getInteger("plasmaGunShowLevel");
    }

    public static int getGaussGunUp() {
        return preferences.getInteger("gaussGunUp");
    }

    /**
     * Same purchase rules as the laser; after a purchase energy is Up × 6 and damage Up × 45.
     */
    public static void setGaussGunUp() {
        if (getGaussGunUp() < 7 && getMoney() >= getGaussGunValue()) {

            if (getGaussGunUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }

            setGameGuns();

            preferences.putInteger("money", getMoney() - getGaussGunValue());
            preferences.putInteger("gaussGunUp", getGaussGunUp() + 1);
            preferences.putFloat("gaussGunDamage", getGaussGunDamage() + 0.5f);
            preferences.flush();
            preferences.putInteger("gaussEnergy", getGaussGunUp() * 6);
            preferences.putInteger("gaussDamage", getGaussGunUp() * 45);
            preferences.flush();
        }
    }

    /**
     * Price is 11000 + 3500 × Up: 11000 first and 32000 at Up 6.
     */
    public static int getGaussGunValue() {
        return 11000 + (getGaussGunUp() * 3500);
    }

    public static float getGaussGunDamage() {
        return preferences.getFloat("gaussGunDamage");
    }

    public static int getShowLevelGaussGun() {
        return preferences.getInteger("gaussGunShowLevel");
    }

    public static int getNuclearGunUp() {
        return preferences.getInteger("nuclearGunUp");
    }

    /**
     * Same purchase rules as the laser; after a purchase energy and damage are both Up × 100.
     */
    public static void setNuclearGunUp() {
        if (getNuclearGunUp() < 7 && getMoney() >= getNuclearGunValue()) {

            if (getNuclearGunUp() == 0) {
                buySound.play();
            } else {
                upgradeSound.play();
            }

            setGameGuns();

            preferences.putInteger("money", getMoney() - getNuclearGunValue());
            preferences.putInteger("nuclearGunUp", getNuclearGunUp() + 1);
            preferences.putFloat("nuclearGunDamage", getNuclearGunDamage() + 0.5f);
            preferences.flush();
            preferences.putInteger("nuclearEnergy", getNuclearGunUp() * 100);
            preferences.putInteger("nuclearDamage", getNuclearGunUp() * 100);
            preferences.flush();
        }
    }

    /**
     * Price is 15000 + 5000 × Up: 15000 first and 45000 at Up 6.
     */
    public static int getNuclearGunValue() {
        return 15000 + (getNuclearGunUp() * 5000);
    }

    public static float getNuclearGunDamage() {
        return preferences.getFloat("nuclearGunDamage");
    }

    public static int getShowLevelNuclearGun() {
        return preferences.getInteger("nuclearGunShowLevel");
    }

    /**
     * Stores the shop page as given so it is restored when the shop opens again.
     */
    public static void setPage(int page) {
        preferences.putInteger("pageShop", page);
        preferences.flush();
    }

    public static int getPageShop() {
        return preferences.getInteger("pageShop");
    }

    /**
     * Call after load; from then on initEggObject rebuilds the tutorial on egg changes, and
     * setMoneyPercent can start coin animations.
     */
    public static void setWorkshop(GameWorkshop workshopT) {
        workshop = workshopT;
    }

    /**
     * Null until load has run.
     */
    public static Egg getEgg() {
        return sEgg;
    }
}
