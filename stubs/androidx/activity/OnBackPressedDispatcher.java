// Stand-in for AndroidX's OnBackPressedDispatcher: with no callbacks of its own, it runs the fallback it was given.
package androidx.activity;

public class OnBackPressedDispatcher {

    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
