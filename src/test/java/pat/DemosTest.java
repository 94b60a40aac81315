/*
 * Runs two rendering demos on a headless libGDX backend with mocked GL, graphics and input, so no
 * window or GPU is needed. Each test lets create() build a real SpriteBatch against the GL mock,
 * swaps in a mock batch by reflection, stubs frame time or keys, renders and verifies which atlas
 * region was drawn where.
 */
package pat;

import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DemosTest {
    @BeforeClass
    public static void startHeadless() {
        new HeadlessApplication(new ApplicationAdapter() {});
    }

    @Before
    public void mockGraphicsAndInput() {
        GL20 gl = mock(GL20.class);
        // SpriteBatch creates, compiles and links its shader in create(); report each as done.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Writes 1 into the IntBuffer passed as the third argument, so the status queries report
        // the shader compiled and the program linked.
        Answer<Void> done = call -> { call.<IntBuffer>getArgument(2).put(0, 1); return null; };
        doAnswer(done).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(done).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        // Fresh mocks for each test keep stubs such as held keys from carrying over into the next
        // test.
        Gdx.graphics = mock(Graphics.class);
        Gdx.input = mock(Input.class);
    }

    /** Runs create(), then puts a mock in place of the demo's batch so that its draws can be checked. */
    private static SpriteBatch createWithMockBatch(ApplicationAdapter demo) throws Exception {
        demo.create();
        SpriteBatch batch = mock(SpriteBatch.class);
        // getDeclaredField does not search superclasses, so the demo class itself must declare a
        // field named batch.
        Field field = demo.getClass().getDeclaredField("batch");
        field.setAccessible(true);
        field.set(demo, batch);
        return batch;
    }

    private static TextureRegion region(String name) {
        // argThat registers a matcher and returns null, so every other argument in the same verify
        // must be a matcher too, hence eq().
        return argThat(region -> region instanceof AtlasRegion && ((AtlasRegion) region).name.equals(name));
    }

    @Test
    public void animationDrawsTheFrameForTheElapsedTime() throws Exception {
        AnimationDemo1 demo = new AnimationDemo1();
        SpriteBatch batch = createWithMockBatch(demo);
        when(Gdx.graphics.getDeltaTime()).thenReturn(2.5f);
        demo.render();
        // 2.5 s at 12 frames a second is frame 30, wrapped to index 5 of 25: prefix_6.
        verify(batch).draw(region("prefix_6"), eq(160f), eq(160f));
    }

    @Test
    public void spriteMovesOneUnitAFrameWithTheKeysHeld() throws Exception {
        SpriteDemo demo = new SpriteDemo();
        SpriteBatch batch = createWithMockBatch(demo);
        when(Gdx.input.isKeyPressed(Input.Keys.W)).thenReturn(true);
        when(Gdx.input.isKeyPressed(Input.Keys.D)).thenReturn(true);
        // Each frame with W and D held adds one to x and y; verify expects exactly one draw at (3,
        // 3).
        for (int i = 0; i < 3; i++) demo.render();
        verify(batch).draw(region("prefix2"), eq(3f), eq(3f));

        // Forget the old stubs and draws so the next verify sees only the fourth frame, where S
        // and A step back to (2, 2).
        reset(Gdx.input);
        clearInvocations(batch);
        when(Gdx.input.isKeyPressed(Input.Keys.S)).thenReturn(true);
        when(Gdx.input.isKeyPressed(Input.Keys.A)).thenReturn(true);
        demo.render();
        verify(batch).draw(region("prefix2"), eq(2f), eq(2f));
    }
}
