/*
 * A touch button that switches between a normal and a pressed texture: hit tests the touch area
 * and stores the pressed flag, and draw picks the region from that flag on every frame.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class ButtonTrainingGo extends Actor {

    // кнопка "назад"
    private float width, height;
    TextureAtlas.AtlasRegion pageBt;
    private boolean downButton = false;

    public ButtonTrainingGo( float width, float height ) {

        this.width = width;
        this.height = height;

        Gdx.app.log("mLog", "(ButtonTrainingGo) create ButtonTrainingGo");

        pageBt = ResourseLoader.backButton;
    }

    /**
     * The x test reduces to W - 1.5*width .. W, because -width/2 + width/2 cancels; the y band is
     * one height tall, centred at the screen height minus height minus 2.5 density units. A miss
     * clears the pressed flag and returns null.
     */
    public Actor hit( float x, float y ) {
        if ( x > Gdx.graphics.getWidth() - width - width/2 && // по Х, X - гр.лев, width - гр.право
                x < Gdx.graphics.getWidth() - width/2 + width/2 &&
                y > Gdx.graphics.getHeight() - height - Gdx.graphics.getDensity()*2.5 - height/2 && // по Y, Density - коэффициент плотности экрана
                y < Gdx.graphics.getHeight() - height - Gdx.graphics.getDensity()*2.5 + height/2) // смещение по Density
            setDownButton(true);
        else {
            setDownButton(false);
            return null;
        }
        return this;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(1, 1, 1, parentAlpha);

        if(downButton)
            pageBt = ResourseLoader.backButtonDown;
        else
            pageBt = ResourseLoader.backButton;

        // Drawn at the right edge, rotated 180 degrees about its centre (origin width/2,
        // height/2).
        batch.draw( pageBt, Gdx.graphics.getWidth() - width, height/2 - 10*Gdx.graphics.getDensity(), // weight - гр. лев, и право; height - гр. верх, и низ; 10*Density, смена Y при гр.размерах
                width/2, height/2, width, height,
                1, 1, 180);
    }

    private boolean getDownButton() {
        return this.downButton;
    }
    public void setDownButton( boolean val) {
        this.downButton = val;
    }
}
