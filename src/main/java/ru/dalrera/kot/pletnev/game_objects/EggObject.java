/*
 * Actor for the central egg: draws a platform and the egg texture centred on the screen, and
 * accepts touches inside the egg's rectangle.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class EggObject extends Actor  {
    //яйцо
    private float width, height;
    TextureAtlas.AtlasRegion eggPlatform, egg, eggOneShield;

    public EggObject( float x, float y, float width, float height ) {

        this.width = width;
        this.height = height;

        Gdx.app.log("mLog", "(EggObject) create Egg");

        eggPlatform = ResourseLoader.sAtlas.findRegion( "eggDisk" );

        egg = ResourseLoader.egg;

        eggOneShield = ResourseLoader.sAtlas.findRegion( "eggOneShield" );
    }

    @Override
    public boolean isTouchable() {
        return super.isTouchable();
    }

    /**
     * The hit box is width x height centred on the screen, independent of the actor's own
     * position.
     */
    public Actor hit( float x, float y ) {
        if ( x > Gdx.graphics.getWidth()/2 - width/2 &&
                x < Gdx.graphics.getWidth()/2 + width/2 &&
                y > Gdx.graphics.getHeight()/2 - height/2 &&
                y < Gdx.graphics.getHeight()/2 + height/2 )
            return this;
        return null;
    }

    @Override
    public void draw( Batch batch, float parentAlpha ) {

        //  нарисовать платформу
        batch.setColor( 1, 1, 1, parentAlpha );
        // The platform is 1.5 times the egg's width and a third of its height, spanning H/2-2h/3
        // to H/2-h/3, so it overlaps the egg's lower sixth; for a 648x960 egg on 1080x1920 it is
        // 972 wide, starting at x=54.
        batch.draw( eggPlatform, Gdx.graphics.getWidth() / 2 - width*1.5f/2, Gdx.graphics.getHeight()/2-height/3.f*2, width*1.5f, height/3.f );

        // нарисовать яйцо
        egg = ResourseLoader.egg;
        // The region is re-read from ResourseLoader.egg on each frame, so a texture swapped there
        // shows without rebuilding the actor; drawn after the platform, it sits on top.
        batch.draw( egg, Gdx.graphics.getWidth() / 2 - width/2, Gdx.graphics.getHeight()/2-height/2, width, height);
    }

    @Override
    public void act( float delta ) {
        super.act(delta);
    }

    /**
     * Returns the size given to the constructor rather than Actor's own width field.
     */
    public float getWidth() {
        return width;
    }

    public float getHeight() { return height; }
}
