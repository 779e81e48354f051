// Stand-in for Glide's cache key type.
package com.bumptech.glide.load;

public interface Key {
}
