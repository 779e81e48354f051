/*
 * Shows sticker drawables from an array of resource ids and, on a tap, places the chosen sticker
 * into the editor's sticker layer. onBindViewHolder loads each id through Glide with a per-package
 * version signature, no disk cache, a 150 px override and a fallback drawable. Each holder's click
 * handler reads the adapter's clickListener, which must be set before any tap. It uses that
 * listener's editor to clear the current selection and add a new AlphaStickerView.
 */
package app.crown;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import app.crown.sticker.view.ComponentInfo;
import app.crown.editor.sticker.view.AlphaStickerView;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.R;

import java.util.UUID;

public class StickerAdapter extends  RecyclerView.Adapter {

    /**
     * Resource ids indexed by adapter position; getItemCount returns this array's length, so an
     * empty array shows no items.
     */
    public final int[] stickerIds;
    public Context context;
    /**
     * Must hold a CrownEditor.ItemListener by the time a sticker is tapped; nothing in this class
     * assigns it.
     */
    public StickerListener clickListener;

    public StickerAdapter(Context context, int[] bitmapsIds) {
        this.context = context;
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
        RequestManager requestManager = Glide.with(context);
        Integer resId = this.stickerIds[position];
        RequestBuilder request = requestManager.as(Integer.class);
        Context appContext = requestManager.context;
        String packageName = appContext.getPackageName();
        // signature keyed by the app's version code, cached per package
        Key signature = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
        // On the first bind for this package, the signature comes from the installed versionCode.
        // If the package lookup fails, a random UUID string is used instead.
        if (signature == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            signature = new ObjectKey(version);
            // putIfAbsent keeps whichever key was stored first, so all binds for this package
            // share one signature.
            Key existing = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        request.signature = signature;
        request.model = resId;
        request.isModelSet = true;
        request.thumbnail(0.6F);
        // With no disk cache and isCacheable false, each bind decodes the resource again; the
        // 150x150 override bounds the decoded size.
        request.diskCacheStrategy = DiskCacheStrategy.NONE;
        request.isCacheable = false;
        request.transitionFactory = NoTransition.NO_ANIMATION_FACTORY;
        request.override(150, 150);
        request.dontTransform();
        request.placeholderId = R.drawable.no_image;
        request.errorId = R.drawable.no_image;
        request.into(holder.imageView);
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
            imageView = itemView.findViewById(R.id.imageView1);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StickerAdapter.StickerListener st =  StickerAdapter.this.clickListener;
                    // If the item left the adapter before the tap, this is
                    // RecyclerView.NO_POSITION (-1), and the array lookup below throws.
                    int position = getAdapterPosition();
                    int id = outer().stickerIds[position];

                    // This cast requires the listener to be a CrownEditor.ItemListener,
                    // and it fails when listener is null.
                    CrownEditor editor = ((CrownEditor.ItemListener) st).editor;
                    editor.deselectAll();
                    // place the new sticker centred in the sticker layout
                    ComponentInfo info = new ComponentInfo();
                    // Subtracting half of the 140 dp size centres the sticker. For example, with a
                    // 1080x1920 layer at density 2.0, the size is 280 px and the top-left corner
                    // is (540-140, 960-140) = (400, 820).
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
                    // The editor is set as the callback listener after the view is added, and the
                    // border is then shown on the new sticker.
                    stickerView.callbackListener = editor;
                    stickerView.setBorderVisibility(true);
                }
            });
        }

        /**
         * Lets the anonymous click handler reach the enclosing adapter's sticker ids.
         */
        final StickerAdapter outer() {
            return StickerAdapter.this;
        }
    }



}
