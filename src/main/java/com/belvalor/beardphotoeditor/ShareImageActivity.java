/*
 * Shows an edited image saved to a file and lets the user send it through a general share chooser
 * or straight to one of three fixed app packages, always as a content URI built by FileProvider
 * from the path in the launching intent. onCreate reads the "uri" and "activity" extras, routes
 * every button to onClick, and starts loading a native ad into the llnative container and a
 * rewarded ad. The watermark button opens a dialog whose watch button shows the rewarded ad. A
 * reward starts a SaveBitmapTask on a new thread, and closing its progress dialog decodes the file
 * at imagePath again into the preview. The imagePath field and the preview view are the state
 * these paths share.
 */
package com.belvalor.beardphotoeditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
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
import com.google.android.gms.internal.ads.RewardedAdImpl;
import com.google.android.gms.internal.ads.RewardedAdLoadCallbackWrapper;
import app.ui.toast.ToastUtils;
import app.crown.NativeAdLoadedListener;
import app.crown.SaveBitmapTask;
import app.crown.ShareAdListener;

import java.io.File;

/**
 * The activity is its own click listener for the four share buttons and the watermark button, and
 * onClick tells them apart by view id.
 */
public class ShareImageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Raw string from the "uri" extra, used as a file system path: each share branch wraps it in
     * new File(...) for FileProvider, and the watermark listener decodes it, so it must name a
     * readable local file rather than a content URI.
     */
    public String imagePath;
    public ImageView previewImage;
    /**
     * Parsed from the same extra as imagePath and used only to fill the preview once in onCreate.
     */
    public Uri imageUri = null;
    public Bitmap sourceBitmap;
    /**
     * Set only when the save progress dialog closes, holding the bitmap decoded from imagePath at
     * that moment.
     */
    public Bitmap editedBitmap;
    /**
     * Value of the "activity" extra; "gallery" hides the watermark row and any other value shows
     * it.
     */
    public String sourceActivity;
    /**
     * Released in onDestroy when it is not null.
     */
    public UnifiedNativeAd nativeAdHolder;
    public LinearLayout nativeAdContainer;

    /**
     * Created and loaded in onCreate, then shown from the watermark dialog's watch button.
     */
    public RewardedAd rewardedAd;

    @Override
    public void onBackPressed() {
        // The dispatcher does the default back handling first, and then the right-slide pair of
        // animations is applied to the transition it starts.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);
        previewImage = findViewById(R.id.image);
        ImageButton removeWatermark = findViewById(R.id.removewatermark);

        // The same extra is read twice: kept raw here for building File objects, and parsed into a
        // Uri below for the preview.
        imagePath = getIntent().getStringExtra("uri");
        sourceBitmap = CrownEditor.sharedBitmap;
        imageUri = Uri.parse(getIntent().getStringExtra("uri"));
        sourceActivity = getIntent().getStringExtra("activity");
        previewImage.setImageURI(imageUri);
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.whatsapp).setOnClickListener(this);
        findViewById(R.id.fb).setOnClickListener(this);
        findViewById(R.id.btn_insta).setOnClickListener(this);

        findViewById(R.id.removewatermark).setOnClickListener(this);

        // remove_water_lay is the row that holds the watermark button, so hiding it also removes
        // the only way to reach showWatermarkDialog.
        if (sourceActivity.equals("gallery"))
            findViewById(R.id.remove_water_lay).setVisibility(View.GONE);
        else
            findViewById(R.id.remove_water_lay).setVisibility(View.VISIBLE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);

        setSupportActionBar(toolbar);
        // The title is cleared so the bar shows no default title, and the up arrow it enables
        // arrives later as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nativeAdContainer = findViewById(R.id.llnative);

        // Build and load the native ad
        String adid = getString(R.string.Native);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClient adClient = ClientRegistry.INSTANCE.client;

        AdapterCreator adapterCreator = new AdapterCreator();

        // The loader builder is tied to the ad unit id read from R.string.Native, and its second
        // argument is passed as false.
        NativeAdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderTask(adClient, this, adid, adapterCreator).create(this, false);

        NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
        // Each remote call has its own try, so a RemoteException while adding one listener is
        // logged and the next step still runs.
        try {
            adLoaderBuilder.addNativeAdListener(new NativeAdLoadedListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.warning("Failed to add google native ad listener", e);
        }

        // ShareAdListener receives this activity and is wrapped as the general ad listener for the
        // same loader.
        ShareAdListener listener = new ShareAdListener(this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(listener));
        } catch (RemoteException e) {
            AdLog.warning("Failed to set AdListener.", e);
        }

        // Stays null when build() throws, and the load step below checks for that.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }

        // The request marks one fixed test device id before it is turned into an internal request.
        InternalAdRequestBuilder builder  = new InternalAdRequestBuilder();
        builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        InternalAdRequest nativeAdRequest = new InternalAdRequest(builder);
        try {
            // A loader that failed to build requests nothing.
            if (adLoader != null) {
                adLoader.loader.loadAd(AdRequestConverter.convert(adLoader.context, nativeAdRequest));
            }
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }

        // Load the rewarded ad offered in the watermark dialog
        rewardedAd = new RewardedAd(this, getString(R.string.ad_id_reward));

        // The load callback does nothing on success, so the activity keeps no flag for whether the
        // rewarded ad is ready; the watch button calls show either way.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }
        };
        // A second builder with the same test device id is used so the rewarded request does not
        // share state with the native one.
        InternalAdRequestBuilder builder1 = new InternalAdRequestBuilder();
        builder1.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        InternalAdRequest adRequest = new InternalAdRequest(builder1);
        RewardedAdImpl rewardedAdImpl = rewardedAd.impl;
        // With no impl the rewarded ad is never loaded, and no error is logged.
        if (rewardedAdImpl != null) {
            try {
                // The callback is wrapped together with the impl so the remote load can report
                // back to both.
                rewardedAdImpl.remote.loadAd(AdRequestConverter.convert(rewardedAdImpl.context, adRequest), new RewardedAdLoadCallbackWrapper(adLoadCallback, rewardedAdImpl));
            } catch (RemoteException e) {
                AdLog.remoteCallWarning("#007 Could not call remote method.", e);
            }
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        Intent shareIntent;
        // Each case builds its own intent; only the chooser case runs off the main thread.
        switch (v.getId()) {

            case R.id.btn_share:
                // The wait dialog cannot be cancelled by the user and is closed only by the task
                // below, after the chooser starts or the attempt fails.
                final ProgressDialog alertDialog = ProgressDialog.show(ShareImageActivity.this, "", getString(R.string.plzwait), true);
                alertDialog.setCancelable(false);

                // Runs on a new Thread, so onClick returns at once while the URI is built and the
                // chooser launched.
                Runnable shareTask = new Runnable() {
                    @Override
                    public void run() {

                        try {
                            Intent shareIntent1 = new Intent(Intent.ACTION_SEND);

                            shareIntent1.setType("image/*");

                            // FileProvider.getUriForFile throws IllegalArgumentException when the
                            // file is outside the provider's configured paths, which the catch
                            // below only prints.
                            shareIntent1.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.belvalor.beardphotoeditor.provider", new File(imagePath)));
                            shareIntent1.putExtra(Intent.EXTRA_TEXT, "Hey! Check Out Beard Photo Editor" +";"+ "Beard Man, an excellent and funny photo editor designed specifically for men." + " " + "https://play.google.com/store/apps/details?id=com.example.beardphotoeditor");
                            // The chooser lets the user pick any app that accepts an image send,
                            // unlike the three fixed-package cases below.
                            startActivity(Intent.createChooser(shareIntent1, "Share"));

                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Resources.NotFoundException e1) {
                                e1.printStackTrace();
                            }
                        }
                        // Placed after the try so the dialog closes on success and on any caught
                        // exception alike.
                        alertDialog.dismiss();
                    }
                };
                Thread t = new Thread(shareTask);
                t.start();

                break;

            case R.id.whatsapp:
                // Errors raised while looking up WhatsApp or while reporting a failure are only logged
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher entry, which sends control to the toast branch.
                    if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {

                        try {
                            shareIntent = new Intent(Intent.ACTION_SEND);

                            shareIntent.setType("image/*");
                            // setPackage limits the send to that one app, so no chooser appears;
                            // if the app has no matching activity, startActivity throws
                            // ActivityNotFoundException, which the inner Exception catch prints.
                            shareIntent.setPackage("com.whatsapp");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.belvalor.beardphotoeditor.provider", new File(imagePath)));
                            shareIntent.putExtra(Intent.EXTRA_TEXT,"Hey! Check Out Beard Photo Editor"+";"+"Beard Man, an excellent and funny photo editor designed specifically for men."+ " "+"https://play.google.com/store/apps/details?id=com.example.beardphotoeditor");

                            shareIntent.setType("image/jpeg");

                            startActivity(shareIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                        } catch (StackOverflowError stackOverflowError) {
                            stackOverflowError.printStackTrace();
                        }

                    }
                    else {

                        try {
                            ToastUtils.show(getApplicationContext(), "WhatsApp not installed.!", 1, 4);

                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                        } catch (StackOverflowError stackOverflowError) {
                            stackOverflowError.printStackTrace();
                        }
                    }

                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e1) {
                    e1.printStackTrace();
                } catch (ActivityNotFoundException e1) {
                    e1.printStackTrace();
                } catch (Resources.NotFoundException e1) {
                    e1.printStackTrace();
                } catch (NullPointerException e1) {
                    e1.printStackTrace();
                } catch (StackOverflowError stackOverflowError) {
                    stackOverflowError.printStackTrace();
                } catch (IllegalArgumentException e1) {
                    e1.printStackTrace();
                }
                break;
            case R.id.fb:
                // Same flow as the previous case with a different package: look up the launcher
                // intent, then send the image and text only to that app or show a toast.
                if (getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {

                    try {
                        shareIntent = new Intent(Intent.ACTION_SEND);

                        shareIntent.setType("image/*");
                        shareIntent.setPackage("com.facebook.katana");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.belvalor.beardphotoeditor.provider", new File(imagePath)));
                        shareIntent.putExtra(Intent.EXTRA_TEXT,"Hey! Check Out Beard Photo Editor" +";"+ "Beard Man, an excellent and funny photo editor designed specifically for men." + " " + "https://play.google.com/store/apps/details?id=com.example.beardphotoeditor");

                        shareIntent.setType("image/jpeg");

                        startActivity(shareIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    }

                }
                else {

                    try {
                        ToastUtils.show(getApplicationContext(), "Facebook not installed.!", 1, 4);

                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    }
                }

                break;
            case R.id.btn_insta:

                // Same flow again for a third package, with the final type also set to image/jpeg.
                if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {

                    try {
                        shareIntent = new Intent(Intent.ACTION_SEND);

                        shareIntent.setType("image/*");
                        shareIntent.setPackage("com.instagram.android");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.belvalor.beardphotoeditor.provider", new File(imagePath)));
                        shareIntent.putExtra(Intent.EXTRA_TEXT,"Hey! Check Out Beard Photo Editor"+";"+"Beard Man, an excellent and funny photo editor designed specifically for men."+ " "+"https://play.google.com/store/apps/details?id=com.example.beardphotoeditor");

                        shareIntent.setType("image/jpeg");

                        startActivity(shareIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    }

                }
                else {

                    try {
                        ToastUtils.show(getApplicationContext(), "Instagram not installed.!", 1, 4);

                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    }
                }

                break;
            case R.id.removewatermark:

                // No intent is built here; the dialog decides whether the rewarded ad is shown.
                showWatermarkDialog();
                break;


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible; its items are handled in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public void onDestroy() {
        // The native ad is destroyed before the superclass teardown, and only when one is held.
        if (nativeAdHolder != null)
            nativeAdHolder.destroy();
        super.onDestroy();
    }

    /**
     * A non-static inner class, so it reads imagePath and previewImage from this activity when the
     * dialog closes, not when the listener is created.
     */
    public class WatermarkDismissListener implements Dialog.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface arg0) {
            // decodeFile returns null when the file is missing or cannot be decoded, and passing
            // null to setImageBitmap leaves the preview empty.
            editedBitmap = BitmapFactory.decodeFile(imagePath);
            previewImage.setImageBitmap(editedBitmap);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow goes through the same back path as the hardware button, so the slide-out
        // animation is applied here too.
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        // Sends text only, started without a chooser; this branch and the two below then fall
        // through to the superclass call, not returning true.
        if (id == R.id.share_app) {
            String shareBody = "Hey! Check Out Beard Photo Editor" +";"+ "Beard Man, an excellent and funny photo editor designed specifically for men."+ "" + "https://play.google.com/store/apps/details?id=com.example.beardphotoeditor";
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
        } else if (id == R.id.moreapp) {


            // An ACTION_VIEW intent for the store web page; when no app can handle it,
            // ActivityNotFoundException is caught and a long toast is shown.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");

            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.rate_us) {


            // Same pattern as the previous branch, opening the details page of one app listing.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.beardphotoeditor");

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }

        }
        // Reached by every item except home, including the three handled above, and returns
        // whatever the superclass decides.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public void showWatermarkDialog() {
        // A device-default dialog theme without an action bar, filled from
        // remove_watermark_dialog.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);

        dialog.setContentView(R.layout.remove_watermark_dialog);

        TextView headre = dialog.findViewById(R.id.headertext);
        // setTypeface(null) resets each text view to the default typeface; the same is done for
        // the message and both buttons.
        headre.setTypeface(null);

        TextView msg = dialog.findViewById(R.id.remove_watermark_msg);
        msg.setTypeface(null);

        Button no_thx = dialog.findViewById(R.id.no_thanks);
        no_thx.setTypeface(null);
        // Declining only closes the dialog; no ad is shown and the file is not touched.
        no_thx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button watch_ad = dialog.findViewById(R.id.watch_ad);
        watch_ad.setTypeface(null);
        watch_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the show call, without waiting for the ad to
                // finish or for a reward. A reward writes the capture without the logo over the
                // saved file, and the preview reloads when the save dialog closes.
                rewardedAd.show(ShareImageActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward() {
                        // The save dialog gets the listener before the task starts, so the preview
                        // is refreshed from the file whenever that dialog is dismissed.
                        ProgressDialog saveDialog = ProgressDialog.show(ShareImageActivity.this, "", getString(R.string.plzwait), true);
                        saveDialog.setOnDismissListener(new WatermarkDismissListener());
                        // SaveBitmapTask receives the activity and the save dialog and runs on its
                        // own thread, off the main thread.
                        new Thread(new SaveBitmapTask(ShareImageActivity.this, saveDialog)).start();
                    }
                });
                dialog.dismiss();
            }
        });

        // Shown without a cancel listener, so closing it by the back key or outside touch does the
        // same as declining.
        dialog.show();
    }


}
