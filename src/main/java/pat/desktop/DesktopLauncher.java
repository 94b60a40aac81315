package pat.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import pat.AnimationDemo1;

public class DesktopLauncher {
	public static void main (String[] arg) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		// Launches AnimationDemo1 with default settings; SpriteDemo runs only if passed here
		// instead.
		new LwjglApplication(new AnimationDemo1(), config);
	}
}
