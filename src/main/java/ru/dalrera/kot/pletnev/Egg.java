/*
 * Libgdx game entry point that keeps the injected ad service, loads resources before showing the
 * game screen, and frees them after the game disposes.
 */
package ru.dalrera.kot.pletnev;

import com.badlogic.gdx.Game;

import ru.dalrera.kot.pletnev.ads.AdService;
import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;

public class Egg extends Game {

	public AdService    mAdService;

	public Egg(AdService adService) {
		mAdService = adService;
	}

	@Override
	public void create() {
		ResourseLoader.load(this);
		setScreen(new GameScreen());
	}

	@Override
	public void dispose() {
		super.dispose();
		ResourseLoader.dispose();
	}
}
