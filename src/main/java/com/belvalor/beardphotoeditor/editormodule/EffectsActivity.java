package com.belvalor.beardphotoeditor.editormodule;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photofilter.app.filter.AutumnFilter;
import com.photofilter.app.filter.BlackWhiteFilter;
import com.photofilter.app.filter.FilterAdapter;
import com.photofilter.app.filter.FilterItem;
import com.photofilter.app.filter.FreshFilter;
import com.photofilter.app.filter.LomoFilter;
import com.photofilter.app.filter.NashvilleFilter;
import com.photofilter.app.filter.TropicFilter;
import com.photofilter.app.filter.ValenciaFilter;

import c.e.b.a.a.c_2;
import c.e.b.a.a.e_2;

import com.google.android.gms.ads.AdView;
import com.belvalor.beardphotoeditor.R;

import d.a.a.a.a.a_2;
import d.a.a.a.a.b_2;
import d.a.a.a.a.d0;
import d.a.a.a.a.f2;
import d.a.a.a.a.g2;
import d.a.a.a.a.j1;
import d.a.a.a.a.k1;
import d.a.a.a.a.w0;

import java.nio.IntBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Screen that previews the shared photo under one of 21 filters and writes the rendered result
 * back to PhotoEditor.v when Done is pressed.
 */
public class EffectsActivity extends Activity implements FilterAdapter.OnFilterSelectedListener{

    public FilterAdapter filterAdapter;
    public AdView madView;
    public Button done, compare;
    public Bitmap originalBitmap;
    public ArrayList<FilterItem> filterItems = new ArrayList<>();
    public ImageView resultImageView;
    public ImageView beforeImageView;
    public RecyclerView filterRecyclerView;
    public RelativeLayout saveLayout;

    public b_2 photoProcessor;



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

        Animation header_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.editor_bottom_up);
        Animation rel_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.editor_bottom_up);


        originalBitmap = PhotoEditor.v;
        // Recreated after the process was killed, the shared image is gone: nothing to filter.
        if (originalBitmap == null) {
            finish();
            return;
        }
        beforeImageView.setImageBitmap(originalBitmap);
        beforeImageView.setVisibility(View.INVISIBLE);
        resultImageView.setImageBitmap(originalBitmap);
        photoProcessor = new b_2(this);


        filterRecyclerView = (RecyclerView) findViewById(R.id.rvselect);
        // This first adapter wraps the empty filterItems list and is replaced a few lines down by
        // filterAdapter.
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
        // List order must match the case numbers in applyFilter: position 0 is Original, 1 Tropic,
        // up to 20 Forest.
        filterAdapter=new FilterAdapter(this,filterList);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        filterRecyclerView.setAdapter(filterAdapter);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done saves whatever saveLayout currently draws, including the filtered image, as
                // the new shared bitmap and closes the screen. It hands on a copy, because the view
                // recycles its drawing cache when the screen goes.
                saveLayout.setDrawingCacheEnabled(true);
                PhotoEditor.v=saveLayout.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
                finish();
            }
        });

        compare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Holding Compare shows the unfiltered copy on top; lifting the finger hides it
                // again. Returning true keeps the touch stream so ACTION_UP arrives.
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
                return true;
            }
        });

        madView = findViewById(R.id.ad_view);
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(adRequestBuilder);
        madView.a(adRequest);
        madView.setAdListener(new c_2() {
            @Override
            public void B() {

                // The banner is shown only after an ad has loaded; on failure it keeps its layout
                // visibility.
                madView.setVisibility(View.VISIBLE);
            }

            @Override
            public void s(int errorCode) {

            }

        });


    }

    @Override
    public void applyFilter(int filterId) {

        d0 filter1=null;

        switch (filterId)
        {
            // Case 0 uses the plain d0 base filter, so the image comes back unchanged.
            case 0:
                filter1=new d0();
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
            // Cases 8 to 20 all use w0 with a different drawable, each decoded fresh on every tap.
            case 8:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf2));
                break;
            case 9:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf3));
                break;
            case 10:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf6));
                break;
            case 11:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf8));
                break;
            case 12:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf10));
                break;
            case 13:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf11));
                break;
            case 14:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf12));
                break;
            case 15:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf14));
                break;
            case 16:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf17));
                break;
            case 17:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf18));
                break;
            case 18:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf24));
                break;
            case 19:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf28));
                break;
            case 20:
                filter1=new w0();
                ((w0) filter1).n(BitmapFactory.decodeResource(getResources(),R.drawable.pf32));
                break;


        }

        // The chosen filter is stored on the processor first, because the offscreen render below
        // reads it back from photoProcessor.d_4 rather than from filter1.
        photoProcessor.d_4 = filter1;
        photoProcessor.b.e(new k1(photoProcessor.b,filter1));
        photoProcessor.a();

        // Render the original bitmap offscreen with the selected filter
        Bitmap filteredBitmap = null;
        if (photoProcessor.c != null) {
            photoProcessor.b.c();
            photoProcessor.b.e(new a_2(photoProcessor));
            // Waits on the filter object itself, so the task queued just above must notify on this
            // same instance or this thread blocks for good; an interrupt only logs and carries on.
            synchronized (photoProcessor.d_4) {
                photoProcessor.a();
                try {
                    photoProcessor.d_4.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // A second renderer is built for the offscreen pass, copying the processor's n and o
        // values so the output matches what the on-screen view uses.
        j1 renderer = new j1(photoProcessor.d_4);
        renderer.n = photoProcessor.b.n;
        renderer.o = photoProcessor.b.o;
        renderer.m = g2.NORMAL;
        renderer.b();
        renderer.p = photoProcessor.f;
        f2 pixelBuffer = new f2(originalBitmap.getWidth(), originalBitmap.getHeight());
        pixelBuffer.a = renderer;
        // The pixel buffer only works on the thread whose name it recorded in l; on any other
        // thread the surface callbacks are skipped and only an error is logged.
        if (!Thread.currentThread().getName().equals(pixelBuffer.l)) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            pixelBuffer.a.onSurfaceCreated(pixelBuffer.k, pixelBuffer.h);
            pixelBuffer.a.onSurfaceChanged(pixelBuffer.k, pixelBuffer.b, pixelBuffer.c);
        }
        renderer.f(originalBitmap, false);
        if (pixelBuffer.a == null) {
            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
        } else if (Thread.currentThread().getName().equals(pixelBuffer.l)) {
            // The frame is drawn twice before reading pixels, and the same is done again after the
            // filter is torn down below.
            pixelBuffer.a.onDrawFrame(pixelBuffer.k);
            pixelBuffer.a.onDrawFrame(pixelBuffer.k);
            // One int per pixel, b wide by c high; a 1000x800 bitmap needs 800000 ints, about 3.2
            // MB, allocated twice over.
            int size = pixelBuffer.b * pixelBuffer.c;
            int[] flippedPixels = new int[size];
            IntBuffer buffer = IntBuffer.allocate(size);
            // 6408 = GL_RGBA, 5121 = GL_UNSIGNED_BYTE
            pixelBuffer.k.glReadPixels(0, 0, pixelBuffer.b, pixelBuffer.c, 6408, 5121, buffer);
            int[] pixels = buffer.array();
            // OpenGL rows start at the bottom, so flip them vertically
            for (int row = 0; row < pixelBuffer.c; row++) {
                for (int col = 0; col < pixelBuffer.b; col++) {
                    // Source row r is written to row c - r - 1, so with c = 4 the rows 0,1,2,3
                    // land at 3,2,1,0.
                    flippedPixels[(pixelBuffer.c - row - 1) * pixelBuffer.b + col] = pixels[pixelBuffer.b * row + col];
                }
            }
            pixelBuffer.d = Bitmap.createBitmap(pixelBuffer.b, pixelBuffer.c, Bitmap.Config.ARGB_8888);
            pixelBuffer.d.copyPixelsFromBuffer(IntBuffer.wrap(flippedPixels));
            // If the thread check fails, filteredBitmap stays null and the result view is cleared
            // instead of keeping the old image.
            filteredBitmap = pixelBuffer.d;
        } else {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
        }
        photoProcessor.d_4.a();
        renderer.c();
        pixelBuffer.a.onDrawFrame(pixelBuffer.k);
        pixelBuffer.a.onDrawFrame(pixelBuffer.k);
        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        // The EGL context is released and the display terminated on every call, so each filter tap
        // builds and destroys a full offscreen context.
        pixelBuffer.e.eglMakeCurrent(pixelBuffer.f, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
        pixelBuffer.e.eglDestroySurface(pixelBuffer.f, pixelBuffer.j);
        pixelBuffer.e.eglDestroyContext(pixelBuffer.f, pixelBuffer.i);
        pixelBuffer.e.eglTerminate(pixelBuffer.f);
        // The filter is handed back to the live renderer and the processor's current bitmap, when
        // present, is reloaded so later renders keep working after the offscreen pass.
        photoProcessor.b.e(new k1(photoProcessor.b, photoProcessor.d_4));
        Bitmap currentBitmap = photoProcessor.e;
        if (currentBitmap != null) {
            photoProcessor.b.f(currentBitmap, false);
        }
        photoProcessor.a();

        // Shows the offscreen output, not the live GL view, so the preview matches what Done
        // captures from saveLayout.
        resultImageView.setImageBitmap(filteredBitmap);

}
}
