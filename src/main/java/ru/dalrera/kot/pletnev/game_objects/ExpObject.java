/*
 * Draws the experience bar at the top of the screen: a box, a fill whose width is
 * ResourseLoader.getExpLine(), and the level number as text.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class ExpObject extends Actor {
    private int width;
    private float height;
    TextureAtlas.AtlasRegion expLine, expLineBox;

    public ExpObject( int width, int height ) {

        this.width = width;
        this.height = height;

        Gdx.app.log("mLog", "(ExpObject) create Exp");

        expLine = ResourseLoader.expLine;
        expLineBox = ResourseLoader.expBox;
    }

    @Override
    public void draw( Batch batch, float parentAlpha ) {
        batch.setColor( 1, 1, 1, parentAlpha );

        batch.draw( expLineBox,  Gdx.graphics.getWidth() *5/100/2, Gdx.graphics.getHeight()-height, width, height );
        // The fill starts at half of 5% of the width (27 on a 1080-wide screen), shifted left by a
        // 25th of its own width and right by 3 density units: a fill 100 wide starts at 27 - 4 +
        // 3*density.
        batch.draw( expLine,  Gdx.graphics.getWidth() *5/100/2 - ResourseLoader.getExpLine()/25f + 3*Gdx.graphics.getDensity(), Gdx.graphics.getHeight()-height, ResourseLoader.getExpLine(), height );
        // The level number goes at a quarter of the bar width plus 5 density units, at H -
        // height/2.5.
        ResourseLoader.textTitle.draw( batch, ResourseLoader.getLevel() + "", width / 4 + 5 * Gdx.graphics.getDensity(), Gdx.graphics.getHeight() - height / 2.5f );
    }

    @Override
    public void act( float delta ) {
        super.act( delta );
    }
}
