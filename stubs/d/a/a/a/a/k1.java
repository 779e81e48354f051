// Stand-in for the GPU image renderer's set-filter task (k1): at the next frame, the renderer takes the filter.
package d.a.a.a.a;

public class k1 implements Runnable {

    private final j1 renderer;
    private final d0 filter;

    public k1(j1 renderer, d0 filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.filter = filter;
    }
}
