// Stand-in for Android's native EGL binding, which a plain JVM (the Robolectric host) lacks: it lets EGL10's constants load and answers no EGL call.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL;

public class EGLImpl implements EGL {
}
