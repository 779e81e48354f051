// Stand-in for the GPU image renderer's release-filter task (a_2): releases the filter, wakes the thread waiting on it.
package d.a.a.a.a;

public class a_2 implements Runnable {

    private final b_2 processor;

    public a_2(b_2 processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        synchronized (processor.d_4) {
            processor.d_4.a();
            processor.d_4.notify();
        }
    }
}
