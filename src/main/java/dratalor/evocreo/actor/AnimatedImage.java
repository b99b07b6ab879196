/*
 * Plays a frame-by-frame animation on a scene2d image. Frames are collected once into
 * frameRegions. Each play call rebuilds animSegment, the sequence actually stepped through, and
 * animMap, the seconds each drawable stays on screen, and resets bounds, direction and loop
 * counters. act then advances currentFrame inside lowerFrame..upperFrame whenever the accumulated
 * time passes the current frame's duration, swaps the drawable, and reports frame changes, loop
 * ends and the finish to an optional listener. A new instance shows frame 0 paused, frames only
 * advance after play, and setBounds takes effect only when called after play.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

public class AnimatedImage extends VariableImage implements Pool.Poolable {
    protected static final String TAG = AnimatedImage.class.getSimpleName();
    /**
     * Loop count meaning endless repetition: act stops only when the remaining count is exactly 0,
     * and counting down from -1 never reaches it.
     */
    public static final int INF_LOOP = -1;
    protected Array<AnimTextureRegionDrawable> frameRegions;
    /**
     * Positions in animSegment, not indices into frameRegions; lowerFrame and upperFrame bound the
     * positions act steps through.
     */
    protected int currentFrame, lowerFrame, upperFrame;
    protected float frameRate;
    /**
     * Seconds spent on the current frame, compared in act with that frame's duration from animMap.
     */
    protected float totalDeltaTime;
    protected boolean isPlaying, isReversed;
    protected AnimatedImage_PlayType playType = AnimatedImage_PlayType.NORMAL;
    protected AnimatedImage_LoopType loopType = AnimatedImage_LoopType.NORMAL;

    public enum AnimatedImage_PlayType {
        NORMAL, REVERSED, RANDOM
    }

    public enum AnimatedImage_LoopType {
        NORMAL, PINGPONG
    }

    private AnimatedImageListener mAnimationListener;
    /**
     * mLoopCount is the count given to play and reported to the listener; mCurrentLoopCount is the
     * copy act counts down at the end of each pass.
     */
    private int mLoopCount, mCurrentLoopCount, lastFrame;
    /**
     * The ordered frames being played, which play may set to a subset of frameRegions that repeats
     * or reorders frames.
     */
    private Array<AnimTextureRegionDrawable> animSegment;
    /**
     * Display time in seconds per drawable; because it is keyed by drawable, a frame that appears
     * twice in a segment shares one duration.
     */
    private HashMap<AnimTextureRegionDrawable, Float> animMap;
    /**
     * Maps a segment position back to its index in frameRegions; selectedFrame holds that index
     * for the frame being shown.
     */
    private int[] mSelectedFrames;
    private int selectedFrame;
    /**
     * Keeps onAnimationFinish from firing more than once between two play calls.
     */
    private boolean isStopped;

    public final boolean looping() {
        return this.mLoopCount == INF_LOOP;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    /**
     * Shows the first region of the atlas set and leaves the animation paused at position 0; no
     * durations exist until play or setAnimationRate. An empty region set fails at
     * frameRegions.get(0).
     */
    public AnimatedImage(TextureAtlas textureAtlas, String regionName) {
        Init();
        Array<TextureAtlas.AtlasRegion> atlasFrameRegions = textureAtlas.findRegions(regionName);
        for (TextureAtlas.AtlasRegion rg : atlasFrameRegions) {
            frameRegions.add(new AnimTextureRegionDrawable(rg));
        }
        CreateSprite(frameRegions.get(0));
        animSegment.addAll(frameRegions);
        upperFrame = animSegment.size - 1;
    }

    /**
     * Null entries are skipped, so frame indices count only non-null regions; for example {a,
     * null, b} gives b index 1.
     */
    public AnimatedImage(TextureRegion[] textureRegion) {
        Init();
        if (textureRegion == null) {
            throw new NullPointerException("The texture cannot be null!");
        }
        for (TextureRegion rg : textureRegion) {
            if (rg != null) {
                frameRegions.add(new AnimTextureRegionDrawable(rg));
            }
        }
        CreateSprite(frameRegions.get(0));
        animSegment.addAll(frameRegions);
        upperFrame = animSegment.size - 1;
    }

    /**
     * Drawables are kept as given rather than wrapped, and null entries are skipped as in the
     * region constructor.
     */
    public AnimatedImage(AnimTextureRegionDrawable[] animDrawable) {
        Init();
        if (animDrawable == null) {
            throw new NullPointerException("The texture cannot be null!");
        }
        for (AnimTextureRegionDrawable rg : animDrawable) {
            if (rg != null) {
                frameRegions.add(rg);
            }
        }
        CreateSprite(frameRegions.get(0));
        animSegment.addAll(frameRegions);
        upperFrame = animSegment.size - 1;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Any exception while stepping is printed, reported through the facade and stops the
        // animation, instead of leaving act.
        try {
            // A hidden image neither advances nor accumulates time.
            if (this.isPlaying && (this.isVisible())) {
                this.totalDeltaTime += delta;
                if (this.totalDeltaTime > animMap.get(animSegment.get(currentFrame))) {
                    // Leftover time is dropped at each change, so at 0.1 s per frame and 0.06 s
                    // ticks a frame changes every second tick (0.12 s) and the extra 0.02 s is
                    // lost.
                    this.totalDeltaTime = 0f;
                    this.lastFrame = this.currentFrame;
                    if (playType == AnimatedImage_PlayType.RANDOM) {
                        // Rounding gives the two bounds half the weight of inner positions: with
                        // bounds 0 and 2, position 0 comes up 25%, 1 50% and 2 25% of the time.
                        // Random play never reaches the loop counting below, so it runs until
                        // stopped or paused.
                        this.currentFrame = ((int) Math.round(Math.random() * (this.upperFrame - this.lowerFrame)) + this.lowerFrame);
                    } else {
                        this.currentFrame += this.isReversed ? -1 : 1;
                        if (this.currentFrame > this.upperFrame || this.currentFrame < this.lowerFrame) {
                            // A count of 0 ends playback here: no onFrameChange fires and the
                            // drawable stays on the last frame shown. With play(fps, 2) the passes
                            // run 2 to 1, 1 to 0, then stop, so three passes in all.
                            if (mCurrentLoopCount == 0) {
                                this.stop();
                                return;
                            }
                            switch (this.loopType) {
                                case PINGPONG:
                                    // Ping-pong reverses at each end: going backwards restarts one
                                    // below the top so the top frame is not shown twice in a row,
                                    // clamped for one-frame segments, and going forward restarts
                                    // at lowerFrame.
                                    this.isReversed = !this.isReversed;
                                    if (this.isReversed) {
                                        this.currentFrame = this.upperFrame - 1;
                                        if (this.currentFrame < this.lowerFrame) {
                                            this.currentFrame = this.lowerFrame;
                                        }
                                    } else {
                                        this.currentFrame = this.lowerFrame;
                                    }
                                    break;
                                default:
                                    // Normal looping jumps back to the start set by playType:
                                    // upperFrame for REVERSED, otherwise lowerFrame.
                                    this.currentFrame = this.getFirstFrameNumber();
                                    break;
                            }
                            // An INF_LOOP count goes -2, -3 and so on, so it never meets the zero
                            // test above.
                            mCurrentLoopCount--;
                            if (mAnimationListener != null) {
                                mAnimationListener.onAnimationLoopFinish(this, mCurrentLoopCount, mLoopCount);
                            }
                        }
                    }
                    if (mAnimationListener != null) {
                        mAnimationListener.onFrameChange(this, lastFrame, currentFrame);
                    }
                    AnimTextureRegionDrawable drawable = animSegment.get(currentFrame);
                    if (currentFrame < mSelectedFrames.length) {
                        selectedFrame = mSelectedFrames[currentFrame];
                    }
                    setDrawable(drawable);
                    // Regions packed rotated in the atlas are shown turned 90 degrees. Origin and
                    // bounds follow the region, and the origin uses integer halves of the original
                    // size, so 33 px gives 16.
                    if (drawable.getRegion() instanceof TextureAtlas.AtlasRegion) {
                        TextureAtlas.AtlasRegion atlasRegion = (TextureAtlas.AtlasRegion) drawable.getRegion();
                        if (atlasRegion.rotate) {
                            setRotation(90);
                        } else {
                            setRotation(0);
                        }
                        setOrigin(atlasRegion.originalWidth / 2, atlasRegion.originalHeight / 2);
                        super.setBounds(getX(), getY(), Math.abs(atlasRegion.getRegionWidth()),
                                Math.abs(atlasRegion.getRegionHeight()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            EvoCreoMain.context.mFacade.sendExceptionMessage(TAG, "Animation error!", e);
            this.stop();
        }
    }

    public void delete() {

    }

    /**
     * Defaults: one extra loop, 1 fps rate, not playing, at position 0 with an empty segment and
     * no durations.
     */
    private void Init() {
        this.frameRate = 1;
        this.isPlaying = false;
        this.isReversed = false;
        this.mLoopCount = 1;
        this.mCurrentLoopCount = this.mLoopCount;
        this.currentFrame = 0;
        this.lowerFrame = 0;
        this.upperFrame = 0;
        frameRegions = new Array<>();
        animSegment = new Array<>();
        animMap = new HashMap<>();
    }

    /**
     * Entry i shows frameRegions[selectedFrames[i]] for 1/frameFps[i] seconds, so a value of 10
     * gives 0.1 s. frameFps needs at least as many entries as selectedFrames, an index past the
     * last frame throws IllegalAccessError, and a frame listed twice keeps the last duration given
     * for it.
     */
    private void initSegment(int[] selectedFrames, float[] frameFps) {
        animSegment.clear();
        animMap.clear();
        mSelectedFrames = selectedFrames;

        for (int i = 0; i < selectedFrames.length; i++) {
            if (selectedFrames[i] > (frameRegions.size - 1)) {
                throw new IllegalAccessError("The size of the frame array is " +
                        (frameRegions.size - 1) + "! You tried to access " +
                        selectedFrames[i]);
            }
            animSegment.add(frameRegions.get(selectedFrames[i]));
            animMap.put(frameRegions.get(selectedFrames[i]), 1 / frameFps[i]);
        }

        this.upperFrame = animSegment.size - 1;
        this.currentFrame = 0;
        this.lowerFrame = 0;
    }

    /**
     * Same as above with one rate for every listed frame; for example 8 fps gives 0.125 s each.
     */
    private void initSegment(int[] selectedFrames, int frameFps) {
        animSegment.clear();
        animMap.clear();
        mSelectedFrames = selectedFrames;
        for (int i = 0; i < selectedFrames.length; i++) {
            if (selectedFrames[i] > (frameRegions.size - 1)) {
                throw new IllegalAccessError("The size of the frame array is " +
                        (frameRegions.size - 1) + "! You tried to access " +
                        selectedFrames[i]);
            }
            animSegment.add(frameRegions.get(selectedFrames[i]));
            animMap.put(frameRegions.get(selectedFrames[i]), 1 / (float) frameFps);
        }
        this.upperFrame = animSegment.size - 1;
        this.lowerFrame = 0;
        this.currentFrame = 0;
    }

    /**
     * Uses every frame in order with equal durations and a position-to-index map where position i
     * is frame i.
     */
    private void initSegment(int frameFps) {
        animSegment.clear();
        animMap.clear();
        mSelectedFrames = new int[frameRegions.size];
        for (int i = 0; i < frameRegions.size; i++) {
            animSegment.add(frameRegions.get(i));
            animMap.put(frameRegions.get(i), 1 / (float) frameFps);
            mSelectedFrames[i] = i;
        }
        this.upperFrame = animSegment.size - 1;
        this.lowerFrame = 0;
        this.currentFrame = 0;
    }

    /**
     * Replaces all frames, shows the first and pauses at position 0. animMap is left untouched, so
     * the new drawables only get durations from a later play or setAnimationRate. An empty array
     * fails at get(0).
     */
    public void update(AnimTextureRegionDrawable[] textureRegion) {
        frameRegions.clear();
        animSegment.clear();
        for (AnimTextureRegionDrawable rg : textureRegion) {
            frameRegions.add(rg);
        }
        CreateSprite(frameRegions.get(0));
        animSegment.addAll(frameRegions);
        upperFrame = animSegment.size - 1;
    }

    /**
     * Same as the drawable version, wrapping each region in a new drawable.
     */
    public void update(TextureRegion[] textureRegion) {
        frameRegions.clear();
        animSegment.clear();
        for (TextureRegion rg : textureRegion) {
            frameRegions.add(new AnimTextureRegionDrawable(rg));
        }
        CreateSprite(frameRegions.get(0));
        animSegment.addAll(frameRegions);
        upperFrame = animSegment.size - 1;
    }

    /**
     * Resets tint to opaque white, sizes the actor to the region, centres the origin and ends any
     * run without notifying the listener.
     */
    private void CreateSprite(AnimTextureRegionDrawable drawable) {
        setDrawable(drawable);
        setColor(1, 1, 1, 1);
        setSize(Math.abs(drawable.getRegion().getRegionWidth()), Math.abs(drawable.getRegion().getRegionHeight()));
        setOrigin(getWidth() / 2, getHeight() / 2);
        endAnimation();
    }

    /**
     * Only sets negative scales; passing false leaves that axis as it was, so undoing a flip needs
     * setScale or reset.
     */
    public void flip(boolean x, boolean y) {
        if (x)
            setScaleX(-1);
        if (y)
            setScaleY(-1);
    }

    public boolean isFlipX() {
        return this.getScaleX() < 0;
    }

    public boolean isFlipY() {
        return this.getScaleY() < 0;
    }

    /**
     * Counts every loaded frame, not the current segment.
     */
    public long getFrameCount() {
        return frameRegions.size;
    }

    /**
     * Returns the segment entry one position before currentFrame, with position 0 as the floor.
     */
    public AnimTextureRegionDrawable getCurrentDrawable() {
        int f = currentFrame - 1;
        if (f < 0) {
            f = 0;
        }
        if (f > animSegment.size) {
            f = animSegment.size - 1;
        }
        return animSegment.get(f);
    }

    public int getSelectedFrameIndex() {
        return selectedFrame;
    }

    public int getCurrentFrameIndex() {
        return currentFrame;
    }

    public Array<AnimTextureRegionDrawable> getFrames() {
        return frameRegions;
    }

    /**
     * Gives every loaded frame the same duration; 12 fps gives about 0.083 s. A rate of 0 gives an
     * infinite duration, so frames stop advancing. The next play call replaces these durations.
     */
    public void setAnimationRate(int fps) {
        animMap.clear();
        for (int i = 0; i < frameRegions.size; i++) {
            animMap.put(frameRegions.get(i), 1 / (float) fps);
        }
        frameRate = 1 / (float) fps;
    }

    /**
     * Narrows the positions act steps through, clamped to the segment. Every play call resets the
     * bounds to the whole segment, and lower is not checked against upper.
     */
    public void setBounds(int pLowerBound, int pUpperBound) {
        this.lowerFrame = pLowerBound;
        this.upperFrame = pUpperBound;
        if (this.upperFrame > animSegment.size - 1) {
            this.upperFrame = animSegment.size - 1;
        }
        if (this.lowerFrame < 0) {
            this.lowerFrame = 0;
        }
    }

    public void setAnimationListener(final AnimatedImageListener pAnimationListener) {
        this.mAnimationListener = pAnimationListener;
    }

    /**
     * Shows frameRegions[pFrame] without moving currentFrame, so a running animation carries on
     * from its own position at the next change. Out-of-range values are traced and ignored.
     */
    public void setCurrentFrame(final int pFrame) {
        if (pFrame > frameRegions.size - 1 || pFrame < 0){
            EvoCreoMain.trace();
            return;
        }
        selectedFrame = pFrame;
        setDrawable(frameRegions.get(pFrame));
    }

    public void loop(boolean isLooping) {
        this.loop(isLooping, AnimatedImage_LoopType.NORMAL);
    }

    /**
     * Passing false leaves the loop count as it was. act counts down mCurrentLoopCount, which only
     * play sets, and play overwrites mLoopCount.
     */
    public void loop(boolean isLooping, AnimatedImage_LoopType loopType) {
        this.loopType = loopType;
        if (isLooping)
            this.mLoopCount = INF_LOOP;
    }

    /**
     * Ends the current run, firing onAnimationFinish unless it already fired, then plays every
     * frame once at 1 fps.
     */
    public void restart() {
        this.stop();
        this.play();
    }

    public void play(final int fps, final int pLoopCount) {
        this.play(fps, pLoopCount, AnimatedImage_PlayType.NORMAL);
    }

    /**
     * Loops endlessly.
     */
    public void play(final int fps) {
        this.play(fps, INF_LOOP);
    }

    /**
     * One pass through all frames at 1 fps, then stops.
     */
    public void play() {
        this.play(1, 0, AnimatedImage_PlayType.NORMAL);
    }

    /**
     * Resets the segment to all frames, starts at upperFrame for REVERSED or lowerFrame otherwise,
     * and plays pLoopCount extra passes after the first, or endlessly for INF_LOOP. For example
     * fps 10 with count 1 gives two passes of 0.1 s frames.
     */
    public void play(final int fps, final int pLoopCount, final AnimatedImage_PlayType playType) {
        this.initSegment(fps);
        this.playType = playType;
        this.isReversed = this.playType == AnimatedImage_PlayType.REVERSED;
        this.currentFrame = this.getFirstFrameNumber();
        this.isPlaying = true;
        this.isStopped = false;
        this.totalDeltaTime = 0;
        this.frameRate = 1 / (float) fps;
        this.mLoopCount = pLoopCount;
        this.mCurrentLoopCount = mLoopCount;
    }

    /**
     * The listener is set after play, replacing any earlier one.
     */
    public void play(int fps, int pLoopCount, AnimatedImageListener pAnimationListener) {
        this.play(fps, pLoopCount);
        this.mAnimationListener = pAnimationListener;
    }

    public void play(int fps, int pLoopCount, AnimatedImage_PlayType playType, AnimatedImageListener pAnimationListener) {
        this.play(fps, pLoopCount, playType);
        this.mAnimationListener = pAnimationListener;
    }

    /**
     * Plays the frames chosen by pFramesIndex, each for 1/pFrameDuration[i] seconds. It keeps the
     * play type from the previous play call and starts at position 0.
     */
    public void play(float[] pFrameDuration, int[] pFramesIndex, int pLoopCount) {
        this.initSegment(pFramesIndex, pFrameDuration);
        this.isReversed = this.playType == AnimatedImage_PlayType.REVERSED;
        this.isPlaying = true;
        this.isStopped = false;
        this.totalDeltaTime = 0;
        this.mLoopCount = pLoopCount;
        this.mCurrentLoopCount = mLoopCount;
    }

    public void play(float[] pFrameDuration, int[] pFramesIndex) {
        this.play(pFrameDuration, pFramesIndex, INF_LOOP);
    }

    public void play(float[] pFrameDuration, int[] pFramesIndex, int pLoopCount, AnimatedImageListener pAnimListener) {
        play(pFrameDuration, pFramesIndex, pLoopCount);
        this.mAnimationListener = pAnimListener;
    }

    /**
     * Freezes on the current frame and drops the time already spent on it, so a resumed frame gets
     * its full duration again.
     */
    public void pause() {
        this.isPlaying = false;
        this.totalDeltaTime = 0;
    }

    /**
     * Resumes without resetting anything play set.
     */
    public void continueAnimation() {
        this.isPlaying = true;
    }

    /**
     * Rewinds currentFrame but leaves the drawable, so the image shows its last frame until the
     * next change.
     */
    public void endAnimation() {
        this.pause();
        this.currentFrame = this.getFirstFrameNumber();
    }

    /**
     * Always ends the animation, but notifies the listener only on the first stop after a play.
     */
    public void stop() {
        this.endAnimation();
        if (isStopped) {
            return;
        }
        isStopped = true;
        if (mAnimationListener != null) {
            mAnimationListener.onAnimationFinish(this);
        }
    }

    /**
     * Follows playType rather than the current direction, so a ping-pong run heading backwards
     * still restarts from its play-type start.
     */
    private int getFirstFrameNumber() {
        return playType == AnimatedImage_PlayType.REVERSED ? this.upperFrame : this.lowerFrame;
    }

    /**
     * Returns the instance to its pooled state: unflipped, visible, showing frame 0 and paused.
     * The listener and segment are kept, and no finish event fires.
     */
    @Override
    public void reset() {
        setScale(1);
        setVisible(true);
        this.setCurrentFrame(0);
        this.endAnimation();
    }
}
