/*
 * Shows the energy shop button on the right edge, one slot below the weapon shop button, and
 * reports taps on it. Below the unlock level a blocked image is shown and taps are ignored. When a
 * tap lands in the button area and getGameGuns() is positive, the pressed image is shown and the
 * actor is returned as the hit target. Any other tap shows the released image.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class ShopEnergyObject extends Actor {
    private float width;
    private float height;
    TextureAtlas.AtlasRegion target;
    TextureAtlas.AtlasRegion shopUp, shopDown;

    public ShopEnergyObject(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
        Gdx.app.log("mLog", "(ShopEnergyObject) create ShopEnergyBt");

        // Must run before target is set, or shopUp would still be null.
        updateRegions();
        target = shopUp;
    }

    public Actor hit(float x, float y) {
        if(ResourseLoader.getLevel() >= ResourseLoader.getShowShopEnergy()) {
            // Both bounds reduce to screen width minus width up to screen width. The y band runs
            // from 1.2 to 2.2 heights, mirroring from the top edge the band draw uses.
            if (x > Gdx.graphics.getWidth() - width * 0.5f - width / 2 && x < Gdx.graphics.getWidth() - width * 0.5f +
                    width / 2 && y > (height * 2.2f) - height / 2 - height / 2 &&
                    y < (height * 2.2f) - height / 2 + height / 2) {
                // A tap inside the area with no guns resets the image and returns null.
                if (ResourseLoader.getGameGuns() > 0) {
                    setShopBt(true);
                    return this;
                } else {
                    setShopBt(false);
                }
            } else {
                setShopBt(false);
            }
        }
        return null;
    }

    /**
     * updateRegions only refreshes the cached regions. target itself changes only in the
     * constructor and setShopBt.
     */
    public void draw(Batch batch, float parentAlpha) {
        updateRegions();
        batch.setColor(1f, 1f, 1f, parentAlpha);
        // The button occupies the band from 2.2 to 1.2 heights below the top; ShopObject takes the
        // top height, leaving a 0.2-height gap.
        batch.draw(target, Gdx.graphics.getWidth() - width, (Gdx.graphics.getHeight() - height * 2.2f), width, height);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    public void setShopBt(boolean vis) {
        if (vis) {
            target = shopDown;
        } else target = shopUp;
    }

    /**
     * Below the unlock level only shopUp is replaced with the blocked image, and shopDown keeps
     * whatever it held before.
     */
    public void updateRegions(){
        if(ResourseLoader.getLevel() >= ResourseLoader.getShowShopEnergy()) {
            shopUp = ResourseLoader.energyShopBtUp;
            shopDown = ResourseLoader.energyShopBtDown;
        } else shopUp = ResourseLoader.shopEnergyBtBlock;

    }
}
