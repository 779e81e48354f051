/*
 * Home screen of a photo editor: onCreate loads a native ad, a banner and an interstitial,
 * onResume checks storage permission, and onClick handles the buttons by view id. Images flow from
 * pickImageFromGallery to onActivityResult(PICK_IMAGE_REQUEST), then startCrop, then
 * onActivityResult(69), then handleCropResult. handleCropResult either shows a loaded
 * interstitial, whose onAdClosed calls openEditor, or calls openEditor directly. The cropped URI
 * passes between these steps through the cropedImageUri field, so openEditor relies on
 * handleCropResult having set it. The remaining methods build rating, feedback and share dialogs
 * and Play Store links.
 */
package com.belvalor.beardphotoeditor;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AdRequestConverter;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;
import app.crown.listeners.NativeAdListener;
import app.crown.EditorAdListener;
import app.crown.FinishOnClickListener;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;

/**
 * onClick(View) below is the single tap handler for the gallery, camera, share, other-app and rate
 * buttons, chosen by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * cropedImageUri holds the last crop output stored by handleCropResult; openEditor copies it
     * into selectedImageUri before launching the editor.
     */
    public Uri selectedImageUri,cropedImageUri,photoUri;
    public SharedPreferences prefs;
    public com.google.android.gms.ads.AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Request code for the image picker; onActivityResult compares against it, so it must stay
     * different from the crop request code 69.
     */
    public int PICK_IMAGE_REQUEST = 1;
    public UnifiedNativeAd nativeAd;
    public ImageView banner;
    public LinearLayout nativeAdLayout;
    /**
     * Set once the direct WRITE_EXTERNAL_STORAGE prompt has been raised in onResume; it lives only
     * in this instance and is not saved to the Bundle, so a recreated activity may raise the
     * prompt again.
     */
    public boolean writePermissionAsked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The preferences file is opened in private mode; the flag read next falls back to false
        // when nothing has been stored under that key.
        prefs = getSharedPreferences("SixpacksPref", Context.MODE_PRIVATE);
        boolean isDataStored = prefs.getBoolean("isDataStored", false);
        // The toolbar becomes the support action bar below, and getSupportActionBar() returns it
        // only after setSupportActionBar, so the calls that follow depend on this order.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(false);
        // Action bar elevation is applied only from Lollipop (API 21) on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ab.setElevation(25);
        }

        banner = findViewById(R.id.banner);
        nativeAdLayout = findViewById(R.id.llnative);

        // Build the native ad loader and request a native ad
        String nativeAdUnitId = getString(R.string.Native);
        // Fails fast on a null context before the activity is handed to the ad loader builder.
        Preconditions.checkNotNull(this, "context cannot be null");
        // The ad client comes from the shared registry instance; the builder below is created with
        // it and with this activity as context.
        AdClient adClient = ClientRegistry.INSTANCE.client;
        AdapterCreator adapterCreator = new AdapterCreator();
        // Builder for the native ad, bound to the ad unit id from resources. The listeners below
        // must be attached before build() builds the loader, or they would not be part of it.
        NativeAdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderTask(adClient, this, nativeAdUnitId, adapterCreator).create(this, false);
        NativeAdListener nativeAdListener = new NativeAdListener(this);
        try {
            // Each listener registration has its own try block, so a RemoteException is only
            // logged and the build still goes ahead without that listener.
            adLoaderBuilder.addNativeAdListener(new NativeAdLoadedListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.warning("Failed to add google native ad listener", e);
        }
        EditorAdListener editorAdListener = new EditorAdListener(this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(editorAdListener));
        } catch (RemoteException e) {
            AdLog.warning("Failed to set AdListener.", e);
        }
        AdLoader loader = null;
        try {
            loader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }
        InternalAdRequestBuilder nativeRequestBuilder = new InternalAdRequestBuilder();
        // The test-device entry must be added to the builder before InternalAdRequest is
        // constructed from it.
        nativeRequestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        InternalAdRequest nativeRequest = new InternalAdRequest(nativeRequestBuilder);
        try {
            // A loader that failed to build requests nothing.
            if (loader != null) {
                // The public request is converted using the loader's context and sent through the
                // loader's inner loader.
                loader.loader.loadAd(AdRequestConverter.convert(loader.context, nativeRequest));
            }
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }

        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.ad_view);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Nothing is added to the builder, so the banner request carries no extra targeting.
        AdRequest adRequest = new AdRequest(requestBuilder);
        adView.loadAd(adRequest);
        // The banner's visibility is changed only from onAdLoaded(); onAdFailedToLoad(int) deliberately does
        // nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int i) {
            }
        });

        // The interstitial is requested now so it may be ready by the time a crop finishes;
        // handleCropResult shows it only when isLoaded() is true.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // onAdClosed() is the second route into the editor: handleCropResult shows the interstitial
        // instead of calling openEditor, and this callback opens the editor afterwards.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // cropedImageUri was set by handleCropResult just before show(), so the editor
                // opens with the image that was just cropped.
                openEditor();
            }
        });
       // A new interstitial request is sent only when both isLoading() and isLoaded() are false, so a
       // create does not issue a second request on top of one that is already pending or ready.
       if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = new AdRequest(interstitialRequestBuilder);
            interstitialAd.loadAd(interstitialRequest);
        }
    }

    /**
     * This runs on every resume, so the write-storage check repeats each time the user returns
     * while it is still missing; the system prompt without a rationale is raised only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        final int currentAPIVersion = Build.VERSION.SDK_INT;
        boolean hasPermission = true;
        // Below API 23, hasPermission stays true, so no dialog and no request happen on those
        // versions.
        if (currentAPIVersion >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            } else {
                hasPermission = true;
            }
        }
        if (!hasPermission) {
            if (currentAPIVersion >= 23) {
                // When the system says a rationale is due, a non-cancelable dialog offers OK,
                // which requests permissions through PermissionRequestListener under code 922, or
                // Exit, handled by FinishOnClickListener.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog dialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog)
                            .setTitle(getResources().getString(R.string.permission_request))
                            .setMessage(getResources().getString(R.string.request_read_write_permission))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.ok), new PermissionRequestListener())
                            .setNegativeButton(getResources().getString(R.string.exit), new FinishOnClickListener(this, this)).create();

                    // The window animation is set before show(), so it takes effect when the
                    // dialog appears.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
                    dialog.show();
                } else if (!writePermissionAsked) {
                    // Without a rationale to show, the system prompt is raised directly under code
                    // 922, once for this screen: a permission the system denies at once would
                    // otherwise be asked for again on every resume.
                    writePermissionAsked = true;
                    this.requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                            , 922);
                }
            }
        }
    }


    public final void handleCropResult(Intent result) {
        // This is the same extra key that startCrop used for the output file; a missing URI leaves
        // cropedImageUri unchanged and only shows a toast.
        Uri resultUri = (Uri) result.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        if (resultUri != null) {
          cropedImageUri=resultUri;
            // A loaded interstitial is shown, and the editor then waits for its onAdClosed
            // callback; otherwise openEditor runs at once.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
               openEditor();
            }
        } else {
            Toast.makeText(MainActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    public final void startCrop(Uri uri) {
        // Every crop is given the same destination name in the app's cache directory, passed to
        // the cropper as a file URI.
        String destinationFileName = "SampleCropImage";
        Intent intent= new Intent();
        Bundle bundle=new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri",uri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri",Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        // The explicit UCropActivity class and request code 69 send the result to the 69 branch of
        // onActivityResult.
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 69);
    }


    public void pickImageFromGallery() {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        // The permission check goes through ContextCompat, so it works at every API level; once
        // the picker starts, the method returns before the permission code below.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                if (currentAPIVersion >= Build.VERSION_CODES.KITKAT)
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});

                // ACTION_PICK on the external images collection returns the chosen image to
                // onActivityResult under PICK_IMAGE_REQUEST.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String rationale = getString(R.string.permission_read_storage_rationale);
        // Below API 23 the condition is false, so the request goes straight to
        // ActivityCompat.requestPermissions; from API 23 on, a rationale dialog comes first when
        // the system asks for one.
        if (Build.VERSION.SDK_INT >= 23 ? shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) : false) {
            String title = getString(R.string.permission_title_rationale);
            // The dialog's OK listener is given the read permission and request code 101; Cancel
            // has no listener, so it only closes the dialog.
            app.crown.PermissionRequestListener permissionRationaleListener = new app.crown.PermissionRequestListener(this, Manifest.permission.READ_EXTERNAL_STORAGE, 101);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(rationale);
            builder.setPositiveButton("Ok", permissionRationaleListener);
            builder.setNegativeButton("Cancel", null);
            builder.show();
            return;
        }
        // Uses the same request code 101 that was given to the rationale listener.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
    }

    /**
     * Reached from handleCropResult or from the interstitial's onAdClosed; if starting CrownEditor
     * throws, the exception is printed and the user stays on this screen.
     */
    public final void openEditor(){
        try {
            selectedImageUri=cropedImageUri;
            Intent intent = new Intent(MainActivity.this, CrownEditor.class);
            // The cropped image is passed to the editor as the intent's data URI.
            intent.setData(selectedImageUri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the store URL from getPackageName(), so it always points at the running app; it then
     * cancels the dialog that was clicked.
     */
    public class RateAppListener implements DialogInterface.OnClickListener {


        @Override
        public void onClick(DialogInterface dialog, int which) {
            String appPackageName = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent openURL = new Intent(Intent.ACTION_VIEW);
            openURL.setData(Uri.parse(appPackageName));
            startActivity(openURL);
            dialog.cancel();
        }
    }

    public class PermissionRequestListener implements DialogInterface.OnClickListener {

        /**
         * requestPermissions needs API 23, which TargetApi(M) records; this listener is attached
         * only inside the API 23 branch of onResume.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // CAMERA is requested together with write storage, under the same code 922 as the
            // direct request in onResume.
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            requestPermissions(
                    permissions
                    , 922);
        }
    }

    /**
     * Handles the rating dialog's No button: it opens a second dialog asking for suggestions.
     */
    public class FeedbackDialogListener implements DialogInterface.OnClickListener {


        @Override
        public void onClick(DialogInterface dialog, int which) {
            final AlertDialog dialog2 = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_DeviceDefault_Dialog).create();
            dialog2.setMessage(getResources().getString(R.string.sugg_msg));

            dialog2.setButton(getResources().getString(R.string.yes1), new OpenStoreListener());
            dialog2.setButton2(getResources().getString(R.string.no1), new DismissListener());


            dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
            dialog2.show();
            // The first dialog is cancelled only after the second one is shown.
            dialog.cancel();
        }

        /**
         * Opens the app's store page; if no activity handles the URL, a toast appears instead of a
         * crash, and the dialog is cancelled either way.
         */
        public class OpenStoreListener implements DialogInterface.OnClickListener {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                String url = "https://play.google.com/store/apps/details?" +
                        "id=com.belvalor.beardphotoeditor";
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(),
                            " unable to find market app", Toast.LENGTH_LONG).show();
                }
                dialog.cancel();
            }
        }


        /**
         * Only closes the suggestion dialog.
         */
        public class DismissListener implements DialogInterface.OnClickListener {


            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        }

    }

    @Override
    public void onPause() {

        super.onPause();
        // Sets the slide-left animation for the transition away from this screen while it pauses.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this screen never closes directly; only the dialog's Exit
        // button calls finish().
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle(R.string.app_name);

        alertDialogBuilder
                .setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ")
                .setIcon(R.mipmap.logo_beardphotoeditor)

                .setPositiveButton("Rate App Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The thank-you toast appears right after the store page is launched,
                        // whether or not the user actually rates.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.belvalor.beardphotoeditor"));
                        startActivity(intent);
                        Toast.makeText(MainActivity.this, "Thank you for your Rating", Toast.LENGTH_SHORT).show();
                    }
                }).setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        })
                .show();
    }

    public final void showRateDialog() {
        // Yes leads to RateAppListener and the store page; No leads to FeedbackDialogListener and
        // the suggestion dialog.
        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_DeviceDefault_Dialog).create();
        dialog.setTitle(getResources().getString(R.string.rate_us));
        dialog.setIcon(R.mipmap.logo_beardphotoeditor);
        dialog.setMessage(getResources().getString(R.string.rate_msg));


        dialog.setButton(getResources().getString(R.string.yes1), new RateAppListener());
        dialog.setButton2(getResources().getString(R.string.no1), new FeedbackDialogListener());

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        dialog.show();

    }

    @Override
    public void onClick(View v) {

        // Each case wraps its work in try/catch, so a failing launch is printed and the tap has no
        // effect; ids that are not listed are ignored.
        switch (v.getId()) {

            case R.id.gallery:
                try {
                    pickImageFromGallery();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The camera button opens GalleryActivity rather than a camera intent.
            case R.id.camera: {
                try {
                    Intent galleryIntent = new Intent(this, GalleryActivity.class);
                    startActivity(galleryIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.shareapp: {
                try {
                    String shareapp_message = "Hey! Check Out Beard Photo Editor;Beard Man, an excellent and funny photo editor designed specifically for men." + "https://play.google.com/store/apps/details?id=com.belvalor.beardphotoeditor";

                    Intent shareproductIntent = new Intent();
                    shareproductIntent.setAction(Intent.ACTION_SEND);
                    shareproductIntent.setType("text/plain");
                    shareproductIntent.putExtra(Intent.EXTRA_TEXT, shareapp_message);
                    startActivity(shareproductIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn_mypics: {
                try {
                    // Opens the store page of another app; a missing store app produces a toast,
                    // and any other failure is printed by the outer catch.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.belvalor.photomixer");
                    Intent launchStore = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(launchStore);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(),
                                " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn_rate: {
                try {
                    showRateDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker or crop ends here without any message.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    Uri imageFromGaloryUri = data.getData();
                    if (imageFromGaloryUri != null) {
                        // A picked image goes straight to cropping, and the crop result returns
                        // under code 69.
                        startCrop(imageFromGaloryUri);
                    } else {
                        Toast.makeText(MainActivity.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 69) {
                try {
                    handleCropResult(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == 2) {
                try {
                    photoUri = Uri.parse(null);
                    if (photoUri != null) {
                      startCrop(photoUri);
                    } else {
                        Toast.makeText(MainActivity.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();

                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After any branch runs, control falls through to super, and its result is returned for
        // every item.
        int id = item.getItemId();

        if (id == R.id.share_app) {
            String shareapp_message = "Hey! Check Out Beard Photo Editor;Beard Man, an excellent and funny photo editor designed specifically for men." + "https://play.google.com/store/apps/details?id=com.belvalor.beardphotoeditor";

            Intent shareproductIntent = new Intent();
            shareproductIntent.setAction(Intent.ACTION_SEND);
            shareproductIntent.setType("text/plain");
            shareproductIntent.putExtra(Intent.EXTRA_TEXT, shareapp_message);
            startActivity(shareproductIntent);

        } else if (id == R.id.moreapp) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Xpert+Apps+Collection");
            Intent launchStore = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(launchStore);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.rate_us) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.belvalor.beardphotoeditor");
            Intent launchStore = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(launchStore);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // nativeAd is released only if it was set, and before super.onDestroy() runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String permissions[],
            int[] grantResults) {
        // Results for the 922 and 101 requests both arrive here; the length check covers an empty
        // array from an interrupted request, only the first entry is examined, and a grant is just
        // logged with no follow-up action.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("testing", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
