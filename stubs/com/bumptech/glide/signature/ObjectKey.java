// Stand-in for Glide's ObjectKey: a cache key made from a value.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * Equal only to itself, unlike Glide's, which compares the wrapped objects.
 */
public class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }
}
