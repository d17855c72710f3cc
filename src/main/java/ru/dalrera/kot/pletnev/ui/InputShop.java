/*
 * Handles touches on the first weapon shop page, which covers the laser gun, fist, ray gun and
 * splitter gun. Presses call the ShopScreen's getButton method for the touched item, and releases
 * apply the upgrade through ResourseLoader and re-initialise that item. The back and go buttons
 * are both tested on the workshop's back-button object, through hit and hitBtGo. On release they
 * leave for a new GameScreen or the second shop page. The GameWorkshop supplies every hit test,
 * and all handlers return false.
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

public class InputShop extends InputAdapter{
    Stage stage;
    OrthographicCamera camera;
    GameWorkshop workshop;
    ShopScreen shopScreen;

    public InputShop(Stage stage, OrthographicCamera camera, GameWorkshop workshop, ShopScreen shopScreen) {
        this.stage = stage;
        this.camera = camera;
        this.workshop = workshop;
        this.shopScreen = shopScreen;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The back-button press is only logged; leaving happens on release.
        if(workshop.getButtonBack() == workshop.getButtonBack().hit(screenX, screenY)){
            Gdx.app.log("mLog","(InputShop) clickDown->ShopBackBt");
        }
        if(workshop.getButtonBack() == workshop.getButtonBack().hitBtGo(screenX, screenY)){
            Gdx.app.log("mLog","(InputShop) clickDown->ShopGoBt");
        }
        // The laser gun is tested through the renderer's general hit, which takes the screen and
        // must return the renderer itself. The other items use dedicated boolean tests.
        if(workshop.getShopRender().hit(screenX, screenY, shopScreen) == workshop.getShopRender()){
            Gdx.app.log("mLog","(InputShop) clickDown->LaserGunPay");
            shopScreen.getButtonLaserGun();
        }
        if(workshop.getShopRender().getHitFist(screenX, screenY)){
            Gdx.app.log("mLog","(InputShop) clickDown->FistUp");
            shopScreen.getButtonFist();
        }
        if(workshop.getShopRender().getHitRayGun(screenX, screenY)){
            Gdx.app.log("mLog","(InputShop) clickDown->RayGunPay");
            shopScreen.getButtonRayGun();
        }
        if(workshop.getShopRender().getHitSplitterGun(screenX, screenY)){
            Gdx.app.log("mLog","(InputShop) clickDown->RaySplitterPay");
            shopScreen.getButtonSplitterGun();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if(workshop.getButtonBack() == workshop.getButtonBack().hit(screenX, screenY)){
            Gdx.app.log("mLog","(InputShop) clickUp->ShopBackBt");
            ResourseLoader.exitSound.play();
            workshop.getShopRender().dispose();
            ((Game)Gdx.app.getApplicationListener()).setScreen(new GameScreen());
        }
        if(workshop.getButtonBack() == workshop.getButtonBack().hitBtGo(screenX, screenY)){
            Gdx.app.log("mLog","(InputShop) clickUp->ShopGoBt");
            ResourseLoader.pageSound.play();
            workshop.getShopRender().dispose();
            ((Game)Gdx.app.getApplicationListener()).setScreen(new ShopScreenTwo());
        }
        if(workshop.getShopRender().hit(screenX, screenY, shopScreen) == workshop.getShopRender()){
            Gdx.app.log("mLog","(InputShop) clickUp->LaserGunPay");
            // Laser gun and fist upgrades have no level gate here, unlike the ray and splitter
            // guns below.
            ResourseLoader.setLaserGunUp();
            // After an upgrade the pressed state is cleared and the item is re-initialised through
            // its init method.
            shopScreen.setDownButton(false);
            shopScreen.initLaserGun();
        }
        if(workshop.getShopRender().getHitFist(screenX, screenY)){
            Gdx.app.log("mLog","(InputShop) clickUp->FistUp");
            ResourseLoader.setFistUp();
            shopScreen.setDownButton(false);
            shopScreen.initFist();
        }
        if(workshop.getShopRender().getHitRayGun(screenX, screenY)){
            // A ray gun upgrade needs the player level to reach the gun's show level. For example,
            // level 3 against show level 5 ignores the release, and setDownButton(false) is then
            // not called even though the press already called getButtonRayGun.
            if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelRayGun()) {
                Gdx.app.log("mLog", "(InputShop) clickUp->RayGunPay");
                ResourseLoader.setRayGunUp();
                shopScreen.setDownButton(false);
                shopScreen.initRayGun();
            }
        }
        if(workshop.getShopRender().getHitSplitterGun(screenX, screenY)){
            if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelSplitterGun()) {
                Gdx.app.log("mLog", "(InputShop) clickUp->SplitterGunPay");
                ResourseLoader.setSplitterGunUp();
                shopScreen.setDownButton(false);
                shopScreen.initSplitterGun();
            }
        }
        return false;
    }
}
