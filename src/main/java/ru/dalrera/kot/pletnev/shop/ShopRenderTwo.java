/*
 * Draws the second weapon shop page, whose three weapon rows each respond only once the player's
 * level reaches that weapon's threshold. The constructor records page 2 in ResourseLoader, fetches
 * the back button, lays a full-screen background under it on a new Stage, and installs an
 * InputShopTwo processor that shares stage, camera, workshop and screen. render clears to white
 * and draws the stage. hit checks the rows top to bottom and tells the ShopScreenTwo which row was
 * pressed, if any.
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
import ru.dalrera.kot.pletnev.screens.ShopScreenTwo;
import ru.dalrera.kot.pletnev.shop_objects.ButtonBack;
import ru.dalrera.kot.pletnev.ui.InputShopTwo;

public class ShopRenderTwo extends Actor {
    private OrthographicCamera camera;
    private SpriteBatch batch;
    private Stage stage;
    private ButtonBack buttonBack;

    private GameWorkshop myWorkshop;

    public ShopRenderTwo(GameWorkshop myWorkshop, int gameHeight, ShopScreenTwo screenShopTwo){
        Gdx.app.log("mLog", "(ShopRenderTwo) create");
        this.myWorkshop = myWorkshop;

        stage = new Stage();
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

        camera = new OrthographicCamera();
        // This camera reaches only the batch and the input processor; the stage draws with its own
        // camera.
        camera.setToOrtho(false, 136, gameHeight);
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        // buttonBack is fetched before the background is built here, yet draw order stays
        // background-then-button because showShop adds the button last.
        initShopObjects();
        initBackground();
        showShop();

        Gdx.input.setInputProcessor(new InputShopTwo(stage, camera, myWorkshop, screenShopTwo));
    }

    public void render(float runTime) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.draw();
    }

    /**
     * Always returns null, and the three-argument signature overloads Actor's hit instead of
     * overriding it.
     */
    public Actor hit(float x, float y, ShopScreenTwo screenShopTwo){
        if(getHitPlasmaGun(x, y)){
            screenShopTwo.setDownButton(true);
            screenShopTwo.getButtonPlasmaGun();
        } else if(getHitGaussGun(x, y)){
            screenShopTwo.setDownButton(true);
            screenShopTwo.getButtonGaussGun();
        } else if(getHitNuclearGun(x, y)){
            screenShopTwo.setDownButton(true);
            screenShopTwo.getButtonNuclearGun();
        } else {
            screenShopTwo.setDownButton(false);
            screenShopTwo.getButtonPlasmaGun();
            screenShopTwo.getButtonGaussGun();
            screenShopTwo.getButtonNuclearGun();
        }
        return null;
    }

    public boolean getHitPlasmaGun(float x, float y){
        // Under the threshold the method returns false without doing any geometry, so a locked row
        // behaves like empty space.
        if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelPlasmaGun()) {
            // Example for a 1000x1000 window at density 2: posx=100+20+30=150, so x must lie
            // strictly between 50 and 250; posy=250-60=190, so y must lie strictly between 157 and
            // 223.
            float posx = ((Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100) + 15 * Gdx.graphics.getDensity();
            float posy = Gdx.graphics.getHeight() * 25 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
            if (x > posx - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                    x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posx &&
                    y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posy &&
                    y > posy - (Gdx.graphics.getHeight() * 20 / 100) / 6) {

                return true;
            }
        }
        return false;
    }

    public boolean getHitGaussGun(float x, float y){
        // Same column as the plasma row, gated by the Gauss threshold; centre at 45% gives y
        // strictly between 357 and 423 on a 1000-pixel-high window.
        if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelGaussGun()) {
            float posx = ((Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100) + 15 * Gdx.graphics.getDensity();
            float posy = Gdx.graphics.getHeight() * 45 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
            if (x > posx - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                    x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posx &&
                    y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posy &&
                    y > posy - (Gdx.graphics.getHeight() * 20 / 100) / 6) {

                return true;
            }
        }
        return false;
    }

    public boolean getHitNuclearGun(float x, float y){
        // Centre at 65% of height: y strictly between 557 and 623 on a 1000-pixel-high window.
        if(ResourseLoader.getLevel() >= ResourseLoader.getShowLevelNuclearGun()) {
            float posx = ((Gdx.graphics.getWidth() * 20 / 100) / 2 + Gdx.graphics.getWidth() * 2 / 100) + 15 * Gdx.graphics.getDensity();
            float posy = Gdx.graphics.getHeight() * 65 / 100 - (Gdx.graphics.getHeight() * 18 / 100) / 3;
            if (x > posx - (Gdx.graphics.getWidth() * 20 / 100) / 2 &&
                    x < (Gdx.graphics.getWidth() * 20 / 100) / 2 + posx &&
                    y < (Gdx.graphics.getHeight() * 20 / 100) / 6 + posy &&
                    y > posy - (Gdx.graphics.getHeight() * 20 / 100) / 6) {

                return true;
            }
        }
        return false;
    }

    private void initBackground() {
        Image img = new Image(ResourseLoader.sAtlas.findRegion("bg_shop_object"));
        stage.addActor(img);
        img.setPosition(0, 0);
        img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public void showShop() {
        stage.addActor(buttonBack);
    }

    private void initShopObjects() {
        Gdx.app.log("mLog", "(ShopRenderTwo) initShopObjects()");
        // The page value is written on every construction, before the back button is requested
        // from the workshop.
        ResourseLoader.setPage(2);
        buttonBack = myWorkshop.getButtonBack();
    }

    /**
     * Only the batch and stage created here are released; the back button stays with the workshop.
     */
    public void dispose() {
        batch.dispose();
        stage.dispose();
    }
}
