// Stand-in for Glide's disk cache strategy.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    NONE
}
