/*
 * Turns touches on the main game screen into game actions. A press on the egg deals the selected
 * weapon's damage and plays its sound. Releases on the shop, energy shop and energy-weapon buttons
 * open a shop screen or request extra energy. Each handler hit-tests every object in turn against
 * the raw screen coordinates, so one touch can trigger several branches. Game state such as the
 * selected weapon, energy and egg health lives in static ResourseLoader members, while the
 * GameScreen supplies damage and touch effects. Every handler returns false, so the event is left
 * unconsumed for any later input processor.
 */
package ru.dalrera.kot.pletnev.ui;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;

import ru.dalrera.kot.pletnev.game.GameWorkshop;
import ru.dalrera.kot.pletnev.game_objects.EggObject;
import ru.dalrera.kot.pletnev.game_objects.EnergyWeaponObject;
import ru.dalrera.kot.pletnev.game_objects.ShopEnergyObject;
import ru.dalrera.kot.pletnev.game_objects.ShopObject;
import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;
import ru.dalrera.kot.pletnev.screens.ShopEnergyScreen;
import ru.dalrera.kot.pletnev.screens.ShopScreen;

public class InputHandler extends InputAdapter {
    private float ready = 0.03f;
    private float no = 0;

    /**
     * These references are captured once at construction and never replaced here, so the handler
     * must be rebuilt if the screen recreates these objects.
     */
    private Stage stage;
    private EggObject eggObject;
    private ShopObject shopObject;
    private ShopEnergyObject shopEnergyObject;
    private EnergyWeaponObject energyWeaponObject;

    private OrthographicCamera camera;
    private GameWorkshop myWorkshop;
    private GameScreen screen;

    public InputHandler(Stage stage, EggObject eggObject, ShopObject shopObject,
                        ShopEnergyObject shopEnergyObject, EnergyWeaponObject energyWeaponObject,
                        OrthographicCamera camera, GameWorkshop myWorkshop, GameScreen screen) {
        this.stage = stage;
        this.eggObject = eggObject;
        this.shopObject = shopObject;
        this.shopEnergyObject = shopEnergyObject;
        this.energyWeaponObject = energyWeaponObject;
        this.camera = camera;
        this.myWorkshop = myWorkshop;
        this.screen = screen;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // A hit counts only when hit returns the egg object itself. The press position is used as
        // given, without camera unprojection.
        if(eggObject == eggObject.hit(screenX, screenY)) {
            Gdx.app.log("mLog", "(InputHandler) click->EggObject");
            // The touch effect is placed before the weapon check, so it appears even when an
            // energy weapon lacks energy and deals no damage.
            screen.initTouchTexture(screenX, screenY);
            // Weapon ids 1 to 7 are matched below. Any other id still shows the touch effect but
            // plays no sound and deals no damage.
            int weapon = ResourseLoader.getWeaponSelected();
            // Weapon 1 has no energy requirement, so every press on the egg damages it.
            if (weapon == 1) {
                ResourseLoader.knockEggSound.play();
                ResourseLoader.setMinusHealthEgg(screen.getWeaponDamage());
            }
            if(weapon == 2) {
                // Energy weapons fire when stored energy covers this weapon's cost or any game
                // charge remains. For example, energy 5, cost 10 and charge 0 skip both the sound
                // and the damage.
                if (ResourseLoader.getEnergy() >= ResourseLoader.getEnergyWeapon(2) || ResourseLoader.getChargeGameEnergy() > 0) {
                    ResourseLoader.laserGunSound.play();
                    ResourseLoader.setMinusHealthEgg(screen.getWeaponDamage());
                }
            }
            if(weapon == 3) {
                if (ResourseLoader.getEnergy() >= ResourseLoader.getEnergyWeapon(3) || ResourseLoader.getChargeGameEnergy() > 0) {
                    screen.initTouchTexture(screenX, screenY);
                    ResourseLoader.rayGunSound.play();
                    ResourseLoader.setMinusHealthEgg(screen.getWeaponDamage());
                }
            }
            if(weapon == 4){
                if (ResourseLoader.getEnergy() >= ResourseLoader.getEnergyWeapon(4) || ResourseLoader.getChargeGameEnergy() > 0) {
                    ResourseLoader.splitterSound.play();
                    ResourseLoader.setMinusHealthEgg(screen.getWeaponDamage());
                }
            }
            if(weapon == 5){
                if (ResourseLoader.getEnergy() >= ResourseLoader.getEnergyWeapon(5) || ResourseLoader.getChargeGameEnergy() > 0) {
                    ResourseLoader.plasmaSound.play();
                    ResourseLoader.setMinusHealthEgg(screen.getWeaponDamage());
                }
            }
            if(weapon == 6){
                if (ResourseLoader.getEnergy() >= ResourseLoader.getEnergyWeapon(6) || ResourseLoader.getChargeGameEnergy() > 0) {
                    ResourseLoader.gaussSound.play();
                    ResourseLoader.setMinusHealthEgg(screen.getWeaponDamage());
                }
            }
            if(weapon == 7){
                if (ResourseLoader.getEnergy() >= ResourseLoader.getEnergyWeapon(7) || ResourseLoader.getChargeGameEnergy() > 0) {
                    ResourseLoader.nuclearSound.play();
                    ResourseLoader.setMinusHealthEgg(screen.getWeaponDamage());
                }
            }
        }
        // Presses on these three buttons are only logged and their actions run on touchUp, so a
        // press that slides off before release does nothing.
        if(shopObject == shopObject.hit(screenX, screenY)) {
            Gdx.app.log("mLog", "(InputHandler) click->ShopObject");
        }
        if(shopEnergyObject == shopEnergyObject.hit(screenX, screenY)) {
            Gdx.app.log("mLog", "(InputHandler) click->ShopEnergyObject");
        }
        if(energyWeaponObject == energyWeaponObject.hit(screenX, screenY)) {
            Gdx.app.log("mLog", "(InputHandler) click->energyWeaponObject");
        }
        // The renderer's hit receives the screen and is called on every press. Only a log line
        // depends on its return value.
        if(myWorkshop.getRenderer().hit(screenX, screenY, screen) == myWorkshop.getRenderer()){
            Gdx.app.log("mLog", "(InputHandler) click->weaponLaserGun");
        }
        if(ResourseLoader.getWeaponSelected() == 4){
            Gdx.app.log("mLog", "(InputHandler) click->weaponLaserGun");
        }
        return false;
    }
//# touchUp -----------------------------------------------------------------------------------------
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if(shopObject == shopObject.hit(screenX, screenY)) {
            Gdx.app.log("mLog", "(InputHandler) clickUp->ShopObject");
            ResourseLoader.shopSound.play();
            shopObject.setShopBt(false);
            // The renderer is disposed before the new screen is set, and the checks below still
            // run in this same call after the switch.
            myWorkshop.getRenderer().dispose();
            ((Game) Gdx.app.getApplicationListener()).setScreen(new ShopScreen());
        }
        if(shopEnergyObject == shopEnergyObject.hit(screenX, screenY)) {
            Gdx.app.log("mLog", "(InputHandler) clickUp->ShopEnergyObject");
            ResourseLoader.shopEnergySound.play();
            shopEnergyObject.setShopBt(false);
            myWorkshop.getRenderer().dispose();
            // Page is set to 0 before the energy shop opens; the energy shop's back button sets it
            // to 1.
            ResourseLoader.setPage(0);
            ((Game) Gdx.app.getApplicationListener()).setScreen(new ShopEnergyScreen());
        }
        if(energyWeaponObject == energyWeaponObject.hit(screenX, screenY)) {
            Gdx.app.log("mLog", "(InputHandler) clickUp->energyWeaponObject");
            ResourseLoader.plusSound.play();
            energyWeaponObject.setShopBt(false);
            // No screen change happens here; the release only raises the plus-energy flag in
            // ResourseLoader.
            ResourseLoader.setPlusEnergy(true);
        }

        return false;
    }

    // The ray gun keeps firing while the finger is dragged over the egg
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        int weapon = ResourseLoader.getWeaponSelected();
        // Drags affect the game only with weapon 3 over the egg. Each drag event is a separate
        // shot, so damage grows with the number of move events that arrive.
        if(eggObject == eggObject.hit(screenX, screenY) && ResourseLoader.getWeaponSelected() == 3) {
            Gdx.app.log("mLog", "(InputHandler) clickDrag->EggObject");

            if(weapon == 3) {
                if (ResourseLoader.getEnergy() >= ResourseLoader.getEnergyWeapon(3) || ResourseLoader.getChargeGameEnergy() > 0) {
                    screen.initTouchTexture(screenX, screenY);
                    ResourseLoader.rayGunSound.play();
                    ResourseLoader.setMinusHealthEgg(screen.getWeaponDamage());
                } else screen.initTouchTexture(screenX, screenY);
                // The renderer's hit is called on each qualifying drag and its result is ignored.
                myWorkshop.getRenderer().hit(screenX, screenY, screen);
            }
        }
        return false;
    }
}
