// Stand-in for Glide's NoTransition: NO_ANIMATION_FACTORY, its "no animation" factory.
package com.bumptech.glide.request.transition;

public class NoTransition {

    public static final NoTransition NO_ANIMATION_FACTORY = new NoTransition();
}
