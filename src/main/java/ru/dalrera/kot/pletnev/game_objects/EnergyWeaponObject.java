/*
 * Weapon-energy panel on the right edge: a box with a fill line whose height comes from
 * ResourseLoader, a remaining-charges image, and a plus button shown only while
 * ResourseLoader.getPlusEnergyUp() is positive. hit updates the button's pressed flag and texture
 * through setShopBt, and draw reads that flag to overlay the pressed image. All geometry is
 * recomputed from the screen size as integer percentages on each call.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class EnergyWeaponObject extends Actor {
    private float width, height;
    private int weapon;
    private boolean btDown = false;
    /**
     * energyPlus starts as ResourseLoader.energyPlus, but setShopBt replaces it with an atlas
     * region chosen by the plus level.
     */
    TextureAtlas.AtlasRegion energyLine, energyBox, energyPlusDown, energyPlus, energyCharges;

    public EnergyWeaponObject( float x, float y, int width, int height ) {

        this.width = width;
        this.height = height;

        Gdx.app.log("mLog", "(EnergyWeaponObject) create EnergyWeapon");

        energyLine = ResourseLoader.sAtlas.findRegion( "energyLine" );
        energyBox = ResourseLoader.sAtlas.findRegion( "boxEnergy" );
        energyPlusDown = ResourseLoader.sAtlas.findRegion( "energyPlusBuyDownImg" );
        energyPlus = ResourseLoader.energyPlus;
        // Chooses energyPlus from the current plus level before the first draw.
        setShopBt( false );

    }

    /**
     * Responds only while the plus button is shown and getGameGuns() is positive. On 1080x1920 the
     * x test is 929.5..1079.5 (151*0.5f versus 151/2) and y is 404..538, which is the drawn
     * button's 1382..1516 band mirrored as H minus y. Inside, it marks the button pressed and
     * returns this; outside, with the button shown, it clears the flag; when the button is hidden,
     * nothing changes.
     */
    public Actor hit( float x, float y ) {
        if (ResourseLoader.getPlusEnergyUp() > 0)
            if ( x > Gdx.graphics.getWidth()- Gdx.graphics.getWidth() *14/100 *0.5f - Gdx.graphics.getWidth() *14/100/2 &&
                    x < Gdx.graphics.getWidth()- Gdx.graphics.getWidth() *14/100 *0.5f + Gdx.graphics.getWidth() *14/100/2 &&
                    y > Gdx.graphics.getHeight() - Gdx.graphics.getHeight() *72/100 - Gdx.graphics.getHeight() *7/100/2 - Gdx.graphics.getHeight() *7/100/2 &&
                    y < Gdx.graphics.getHeight() - Gdx.graphics.getHeight() *72/100 - Gdx.graphics.getHeight() *7/100/2 + Gdx.graphics.getHeight() *7/100/2 &&
                    ResourseLoader.getGameGuns()>0) {
                setShopBt( true );
                return this;
            } else
                setShopBt( false );
        return null;
    }

    @Override
    public void draw( Batch batch, float parentAlpha) {
        batch.setColor(1, 1, 1, parentAlpha);

        // A charge count n maps to atlas name energyChargeImg(n-1), so 3 charges uses
        // energyChargeImg2; with zero charges it looks up energyChargeImg0, but the charge image
        // is not drawn then.
        if (ResourseLoader.getChargeGameEnergy() != 0)
            energyCharges = ResourseLoader.sAtlas.findRegion( "energyChargeImg" + (ResourseLoader.getChargeGameEnergy() - 1));
        else
            energyCharges = ResourseLoader.sAtlas.findRegion( "energyChargeImg0");

        if (ResourseLoader.getPlusEnergyUp() > 0) {
            batch.draw(energyPlus, Gdx.graphics.getWidth() - Gdx.graphics.getWidth() * 14 / 100, Gdx.graphics.getHeight() * 72 / 100, Gdx.graphics.getWidth() * 14 / 100, Gdx.graphics.getHeight() * 7 / 100);         // кнопка
            if (btDown) {
                batch.draw(energyPlusDown, Gdx.graphics.getWidth() - Gdx.graphics.getWidth() * 14 / 100, Gdx.graphics.getHeight() * 72 / 100, Gdx.graphics.getWidth() * 14 / 100, Gdx.graphics.getHeight() * 7 / 100);  // кнопка нажата
            }
        }

        // The box starts at 55% minus 5% of the height and is 20% tall: on a 1920-high screen,
        // y=960 and height 384. The line shares that origin, with its height from
        // getEnergyLineHeight.
        batch.draw(energyBox, Gdx.graphics.getWidth() - Gdx.graphics.getWidth()*14/100,Gdx.graphics.getHeight()*55/100 - Gdx.graphics.getHeight()*10/100/2,Gdx.graphics.getWidth()*14/100, Gdx.graphics.getHeight()*20/100);      // кол-во энергии как лоадер
        batch.draw(energyLine, Gdx.graphics.getWidth() - Gdx.graphics.getWidth()*14/100,Gdx.graphics.getHeight()*55/100 - Gdx.graphics.getHeight()*10/100/2,Gdx.graphics.getWidth()*14/100, ResourseLoader.getEnergyLineHeight());           // картинка лоадера
        if (ResourseLoader.getChargeGameEnergy() != 0)
            batch.draw(energyCharges, Gdx.graphics.getWidth() - Gdx.graphics.getWidth()*14/100,Gdx.graphics.getHeight()*50/100 - Gdx.graphics.getHeight()*20/100/2,Gdx.graphics.getWidth()*14/100, Gdx.graphics.getHeight()*7/100);   // колличество оставшихся зарядов
    }

    /**
     * Both branches load the same region, energyPlusImg plus the level, with level 0 treated as 1;
     * only btDown differs, and the pressed look comes from draw overlaying energyPlusDown. Each
     * call looks up the atlas by name.
     */
    public void setShopBt(boolean vis) {
        int up;
        if (ResourseLoader.getPlusEnergyUp() == 0) {
            up = 1;
        } else {
            up = ResourseLoader.getPlusEnergyUp();
        }

        String name = "energyPlusImg" + up;
        if (vis) {
            btDown = true;
            energyPlus = ResourseLoader.sAtlas.findRegion(name);
        } else {
            btDown = false;
            energyPlus = ResourseLoader.sAtlas.findRegion(name);
        }
    }
}
