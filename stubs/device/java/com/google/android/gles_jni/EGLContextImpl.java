/*
 * Stand-in for the device's EGL context (stubs/, test scope), found before android-all's class, which
 * makes a native GLImpl that Robolectric lacks. EGL10's constants are made with this constructor.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		return null;
	}
}
