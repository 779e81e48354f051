package app.crown;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

/**
 * Helper class for scaling and resizing Bitmaps
 */
public class BitmapUtils {

    public static Bitmap loadBitmapFromUri(Uri path, Context context,
                                           int requiredSize) {
        // imagePath ends up as a file path for BitmapFactory: the DATA column from the content
        // resolver, or the URI's own path when the query returns no cursor.
        String imagePath;
        Cursor cur = null;
        try {
            ContentResolver cr = context.getContentResolver();
            cur = cr.query(path, null, null, null, null);

            if (cur == null) {
                imagePath = path.getPath();
            } else {
                // moveToFirst's result is unchecked, so an empty cursor throws here and control
                // falls to the catch below, which closes the cursor and uses the whole URI string.
                cur.moveToFirst();
                int columnvalue = cur.getColumnIndex(MediaStore.Images.Media.DATA);
                imagePath = cur.getString(columnvalue);
                cur.close();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                if (cur != null) {
                    cur.close();
                }
                // the query failed, fall back to the URI string
                imagePath = path.toString();
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }

        // Any decode failure, including an unreadable path, yields null rather than an exception.
        try {
            Bitmap bm = decodeScaledBitmap(imagePath, requiredSize);
            return bm;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /*
     * Creates a scaled bitmap from the given image path
     */
    @SuppressLint("UseValueOf")
    public static Bitmap decodeScaledBitmap(String imagePath, int maxSize) {
        // First Decode the bitmap with inJustDecodeBounds=true to check
        // dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled in on this pass; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Calculate inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();

        // Larger side of the raw image
        final int currentMaxSize = Math.max(options.outWidth, options.outHeight);
        int inSampleSize;
        // Finds the largest step n with n * maxSize <= the larger raw side. For example, 4000 px
        // and maxSize 1000 give 4, and 3500 px gives 3.
        for (inSampleSize = 1; inSampleSize < Integer.MAX_VALUE; inSampleSize = inSampleSize + 1) {

            if ((inSampleSize * maxSize) > currentMaxSize) {
                inSampleSize = inSampleSize - 1;
                break;
            }

        }

        // When the raw image is smaller than maxSize the loop yields 0, which is raised to 1.
        o2.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;

        // Decode bitmap with inSampleSize set
        Bitmap rcBitmap = BitmapFactory.decodeFile(imagePath, o2);
        Matrix matrix = new Matrix();
        // Sampling only reduces by whole steps, so the decoded bitmap can still exceed maxSize.
        // Here it is scaled down so its larger side equals maxSize. For example, 1750x1200 with
        // maxSize 1000 becomes 1000x686.
        if (rcBitmap.getWidth() > maxSize || rcBitmap.getHeight() > maxSize) {

            int originalSizeW = rcBitmap.getWidth();
            int originalSizeH = rcBitmap.getHeight();

            BitmapFactory.Options o = new BitmapFactory.Options();

            // setup variables
            int desiredSize = maxSize;
            float wr;

            if (originalSizeW > originalSizeH) {
                // original is wider than it is taller, base off width
                wr = desiredSize / (float) originalSizeW;
            } else {
                // original is taller than it is wider, base off height
                wr = desiredSize / (float) originalSizeH;
            }
            // convert the floats to ints
            o.outWidth = (int) (((float) originalSizeW) * wr + 0.5f);
            o.outHeight = (int) (((float) originalSizeH) * wr + 0.5f);

            float sx = ((float) o.outWidth) / rcBitmap.getWidth();
            float sy = ((float) o.outHeight) / rcBitmap.getHeight();
            matrix.postScale(sx, sy);

        }

        // Build.VERSION.SDK is a numeric string; values above 4 enable the EXIF rotation step.
        int currentSDKVersion = new Integer(Build.VERSION.SDK).intValue();
        //newer than 1.6
        if (currentSDKVersion > 4) {
            int rotation = 0;
            // A missing or unparsable orientation tag, or an unreadable file, leaves rotation at
            // 0.
            try {
                ExifInterface ei = new ExifInterface(imagePath);
                String orientString = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
                //if not empty
                if (!TextUtils.isEmpty(orientString)) {
                    int orientation = Integer.parseInt(orientString);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotation = 270;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotation = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotation = 90;
                            break;
                    }
                }
            } catch (Exception e) {

            }

            if (rotation != 0) {
                // postRotate is applied after the scale, so the rotation works on the already
                // resized bitmap.
                matrix.postRotate(rotation);
            }
        }

        // The scale and rotation are both applied in this single copy, with filtering turned on.
        return Bitmap.createBitmap(rcBitmap, 0, 0, rcBitmap.getWidth(),
                rcBitmap.getHeight(), matrix, true);
    }

    /**
     * Converts a number in dp to raw pixels, based on screen density
     *
     * @param appContext The application Context
     * @param dp         The amount of dp you want to convert to pixels
     * @return The number of raw pixels for the given dp for the system density
     */
    public static int dpToPx(Context appContext, int dp) {
        appContext.getResources();
        // The value comes from the system display density, not from appContext's resources, and
        // the cast truncates it. For example, 70 dp at density 2.75 gives 192 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Utility to scale a bitmap to fit the desired dimensions
     *
     * @param realImage The bitmap you want to scale
     * @param bsize     The desired width
     * @param bsize2    The desired height
     * @return the scaled bitmap, or null if realImage is null
     */
    public static Bitmap scaleBitmapToFit(Bitmap realImage, int bsize,
                                          int bsize2) {

        if (realImage == null) {
            return null;
        }

        // bsize and bsize2 form the target box. When the image is larger than the box on either
        // side, it is shrunk to fit inside while keeping its aspect ratio.
        float wr = bsize;
        float hr = bsize2;
        float wd = realImage.getWidth();
        float he = realImage.getHeight();
        Log.i("testings", wr + "  " + hr + "  and  " + wd + "  " + he);
        float rat1 = wd / he;
        float rat2 = he / wd;
        // figure out whether to scale by height or width
        if (wd > wr) {
            he = wr * rat2;
            wd = wr;
            Log.i("testings", "if (wd > wr) " + wd + "  " + he);
            if (he > hr) {
                wd = hr * rat1;
                he = hr;
                Log.i("testings", "  if (he > hr) " + wd + "  " + he);
            } else {
                Log.i("testings", " in else " + wd + "  " + he);
            }
        } else if (he > hr) {
            wd = hr * rat1;
            he = hr;
            Log.i("testings", "  if (he > hr) " + wd + "  " + he);
            if (wd > wr) {
                he = wr * rat2;
                wd = wr;
            } else {
                Log.i("testings", " in else " + wd + "  " + he);
            }
        } else if (rat1 > .75f) {
            wd = wr;
            he = wr * rat2;
            Log.i("testings", " if (rat1 > .75f) ");
            if (he > hr) {
                wd = hr * rat1;
                he = hr;
            }
        } else if (rat2 > 1.5f) {
            he = hr;
            wd = hr * rat1;
            Log.i("testings", " if (rat2 > 1.5f) ");
            if (wd > wr) {
                he = wr * rat2;
                wd = wr;
            }

        } else {

            // Otherwise the image is fitted to the width first, then clamped to the height if that
            // width makes it too tall.
            he = wr * rat2;
            wd = wr;
            Log.i("testings", " in else ");
            if (he > hr) {
                wd = hr * rat1;
                he = hr;
                Log.i("testings", "  if (he > hr) " + wd + "  " + he);
            } else {
                Log.i("testings", " in else " + wd + "  " + he);
            }
        }


        float finalWidth = wd;
        float finaHeight = he;

        // The truncating int casts can give 0 for very thin images, and createScaledBitmap rejects
        // a 0 dimension.
        realImage = Bitmap.createScaledBitmap(realImage, (int) finalWidth, (int) finaHeight, false);
        return realImage;
    }

}
