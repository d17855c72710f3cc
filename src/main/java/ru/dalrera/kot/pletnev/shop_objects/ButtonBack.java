/*
 * Draws the shop's exit button at the top-right corner and a page-switch button at the left or
 * right edge, and tests touch points against each. The two hit methods swap the drawn region to
 * its pressed form as a side effect, so draw shows the press state from the last test. The page
 * button works only once the player's level reaches a threshold from ResourseLoader, and which
 * side it sits on follows the current shop page stored there.
 */
package ru.dalrera.kot.pletnev.shop_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class ButtonBack extends Actor
{
    private float width;
    private float height;
    TextureAtlas.AtlasRegion backBt;
    TextureAtlas.AtlasRegion pageBt;
    TextureAtlas.AtlasRegion exitBt;
    TextureAtlas.AtlasRegion exitBtDown;


    public ButtonBack(float width, float height)
    {
        this.width = width;
        this.height = height;
        Gdx.app.log("mLog", "(ButtonBack) create ButtonBack");
        backBt = ResourseLoader.backButton;
        // The unlock check runs only once, here; while the button is locked, hitBtGo never
        // replaces this region.
        if (ResourseLoader.getLevel() >= ResourseLoader.getShowShopWeaponPage2Bt())
        {
            pageBt = ResourseLoader.backButton;
        }
        else
        {
            pageBt = ResourseLoader.sAtlas.findRegion("backButtonLock");
        }
        exitBt = ResourseLoader.exitBt;
        exitBtDown = ResourseLoader.exitBtDown;
    }

    public Actor hit(float x, float y) //нажатие на кнопку выхода
    {
        Actor actor = this;
        // A hit needs x strictly between screen width minus width and screen width, and y strictly
        // between 0 and height. For example, a 1080 screen with width 100 gives x in (980, 1080).
        // The method returns this on a hit and null otherwise.
        if (x > Gdx.graphics.getWidth()-width/2-width/2 && x < Gdx.graphics.getWidth()-width/2+width/2 && y > height/2-height/2 && y < height/2+height/2)
        {
            exitBt = ResourseLoader.exitBtDown;
        }
        else
        {
            actor = null;
            exitBt = ResourseLoader.exitBt;
        }
        return actor;
    }

    public Actor hitBtGo(float x, float y) //нажатие на кнопку перехода
    {
        Actor actor = this;
        if (ResourseLoader.getLevel() >= ResourseLoader.getShowShopWeaponPage2Bt())
        {
            if (ResourseLoader.getPageShop() == 1)
            {
                // On page 1, x runs from screen width minus 1.5 widths to the screen edge, and y
                // is a band one height tall centred at screen height minus height minus 2.5
                // density units.
                if (x > Gdx.graphics.getWidth() - width - width / 2 && x < Gdx.graphics.getWidth() - width / 2 + width / 2 && y > (Gdx.graphics.getHeight() - height - (Gdx.graphics.getDensity() * 2.5)) - height / 2 && y < (Gdx.graphics.getHeight() - height - (Gdx.graphics.getDensity() * 2.5)) + height / 2)
                {
                    pageBt = ResourseLoader.backButtonDown;
                }
                else
                {
                    actor = null;
                    pageBt = ResourseLoader.backButton;
                }
            }
            else
            {
                // Other pages use x in (0, width), with the same y band.
                if (x > width / 2 - width / 2 && x < width / 2 + width / 2 && y > (Gdx.graphics.getHeight() - height - (Gdx.graphics.getDensity() * 2.5)) - height / 2 && y < (Gdx.graphics.getHeight() - height - (Gdx.graphics.getDensity() * 2.5)) + height / 2)
                {
                    pageBt = ResourseLoader.backButtonDown;
                }
                else
                {
                    actor = null;
                    pageBt = ResourseLoader.backButton;
                }
            }
        }
        else
        {
            actor = null;
        }
        return actor;
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
        batch.draw(exitBt,     Gdx.graphics.getWidth()-width,        Gdx.graphics.getHeight()-height,   width, height);

        if (ResourseLoader.getPageShop() == 1)
        {
            // On page 1 the button sits at the right edge, rotated 180 degrees about its centre.
            // Page values other than 1 and 2 draw no page button.
            batch.draw(pageBt, Gdx.graphics.getWidth()-width, height/2-(Gdx.graphics.getDensity() * 10), width/2, height/2, width, height, 1, 1, 180);
        }
        else if (ResourseLoader.getPageShop() == 2)
        {
            batch.draw(pageBt, 0, height/2-(Gdx.graphics.getDensity() * 10), width, height);
        }
    }
}
