package app.crown;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.crown.sticker.view.ComponentInfo;
import app.crown.editor.sticker.view.AlphaStickerView;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.R;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StickerAdapter extends  RecyclerView.Adapter {

    public final int[] stickerIds;
    public Context context;
    public StickerListener clickListener;

    public StickerAdapter(Context s, int[] bitmapsIds) {
        this.context = s;
        this.stickerIds = bitmapsIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item, parent, false);
        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerViewHolder holder = (StickerViewHolder) viewHolder;
        c.c.a.i requestManager = c.c.a.e_2.e(context);
        Integer resId = this.stickerIds[position];
        c.c.a.b_2 request = requestManager.a(Integer.class);
        Context appContext = requestManager.a;
        ConcurrentHashMap<String, c.c.a.m.c_2> signatures = c.c.a.r.a_2.a;
        String packageName = appContext.getPackageName();
        // signature keyed by the app's version code, cached per package
        c.c.a.m.c_2 signature = c.c.a.r.a_2.a.get(packageName);
        if (signature == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }
            // When package info cannot be read, a random UUID is used instead, so the signature
            // differs on every process start.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            signature = new c.c.a.r.c_2(version);
            c.c.a.m.c_2 existing = c.c.a.r.a_2.a.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        request.i = signature;
        // The sticker's drawable resource id is used as the load model, with the request sized at
        // 150x150.
        request.h_2 = resId;
        request.j = true;
        request.m(0.6F);
        request.t = c.c.a.m.i.b_2.NONE;
        request.p = false;
        request.q = c.c.a.q.f.e_2.b;
        request.l(150, 150);
        request.j();
        // The no_image drawable shows both while loading and on failure.
        request.k = R.drawable.no_image;
        request.l = R.drawable.no_image;
        request.k(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return stickerIds.length;
    }

    public interface StickerListener {
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public StickerViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.imageView1);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StickerAdapter.StickerListener st =  StickerAdapter.this.clickListener;
                    // The position comes from the holder at click time, so the click handler reads
                    // the current binding rather than a captured one.
                    int position = e();
                    int id = outer().stickerIds[position];

                    // This cast requires the listener to be a CrownEditor.StickerSelectListener,
                    // and it fails when listener is null.
                    CrownEditor editor = ((CrownEditor.ItemListener) st).editor;
                    Bitmap bitmap = CrownEditor.sharedBitmap;
                    // The previous selection is cleared first so only the new sticker shows its
                    // border.
                    editor.deselectAll();
                    // place the new sticker centred in the sticker layout
                    ComponentInfo info = new ComponentInfo();
                    // Subtracting half of the 140 dp size centres the sticker in the layout.
                    info.posX = editor.textStickerLayer.getWidth() / 2 - BitmapUtils.dpToPx(editor, 70);
                    info.posY = editor.textStickerLayer.getHeight() / 2 - BitmapUtils.dpToPx(editor, 70);
                    info.width = BitmapUtils.dpToPx(editor, 140);
                    info.height = BitmapUtils.dpToPx(editor, 140);
                    info.rotation = 0.0F;
                    info.resId = id;
                    info.type = "STICKER";
                    AlphaStickerView stickerView = new AlphaStickerView(editor);
                    stickerView.setComponentInfo(info);
                    editor.textStickerLayer.addView(stickerView);
                    // The callback is set after addView, so the view is already attached when it
                    // gets a listener.
                    stickerView.callbackListener = editor;
                    stickerView.setBorderVisibility(true);
                }
            });
        }

        final StickerAdapter outer() {
            return StickerAdapter.this;
        }
    }



}
