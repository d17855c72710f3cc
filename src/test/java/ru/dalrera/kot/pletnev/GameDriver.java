package ru.dalrera.kot.pletnev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import ru.dalrera.kot.pletnev.ads.AdService;
import ru.dalrera.kot.pletnev.ads.StubAdService;
import ru.dalrera.kot.pletnev.load.ResourseLoader;

/**
 * Test helper: runs the game in the desktop backend as the launcher does, one step a frame on the
 * render thread, and exits when the steps run out. A failing step ends the run and is rethrown.
 */
public class GameDriver extends Egg {
    static final File SAVE = new File(System.getProperty("user.home"), ".prefs/SpaceEggGame");

    /** Coordinates of a 480 x 800 window, the pointer's y from the top. */
    static final int GO_X = 450, GO_Y = 735, EGG_X = 240, EGG_Y = 400, SHOP_X = 450, SHOP_Y = 30;

    private final Deque<Runnable> steps = new ArrayDeque<Runnable>();
    private Throwable failure;

    public GameDriver() {
        this(new StubAdService());
    }

    public GameDriver(AdService adService) {
        super(adService);
    }

    /** A fresh save; with keys and values, the defaults with those written over them. */
    static void save(Object... keysAndValues) {
        SAVE.delete();
        if (keysAndValues.length == 0)
            return;
        final Map<String, Object> values = new HashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        new GameDriver().then(() -> prefs().put(values).flush()).run();
    }

    /** The tutorial's first four steps closed, the state the Go taps leave. */
    static void savePlaying(Object... keysAndValues) {
        Object[] all = new Object[keysAndValues.length + 4];
        all[0] = "gameVal";
        all[1] = 1;
        all[2] = "trainingVal";
        all[3] = 4;
        System.arraycopy(keysAndValues, 0, all, 4, keysAndValues.length);
        save(all);
    }

    GameDriver then(Runnable step) {
        steps.add(step);
        return this;
    }

    /** Frames go on, for this long, before the next step. */
    GameDriver idle(final float seconds) {
        final long[] end = {0};
        final Runnable[] wait = new Runnable[1];
        wait[0] = () -> {
            if (end[0] == 0)
                end[0] = System.nanoTime() + (long) (seconds * 1e9);
            if (System.nanoTime() < end[0])
                steps.addFirst(wait[0]);
        };
        return then(wait[0]);
    }

    void run() {
        // A new process starts without a workshop; earlier runs in this JVM left theirs.
        ResourseLoader.setWorkshop(null);
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(480, 800);
        new Lwjgl3Application(this, config);
        if (failure instanceof Error)
            throw (Error) failure;
        if (failure != null)
            throw new RuntimeException(failure);
    }

    @Override
    public void render() {
        Runnable step = steps.poll();
        if (step == null) {
            Gdx.app.exit();
            return;
        }
        try {
            step.run();
        } catch (Throwable t) {
            failure = t;
            steps.clear();
        }
        super.render();
    }

    static Preferences prefs() {
        return Gdx.app.getPreferences("SpaceEggGame");
    }

    static InputProcessor input() {
        return Gdx.input.getInputProcessor();
    }

    /** A touch down and up at one point, through the processor the game installed. */
    static void tap(int x, int y) {
        InputProcessor processor = input();
        Gdx.input.setCursorPosition(x, y);
        processor.touchDown(x, y, 0, 0);
        processor.touchUp(x, y, 0, 0);
    }

    /** A sound that counts its plays, in place of a loaded one. */
    static Sound countingSound(final int[] plays) {
        return (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[]{Sound.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("play"))
                        plays[0]++;
                    return method.getReturnType() == long.class ? 0L : null;
                });
    }
}
