/*
 * Draws the egg's health bar at the top of the screen: a frame, a fill whose image follows how
 * much health is lost, and the remaining health as a number. All values are read from static
 * ResourseLoader getters, so the bar tracks that shared state on every frame. Placement comes from
 * screen size and density, not from the actor's coordinates.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class HealthObject extends Actor {
    private int width;
    private float height;
    TextureAtlas.AtlasRegion healthLine;
    TextureAtlas.AtlasRegion healthLineBox;

    public HealthObject(float x, float y, int width, int height) {
        this.width = width;
        this.height = height;
        Gdx.app.log("mLog", "(HealthObject) create Health");

        // bar region depends on how much health the egg has lost
        if(ResourseLoader.getMinusHealthEgg() > ResourseLoader.getHealthEgg()/2) {
            healthLine = ResourseLoader.healthLineMedium;
            if(ResourseLoader.getMinusHealthEgg() > ResourseLoader.getHealthEgg() - ResourseLoader.getHealthEgg()/4){
                healthLine = ResourseLoader.healthLineLow;
            }
        }else healthLine = ResourseLoader.healthLine;
        healthLineBox = ResourseLoader.healthBox;
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Repeats the constructor's choice each frame so the image follows damage taken after
        // creation.
        if(ResourseLoader.getMinusHealthEgg() > ResourseLoader.getHealthEgg()/2) {
            healthLine = ResourseLoader.healthLineMedium;
            if(ResourseLoader.getMinusHealthEgg() > ResourseLoader.getHealthEgg() - ResourseLoader.getHealthEgg()/4){
                healthLine = ResourseLoader.healthLineLow;
            }
        }else healthLine = ResourseLoader.healthLine;
        batch.setColor(1f, 1f, 1f, parentAlpha);

        // The frame starts a quarter of screen width from the left, minus 5 density units; with
        // width 800 and density 2 that is x 190, and it is drawn width+10 wide.
        batch.draw(healthLineBox, Gdx.graphics.getWidth() * 50 / 100 / 2 - 5 * Gdx.graphics.getDensity(),
                Gdx.graphics.getHeight() - height,
                width +5 * Gdx.graphics.getDensity(), height);
        // The fill is inset one density unit vertically and made two units shorter so it sits
        // inside the frame; its length is getHealthBar().
        batch.draw(healthLine, Gdx.graphics.getWidth() * 50 / 100 / 2 - ResourseLoader.getHealthBar()/40f + 2.5f*Gdx.graphics.getDensity(),
                Gdx.graphics.getHeight() - height + 1f*Gdx.graphics.getDensity(),
                ResourseLoader.getHealthBar(), height -2f*Gdx.graphics.getDensity());

        ResourseLoader.textTitle.draw(batch, "" + (ResourseLoader.getHealthEgg() - ResourseLoader.getMinusHealthEgg()),
                Gdx.graphics.getWidth() / 2 - width/20,
                Gdx.graphics.getHeight() - height/2.5f);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }


    /**
     * Returns the constructor value, not Actor's stored size, so setSize does not change it.
     */
    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
