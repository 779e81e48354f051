// Stand-in for Android's native OpenGL ES binding, which a plain JVM (the Robolectric host) lacks: it lets EGL10's constants load and answers no GL call.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
