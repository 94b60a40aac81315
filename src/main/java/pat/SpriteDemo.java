/*
 * Shows one atlas region that the W, A, S and D keys move around. create loads the atlas and looks
 * up the region once. render polls the keys each frame, shifts the stored x and y, and draws the
 * region there over a white background.
 */
package pat;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SpriteDemo extends ApplicationAdapter {
    private TextureAtlas spritesheet;
    private TextureRegion ourImage;
    private SpriteBatch batch;
    private float x;
    private float y;

    @Override
    public void create() {
        batch = new SpriteBatch();
        spritesheet = new TextureAtlas(Gdx.files.internal("spriteData.txt"));
        ourImage = spritesheet.findRegion("prefix2");
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(1,1,1,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Each held key moves the image one unit per rendered frame, not scaled by frame time, so
        // speed follows the frame rate, and opposite keys held together cancel out.
        if(Gdx.input.isKeyPressed(Input.Keys.W)) {
            y += 1;
        }
        if(Gdx.input.isKeyPressed(Input.Keys.S)) {
            y -= 1;
        }
        if(Gdx.input.isKeyPressed(Input.Keys.A)) {
            x -= 1;
        }
        if(Gdx.input.isKeyPressed(Input.Keys.D)) {
            x += 1;
        }
        batch.begin();
        batch.draw(ourImage, x, y);
        batch.end();
    }
}
