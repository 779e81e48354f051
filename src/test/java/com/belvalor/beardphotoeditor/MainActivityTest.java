/*
 * Tests the home screen started as the launcher does, after launch() grants the chosen
 * permissions. A gallery pick goes through uCrop and then opens CrownEditor on the cropped file;
 * the permission tests cover read access requested under 101 and write access under 922, each with
 * or without a rationale dialog. Other tests cover share, store-link, rate and back dialogs.
 * Results are fed back with receiveResult, and every click or dialog press idles the main looper
 * so handlers and posted dialog changes finish before assertions.
 */
package com.belvalor.beardphotoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.Toolbar;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The app's store page address, which the share text, rate actions and back dialog are all
     * expected to use.
     */
    private static final String APP_PAGE = "https://play.google.com/store/apps/details?id=com.belvalor.beardphotoeditor";

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts MainActivity as the launcher does, with the given permissions granted. */
    private MainActivity launch(String... granted) {
        // Permissions are granted before the activity is built, so the checks it runs while
        // starting already see them; with none granted, resuming asks for write access.
        shadowOf(app).grantPermissions(granted);
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog pressBack(Activity activity) {
        // Both DOWN and UP are sent, as a real key press would, so a handler acting on either edge
        // is reached.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static Uri nextViewedUri(Activity activity) {
        // Takes the next started intent off the queue and requires it to be a view intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    private static void assertRequested(Activity activity, int code, String... permissions) {
        // Only the most recent request is compared, and the permission array must match in exact
        // order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
    }

    @Test
    public void galleryPickIsCroppedAndOpensEditor() throws Exception {
        MainActivity activity = launch(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.gallery);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The pick is started under request code 1 as an ACTION_PICK over the shared image store.
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        File photo = EditorTestSupport.writePhoto(app, 40, 30, 0xFF00FF00);
        // An OK result carrying the photo's Uri should start the crop screen next.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // uCrop's crop activity is started under request code 69 and given the picked Uri as its
        // input extra.
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));

        // The crop screen is only set up, with no user action; its result code and intent are
        // passed straight back to MainActivity.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(CrownEditor.class.getName(), editor.getComponent().getClassName());
        Uri cropped = editor.getData();
        // The editor receives the crop's output Uri as its data, and the test expects that file's
        // bytes to equal the source photo's.
        assertEquals(crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri"), cropped);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(cropped.getPath()).toPath()));
    }

    @Test
    public void pickWithoutDataAndCropWithoutOutputShowToasts() {
        MainActivity activity = launch(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.gallery);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // An OK pick result without data only shows a toast and starts no crop.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // startCrop is called directly, and only the intent it starts matters; the queue is
        // cleared so the later null check sees only what the crop result starts.
        activity.startCrop(Uri.parse("file:///none.png"));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).clearNextStartedActivities();
        // An OK crop result without an output Uri shows a toast and opens no editor.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.toast_cannot_retrieve_cropped_image), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void galleryWithoutReadPermissionExplainsOrAsksUnder101() {
        // Write is granted but read is not; with no rationale due, read access is requested at
        // once under 101 and no dialog is shown.
        MainActivity activity = launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.gallery);
        assertRequested(activity, 101, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity = launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With a rationale due, the dialog comes first: negative requests nothing, positive
        // requests read access under 101.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        click(activity, R.id.gallery);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permission_read_storage_rationale), shadowOf(dialog).getMessage());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        click(activity, R.id.gallery);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertRequested(activity, 101, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void resumeWithoutWritePermissionAsksUnder922OrExits() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainActivity activity = controller.get();
        // Nothing is granted, so setting up alone requests write access under 922, without a
        // dialog.
        assertRequested(activity, 922, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // denied at once with no rationale: coming back to the screen doesn't ask again
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        controller.pause().resume();
        // assertSame proves no new request object was recorded by the pause and resume.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        // With a write rationale due, launching shows a dialog that can't be cancelled; positive
        // asks for write and camera under 922 and keeps the screen open.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.request_read_write_permission), shadowOf(dialog).getMessage());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertRequested(activity, 922, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        assertFalse(activity.isFinishing());

        // The rationale flag is still set, so this launch shows the same dialog, and its negative
        // button finishes the activity.
        activity = launch();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myPicturesOpensGallery() {
        MainActivity activity = launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.camera);
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareButtonAndMenuItemSendAppText() {
        MainActivity activity = launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The button and the menu item each start a share, so two send intents are checked in
        // order.
        click(activity, R.id.shareapp);
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.share_app, 0);
        for (int i = 0; i < 2; i++) {
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(APP_PAGE));
        }
    }

    @Test
    public void moreAppsAndMenuItemsOpenStoreLinksOrToast() {
        MainActivity activity = launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // btn_mypics opens a store page for another app, and the menu items open the developer
        // page and this app's page.
        click(activity, R.id.btn_mypics);
        assertEquals("https://play.google.com/store/apps/details?id=com.belvalor.photomixer", nextViewedUri(activity).toString());
        toolbar.getMenu().performIdentifierAction(R.id.moreapp, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=Xpert+Apps+Collection", nextViewedUri(activity).toString());
        toolbar.getMenu().performIdentifierAction(R.id.rate_us, 0);
        assertEquals(APP_PAGE, nextViewedUri(activity).toString());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent; each
        // action must catch it and show the same toast, and the reset between them proves each
        // toast is new.
        shadowOf(app).checkActivities(true);
        click(activity, R.id.btn_mypics);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        toolbar.getMenu().performIdentifierAction(R.id.moreapp, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        toolbar.getMenu().performIdentifierAction(R.id.rate_us, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateDialogOpensStorePageOrSuggestionDialog() {
        MainActivity activity = launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Positive on the rate dialog opens the app's store page and closes the dialog.
        click(activity, R.id.btn_rate);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.rate_msg), shadowOf(rate).getMessage());
        press(rate, DialogInterface.BUTTON_POSITIVE);
        assertEquals(APP_PAGE, nextViewedUri(activity).toString());
        assertFalse(rate.isShowing());

        click(activity, R.id.btn_rate);
        rate = ShadowAlertDialog.getLatestAlertDialog();
        // Negative closes the rate dialog and opens a suggestion dialog, whose positive also opens
        // the store page.
        press(rate, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(rate.isShowing());
        AlertDialog suggestion = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.sugg_msg), shadowOf(suggestion).getMessage());
        press(suggestion, DialogInterface.BUTTON_POSITIVE);
        assertEquals(APP_PAGE, nextViewedUri(activity).toString());
        assertFalse(suggestion.isShowing());

        click(activity, R.id.btn_rate);
        // Declining both dialogs starts nothing.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        suggestion = ShadowAlertDialog.getLatestAlertDialog();
        press(suggestion, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(suggestion.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backShowsDialogToRateOrExit() {
        MainActivity activity = launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Back doesn't finish at once; it shows a dialog whose positive opens the store page with
        // a thank-you toast, and whose negative finishes the screen.
        AlertDialog dialog = pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals("Rate App Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(APP_PAGE, nextViewedUri(activity).toString());
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        press(pressBack(activity), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
