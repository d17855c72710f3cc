/*
 * Handles touches on the energy shop, where four buttons raise maximum energy, energy restoring,
 * charge and the plus-energy amount through ResourseLoader. Presses call the matching getButton
 * method on the ShopEnergyScreen, and releases apply the upgrade and then call that method again.
 * After every release, whether or not anything was hit, the screen's pressed state is cleared and
 * all four items are re-initialised. The back button returns to a new GameScreen after setting
 * page 1.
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
import ru.dalrera.kot.pletnev.screens.ShopEnergyScreen;

public class InputShopEnergy extends InputAdapter{
    Stage stage;
    OrthographicCamera camera;
    GameWorkshop workshop;
    ShopEnergyScreen shopEnergyScreen;

    public InputShopEnergy(Stage stage, OrthographicCamera camera, GameWorkshop workshop, ShopEnergyScreen shopEnergyScreen) {
        this.stage = stage;
        this.camera = camera;
        this.workshop = workshop;
        this.shopEnergyScreen = shopEnergyScreen;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if(workshop.getButtonBack() == workshop.getButtonBack().hit(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickDown->ShopBackBt");
        }
        if(workshop.getShopEnergyRender().getHitEnergyValUp(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickDown->ButtonEnergyValUp");
            shopEnergyScreen.getButtonEnergyMaxUp();
        }
        if(workshop.getShopEnergyRender().getHitRestoringEnergyUp(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickDown->ButtonRestoringEnergyUp");
            shopEnergyScreen.getButtonRestoringEnergy();
        }
        if(workshop.getShopEnergyRender().getHitChargeUp(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickDown->ButtonChargeUp");
            shopEnergyScreen.getButtonCharge();
        }
        if(workshop.getShopEnergyRender().getHitPlusUp(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickDown->ButtonPlusUp");
            shopEnergyScreen.getButtonPlus();
        }
        // The renderer's general hit runs on every press after the four dedicated tests, and its
        // result is ignored.
        workshop.getShopEnergyRender().hit(screenX, screenY, shopEnergyScreen);
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if(workshop.getButtonBack() == workshop.getButtonBack().hit(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickUp->ShopBackBt");
            ResourseLoader.exitSound.play();
            workshop.getShopEnergyRender().dispose();
            // Page is set to 1 when returning to the game; opening this shop from the game sets it
            // to 0.
            ResourseLoader.setPage(1);
            ((Game)Gdx.app.getApplicationListener()).setScreen(new GameScreen());
        }
        if(workshop.getShopEnergyRender().getHitEnergyValUp(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickUp->ButtonEnergyValUp");
            ResourseLoader.setMaxEnergyUp();
            shopEnergyScreen.getButtonEnergyMaxUp();
        }
        if(workshop.getShopEnergyRender().getHitRestoringEnergyUp(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickUp->ButtonRestoringEnergyUp");
            ResourseLoader.setRestoringEnergyUp();
            shopEnergyScreen.getButtonRestoringEnergy();
        }
        if(workshop.getShopEnergyRender().getHitChargeUp(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickUp->ButtonChargeUp");
            ResourseLoader.setChargeEnergyUp();
            shopEnergyScreen.getButtonCharge();
        }
        if(workshop.getShopEnergyRender().getHitPlusUp(screenX, screenY)){
            Gdx.app.log("mLog","(InputShopEnergy) clickUp->ButtonPlusUp");
            ResourseLoader.setPlusEnergyUp();
            shopEnergyScreen.getButtonPlus();
        }
        // This refresh runs after every release: one outside all buttons, and one after the back
        // button has already switched screens. A pressed state therefore never outlives the
        // release.
        shopEnergyScreen.setDownButton(false);
        shopEnergyScreen.initEnergyMaxValue();
        shopEnergyScreen.initRestoringEnergy();
        shopEnergyScreen.initChargeEnergy();
        shopEnergyScreen.initPlusEnergy();
        return false;
    }
}
