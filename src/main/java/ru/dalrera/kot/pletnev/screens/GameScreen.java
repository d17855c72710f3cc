/*
 * A libGDX screen for a tapping game that draws game visuals through a GameRender and overlays a
 * scene2d Stage holding three groups: weapon panel images, tap effects with damage labels, and
 * money labels. The constructor wires a GameWorkshop and a GameRender to each other and to this
 * screen, then builds the weapon panel from values held in ResourseLoader. Each tap goes through
 * initTouchTexture, which asks getWeaponDamage for a damage value that spends energy, adds
 * experience and checks level-up, shows a colored label, and rebuilds the panel. mState is written
 * by initWeapons and by the panel image helpers, and it decides both the tap effect image and the
 * damage branch.
 */
package ru.dalrera.kot.pletnev.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import ru.dalrera.kot.pletnev.Egg;
import ru.dalrera.kot.pletnev.game.GameRender;
import ru.dalrera.kot.pletnev.game.GameWorkshop;
import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class GameScreen implements Screen {

    /**
     * Holds the current weapon; initWeapons maps selection numbers 1 to 7 onto it, and any other
     * selection number leaves it as it was, so it stays null until a valid selection is seen with
     * getGameVal() above zero.
     */
    private State mState;

    /**
     * Counts down once per tap in initTouchTexture; when it reaches zero the tap and panel groups
     * are cleared and it goes back to 25.
     */
    private int touchCount  = 25;
    /**
     * Starts at 10, so the first initMoneyAni call resets it to 0 and recurses once, adding two
     * labels; calls 2 to 10 raise it from 1 to 10, and the 11th call repeats the double label.
     */
    private int moneyCount  = 10;

    /**
     * Read once at construction; the constructor passes it to the workshop, and show() later
     * reaches its ad service through workshop.getEgg().
     */
    public Egg egg = ResourseLoader.getEgg();

    private Stage stage;

    private Group group;
    private Group groupClick;
    private Group groupMoney;

    FPSLogger fpsLogger;

    private Skin uiSkin;

    private GameWorkshop workshop;
    private GameRender renderer;

    /**
     * Shown for the fist, laser and ray slots when that weapon is not the selected one; the
     * splitter, plasma, gauss and nuclear slots look up their "0" regions directly instead.
     */
    private TextureAtlas.AtlasRegion shadowFist;
    private TextureAtlas.AtlasRegion shadowLaserGun;
    private TextureAtlas.AtlasRegion shadowRayGun;

    /**
     * touchEffect is used only for NOGUNS taps; all six gun states use touchLaserGunEffect.
     */
    private TextureAtlas.AtlasRegion touchEffect;
    private TextureAtlas.AtlasRegion touchLaserGunEffect;

    /**
     * Sum of all frame deltas, so the renderer gets the total elapsed time rather than the time of
     * one frame.
     */
    private float runTime;

    private enum State {
        NOGUNS,
        LASERGUN,
        RAYGUN,
        SPLITTERGUN,
        PLASMAGUN,
        GAUSSGUN,
        NUCLEARGUN
    }

    public GameScreen() {

        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        // The logical width is fixed at 136 units and the height follows the screen aspect ratio;
        // on a 1080x1920 screen gameHeight is 1920 / (1080 / 136), about 241.8, giving midPointY
        // 120 and midPointX 68.
        float gameWidth = 136;
        float gameHeight = screenHeight / (screenWidth / gameWidth);

        int midPointY = (int) (gameHeight / 2);
        int midPointX = (int) (gameWidth / 2);

        stage = new Stage();
        group = new Group();
        groupClick = new Group();
        groupMoney = new Group();

        // Covers the whole screen so tap effects can be placed directly in screen pixel
        // coordinates.
        groupClick.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        groupClick.setPosition(0,0);

        fpsLogger = new FPSLogger();

        // Supplies the font style for the damage and money labels; dispose() releases it.
        uiSkin = new Skin(Gdx.files.internal("fonts/glassy-ui.json"));


        workshop = new GameWorkshop();

        // The renderer gets the workshop and this screen, and the workshop gets the renderer back
        // two lines later, so each can reach the other.
        renderer = new GameRender(workshop, (int) gameHeight, midPointY, midPointX, this);

        workshop.setEgg(egg);

        workshop.setRenderer(renderer);

        // Must come before initWeapons, because the panel helpers fall back to the shadow regions
        // loaded here.
        initAssets();

        initWeapons();

        // With training value 5 and more than one gun, the renderer's training objects are
        // disposed and built again.
        if (ResourseLoader.getTrainingVal() == 5 && ResourseLoader.getGameGuns() > 1) {
            workshop.getRenderer().disposeTraining();
            workshop.getRenderer().initTrainingObjects();
        }
    }

    @Override
    public void show() {
        // With more than one gun an interstitial is requested every time the screen is shown; the
        // action is run directly rather than added to the stage, so it happens at once inside
        // show().
        if (ResourseLoader.getGameGuns() > 1) {

            RunnableAction showInterstitialAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    workshop.getEgg().mAdService.showInterstitial();
                }
            });

            showInterstitialAction.run();
        }

    }

    @Override
    public void render(float delta) {
        // The renderer draws first and the stage draws afterwards, so panel, effects and labels
        // appear over the game; stage.act takes the frame time from Gdx.graphics rather than from
        // delta.
        runTime += delta;
        renderer.render(runTime);
        fpsLogger.log();
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true centers the camera, which keeps stage coordinates in screen pixels with the
        // origin at the bottom left, as the positioning in initTouchTexture and initMoneyAni
        // expects.
        stage.getViewport().update(width, height, true);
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
        // Only the stage and the skin are disposed here; the atlas regions come from
        // ResourseLoader.
        Gdx.app.log("mLog","(GameScreen) dispose()");
        stage.dispose();
        uiSkin.dispose();
    }

    private void initAssets() {
        // The prefixes "weaponRaygun" and "ray_gun" match the names the laser and ray helpers
        // build from the upgrade level.
        shadowLaserGun = ResourseLoader.sAtlas.findRegion("weaponRaygun0");
        touchEffect = ResourseLoader.touchEffect;
        touchLaserGunEffect = ResourseLoader.touchLaserGunEffect;
        shadowFist = ResourseLoader.shadowFist;
        shadowRayGun = ResourseLoader.sAtlas.findRegion("ray_gun0");
    }

    /**
     * Does nothing unless getGameVal() is above zero. New images are appended to group on each
     * call and group is not cleared here; only the 25-tap reset in initTouchTexture clears it.
     * Adding group to the stage again moves it to the end of the stage's children.
     */
    public void initWeapons() {

        if (ResourseLoader.getGameVal() > 0) {
            Gdx.app.log("mLog","(GameScreen) initWeapons()");
            if (ResourseLoader.getWeaponSelected() == 1) {
                mState = State.NOGUNS;
            } else if (ResourseLoader.getWeaponSelected() == 2) {
                mState = State.LASERGUN;
            } else if (ResourseLoader.getWeaponSelected() == 3) {
                mState = State.RAYGUN;
            } else if (ResourseLoader.getWeaponSelected() == 4) {
                mState = State.SPLITTERGUN;
            } else if (ResourseLoader.getWeaponSelected() == 5) {
                mState = State.PLASMAGUN;
            } else if (ResourseLoader.getWeaponSelected() == 6) {
                mState = State.GAUSSGUN;
            } else if (ResourseLoader.getWeaponSelected() == 7) {
                mState = State.NUCLEARGUN;
            }

            // Panel sits at the left edge; on 1080x1920 this is y 96, width 162 and height 1536,
            // using integer arithmetic on the screen size.
            group.setPosition(0, Gdx.graphics.getHeight()*5/100);
            group.setSize(Gdx.graphics.getWidth()*15/100, Gdx.graphics.getHeight()*80/100);

            if (ResourseLoader.getGameGuns() > 0) {

                if (ResourseLoader.getGameVal() != 0) {
                    // Slots stack down from the top: with a 1536 height the fist sits at 1521,
                    // laser at 1362.4, ray at 1203.8, splitter at 1050.2, plasma at 897.6, gauss
                    // at 744.9 and nuclear at 589.4; most slots are height/10 tall (153.6), gauss
                    // and nuclear height/15 (102.4).
                    Image img = getFistTexture();
                    group.addActor(img);
                    img.setPosition(5, group.getHeight()-15);
                    img.setSize(group.getWidth(), group.getHeight()/10);
                }

                if (ResourseLoader.getLaserGunUp() > 0) {

                    Image img = getLaserGunTexture();
                    group.addActor(img);
                    img.setPosition(5, group.getHeight()-20 - group.getHeight()/10);
                    img.setSize(group.getWidth(), group.getHeight()/10);
                }

                if (ResourseLoader.getRayGunUp() > 0) {

                    Image img = getRayGunTexture();
                    group.addActor(img);
                    img.setPosition(5, group.getHeight()-25 - (group.getHeight()/10*2));
                    img.setSize(group.getWidth(), group.getHeight()/10);
                }

                if (ResourseLoader.getSplitterGunUp() > 0) {

                    Image img = getSplitterGunTexture();
                    group.addActor(img);
                    img.setPosition(5, group.getHeight()-25 - (group.getHeight()/10*3));
                    img.setSize(group.getWidth(), group.getHeight()/10);
                }

                // other weapons
                if (ResourseLoader.getPlasmaGunUp() > 0) {

                    Image img = getPlasmaGunTexture();
                    group.addActor(img);
                    img.setPosition(5, group.getHeight()-25- (group.getHeight()/10*4));
                    img.setSize(group.getWidth(), group.getHeight()/10);
                }

                if (ResourseLoader.getGaussGunUp() > 0) {

                    Image img = getGaussGunTexture();
                    group.addActor(img);
                    img.setPosition(5, group.getHeight()-25- (group.getHeight()/10*5));
                    img.setSize(group.getWidth(), group.getHeight()/15);
                }

                if (ResourseLoader.getNuclearGunUp() > 0) {

                    Image img = getNuclearGunTexture();
                    group.addActor(img);
                    img.setPosition(5, group.getHeight()-25- (group.getHeight()/10*6));
                    img.setSize(group.getWidth(), group.getHeight()/15);
                }

                stage.addActor(group);

            }
        }
    }

    /**
     * Each weapon helper shows the upgraded region "prefix + level" only when that weapon is
     * selected and upgraded, e.g. selection 2 with laser level 3 gives "weaponRaygun3"; it also
     * sets mState and writes the selection back, so building the panel fixes the state used by
     * taps.
     */
    private Image getLaserGunTexture() {
        Image img;

        if (ResourseLoader.getWeaponSelected() == 2 && ResourseLoader.getLaserGunUp() > 0) {
            String nameLaserGun = "weaponRaygun" + ResourseLoader.getLaserGunUp();
            img = new Image(ResourseLoader.sAtlas.findRegion(nameLaserGun));
            mState = State.LASERGUN;
            ResourseLoader.setWeaponSelected(2);
        } else {
            img = new Image(shadowLaserGun);
        }

        return img;
    }

    private Image getRayGunTexture() {
        Image img;

        if (ResourseLoader.getWeaponSelected() == 3 && ResourseLoader.getRayGunUp() > 0) {
            String name = "ray_gun" + ResourseLoader.getRayGunUp();
            img = new Image(ResourseLoader.sAtlas.findRegion(name));
            mState = State.RAYGUN;
            ResourseLoader.setWeaponSelected(3);
        } else {
            img = new Image(shadowRayGun);
        }

        return img;
    }

    private Image getSplitterGunTexture() {
        Image img;

        if (ResourseLoader.getWeaponSelected() == 4 && ResourseLoader.getSplitterGunUp() > 0) {
            String name = "splitter" + ResourseLoader.getSplitterGunUp();
            img = new Image(ResourseLoader.sAtlas.findRegion(name));
            mState = State.SPLITTERGUN;
            ResourseLoader.setWeaponSelected(4);
        } else {
            img = new Image(ResourseLoader.sAtlas.findRegion("splitter0"));
        }

        return img;
    }

    private Image getGaussGunTexture() {

        Image img;

        if (ResourseLoader.getWeaponSelected() == 6 && ResourseLoader.getGaussGunUp() > 0) {
            String name = "gaussGun" + ResourseLoader.getGaussGunUp();
            img = new Image(ResourseLoader.sAtlas.findRegion(name));
            mState = State.GAUSSGUN;
            ResourseLoader.setWeaponSelected(6);
        } else {
            img = new Image(ResourseLoader.sAtlas.findRegion("gaussGun0"));
        }

        return img;
    }

    private Image getNuclearGunTexture() {
        Image img;

        if (ResourseLoader.getWeaponSelected() == 7 && ResourseLoader.getNuclearGunUp() > 0) {
            String name = "nuclearGun" + ResourseLoader.getNuclearGunUp();
            img = new Image(ResourseLoader.sAtlas.findRegion(name));
            mState = State.NUCLEARGUN;
            ResourseLoader.setWeaponSelected(7);
        } else {
            img = new Image(ResourseLoader.sAtlas.findRegion("nuclearGun0"));
        }

        return img;
    }

    public Image getFistTexture() {
        Image img;
        // Unlike the gun helpers, the fist needs no upgrade check: selection 1 alone gives "fist"
        // plus the fist level.
        if (ResourseLoader.getWeaponSelected() == 1) {
            String name = "fist" + ResourseLoader.getFistUp();
            img = new Image(ResourseLoader.sAtlas.findRegion(name));
            mState = State.NOGUNS;
            ResourseLoader.setWeaponSelected(1);
        } else {
            img = new Image(shadowFist);
        }

        return img;
    }

    public Image getPlasmaGunTexture() {
        Image img;
        if (ResourseLoader.getWeaponSelected() == 5 && ResourseLoader.getPlasmaGunUp() > 0) {
            String name = "plasmaGun" + ResourseLoader.getPlasmaGunUp();
            img = new Image(ResourseLoader.sAtlas.findRegion(name));
            mState = State.PLASMAGUN;
            ResourseLoader.setWeaponSelected(5);
        } else {
            img = new Image(ResourseLoader.sAtlas.findRegion("plasmaGun0"));
        }

        return img;
    }

    //------------- сам эффект при клике ------------------------------------------------------------------

    public void initTouchTexture(float x, float y) {

        // x and y are touch coordinates with y measured from the top, which is why every placement
        // below uses getHeight() - y.
        Image img = null;
        switch (mState) {
            case NOGUNS:
                img = new Image(touchEffect);
                groupClick.addActor(img);
                break;
            case LASERGUN:
                img = new Image(touchLaserGunEffect);
                groupClick.addActor(img);
                break;
            case RAYGUN:
                img = new Image(touchLaserGunEffect);
                groupClick.addActor(img);
                break;
            case SPLITTERGUN:
                img = new Image(touchLaserGunEffect);
                groupClick.addActor(img);
                break;
            case PLASMAGUN:
                img = new Image(touchLaserGunEffect);
                groupClick.addActor(img);
                break;
            case GAUSSGUN:
                img = new Image(touchLaserGunEffect);
                groupClick.addActor(img);
                break;
            case NUCLEARGUN:
                img = new Image(touchLaserGunEffect);
                groupClick.addActor(img);
                break;
        }

        // Called exactly once per tap, so each tap spends energy and grants experience once.
        int damage = getWeaponDamage();
        int health = ResourseLoader.getHealthEgg();

        Label textDamage = new Label( "" + damage, uiSkin);
        groupClick.addActor(textDamage);
        // The label starts 15 density units left of and above the touch point, while the 30x30
        // image below is centered on it.
        textDamage.setPosition(x - (15*Gdx.graphics.getDensity()), Gdx.graphics.getHeight() - y + (15*Gdx.graphics.getDensity()));

        // Thresholds are 1% and 1.5% of egg health; with health 10000, damage below 100 is green,
        // 100 to 149 yellow, and 150 or more red.
        if (damage < (health*0.01)) {
            textDamage.setColor(Color.GREEN);
        } else if (damage >= (health*0.01) && damage <(health*0.015)) {
            textDamage.setColor(Color.YELLOW);
        } else {
            textDamage.setColor(Color.RED);
        }

        textDamage.setFontScale(1.3f * Gdx.graphics.getDensity());

        // Both actions run at the same time: the label fades out and resizes to 40x40 over 0.4
        // seconds, and it stays in groupClick until the next 25-tap clear.
        textDamage.addAction(Actions.alpha(0,0.4f));
        textDamage.addAction(Actions.sizeTo(40,40,0.4f));

        img.setSize(30* Gdx.graphics.getDensity(), 30*Gdx.graphics.getDensity());

        img.setPosition(x - (15*Gdx.graphics.getDensity()), Gdx.graphics.getHeight() - y-(15*Gdx.graphics.getDensity()));

        // The effect image fades out over 0.3 seconds.
        img.addAction(Actions.alpha(0,0.3f));

        touchCount--;

        // On the 25th touch this clears the click effects and the weapon images, rebuilds the
        // panel and puts this touch's effect and label back.
        if (touchCount == 0) {

            groupClick.clear();
            group.clear();

            touchCount = 25;
            initWeapons();
            // clear() above also removed this tap's actors, so they are added again to finish
            // their animations.
            groupClick.addActor(img);
            groupClick.addActor(textDamage);

        }


        // Runs on every tap, so the panel shows the selection and upgrade levels after this tap's
        // changes; re-adding groupClick moves it to the front so it draws over the weapon panel.
        initWeapons();
        stage.addActor(groupClick);
    }

    /**
     * The fist always hits, adding 50 experience and dealing its upgrade level. Each gun fires
     * only if current energy plus maxEnergy times the charge value covers its cost; it then adds
     * its fixed experience, takes getDamageWeapon for its number (2 to 7, the same as the
     * selection numbers) and passes the negated cost to setEnergy. Without enough energy damage
     * stays 0, as it does when mState is null.
     */
    public int getWeaponDamage() {

        int damage = 0;

        //---------- nothing ----------

        if (mState == State.NOGUNS) {

            ResourseLoader.setExp(50);

            ResourseLoader.getHealthEgg();

            damage = ResourseLoader.getFistUp();
        }

        //---------- laser gun ----------

        else if (mState == State.LASERGUN) {

            if (ResourseLoader.getEnergy() + (ResourseLoader.getMaxEnergy() * ResourseLoader.getChargeGameEnergy())  >= ResourseLoader.getEnergyWeapon(2)) {

                ResourseLoader.setExp(150);

                ResourseLoader.getHealthEgg();

                damage = ResourseLoader.getDamageWeapon(2);

                ResourseLoader.setEnergy(-ResourseLoader.getEnergyWeapon(2));
            } else {
                damage = 0;
            }
        }

        //---------- ray gun ----------

        else if (mState == State.RAYGUN) {

            if (ResourseLoader.getEnergy() + (ResourseLoader.getMaxEnergy() * ResourseLoader.getChargeGameEnergy())  >= ResourseLoader.getEnergyWeapon(3)) {

                ResourseLoader.setExp(100);

                ResourseLoader.getHealthEgg();

                damage = ResourseLoader.getDamageWeapon(3);

                ResourseLoader.setEnergy(-ResourseLoader.getEnergyWeapon(3));
            } else {
                damage = 0;
            }
            Gdx.app.log("mLog", String.valueOf(damage));
        }

        //---------- splitter gun ----------

        else if (mState == State.SPLITTERGUN) {

            if (ResourseLoader.getEnergy() + (ResourseLoader.getMaxEnergy() * ResourseLoader.getChargeGameEnergy())  >= ResourseLoader.getEnergyWeapon(4)) {

                ResourseLoader.setExp(1000);

                ResourseLoader.getHealthEgg();

                damage = ResourseLoader.getDamageWeapon(4);

                ResourseLoader.setEnergy(-ResourseLoader.getEnergyWeapon(4));
            } else {
                damage = 0;
            }
        }

        //---------- other weapons ----------

        // ---------- plasma gun ----------

        else if (mState == State.PLASMAGUN) {

            if (ResourseLoader.getEnergy() + (ResourseLoader.getMaxEnergy() * ResourseLoader.getChargeGameEnergy())  >= ResourseLoader.getEnergyWeapon(5)) {

                ResourseLoader.setExp(2500);

                ResourseLoader.getHealthEgg();

                damage = ResourseLoader.getDamageWeapon(5);

                ResourseLoader.setEnergy(-ResourseLoader.getEnergyWeapon(5));
            } else {
                damage = 0;
            }
        }

        // ---------- gauss gun ----------

        else if (mState == State.GAUSSGUN) {

            if (ResourseLoader.getEnergy() + (ResourseLoader.getMaxEnergy() * ResourseLoader.getChargeGameEnergy())  >= ResourseLoader.getEnergyWeapon(6)) {

                ResourseLoader.setExp(3500);

                ResourseLoader.getHealthEgg();

                damage = ResourseLoader.getDamageWeapon(6);

                ResourseLoader.setEnergy(-ResourseLoader.getEnergyWeapon(6));
            } else {
                damage = 0;
            }
        }

        // ---------- nuclear gun ----------

        else if (mState == State.NUCLEARGUN) {

            if (ResourseLoader.getEnergy() + (ResourseLoader.getMaxEnergy() * ResourseLoader.getChargeGameEnergy())  >= ResourseLoader.getEnergyWeapon(7)) {

                ResourseLoader.setExp(10000);

                ResourseLoader.getHealthEgg();

                damage = ResourseLoader.getDamageWeapon(7);

                ResourseLoader.setEnergy(-ResourseLoader.getEnergyWeapon(7));
            } else {
                damage = 0;
            }
        }

        // Runs after every tap, whether or not a shot was fired.
        ResourseLoader.checkLevelUp(workshop);

        // The random bonus applies only with more than one gun: selection number plus a random int
        // from 0 up to eggCount + level - 1. With selection 3, two eggs and level 4 the bonus is 3
        // to 8; zero damage plays the no-energy sound instead.
        if (damage >0) {
            int randomDamage = 0;
            if (ResourseLoader.getGameGuns() > 1) {
                randomDamage = ResourseLoader.getWeaponSelected() + (int) (Math.random() * (ResourseLoader.getEggCount() + ResourseLoader.getLevel()));
            }

            damage = damage + randomDamage;

        } else {

            ResourseLoader.noEnergySound.play();

        }



        return damage;
    }

    /**
     * Training values 2 and 4 set the selection to 0, which matches no state: mState keeps its
     * value, but every panel helper falls back to its unselected image.
     */
    public void training() {

        if (ResourseLoader.getTrainingVal() == 2 || ResourseLoader.getTrainingVal() == 4) {
            ResourseLoader.setWeaponSelected(0);
            initWeapons();
        }

    }

    /**
     * stage.clear() takes all three groups off the stage; initWeapons puts back only the weapon
     * panel, while the tap and money groups return on the next tap or money call.
     */
    public void disposeTraining() {
        stage.clear();
        initWeapons();
    }



    /**
     * Shows a gold "+ money" label that slides left while fading over 0.4 seconds; on 1080x1920 it
     * starts at x 594 (half width plus 5%) and ends at 530, at y 1920 - 57 * 3.7, about 1709.1.
     */
    public void initMoneyAni(int money) {

        Label textMoney = new Label("+ "+money, uiSkin);
        groupMoney.addActor(textMoney);
        textMoney.setPosition(Gdx.graphics.getWidth()/2 - ((Gdx.graphics.getWidth()*-5/100)), Gdx.graphics.getHeight() - ((Gdx.graphics.getHeight()*3/100)*3.7f));
        textMoney.setColor(Color.GOLD);
        textMoney.setFontScale(1.3f * Gdx.graphics.getDensity());
        textMoney.addAction(Actions.alpha(0, 0.4f));
        textMoney.addAction(Actions.moveTo(Gdx.graphics.getWidth()/2 - (Gdx.graphics.getWidth()/100) ,Gdx.graphics.getHeight() - ((Gdx.graphics.getHeight()*3/100)*3.7f),0.4f));

        if (moneyCount == 10) {
            moneyCount = 0;
            initMoneyAni(money);
        } else moneyCount++;

        stage.addActor(groupMoney);
    }
}
