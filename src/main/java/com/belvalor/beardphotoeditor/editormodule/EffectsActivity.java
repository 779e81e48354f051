/*
 * Takes the bitmap shared through the static PhotoEditor.workingBitmap, shows filter thumbnails in
 * a horizontal strip, and turns each pick into a GPUImage filter rendered offscreen at the
 * bitmap's full size. onCreate wires up the views, the press-and-hold compare button and a banner
 * ad. applyFilter is the adapter callback. It builds the filter, hands it to the photoProcessor,
 * renders originalBitmap into a one-off EGL pixel buffer, reads the pixels back and tears that
 * context down before showing the result. Every render starts again from originalBitmap, so a
 * second pick replaces the first rather than stacking on it.
 */
package com.belvalor.beardphotoeditor.editormodule;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.photofilter.app.filter.AutumnFilter;
import com.photofilter.app.filter.BlackWhiteFilter;
import com.photofilter.app.filter.FilterAdapter;
import com.photofilter.app.filter.FilterItem;
import com.photofilter.app.filter.FreshFilter;
import com.photofilter.app.filter.LomoFilter;
import com.photofilter.app.filter.NashvilleFilter;
import com.photofilter.app.filter.TropicFilter;
import com.photofilter.app.filter.ValenciaFilter;


import com.google.android.gms.ads.AdView;
import com.belvalor.beardphotoeditor.R;

import jp.co.cyberagent.android.gpuimage.DestroyFilterTask;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import jp.co.cyberagent.android.gpuimage.Rotation;
import jp.co.cyberagent.android.gpuimage.SetFilterTask;

import java.nio.IntBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * Screen that previews the shared photo under one of 21 filters and writes the rendered result
 * back to PhotoEditor.workingBitmap when Done is pressed.
 */
public class EffectsActivity extends Activity implements FilterAdapter.OnFilterSelectedListener{

    public FilterAdapter filterAdapter;
    public AdView madView;
    public Button done, compare;
    /**
     * Holds the image as it was on entry. applyFilter always renders from this bitmap, never from
     * the previous result, and its width and height set the size of the offscreen pixel buffer.
     */
    public Bitmap originalBitmap;
    public ArrayList<FilterItem> filterItems = new ArrayList<>();
    public ImageView resultImageView;
    /**
     * Shows originalBitmap and is visible only while the compare button is held down.
     */
    public ImageView beforeImageView;
    public RecyclerView filterRecyclerView;
    /**
     * Done copies this layout's drawing cache, so whatever it draws at that moment becomes the
     * saved image.
     */
    public RelativeLayout saveLayout;

    /**
     * GPUImage helper whose filter, renderer, scaleType, glSurfaceView and currentBitmap fields
     * applyFilter reads and writes directly.
     */
    public GPUImage photoProcessor;



    /**
     * Runs once per screen. It returns early, having set up only the first views, when there is no
     * shared bitmap.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effects);
        RelativeLayout header=findViewById(R.id.header);
        RelativeLayout rel=findViewById(R.id.rel);
        done=findViewById(R.id.done);
        TextView headertext=findViewById(R.id.headertext);
        compare=findViewById(R.id.compare);
        beforeImageView=findViewById(R.id.image1);
        saveLayout=findViewById(R.id.rlsave);
        resultImageView = findViewById(R.id.imagemian);



        // Only the reference is taken, so originalBitmap and the static field name the same object
        // until Done assigns a new bitmap to the static field.
        originalBitmap = PhotoEditor.workingBitmap;
        // Recreated after the process was killed, the shared image is gone: nothing to filter.
        if (originalBitmap == null) {
            finish();
            return;
        }
        beforeImageView.setImageBitmap(originalBitmap);
        beforeImageView.setVisibility(View.INVISIBLE);
        // Until a filter is picked, the result view shows the unfiltered photo.
        resultImageView.setImageBitmap(originalBitmap);
        photoProcessor = new GPUImage(this);


        filterRecyclerView = findViewById(R.id.rvselect);
        RecyclerView.Adapter adapter = new FilterAdapter(this, filterItems);
        filterRecyclerView.setAdapter(adapter);
        ArrayList<FilterItem> filterList = new ArrayList<>();
        filterList.add(new FilterItem(R.drawable.filter_thumb_1,"Original"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_2,"Tropic"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_3,"Valencia"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_4,"Nashville"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_5,"B&W"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_6,"Lomo"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_7,"Autumn"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_8,"Fresh"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_9,"Elegance"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_10,"Mellow"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_11,"Time"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_12,"Earlybird"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_13,"Dark"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_14,"Retro"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_15,"Twilight"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_16,"Inkwell"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_17,"Rise"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_18,"Myth"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_19,"Soft"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_20,"Sweet"));
        filterList.add(new FilterItem(R.drawable.filter_thumb_21,"Forest"));
        // Keep this order in step with applyFilter. Entries 0 to 7 name the same filters as cases
        // 0 to 7 there, and there are 21 entries for cases 0 to 20.
        filterAdapter=new FilterAdapter(this,filterList);
        // The horizontal layout manager makes the thumbnails scroll sideways in one row.
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        filterRecyclerView.setAdapter(filterAdapter);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done saves whatever saveLayout currently draws, including the filtered image, as
                // the new shared bitmap and closes the screen. It hands on a copy, because the view
                // recycles its drawing cache when the screen goes.
                saveLayout.setDrawingCacheEnabled(true);
                PhotoEditor.workingBitmap=saveLayout.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
                finish();
            }
        });

        // Press-and-hold comparison: the original shows while the finger is down and hides again
        // when it lifts or the gesture is cancelled.
        compare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch(motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN :
                        beforeImageView.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_CANCEL :
                    case  MotionEvent.ACTION_UP :
                        beforeImageView.setVisibility(View.INVISIBLE);
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what lets the later UP or CANCEL
                // event reach this listener and hide the view again.
                return true;
            }
        });

        // A banner ad is requested when the screen is created. The listener only makes the view
        // visible once an ad arrives, and a failed load changes nothing.
        madView = findViewById(R.id.ad_view);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        madView.loadAd(adRequest);
        madView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                madView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

        });


    }

    /**
     * Called with the id of the chosen thumbnail. It builds a new filter object every time,
     * renders originalBitmap through it on the calling thread, and puts the result in
     * resultImageView.
     */
    @Override
    public void applyFilter(int filterId) {

        GPUImageFilter filter1=null;

        // Ids 0 to 20 each pick one filter. An id matching no case leaves filter1 as null.
        switch (filterId)
        {
            // Case 0 uses the plain GPUImageFilter base filter, so the image comes back unchanged.
            case 0:
                filter1=new GPUImageFilter();
                break;
            case 1:
                filter1=new TropicFilter(this);
                break;
            case 2:
                filter1=new ValenciaFilter(this);
                break;
            case 3:
                filter1=new NashvilleFilter(this);
                break;
            case 4:
                filter1=new BlackWhiteFilter(this);
                break;
            case 5:
                filter1=new LomoFilter(this);
                break;
            case 6:
                filter1=new AutumnFilter(this);
                break;
            case 7:
                filter1=new FreshFilter(this);
                break;
            // Cases 8 to 20 all use GPUImageLookupFilter with a different drawable, each decoded fresh on every tap.
            case 8:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf2));
                break;
            case 9:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf3));
                break;
            case 10:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf6));
                break;
            case 11:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf8));
                break;
            case 12:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf10));
                break;
            case 13:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf11));
                break;
            case 14:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf12));
                break;
            case 15:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf14));
                break;
            case 16:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf17));
                break;
            case 17:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf18));
                break;
            case 18:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf24));
                break;
            case 19:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf28));
                break;
            case 20:
                filter1=new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter1).setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.pf32));
                break;


        }

        // The chosen filter is stored on the processor first, because the offscreen render below
        // reads it back from photoProcessor.filter rather than from filter1.
        photoProcessor.filter = filter1;
        // The filter is also queued on the processor's own renderer, to be applied on its next
        // draw, and a render is requested for any view attached to it.
        photoProcessor.renderer.runOnDraw(new SetFilterTask(photoProcessor.renderer,filter1));
        photoProcessor.requestRender();

        // Render the original bitmap offscreen with the selected filter
        Bitmap filteredBitmap = null;
        // This block runs only when the processor has an on-screen GL view. It clears that
        // renderer's image and queues a task for the GL thread before waiting.
        if (photoProcessor.glSurfaceView != null) {
            photoProcessor.renderer.deleteImage();
            photoProcessor.renderer.runOnDraw(new DestroyFilterTask(photoProcessor));
            // The render request and the wait sit inside one block synchronized on the filter.
            // wait() releases that lock while blocked, so the GL thread can act on the queued task
            // and wake this thread with notify on the same object.
            synchronized (photoProcessor.filter) {
                photoProcessor.requestRender();
                try {
                    photoProcessor.filter.wait();
                } catch (InterruptedException e) {
                    // If interrupted, the stack trace is printed and the offscreen render still
                    // goes ahead.
                    e.printStackTrace();
                }
            }
        }
        // A second renderer is built for the offscreen pass, copying the processor's flip
        // values so the output matches what the on-screen view uses.
        GPUImageRenderer renderer = new GPUImageRenderer(photoProcessor.filter);
        renderer.flipHorizontal = photoProcessor.renderer.flipHorizontal;
        renderer.flipVertical = photoProcessor.renderer.flipVertical;
        // Rotation is forced to NORMAL, so the offscreen output keeps the bitmap's own orientation
        // whatever the on-screen renderer uses.
        renderer.rotation = Rotation.NORMAL;
        renderer.adjustImageScaling();
        renderer.scaleType = photoProcessor.scaleType;
        // Sizing the buffer from originalBitmap gives an output bitmap with exactly the input's
        // pixel dimensions, for example 1000x800 in and 1000x800 out.
        PixelBuffer pixelBuffer = new PixelBuffer(originalBitmap.getWidth(), originalBitmap.getHeight());
        pixelBuffer.renderer = renderer;
        // The pixel buffer only works on the thread whose name it recorded in threadOwner; on any other
        // thread the surface callbacks are skipped and only an error is logged.
        if (!Thread.currentThread().getName().equals(pixelBuffer.threadOwner)) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            // The surface callbacks are called by hand, created first and then changed to the
            // buffer size, so the renderer sets up its GL state and viewport for this buffer.
            pixelBuffer.renderer.onSurfaceCreated(pixelBuffer.gl10, pixelBuffer.eglConfig);
            pixelBuffer.renderer.onSurfaceChanged(pixelBuffer.gl10, pixelBuffer.width, pixelBuffer.height);
        }
        // The image is handed to the offscreen renderer only after its surface was set up.
        renderer.setImageBitmap(originalBitmap, false);
        if (pixelBuffer.renderer == null) {
            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
        } else if (Thread.currentThread().getName().equals(pixelBuffer.threadOwner)) {
            // Two frames are drawn before reading back; glReadPixels below reads whatever the last
            // draw left in the buffer's surface.
            pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl10);
            pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl10);
            // One int per pixel, width wide by height high; a 1000x800 bitmap needs 800000 ints, about 3.2
            // MB, allocated twice over.
            int size = pixelBuffer.width * pixelBuffer.height;
            int[] flippedPixels = new int[size];
            IntBuffer buffer = IntBuffer.allocate(size);
            // GL_RGBA with GL_UNSIGNED_BYTE packs each pixel's four bytes into one int. Bytes in
            // R, G, B, A order are the memory layout an ARGB_8888 bitmap uses, so
            // copyPixelsFromBuffer below needs no channel swap.
            pixelBuffer.gl10.glReadPixels(0, 0, pixelBuffer.width, pixelBuffer.height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer);
            int[] pixels = buffer.array();
            // OpenGL rows start at the bottom, so flip them vertically
            for (int row = 0; row < pixelBuffer.height; row++) {
                for (int col = 0; col < pixelBuffer.width; col++) {
                    // Source row r is written to row height - r - 1, so with height = 4 the rows 0,1,2,3
                    // land at 3,2,1,0.
                    flippedPixels[(pixelBuffer.height - row - 1) * pixelBuffer.width + col] = pixels[pixelBuffer.width * row + col];
                }
            }
            // A new bitmap is created for each pick, and the flipped pixel array is copied into it
            // raw.
            pixelBuffer.bitmap = Bitmap.createBitmap(pixelBuffer.width, pixelBuffer.height, Bitmap.Config.ARGB_8888);
            pixelBuffer.bitmap.copyPixelsFromBuffer(IntBuffer.wrap(flippedPixels));
            filteredBitmap = pixelBuffer.bitmap;
        } else {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
        }
        // Cleanup runs whichever branch ran above. The filter and image are released first, and
        // two more frames are drawn with them gone.
        photoProcessor.filter.destroy();
        renderer.deleteImage();
        pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl10);
        pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl10);
        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        // The context is first released from the current thread by binding no surface and no
        // context. Only then are the surface and context destroyed and the display terminated, so
        // this buffer's EGL objects are not left current.
        pixelBuffer.egl10.eglMakeCurrent(pixelBuffer.eglDisplay, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
        pixelBuffer.egl10.eglDestroySurface(pixelBuffer.eglDisplay, pixelBuffer.eglSurface);
        pixelBuffer.egl10.eglDestroyContext(pixelBuffer.eglDisplay, pixelBuffer.eglContext);
        pixelBuffer.egl10.eglTerminate(pixelBuffer.eglDisplay);
        // The same filter object, destroyed above, is queued again on the processor's renderer.
        // The processor's currentBitmap, if it has one, is handed back to it so its on-screen
        // state is restored.
        photoProcessor.renderer.runOnDraw(new SetFilterTask(photoProcessor.renderer, photoProcessor.filter));
        Bitmap currentBitmap = photoProcessor.currentBitmap;
        if (currentBitmap != null) {
            photoProcessor.renderer.setImageBitmap(currentBitmap, false);
        }
        photoProcessor.requestRender();

        // When a thread check above failed, filteredBitmap is still null and the result view is
        // cleared, and Done would then save the layout without a filtered image.
        resultImageView.setImageBitmap(filteredBitmap);

}
}
