/*
 * Plays a looping animation on a white background. create loads an atlas and stores its regions
 * prefix_1 through prefix_25 in order in an array. render adds each frame's delta time to a
 * running total and draws the region for that time at a fixed spot.
 */
package pat;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationDemo1 extends ApplicationAdapter {
    private TextureAtlas spritesheet;
    private TextureRegion[] ourImage;
    private SpriteBatch batch;

    private final int totalFrames = 25;
    private float timeSinceStart;

    @Override
    public void create() {
        batch = new SpriteBatch();
        spritesheet = new TextureAtlas(Gdx.files.internal("nukeData.txt"));
        timeSinceStart = 0;
        ourImage = new TextureRegion[totalFrames];
        for(int i = 1; i <= totalFrames; i++) {
            String imgName = "prefix_" + i;
            // Region names count from 1 but the array starts at 0, so prefix_i lands at index i-1.
            ourImage[i-1] = spritesheet.findRegion(imgName);
        }
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(1,1,1,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        timeSinceStart += Gdx.graphics.getDeltaTime();
        // At 12 frames per second, after 2.5 seconds the index is (int)(30) % 25 = 5, so the cycle
        // repeats every 25/12 seconds, about 2.08.
        final float fps = 12;
        // Loop through the frames at a fixed rate
        int currentFrame = ((int)(timeSinceStart * fps)) % totalFrames;
        batch.begin();
        batch.draw(ourImage[currentFrame], 160,160);
        batch.end();
    }
}
