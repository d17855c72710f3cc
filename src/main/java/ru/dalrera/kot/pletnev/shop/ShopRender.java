/*
 * Draws the first weapon shop page and turns touch points into presses on its four weapon rows.
 * The constructor builds a Stage with a full-screen background and the workshop's back button,
 * then hands stage, camera, workshop and ShopScreen to an InputShop processor; render clears to
 * white and draws the stage. hit checks the rows in a fixed order and reports the outcome to the
 * ShopScreen. The class extends Actor but is not added to any stage here, and its three-argument
 * hit overloads Actor's hit rather than overriding it.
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
import ru.dalrera.kot.pletnev.screens.ShopScreen;
import ru.dalrera.kot.pletnev.shop_objects.ButtonBack;
import ru.dalrera.kot.pletnev.ui.InputShop;

public class ShopRender extends Actor {
    private OrthographicCamera camera;
    private SpriteBatch batch;
    private Stage stage;
    private ButtonBack buttonBack;
    private GameWorkshop myWorkshop;


    public ShopRender(GameWorkshop myWorkshop, int gameHeight, ShopScreen screenShop){
        Gdx.app.log("mLog", "(ShopRender) create");
        this.myWorkshop = myWorkshop;

        // create stage and add buttons
        stage = new Stage();
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

        camera = new OrthographicCamera();
        // The 136-by-gameHeight camera goes only to the batch and the input processor; the stage
        // draws with its own camera.
        camera.setToOrtho(false, 136, gameHeight);
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        // Background goes in before showShop adds the back button, so the button draws on top;
        // buttonBack must be set by initShopObjects before showShop runs.
        initBackground();
        initShopObjects();
        showShop();

        Gdx.input.setInputProcessor(new InputShop(stage, camera, myWorkshop, screenShop));
    }

    public void render(float runTime) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.draw();
    }

    public void showShop() {
        stage.addActor(buttonBack);
    }

    private void initShopObjects() {
        Gdx.app.log("mLog", "(ShopRender) initShopObjects()");
        buttonBack = myWorkshop.getButtonBack();
    }

    /**
     * Releases the batch and stage built here; the back button belongs to the workshop.
     */
    public void dispose() {
        batch.dispose();
        stage.dispose();
    }

    private void initBackground() {
        Image img = new Image(ResourseLoader.sAtlas.findRegion("bg_shop_object"));
        stage.addActor(img);
        img.setPosition(0, 0);
        img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /**
     * A laser-gun hit sets the pressed flag and returns this renderer without calling any screen
     * button method; every other outcome returns null, so the caller can tell that row apart by
     * the non-null result.
     */
    public Actor hit(float x, float y, ShopScreen screenShop){
        if(getHitLaserGun(x, y)){
            screenShop.setDownButton(true);
            return this;
        } else if(getHitFist(x, y)){
            screenShop.setDownButton(true);
            screenShop.getButtonFist();
        } else if(getHitRayGun(x, y)){
            screenShop.setDownButton(true);
            screenShop.getButtonRayGun();
        } else if(getHitSplitterGun(x, y)){
            screenShop.setDownButton(true);
            screenShop.getButtonSplitterGun();
        } else {
            screenShop.setDownButton(false);
            screenShop.getButtonLaserGun();
            screenShop.getButtonFist();
            screenShop.getButtonRayGun();
            screenShop.getButtonSplitterGun();
        }
        return null;
    }

    private boolean getHitLaserGun(float x, float y){
        // Below the level from getShowLevelLaserGun the row counts as a miss, so the touch falls
        // through to the other rows and then to the no-hit branch.
        if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelLaserGun()) {
            // The column sits 15 density-scaled pixels further right than a plain 2% margin.
            // Example: 1000-pixel-wide window, density 2: posx=120+30=150, so x must lie strictly
            // between 50 and 250.
            float posxLaserGun = ((Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100) + 15 * Gdx.graphics.getDensity();
            float posyLaserGun = Gdx.graphics.getHeight() * 45 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
            if (x > posxLaserGun - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                    x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posxLaserGun &&
                    y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posyLaserGun &&
                    y > posyLaserGun - (Gdx.graphics.getHeight() * 20 / 100) / 6) {

                return true;
            }
        }
        return false;
    }

    /**
     * Top row at 25% of height, checked with no level condition; on a 1000-pixel-high window y
     * lies strictly between 157 and 223.
     */
    public boolean getHitFist(float x, float y){

        float posx = ((Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100) + 15 * Gdx.graphics.getDensity() ;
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
     * Centre at 65% of height: y strictly between 557 and 623 on a 1000-pixel-high window.
     */
    public boolean getHitRayGun(float x, float y){

        float posx = ((Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100) + 15 * Gdx.graphics.getDensity();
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
     * Bottom row at 85%: y strictly between 757 and 823 on a 1000-pixel-high window.
     */
    public boolean getHitSplitterGun(float x, float y){

        float posx = ((Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100) + 15 * Gdx.graphics.getDensity();
        float posy = Gdx.graphics.getHeight() * 85 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
        if(x > posx - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posx &&
                y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posy &&
                y > posy - (Gdx.graphics.getHeight() * 20 / 100) / 6   ){

                return true;
        }
        return false;
    }

}
