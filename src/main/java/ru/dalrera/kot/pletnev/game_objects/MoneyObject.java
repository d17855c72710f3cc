/*
 * Shows the player's money near the top centre: a backing panel, a coin icon and the amount from
 * ResourseLoader.getMoney(), all sized in multiples of the constructor's width and height.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class MoneyObject extends Actor {
    private float width;
    private float height;
    TextureAtlas.AtlasRegion money;
    TextureAtlas.AtlasRegion bgMoney;

    public MoneyObject(float width, float height) {
        this.width = width;
        this.height = height;
        money = ResourseLoader.moneyIc;
        bgMoney = ResourseLoader.bgMoney;
    }

    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(1f, 1f, 1f, parentAlpha);

        // The panel is 7 widths wide and centred horizontally, so it starts 3.5 widths left of
        // centre; it is 1.6 heights tall, with its bottom 4 heights below the top edge.
        batch.draw(bgMoney, ((Gdx.graphics.getWidth() / 2) - (width * 7 / 2)),
                Gdx.graphics.getHeight() - height * 4,
                width*7, height*1.6f);
        batch.draw(money, ((Gdx.graphics.getWidth() / 2) - (width * 2.5f)),
                Gdx.graphics.getHeight() - height * 3.8f,
                width, height);

        ResourseLoader.textMoney.draw(batch, ""+ResourseLoader.getMoney(),
                Gdx.graphics.getWidth() / 2 - width*1.2f,
                Gdx.graphics.getHeight() - height * 3.1f);
    }

}
