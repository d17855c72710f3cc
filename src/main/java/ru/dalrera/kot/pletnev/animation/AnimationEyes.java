/*
 * Scene2d image built from an EyesObject that passes each frame's delta to that object before the
 * normal actor update, so the eyes advance with the stage.
 */
package ru.dalrera.kot.pletnev.animation;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import ru.dalrera.kot.pletnev.game_objects.EyesObject;

public class AnimationEyes extends Image{

    protected EyesObject eyes;
    private float stateTime = 0;

    public AnimationEyes(EyesObject eyes){
        super(eyes);
        this.eyes = eyes;
    }

    @Override
    public void act(float delta) {
        eyes.act(delta);
        super.act(delta);
    }
}
