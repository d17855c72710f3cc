/*
 * Drawable that makes the egg's eyes blink: it alternates between an open state drawing the static
 * eggEyes sprite and a closed state playing eyesAnimation, with positions and sizes taken from
 * GameRender.eggObject. act and reset drive the animation clock stateTime, while draw runs the
 * state machine and advances its own timer.
 */
package ru.dalrera.kot.pletnev.game_objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

import ru.dalrera.kot.pletnev.game.GameRender;
import ru.dalrera.kot.pletnev.load.ResourseLoader;

public class EyesObject extends BaseDrawable {
    private enum State {
        ANIOPEN, ANICLOSED
    }
    private float stateTime = 0;
    private State mState = State.ANIOPEN;
    /**
     * timeEyesAniClosed is the single timer for both states; timeEyesAniOpen is how many seconds
     * the eyes stay open.
     */
    private float timeEyesAniOpen = 3.5f, timeEyesAniClosed = 0;


    public Animation anim;

    /**
     * GameRender.eggObject must be set before construction, since the minimum size is read from
     * it: half the egg's width by a seventh of its height.
     */
    public EyesObject( Animation anim ) {
        this.anim = ResourseLoader.eyesAnimation;

        Gdx.app.log("mLog", "(EyesObject) create Eyes");

        setMinWidth( GameRender.eggObject.getWidth() / 2 );
        setMinHeight( GameRender.eggObject.getHeight() / 7.f );
    }

    public void act( float delta ) {
        stateTime += delta;
    }

    public void reset() {
        stateTime = 0;
    }

    @Override
    public void draw( Batch batch, float x, float y, float width, float height ) {

        switch ( mState ) {
            case ANICLOSED:
                    anim = ResourseLoader.eyesAnimation;
                    // The frame is chosen by stateTime, which advances only through act, so the
                    // animation stands still unless act is called.
                    TextureRegion currentFrame = (TextureRegion) anim.getKeyFrame( stateTime );
                    batch.draw( currentFrame,
                                Gdx.graphics.getWidth() / 2 - GameRender.eggObject.getWidth() / 4 - 5,Gdx.graphics.getHeight() / 2 + GameRender.eggObject.getHeight() / 6, // позиция
                                GameRender.eggObject.getWidth() / 2, GameRender.eggObject.getHeight() / 2, // определение центра
                                GameRender.eggObject.getWidth() / 2, GameRender.eggObject.getHeight() / 7, //  размеры
                                1, 1, 0 ); // масштаб и угол
                // The closed state ends once the timer, grown by the frame delta on each draw,
                // passes stateTime; since stateTime also grows through act, how long the eyes stay
                // closed depends on when reset() last zeroed it.
                if (timeEyesAniClosed > stateTime) {
                    mState = State.ANIOPEN;
                    timeEyesAniClosed = 0;
                } else
                    timeEyesAniClosed += Gdx.graphics.getDeltaTime();
                break;
            case ANIOPEN:
                // After 3.5 s of accumulated draw deltas it switches to closed and draws nothing
                // on that call, so for one draw no eyes appear.
                if ( timeEyesAniClosed >= timeEyesAniOpen ) {
                    mState = State.ANICLOSED;
                    timeEyesAniClosed = 0;
                    break;
                }
                // The timer advances per draw call with Gdx.graphics.getDeltaTime(), not act's
                // delta, so drawing twice in a frame doubles its speed.
                timeEyesAniClosed += Gdx.graphics.getDeltaTime();

                Sprite eggEyes = ResourseLoader.eggEyes;
                // Same placement as the closed frame, but the height is the egg's height over 6.5
                // instead of 7.
                batch.draw( eggEyes,
                        Gdx.graphics.getWidth() / 2 - GameRender.eggObject.getWidth() / 4 - 5,Gdx.graphics.getHeight() / 2 + GameRender.eggObject.getHeight() / 6, // позиция
                        GameRender.eggObject.getWidth() / 2, GameRender.eggObject.getHeight() / 2, // определение центра
                        GameRender.eggObject.getWidth() / 2, GameRender.eggObject.getHeight() / 6.5f, //  размеры
                        1, 1, 0 );
                break;
            default:
                break;
        }
    }
}
