/*
 * Stand-in for the phone (stubs/, test scope): its GPU (a GL20 that draws nothing), the GL thread that
 * creates the surface (480x800 unless a test asks for another size) and draws frames, and the touch
 * screen and Back key that hand events to libGDX's game view. It starts AndroidLauncher on Robolectric
 * and runs it until loading is done.
 */
package com.galtalix.guess.miyu.android;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.screen.LoadingScreen;

public class Device {

	public static final int WIDTH = 480;
	public static final int HEIGHT = 800;

	public final AndroidLauncher launcher;
	private final AndroidGraphics graphics;
	private final GL10 gl10;
	private int ids;

	public static Device start() {
		Device device = open(WIDTH, HEIGHT);
		device.frameUntil(() -> !(device.screen() instanceof LoadingScreen));
		return device;
	}

	/** Starts AndroidLauncher on a surface of the given size and stops at the loading screen's first show. */
	public static Device open(int width, int height) {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return new Device(Robolectric.buildActivity(AndroidLauncher.class).setup().get(), width, height);
	}

	private Device(AndroidLauncher launcher, int width, int height) {
		this.launcher = launcher;
		graphics = (AndroidGraphics) launcher.getGraphics();
		gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
		graphics.onSurfaceCreated(gl10, null);
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> gl(method.getName(), method.getReturnType(), args));
		graphics.onSurfaceChanged(gl10, width, height);
	}

	private Object gl(String name, Class<?> type, Object[] args) {
		if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
			int pname = (Integer) args[1];
			boolean count = pname == GL20.GL_ACTIVE_ATTRIBUTES || pname == GL20.GL_ACTIVE_UNIFORMS;
			((IntBuffer) args[2]).put(0, count ? 0 : 1);
		}
		if (type == int.class) {
			return name.startsWith("glCreate") || name.startsWith("glGen") ? ++ids : 0;
		}
		if (type == String.class) {
			return "";
		}
		return type == boolean.class ? Boolean.FALSE : type == float.class ? 0f : null;
	}

	public GuessMiyuPeople game() {
		return (GuessMiyuPeople) launcher.getApplicationListener();
	}

	public Screen screen() {
		return game().getScreen();
	}

	/** The stage of the current screen, held by its class or a superclass. */
	public Stage stage() {
		for (Class<?> type = screen().getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField("stage");
				field.setAccessible(true);
				return (Stage) field.get(screen());
			} catch (NoSuchFieldException e) {
				// held higher up
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("no stage in " + screen());
	}

	/** One frame of the GL thread, then the main thread's pending work. */
	public void frame() {
		graphics.onDrawFrame(gl10);
		ShadowLooper.idleMainLooper();
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Draws frames until the condition holds, for ten seconds at most. */
	public void frameUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out on " + screen());
			}
			frame();
			SystemClock.sleep(5);
		}
	}

	/** A finger down and up at a point in stage coordinates (y upward), each handed on at a frame. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, HEIGHT - y);
		touch(MotionEvent.ACTION_UP, x, HEIGHT - y);
	}

	/** A tap on the middle of an actor, wherever its parents put it. */
	public void tap(Actor actor) {
		Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2f, actor.getHeight() / 2f));
		tap(middle.x, middle.y);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	/** The Back key pressed and released on the game view. */
	public void back() {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	private View view() {
		return graphics.getView();
	}
}
