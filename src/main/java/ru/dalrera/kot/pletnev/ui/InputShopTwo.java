/*
 * Handles touches on the second weapon shop page, which sells the plasma, gauss and nuclear guns.
 * Presses call the ShopScreenTwo getButton method for the touched gun. Releases apply the upgrade
 * through ResourseLoader when the player level reaches that gun's show level. Every release ends
 * by clearing the pressed state and re-initialising all three guns. The back button returns to a
 * new GameScreen and the go button to the first ShopScreen, both after setting page 1.
 */
package ru.dalrera.kot.pletnev.ui;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;

import ru.dalrera.kot.pletnev.game.GameWorkshop;
import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;
import ru.dalrera.kot.pletnev.screens.ShopScreen;
import ru.dalrera.kot.pletnev.screens.ShopScreenTwo;

public class InputShopTwo extends InputAdapter{
    Stage stage;
    OrthographicCamera camera;
    GameWorkshop workshop;
    ShopScreenTwo shopScreen;

    public InputShopTwo(Stage stage, OrthographicCamera camera, GameWorkshop workshop, ShopScreenTwo shopScreen) {
        this.stage = stage;
        this.camera = camera;
        this.workshop = workshop;
        this.shopScreen = shopScreen;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if(workshop.getButtonBack() == workshop.getButtonBack().hit(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopTwo) clickDown->ShopBackBt");
        }
        if(workshop.getButtonBack() == workshop.getButtonBack().hitBtGo(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopTwo) clickUp->ShopGoBt");
        }
        // A plasma gun press passes through two tests: the renderer's general hit with a level
        // gate, and getHitPlasmaGun without one. One press can therefore call getButtonPlasmaGun
        // twice.
        if(workshop.getShopRenderTwo().hit(screenX, screenY, shopScreen) == workshop.getShopRenderTwo()){
            if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelPlasmaGun()) {
                Gdx.app.log("mLog", "(InputShopTwo) clickDown->PlasmaGunPay");
                shopScreen.getButtonPlasmaGun();
            }
        }
        if(workshop.getShopRenderTwo().getHitPlasmaGun(screenX,screenY)) {
            Gdx.app.log("mLog", "(InputShopTwo) clickDown->PlasnaGunPay");
            shopScreen.getButtonPlasmaGun();
        }
        if(workshop.getShopRenderTwo().getHitGaussGun(screenX,screenY)) {
            Gdx.app.log("mLog", "(InputShopTwo) clickDown->gaussGunPay");
            shopScreen.getButtonGaussGun();
        }
        if(workshop.getShopRenderTwo().getHitNuclearGun(screenX,screenY)) {
            Gdx.app.log("mLog", "(InputShopTwo) clickDown->nuclearGunPay");
            shopScreen.getButtonNuclearGun();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if(workshop.getButtonBack() == workshop.getButtonBack().hit(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopTwo) clickUp->ShopBackBt");
            ResourseLoader.exitSound.play();
            ResourseLoader.setPage(1);
            workshop.getShopRenderTwo().dispose();
            ((Game)Gdx.app.getApplicationListener()).setScreen(new GameScreen());
        }
        // Go from the second page returns to the first ShopScreen, whose own go button leads back
        // here, so the two pages link in a loop.
        if(workshop.getButtonBack() == workshop.getButtonBack().hitBtGo(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopTwo) clickUp->ShopGoBt");
            ResourseLoader.pageSound.play();
            ResourseLoader.setPage(1);
            workshop.getShopRenderTwo().dispose();
            ((Game)Gdx.app.getApplicationListener()).setScreen(new ShopScreen());
        }
        if(workshop.getShopRenderTwo().getHitPlasmaGun(screenX, screenY)){
            // Each gun needs a level of at least its own show level. Below it the release does
            // nothing for that gun, but the final refresh still runs.
            if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelPlasmaGun()) {
                Gdx.app.log("mLog", "(InputShopTwo) clickUp->PlasmaGunPay");
                ResourseLoader.setPlasmaGunUp();
                shopScreen.setDownButton(false);
                shopScreen.initPlasmaGun();
            }
        }
        if(workshop.getShopRenderTwo().getHitGaussGun(screenX, screenY)){
            if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelGaussGun()) {
                Gdx.app.log("mLog", "(InputShopTwo) clickUp->GaussGunPay");
                ResourseLoader.setGaussGunUp();
                shopScreen.setDownButton(false);
                shopScreen.initGaussGun();
            }
        }
        if(workshop.getShopRenderTwo().getHitNuclearGun(screenX, screenY)){
            if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelNuclearGun()) {
                Gdx.app.log("mLog", "(InputShopTwo) clickUp->NuclearGunPay");
                ResourseLoader.setNuclearGunUp();
                shopScreen.setDownButton(false);
                shopScreen.initNuclearGun();
            }
        }
        // The refresh runs on every release, whether or not a gun was hit, so a gun's init method
        // runs twice after its own upgrade.
        shopScreen.setDownButton(false);
        shopScreen.initNuclearGun();
        shopScreen.initGaussGun();
        shopScreen.initPlasmaGun();
        return false;
    }
}
