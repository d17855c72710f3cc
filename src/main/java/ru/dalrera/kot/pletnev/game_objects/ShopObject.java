/*
 * Shows the weapon shop button in the top-right corner and reports taps on it. The unlock level is
 * read once at construction. updateRegions and hit use that saved value, but setShopBt reads the
 * level again on each call. Below the unlock level, the blocked image is drawn and hit returns
 * null.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.game.GameWorkshop;
import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class ShopObject extends Actor {
    private final int showShop;
    private float width;
    private float height;
    TextureAtlas.AtlasRegion target;
    TextureAtlas.AtlasRegion shopUp, shopDown;
    GameWorkshop workshop;

    public ShopObject(float x, float y, float width, float height, GameWorkshop workshop) {
        this.width = width;
        this.height = height;
        // Saved once, so a later change to getShowShopWeapon does not affect hit or updateRegions.
        showShop = ResourseLoader.getShowShopWeapon();
        this.workshop = workshop;
        Gdx.app.log("mLog", "(ShopObject) create Shop");

        updateRegions();
        target = shopUp;
    }

    public Actor hit(float x, float y) {
        if(ResourseLoader.getLevel() >= showShop) {
            // x spans screen width minus width up to screen width; the y test reduces to 0 up to
            // height.
            if (x > Gdx.graphics.getWidth() - width * 0.5f - width / 2 && x < Gdx.graphics.getWidth() - width * 0.5f + width / 2 && y > (height - height / 2) - height / 2 &&
                    y < (height - height / 2) + height / 2) {
                {
                    // Unlike the energy button, there is no gun-count check, so any tap in the
                    // area counts.
                    setShopBt(true);
                    return this;
                }

            } else {
                setShopBt(false);
            }
        }
        return null;
    }


    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(1f, 1f, 1f, parentAlpha);
        updateRegions();
        batch.draw(target, Gdx.graphics.getWidth() - width, (Gdx.graphics.getHeight() - height), width, height);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    public void setShopBt(boolean vis) {
        // Below the current unlock level, target keeps whatever it held.
        if(ResourseLoader.getLevel() >= ResourseLoader.getShowShopWeapon()) {
            if (vis) {
                target = shopDown;
            } else target = shopUp;
        }
    }

    public void updateRegions(){
        if(ResourseLoader.getLevel() >= showShop) {
            shopUp = ResourseLoader.shopUp;
            shopDown = ResourseLoader.shopDown;
        } else shopUp = ResourseLoader.shopBtBlock;
    }
}
