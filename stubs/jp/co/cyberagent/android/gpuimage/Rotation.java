// Stand-in for GPUImage's Rotation enum: only the value the app uses.
package jp.co.cyberagent.android.gpuimage;

public enum Rotation {
    NORMAL
}
