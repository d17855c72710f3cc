package ru.dalrera.kot.pletnev.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;

import ru.dalrera.kot.pletnev.game.GameWorkshop;
import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;

/**
 * Input while a tutorial step is on screen. Only the Go button answers: touchDown shows it
 * pressed, touchUp closes the step, and the next step opens while it is below 4.
 */
public class InputTraining extends InputAdapter {
    Stage stage;
    OrthographicCamera camera;
    GameWorkshop workshop;
    GameScreen screen;

    public InputTraining(Stage stage, OrthographicCamera camera, GameWorkshop workshop, GameScreen screen) {
        this.stage = stage;
        this.camera = camera;
        this.workshop = workshop;
        this.screen = screen;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if(workshop.getBtTrainingGo() == workshop.getBtTrainingGo().hit(screenX, screenY)){
            Gdx.app.log("mLog","(InputTraining) clickDown->TrainingGoBt");
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if(workshop.getBtTrainingGo() == workshop.getBtTrainingGo().hit(screenX, screenY)){
            Gdx.app.log("mLog","(InputTraining) clickUp->TrainingGoBt");
            ResourseLoader.pageSound.play();
            workshop.getBtTrainingGo().setDownButton(false);
            // The first closed step starts the game, so the weapon panel shows from step 1 on.
            if (ResourseLoader.getGameVal() == 0)
                ResourseLoader.setGameVal(1);
            ResourseLoader.setTrainingVal();
            screen.disposeTraining();
            // From step 4 on this hands the input to InputHandler.
            workshop.getRenderer().disposeTraining();
            if (ResourseLoader.getTrainingVal() < 4)
                workshop.getRenderer().initTrainingObjects();
        }
        return false;
    }
}
