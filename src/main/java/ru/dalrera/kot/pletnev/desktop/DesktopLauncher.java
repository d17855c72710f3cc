/*
 * Starts the game on the desktop in a 480 by 800 window titled "Egg", with an ad service whose
 * interstitial call only writes a log line.
 */
package ru.dalrera.kot.pletnev.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import ru.dalrera.kot.pletnev.Egg;
import ru.dalrera.kot.pletnev.ads.StubAdService;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Egg");
        // Portrait, as on the phone.
        config.setWindowedMode(480, 800);
        // The Lwjgl3Application constructor runs the game loop and returns only once the window
        // closes.
        new Lwjgl3Application(new Egg(new StubAdService()), config);
    }
}
