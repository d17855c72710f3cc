/*
 * Builds and draws the game's main scene as a scene2d Stage, choosing at construction between the
 * regular game layout and a step-by-step training layout from values kept in ResourseLoader. The
 * constructor layers actors from the bottom up: the background, then the shared game objects taken
 * from GameWorkshop, then any training overlays. It installs either InputHandler or InputTraining
 * as the input processor. Each frame, render clears to white, advances the timed energy refill in
 * setEnergyWeapon and draws the stage. disposeTraining rebuilds the regular layout after a
 * training step, and hit maps a touch in the left weapon column to a weapon number stored through
 * ResourseLoader.
 */
package ru.dalrera.kot.pletnev.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import ru.dalrera.kot.pletnev.animation.AnimationEyes;
import ru.dalrera.kot.pletnev.game_objects.ButtonTrainingGo;
import ru.dalrera.kot.pletnev.game_objects.EggObject;
import ru.dalrera.kot.pletnev.game_objects.EnergyWeaponObject;
import ru.dalrera.kot.pletnev.game_objects.ExpObject;
import ru.dalrera.kot.pletnev.game_objects.EyesObject;
import ru.dalrera.kot.pletnev.game_objects.HealthObject;
import ru.dalrera.kot.pletnev.game_objects.MoneyObject;
import ru.dalrera.kot.pletnev.game_objects.ShopEnergyObject;
import ru.dalrera.kot.pletnev.game_objects.ShopObject;
import ru.dalrera.kot.pletnev.game_objects.TrainingText;
import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.screens.GameScreen;
import ru.dalrera.kot.pletnev.ui.InputHandler;
import ru.dalrera.kot.pletnev.ui.InputTraining;

public class GameRender extends Actor {

	/**
	 * Seconds between two energy refills; no counts up toward it from frame deltas.
	 */
	private float ready = 0.05f;
	private float no = 0.0f;
	/**
	 * Length of the current energy bonus in seconds, refreshed from getPlusEnergyTime() on every
	 * frame that does not refill; noPlusEnergy counts seconds since the bonus began and plusEnergy
	 * marks it as running.
	 */
	private float readyPlusEnergy = 0.0f;
	private float noPlusEnergy = 0.0f;
	private boolean plusEnergy = false;

	public Stage stage;
	private OrthographicCamera camera;

	private SpriteBatch batch;

	private GameWorkshop myWorkshop;

    /**
     * Static, so the egg actor is shared by every GameRender and reachable without an instance;
     * each constructor overwrites it in initGameObjects.
     */
    static public EggObject eggObject;
    private EnergyWeaponObject energyWeapon;
    private ShopObject shopObject;
    private ShopEnergyObject shopEnergyObject;
    private MoneyObject moneyObject;
    private HealthObject healthObject;
    private ExpObject expObject;
    private TrainingText mTrainingText;
    private ButtonTrainingGo btTrainingGo;

	private Animation eyesAnimation;
    Vector3 touchPos;

	public GameScreen screen;
	
	/**
	 * The camera spans 136 units across and gameHeight units up with y pointing upward, and the
	 * batch takes its projection from it; the same camera is handed to InputHandler and
	 * InputTraining.
	 */
	public GameRender(GameWorkshop workshop, int gameHeight, int midPointY, int midPointX, GameScreen screen){
		
		Gdx.app.log("mLog", "(GameRender) create");
		myWorkshop = workshop;
		this.screen = screen;

		stage = new Stage();
        // With centerCamera true the stage camera's origin sits at the bottom-left corner in
        // screen pixels, which is why the images below are placed at (0, 0) and sized with the
        // Gdx.graphics width and height to fill the screen.
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

		// Initialize the OrthographicCamera
		camera = new OrthographicCamera();
		// Set it to an orthographic projection
		camera.setToOrtho(false, 136f, gameHeight);
		// Initialize a new SpriteBatch

		batch = new SpriteBatch();
		// Set SpriteBatch's projection matrix to the camera's combined matrix
		batch.setProjectionMatrix(camera.combined);

        touchPos = new Vector3();

		// Order matters: the background must be the first actor so it is drawn beneath everything,
		// the workshop objects must be fetched before addActors uses them, and initAssets must set
		// eyesAnimation before EyesObject is built from it.
		initBackground();
		initGameObjects();
		initAssets();
        eyesObject = new EyesObject(eyesAnimation);
        eyesAnim = new AnimationEyes(eyesObject);
        // eyesAnim must exist by now because addActors puts it on the stage.
        addActors();

        // A game value of zero selects the training path; its overlays are added after the regular
        // actors so they draw on top, and InputTraining takes input instead of InputHandler.
        if (ResourseLoader.getGameVal() != 0)
            Gdx.input.setInputProcessor(new InputHandler(stage, eggObject, shopObject, shopEnergyObject, energyWeapon, camera, myWorkshop, screen));
        else {
            initTrainingObjects();
            Gdx.input.setInputProcessor(new InputTraining(stage, camera, myWorkshop, screen));
        }
	}

	public void render(float runTime) {
		
		// Fill the screen with a white color.
		Gdx.gl.glClearColor(1, 1, 1, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		//setEnergy
        setEnergyWeapon();

		// Drawn after setEnergyWeapon so an energy change made this frame shows in the same frame;
		// actors draw in the order they were added.
		stage.draw();
	}

	private EyesObject eyesObject;
	private AnimationEyes eyesAnim;

	/**
	 * Ends a training step: clear removes every actor, overlays included, and the background and
	 * regular actors are rebuilt in the same order as in the constructor. From step 4 on, the fist
	 * (weapon 1) is selected and InputHandler replaces the training input; for earlier steps the
	 * current input processor stays. screen.initWeapons is called either way.
	 */
	public void disposeTraining(){
        stage.clear();
		initBackground();
		addActors();
		
        if (ResourseLoader.getTrainingVal() >= 4) {
            ResourseLoader.setWeaponSelected(1);
            Gdx.input.setInputProcessor(new InputHandler(stage, eggObject, shopObject, shopEnergyObject, energyWeapon, camera, myWorkshop, screen));
        }

        screen.initWeapons();
	}

	/**
	 * Adds the overlay for the current training step on top of the regular actors. Steps 0 to 3
	 * depend on the training value alone; step 4 also needs the level to reach
	 * getShowShopWeapon(), and step 5 needs more than one gun. A value whose conditions fail falls
	 * through to the last branch, which shows step 6 once at least two eggs exist. If nothing
	 * matches, only the Go button and the training text as last configured are added.
	 */
	public void initTrainingObjects(){
        Gdx.app.log("mLog", "(GameRender) initTrainingObjects()" + ResourseLoader.getTrainingVal());

		if (ResourseLoader.getTrainingVal() == 0) {
			// Step 0 is a single full-screen picture with no dialog panel.
			Image img = new Image(ResourseLoader.sAtlas.findRegion("training1"));
			img.setPosition(0, 0);
			img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			stage.addActor(img);

            myWorkshop.getTrainingText().setTrainingVal(0);
            myWorkshop.getTrainingText().initLocale();
            mTrainingText = myWorkshop.getTrainingText();
		} else if (ResourseLoader.getTrainingVal() == 1) {
            Image img = new Image(ResourseLoader.sAtlas.findRegion("trainingBg"));
            img.setPosition(0, 0);
            img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            stage.addActor(img);

            // The image origin stays at its bottom-left corner, so the arrow turns 120 degrees
            // about the screen centre; on a 1080 by 1920 screen it is 702 by 96 pixels.
            Image img1 = new Image(ResourseLoader.sAtlas.findRegion("arrowTraining"));
            img1.setRotation(120f);
            img1.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
            img1.setSize((Gdx.graphics.getWidth() * 65) / 100, (Gdx.graphics.getHeight() * 5) / 100);
            stage.addActor(img1);

			// The dialog panel spans the full width and the lower 55 percent of the screen; every
			// later step reuses it.
			Image img2 = new Image(ResourseLoader.sAtlas.findRegion("dialogTraining"));
			img2.setPosition(0, 0);
			img2.setSize((Gdx.graphics.getWidth() * 100) / 100, (Gdx.graphics.getHeight() * 55) / 100);
			stage.addActor(img2);
			
			myWorkshop.getTrainingText().setTrainingVal(1);
            myWorkshop.getTrainingText().initLocale();
            mTrainingText = myWorkshop.getTrainingText();
        } else if (ResourseLoader.getTrainingVal() == 2) {
            Image img = new Image( ResourseLoader.sAtlas.findRegion("trainingBg"));
            img.setPosition(0, 0);
            img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            stage.addActor(img);

            Image img1 = new Image(ResourseLoader.sAtlas.findRegion("arrowTraining"));
            img1.setRotation(110f);
            img1.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
            img1.setSize((Gdx.graphics.getWidth() * 90) / 100, (Gdx.graphics.getHeight() * 4) / 100);
            stage.addActor(img1);

            Image img2 = new Image(ResourseLoader.sAtlas.findRegion("arrowTraining"));
            img2.setRotation(90f);
            img2.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
            img2.setSize((Gdx.graphics.getWidth() * 85) / 100, (Gdx.graphics.getHeight() * 4) / 100);
            stage.addActor(img2);

			Image img3 = new Image(ResourseLoader.sAtlas.findRegion("dialogTraining"));
			img3.setPosition(0, 0);
			img3.setSize((Gdx.graphics.getWidth() * 100) / 100, (Gdx.graphics.getHeight() * 55) / 100);
			stage.addActor(img3);

            // Health and experience are added here, above the dialog, which is why addActors
            // leaves them out while the training value is 2.
            stage.addActor(healthObject);
            stage.addActor(expObject);

            myWorkshop.getTrainingText().setTrainingVal(2);
            myWorkshop.getTrainingText().initLocale();
            mTrainingText = myWorkshop.getTrainingText();
        } else if (ResourseLoader.getTrainingVal() == 3) {
            Image img = new Image( ResourseLoader.sAtlas.findRegion("trainingBg"));
            img.setPosition(0, 0);
            img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            stage.addActor(img);

            // Egg and eyes go under the dialog at this step, matching addActors skipping them when
            // the training value is 3.
            stage.addActor(eggObject);
            stage.addActor(eyesAnim);

			Image img3 = new Image(ResourseLoader.sAtlas.findRegion("dialogTraining"));
			img3.setPosition(0, 0);
			img3.setSize((Gdx.graphics.getWidth() * 100) / 100, (Gdx.graphics.getHeight() * 55) / 100);
			stage.addActor(img3);

            myWorkshop.getTrainingText().setTrainingVal(3);
            myWorkshop.getTrainingText().initLocale();
            mTrainingText = myWorkshop.getTrainingText();
        } else if (ResourseLoader.getTrainingVal() == 4 && ResourseLoader.getLevel() >= ResourseLoader.getShowShopWeapon()) {
            // Steps from 4 on set InputTraining themselves, replacing whatever input processor is
            // installed at that moment.
            Gdx.input.setInputProcessor(new InputTraining(stage, camera, myWorkshop, screen));

			Image img = new Image(ResourseLoader.sAtlas.findRegion("trainingBg"));
			img.setPosition(0, 0);
			img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			stage.addActor(img);

			Image img1 = new Image(ResourseLoader.sAtlas.findRegion("arrowTraining"));
            img1.setRotation(60f);
            img1.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
            img1.setSize((Gdx.graphics.getWidth() * 85) / 100, (Gdx.graphics.getHeight() * 4) / 100);
            stage.addActor(img1);

            Image img2 = new Image(ResourseLoader.sAtlas.findRegion("dialogTraining"));
			img2.setPosition(0, 0);
			img2.setSize((Gdx.graphics.getWidth() * 100) / 100, (Gdx.graphics.getHeight() * 55) / 100);
			stage.addActor(img2);

            // The shop's condition here matches the one in addActors that keeps it out of the
            // regular layer, so the shop is added once, above the dialog, with its regions
            // refreshed first.
            myWorkshop.getShopObject().updateRegions();
            stage.addActor(shopObject);

            myWorkshop.getTrainingText().setTrainingVal(4);
            myWorkshop.getTrainingText().initLocale();
            mTrainingText = myWorkshop.getTrainingText();
        } else if (ResourseLoader.getTrainingVal() == 5 && ResourseLoader.getGameGuns() > 1) {
            Gdx.input.setInputProcessor(new InputTraining(stage, camera, myWorkshop, screen));

            Image img = new Image(ResourseLoader.sAtlas.findRegion("trainingBg"));
            img.setPosition(0, 0);
            img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            stage.addActor(img);

            Image img1 = new Image(ResourseLoader.sAtlas.findRegion("arrowTraining"));
            img1.setRotation(30f);
            img1.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
            img1.setSize((Gdx.graphics.getWidth() * 45) / 100, (Gdx.graphics.getHeight() * 4) / 100);
            stage.addActor(img1);

			Image img2 = new Image(ResourseLoader.sAtlas.findRegion("dialogTraining"));
			img2.setPosition(0, 0);
			img2.setSize((Gdx.graphics.getWidth() * 100) / 100, (Gdx.graphics.getHeight() * 55) / 100);
			stage.addActor(img2);

			// Added above the dialog; addActors omits energyWeapon under exactly this step-5
			// condition.
			stage.addActor(energyWeapon);

            myWorkshop.getTrainingText().setTrainingVal(5);
            myWorkshop.getTrainingText().initLocale();
            mTrainingText = myWorkshop.getTrainingText();
        } else if (ResourseLoader.getEggCount() >= 2) {
            Gdx.input.setInputProcessor(new InputTraining(stage, camera, myWorkshop, screen));

            Image img = new Image(ResourseLoader.sAtlas.findRegion("trainingBg"));
            img.setPosition(0, 0);
            img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            stage.addActor(img);

            Image img2 = new Image(ResourseLoader.sAtlas.findRegion("dialogTraining"));
			img2.setPosition(0, 0);
			img2.setSize((Gdx.graphics.getWidth() * 100) / 100, (Gdx.graphics.getHeight() * 55) / 100);
			stage.addActor(img2);

			stage.addActor(eggObject);

            myWorkshop.getTrainingText().setTrainingVal(6);
            myWorkshop.getTrainingText().initLocale();
            mTrainingText = myWorkshop.getTrainingText();
        }
		
		// The Go button and the text are added last so they draw above every overlay;
		// screen.training() runs between fetching and adding them.
		btTrainingGo = myWorkshop.getBtTrainingGo();
        screen.training();

		stage.addActor(btTrainingGo);
		stage.addActor(mTrainingText);
	}
	
	/**
	 * Takes the shared game objects from GameWorkshop; addActors and the input handlers work on
	 * these same instances.
	 */
	private void initGameObjects() {
		Gdx.app.log("mLog", "(GameRender) initGameObjects()");
		eggObject = myWorkshop.getEggObject();
		healthObject = myWorkshop.getHealthObject();
		shopObject = myWorkshop.getShopObject();
		shopEnergyObject = myWorkshop.getShopEnergyObject();
		moneyObject = myWorkshop.getMoneyObject();
		expObject = myWorkshop.getExpObject();
		energyWeapon = myWorkshop.getEnergyObject();
		mTrainingText = myWorkshop.getTrainingText();
	}

	/**
	 * Added first at construction and after each clear, so it is the bottom layer.
	 */
	private void initBackground(){
		Image img = new Image(ResourseLoader.bgGame);
		stage.addActor(img);
		img.setPosition(0, 0);
		img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	private void initAssets() {
		Gdx.app.log("mLog", "(GameRender) initAssets");
		eyesAnimation = ResourseLoader.eyesAnimation;
	}
	
	/**
	 * Adds the regular game actors, leaving out those that the current training step adds itself
	 * above its dialog. These are health and experience at step 2, egg and eyes at step 3, the
	 * shop at step 4 once the level reaches getShowShopWeapon(), and the energy weapon at step 5
	 * with more than one gun. Outside those cases the energy weapon appears only when there is
	 * more than one gun.
	 */
	private void addActors(){
		if (ResourseLoader.getTrainingVal() != 2) {
			stage.addActor(healthObject);
			stage.addActor(expObject);
		}

		if (ResourseLoader.getTrainingVal() != 3) {
			stage.addActor(eggObject);
			stage.addActor(eyesAnim);
		}

		// Set on every rebuild so the egg receives touch events from the stage.
		eggObject.setTouchable(Touchable.enabled);

		if (ResourseLoader.getLevel() < ResourseLoader.getShowShopWeapon() || (ResourseLoader.getTrainingVal() != 4))
			stage.addActor(shopObject);

		stage.addActor(shopEnergyObject);
		stage.addActor(moneyObject);

		if (ResourseLoader.getTrainingVal() != 5 || ResourseLoader.getGameGuns() <= 1) {
            if (ResourseLoader.getGameGuns() > 1)
                stage.addActor(energyWeapon);
        }

		Gdx.app.log("mLog", "(GameRender) add Actors OK!");
	}
	
	/**
	 * After this the stage and batch must not be used by render or disposeTraining.
	 */
	public void dispose(){
		// We will be disposing our stage and our spritebatch with this
		batch.dispose();
		stage.dispose();
	}

    /**
     * Tests the weapon column slots in a fixed order and stores the number of the first slot hit:
     * 1 fist, 2 laser, 3 ray, 4 splitter, 5 plasma, 6 gauss, 7 nuclear. It then calls
     * screen.initWeapons. It returns this after a laser or ray selection and null in every other
     * case. The slot tests read the pointer from Gdx.input, whose y grows downward from the top of
     * the screen.
     */
    public Actor hit(float x, float y, GameScreen screen){

        if (getTouchLaserGun(x, y)){
            ResourseLoader.setWeaponSelected(2);
            screen.initWeapons();
            return this;
        } else if (getTouchFist(x, y)) {
            ResourseLoader.setWeaponSelected(1);
            screen.initWeapons();
        } else if (getTouchRayGun(x, y)) {
            ResourseLoader.setWeaponSelected(3);
            screen.initWeapons();
            return this;
        } else if (getTouchSplitterGun(x, y)) {
            ResourseLoader.setWeaponSelected(4);
            screen.initWeapons();
        } else if (getTouchPlasmaGun(x, y)) {
            ResourseLoader.setWeaponSelected(5);
            screen.initWeapons();
        } else if (getTouchGaussGun(x, y)) {
            ResourseLoader.setWeaponSelected(6);
            screen.initWeapons();
        } else if (getTouchNuclearGun(x, y)) {
            ResourseLoader.setWeaponSelected(7);
            screen.initWeapons();
        }
        return null;
    }

    private boolean getTouchLaserGun(float x, float y){
        // A slot reacts only while its upgrade getter reports more than zero; the fist slot has no
        // such check.
        if (ResourseLoader.getLaserGunUp() <= 0)
            return false;

        // Slots are 15 percent of the screen wide and a tenth of 80 percent of its height tall,
        // stacked from a base of 5 percent of the height plus half a slot plus 5 pixels; the laser
        // sits one slot below the fist. On a 1080 by 1920 screen a slot is 162 by 153.6 and the
        // base is 96 + 76.8 + 5 = 177.8, so the laser spans y 331.4 to 485.
        int widthGroup = (15 * Gdx.graphics.getWidth()) / 100;
        float heightGroup = (80 * Gdx.graphics.getHeight()) / 100;

        float posxWeapons = 5;
        float posyWeapons = ((5 * Gdx.graphics.getHeight()) / 100) + (heightGroup / 10) / 2 + 5 + (heightGroup/10);

        Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);

        // Rectangle.contains includes its edges, so a point on the line shared with the next slot
        // matches both and the check order in hit decides.
        Rectangle textureBounds = new Rectangle(posxWeapons, posyWeapons, widthGroup, heightGroup / 10);
        if (textureBounds.contains(tmp.x, tmp.y)) {
            Gdx.app.log("mLog", "touch rect!");

            return true;
        }
        return false;
    }

    private boolean getTouchRayGun(float x, float y){
        if (ResourseLoader.getRayGunUp() <= 0)
            return false;

        int widthGroup = (15 * Gdx.graphics.getWidth()) / 100;
        float heightGroup = (80 * Gdx.graphics.getHeight()) / 100;

        float posxWeapons = 5;
        // Two slot heights below the fist's slot.
        float posyWeapons = ((5 * Gdx.graphics.getHeight()) / 100) + (heightGroup / 10) / 2 + 5 + (heightGroup/10) * 2;

        Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);

        Rectangle textureBounds = new Rectangle(posxWeapons, posyWeapons, widthGroup, heightGroup / 10);
        if (textureBounds.contains(tmp.x, tmp.y)) {
            Gdx.app.log("mLog", "touch rect!");

            return true;
        }
        return false;
    }

    private boolean getTouchSplitterGun(float x, float y){
        if (ResourseLoader.getSplitterGunUp() <= 0)
            return false;

        int widthGroup = (15 * Gdx.graphics.getWidth()) / 100;
        float heightGroup = (80 * Gdx.graphics.getHeight()) / 100;

        float posxWeapons = 5;
        // Three slot heights below the fist's slot.
        float posyWeapons = ((5 * Gdx.graphics.getHeight()) / 100) + (heightGroup / 10) / 2 + 5 + (heightGroup/10) * 3;

        Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);

        Rectangle textureBounds = new Rectangle(posxWeapons, posyWeapons, widthGroup, heightGroup / 10);
        if (textureBounds.contains(tmp.x, tmp.y)) {
            Gdx.app.log("mLog", "touch rect!");

            return true;
        }
        return false;
    }

    private boolean getTouchPlasmaGun(float x, float y){
        if (ResourseLoader.getPlasmaGunUp() <= 0)
            return false;

        int widthGroup = (15 * Gdx.graphics.getWidth()) / 100;
        float heightGroup = (80 * Gdx.graphics.getHeight()) / 100;

        float posxWeapons = 5;
        // Four slot heights below the fist's slot.
        float posyWeapons = ((5 * Gdx.graphics.getHeight()) / 100) + (heightGroup / 10) / 2 + 5 + (heightGroup/10) * 4;

        Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);

        Rectangle textureBounds = new Rectangle(posxWeapons, posyWeapons, widthGroup, heightGroup / 10);
        if (textureBounds.contains(tmp.x, tmp.y)) {
            Gdx.app.log("mLog", "touch rect!");
            return true;
        }
        return false;
    }

    private boolean getTouchGaussGun(float x, float y){
        if (ResourseLoader.getGaussGunUp() <= 0)
            return false;

        int widthGroup = (15 * Gdx.graphics.getWidth()) / 100;
        float heightGroup = (80 * Gdx.graphics.getHeight()) / 100;

        float posxWeapons = 5;
        // Five slot heights below the fist's slot.
        float posyWeapons = ((5 * Gdx.graphics.getHeight()) / 100) + (heightGroup / 10) / 2 + 5 + (heightGroup/10) * 5;

        Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);

        Rectangle textureBounds = new Rectangle(posxWeapons, posyWeapons, widthGroup, heightGroup / 10);
        if (textureBounds.contains(tmp.x, tmp.y)) {
            Gdx.app.log("mLog", "touch rect!");

            return true;
        }
        return false;
    }

    private boolean getTouchNuclearGun(float x, float y){
        if (ResourseLoader.getNuclearGunUp() <= 0)
            return false;

        int widthGroup = (15 * Gdx.graphics.getWidth()) / 100;
        float heightGroup = (80 * Gdx.graphics.getHeight()) / 100;

        float posxWeapons = 5;
        // Six slot heights below the fist's slot, the lowest one hit tests.
        float posyWeapons = ((5 * Gdx.graphics.getHeight()) / 100) + (heightGroup / 10) / 2 + 5 + (heightGroup/10) * 6;

        Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);

        Rectangle textureBounds = new Rectangle(posxWeapons, posyWeapons, widthGroup, heightGroup / 10);
        if (textureBounds.contains(tmp.x, tmp.y)) {
            Gdx.app.log("mLog", "touch rect!");

            return true;
        }
        return false;
    }

    private boolean getTouchFist(float x, float y){
        int widthGroup = (15 * Gdx.graphics.getWidth()) / 100;
        float heightGroup = (80 * Gdx.graphics.getHeight()) / 100;

        float posxWeapons = 5;
        // Slot 0: the fist adds no offset to the base and needs no upgrade to respond.
        float posyWeapons = ((5 * Gdx.graphics.getHeight()) / 100) + (heightGroup / 10) / 2 + 5;

        Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);

        Rectangle textureBounds = new Rectangle(posxWeapons, posyWeapons, widthGroup, heightGroup / 10);
        if (textureBounds.contains(tmp.x, tmp.y)) {
            Gdx.app.log("mLog", "touch rect!");

            return true;
        }
        return false;
    }

    /**
     * Runs once per frame from render. Frame deltas add up in no until they reach ready (0.05 s).
     * A refill then passes getRestoringEnergyUp() + 1 + plus to setEnergy and restarts no at zero,
     * so at about 60 frames per second a refill comes roughly every three frames. For example, a
     * restoring level of 2 with no bonus passes 3.
     */
    private void setEnergyWeapon(){
        if (no >= ready){
            int plus = 0;

            // A positive getPlusEnergy() starts a bonus only when none is running, restarting its
            // elapsed time at zero.
            if (ResourseLoader.getPlusEnergy() > 0 && !plusEnergy) {
                noPlusEnergy = 0;

                plusEnergy = true;

                plus = ResourseLoader.getPlusEnergy();
            }


            // The bonus amount is added while its elapsed time stays within readyPlusEnergy; once
            // it passes, or when no bonus is running, setPlusEnergy(false) clears the stored bonus
            // flag on that refill.
            if (plusEnergy && noPlusEnergy <= readyPlusEnergy ){
                plus = ResourseLoader.getPlusEnergy();
            } else {
                ResourseLoader.setPlusEnergy(false);
                plusEnergy = false;
            }

            ResourseLoader.setEnergy(ResourseLoader.getRestoringEnergyUp() + 1 + plus);
            no = 0.0f;
        } else {
            // Both timers advance only on frames without a refill, and the bonus length is reread
            // here, so a change to getPlusEnergyTime() takes effect from the next waiting frame.
            no += Gdx.graphics.getDeltaTime();

            noPlusEnergy += Gdx.graphics.getDeltaTime();

            readyPlusEnergy = ResourseLoader.getPlusEnergyTime();
        }
    }
}
