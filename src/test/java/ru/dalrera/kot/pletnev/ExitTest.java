/*
 * Checks that closing the window releases the atlas textures: a texture taken while the game runs
 * has handle 0 once the run ends.
 */
package ru.dalrera.kot.pletnev;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.graphics.Texture;

import org.junit.jupiter.api.Test;

import ru.dalrera.kot.pletnev.load.ResourseLoader;

class ExitTest {

    @Test
    void closingTheWindowReleasesTheLoadedResources() {
        GameDriver.save();
        final Texture[] page = new Texture[1];
        new GameDriver().then(() -> {
            page[0] = ResourseLoader.sAtlas.getTextures().first();
            ((Lwjgl3Graphics) Gdx.graphics).getWindow().closeWindow();
        }).idle(0.5f).run();
        // Read after run returns, when the application has already exited.
        assertEquals(0, page[0].getTextureObjectHandle());
    }
}
