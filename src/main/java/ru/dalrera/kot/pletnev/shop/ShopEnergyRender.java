/*
 * Draws the energy shop screen and turns touch points into presses on its four upgrade rows. The
 * constructor builds a scene2d Stage holding a full-screen background and the workshop's back
 * button, then installs an InputShopEnergy processor that shares the stage, camera, workshop and
 * screen. render clears to white and draws the stage each frame. hit tests a point against four
 * fixed bands sized from the current window and tells the ShopEnergyScreen which row was pressed,
 * if any.
 */
package ru.dalrera.kot.pletnev.shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import ru.dalrera.kot.pletnev.game.GameWorkshop;
import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.ShopEnergyScreen;
import ru.dalrera.kot.pletnev.shop_objects.ButtonBack;
import ru.dalrera.kot.pletnev.ui.InputShopEnergy;

public class ShopEnergyRender {
    private OrthographicCamera camera;
    private SpriteBatch batch;
    private Stage stage;
    private ButtonBack buttonBack;
    private GameWorkshop myWorkshop;


    public ShopEnergyRender(GameWorkshop myWorkshop, int gameHeight, ShopEnergyScreen screenShopEnergy){
        Gdx.app.log("mLog", "(ShopEnergyRender) create");
        this.myWorkshop = myWorkshop;

       // create stage and add buttons
        stage = new Stage();
        // With centering on, the stage's world matches the window in pixels, which is why the
        // background and hit bands below are sized from Gdx.graphics.
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

        camera = new OrthographicCamera();
        // The camera spans 136 units by gameHeight; it goes only to the batch and to the input
        // processor, while the stage draws with its own camera.
        camera.setToOrtho(false, 136, gameHeight);
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        // Background is added first so the back button draws above it; initShopObjects must run
        // before showEnergyShop, or addActor would receive a null buttonBack.
        initBackground();
        initShopObjects();
        showEnergyShop();

        Gdx.input.setInputProcessor(new InputShopEnergy(stage, camera, myWorkshop, screenShopEnergy));
    }

    public void render(float runTime) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.draw();
    }

    public void showEnergyShop() {
        stage.addActor(buttonBack);
    }

    private void initBackground() {
        Image img = new Image(ResourseLoader.sAtlas.findRegion("bgShopEnergy"));
        stage.addActor(img);
        img.setPosition(0, 0);
        img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    private void initShopObjects() {
        Gdx.app.log("mLog", "(ShopEnergyRender) initShopObjects()");
        buttonBack = myWorkshop.getButtonBack();
    }

    /**
     * Always returns null; with these percentages the four y-bands never overlap, so at most one
     * branch fires.
     */
    public Actor hit(float x, float y, ShopEnergyScreen screenShopEnergy){
        if(getHitEnergyValUp(x, y)){
            screenShopEnergy.setDownButton(true);
            screenShopEnergy.getButtonEnergyMaxUp();
        } else if(getHitRestoringEnergyUp(x, y)){
            screenShopEnergy.setDownButton(true);
            screenShopEnergy.getButtonRestoringEnergy();
        } else if(getHitChargeUp(x, y)){
            screenShopEnergy.setDownButton(true);
            screenShopEnergy.getButtonCharge();
        } else if(getHitPlusUp(x, y)){
            screenShopEnergy.setDownButton(true);
            screenShopEnergy.getButtonPlus();
        } else {
            screenShopEnergy.setDownButton(false);
            screenShopEnergy.getButtonEnergyMaxUp();
            screenShopEnergy.getButtonRestoringEnergy();
            screenShopEnergy.getButtonCharge();
            screenShopEnergy.initPlusEnergy(); // energyPlus
        }
        return null;
    }

    /**
     * Arithmetic runs on int window sizes and is widened to float. Example for a 1000x1000 window:
     * column width 200, posx=100+20=120, so x must lie strictly between 20 and 220;
     * posy=250-60=190 and half-height 200/6=33 after int division, so y must lie strictly between
     * 157 and 223.
     */
    public boolean getHitEnergyValUp(float x, float y){
        float posx = (Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100;
        float posy = Gdx.graphics.getHeight() * 25 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
        if(x > posx - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posx &&
                y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posy &&
                y > posy - (Gdx.graphics.getHeight() * 20 / 100) / 6   ){

            return true;
        }
        return false;
    }

    /**
     * Same column, centre at 45% of height: y strictly between 357 and 423 on a 1000-pixel-high
     * window.
     */
    public boolean getHitRestoringEnergyUp(float x, float y){
        float posx = (Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100;
        float posy = Gdx.graphics.getHeight() * 45 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
        if(x > posx - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posx &&
                y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posy &&
                y > posy - (Gdx.graphics.getHeight() * 20 / 100) / 6   ){

            return true;
        }
        return false;
    }

    /**
     * Centre at 65%: y strictly between 557 and 623 on a 1000-pixel-high window.
     */
    public boolean getHitChargeUp(float x, float y){
        float posx = (Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100;
        float posy = Gdx.graphics.getHeight() * 65 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
        if(x > posx - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posx &&
                y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posy &&
                y > posy - (Gdx.graphics.getHeight() * 20 / 100) / 6   ){

            return true;
        }
        return false;
    }

    /**
     * Centre at 85%: y strictly between 757 and 823 on a 1000-pixel-high window.
     */
    public boolean getHitPlusUp(float x, float y){
        float posx = (Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100;
        float posy = Gdx.graphics.getHeight() * 85 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
        if(x > posx - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posx &&
                y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posy &&
                y > posy - (Gdx.graphics.getHeight() * 20 / 100) / 6   ){

            return true;
        }
        return false;
    }

    /**
     * The back button comes from the workshop and is not disposed here.
     */
    public void dispose() {
        batch.dispose();
        stage.dispose();
    }
}
