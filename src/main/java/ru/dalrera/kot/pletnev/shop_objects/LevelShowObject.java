/*
 * An Actor that draws its title with ResourseLoader.textTitle at a fixed spot, 2% of screen width
 * and 13% of screen height; draw does not read the stored x, y and weapon values.
 */
package ru.dalrera.kot.pletnev.shop_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class LevelShowObject extends Actor
{
    private float x;
    private float y;

    private int weapon;
    private String title;


    public LevelShowObject(float x, float y, int weapon, String title)
    {
        this.x = x;
        this.y = y;

        this.weapon = weapon;
        this.title = title;
        Gdx.app.log("mLog", "(LevelShowObject) create LevelShowObject");
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // Integer division truncates, so a 1080x1920 screen gives (21, 249).
        ResourseLoader.textTitle.draw(batch, title, (Gdx.graphics.getWidth() * 2) / 100, (Gdx.graphics.getHeight() * 13)/100);
    }
}
