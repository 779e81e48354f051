// Stand-in for the GPU image renderer's base filter (GPUImage, obfuscated d0): draws the image as it is; a() releases it.
package d.a.a.a.a;

public class d0 {

    // Releases the filter's GL resources: the stand-in holds none.
    public void a() {
    }
}
