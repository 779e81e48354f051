/*
 * Shows the JPEG pictures from a folder under the public DCIM directory as a grid of square
 * thumbnails, newest first, with a toolbar menu and ads. onCreate scans the folder into a map
 * keyed by modification time, then sorts the keys into imageUris. ThumbnailAdapter is built on
 * that list and loads each cell with Glide. Both click listeners index imageUris by grid position,
 * which lines up because the adapter was given the same list. A tap opens the picture in
 * ShareImageActivity, and a long press offers open, delete or cancel in a dialog.
 */
package com.belvalor.beardphotoeditor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.text.TextBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.NoTransition;

import app.crown.DeleteImageClickListener;
import app.crown.DismissDialogClickListener;
import app.crown.OpenPreviewClickListener;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalleryActivity extends AppCompatActivity {

	/**
	 * Display order, newest first; after onCreate it is an empty list rather than null when no
	 * pictures are found.
	 */
	public List<Uri> imageUris;
	/**
	 * Loaded in onCreate and reused for the empty-folder label and for every option in the
	 * long-press dialog.
	 */
	public Typeface typeface;
	public ThumbnailAdapter adapter;
	/**
	 * Matched with endsWith on the full path, case-sensitively and without a dot, so a name ending
	 * in ".Jpg" is not listed.
	 */
	public String[] extensions = {"jpg", "jpeg", "JPG", "JPEG"};
	public AdView adView;
	/**
	 * Requested once in onCreate and shown on a thumbnail tap only after it has finished loading.
	 */
	public InterstitialAd interstitialAd;
	public static final int DEFAULT_POSITION = 0;


	@Override
	public void onBackPressed() {
		getOnBackPressedDispatcher().onBackPressed();

		// Replaces the default exit animation with a slide to the right.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);

		GridView grid = findViewById(R.id.gallery_grid);

		String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();


		// Keyed by modification time; a file whose time is taken already goes in a millisecond
		// later, so pictures saved in the same second all appear.
		Map<Long, Uri> tempMap = new HashMap<>();
		/*Collect the saved pictures from the app folder, keyed by modification time*/
		File newDirectory = new File(folder, "/Kawaii Photo");

		// A missing folder leaves the map empty, which leads to an empty grid with the no-pictures
		// label still showing.
		if (newDirectory.isDirectory()) {
			try {
				// listFiles can return null, for example when the directory can't be read; that
				// and an empty folder both skip the scan.
				File[] files = newDirectory.listFiles();
				if (files != null && files.length > 0) {
					try {
						for (File file : files) {
							// Only files directly in the folder are considered; subfolders are not
							// entered.
							if (!file.isDirectory()) {


								for (String extension : extensions) {
									// A name ends in at most one of these, so each file is put once.
									if (file.getAbsolutePath().endsWith(extension)) {


										long modified = file.lastModified();
										// For example, two files stamped 1000 become keys 1000 and
										// 1001, and a third stamped 1001 then moves on to 1002.
										while (tempMap.containsKey(modified)) {
											modified++;
										}
										tempMap.put(modified, Uri.fromFile(file));
									}
								}

							}
						}
					} catch (OutOfMemoryError e) {

						// Any of these ends the scan early, but files already put in the map are
						// still shown.
						e.printStackTrace();
					} catch (ArrayIndexOutOfBoundsException e) {
						e.printStackTrace();
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					} catch (Resources.NotFoundException e) {
						e.printStackTrace();
					} catch (NullPointerException e) {
						e.printStackTrace();
					} catch (StackOverflowError e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}

				}
			} catch (OutOfMemoryError e) {

				e.printStackTrace();
			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (StackOverflowError e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}

		// With no pictures the list stays empty and the no-pictures label keeps its visibility.
		if (tempMap.size() == 0) {

			try {
				imageUris = new ArrayList<>();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			findViewById(R.id.txt_nopics).setVisibility(View.GONE);
			// Sorting ascending and reading from the end gives newest first: keys 300, 100, 200
			// sort to 100, 200, 300 and are added as 300, 200, 100.
			List<Long> sortedKeys = new ArrayList<Long>(tempMap.keySet());
			Collections.sort(sortedKeys);
			int size = sortedKeys.size();
			imageUris = new ArrayList<Uri>();

			// Newest pictures first.
			for (int i = size; --i >= 0; ) {
				imageUris.add(tempMap.get(sortedKeys.get(i)));
			}

		}

		// The adapter shares imageUris, so a position reported by the grid indexes the same list
		// the listeners read.
		adapter = new ThumbnailAdapter(GalleryActivity.this, imageUris);
		grid.setAdapter(adapter);

		grid.setOnItemClickListener(new ItemClickListener());
		grid.setOnItemLongClickListener(new ItemLongClickListener());

		typeface = Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
		TextView txt = findViewById(R.id.txt_nopics);
		txt.setTypeface(typeface);

		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.app_name);
		TextView title = toolbar.findViewById(R.id.toolbar_title);


		// Must run before getSupportActionBar() so that the action bar returned is the one backed by this toolbar.
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();

		// Clears the standard title text so only the toolbar's own layout shows.
		actionBar.setTitle(null);
		actionBar.setDisplayHomeAsUpEnabled(true);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Action bar elevation is only set on Lollipop (API 21) and later.
			actionBar.setElevation(25);
		}

		//AdView
		adView = findViewById(R.id.ad_view);

		AdRequest adRequest = new AdRequest(new AdRequest.Builder());
		adView.loadAd(adRequest);

		// The banner is made visible only once an ad has loaded; a failed load changes nothing.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int i) {
				// nothing
			}
		});


		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// nothing
			}
		});

		// Starts a load unless one is already running or an ad is already ready.
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			AdRequest interstitialRequest = new AdRequest(new AdRequest.Builder());
			interstitialAd.loadAd(interstitialRequest);
		}


	}

	/**
	 * Opens the tapped picture in ShareImageActivity and then shows the interstitial over it if
	 * one is ready.
	 */
	public class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			Intent in_open = new Intent(GalleryActivity.this, ShareImageActivity.class);
			// The file path of the URI is passed, along with a marker naming this screen as the
			// caller.
			in_open.putExtra("uri", imageUris.get(position).getPath());
			in_open.putExtra("activity", "gallery");
			startActivity(in_open);
			overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	}

	/**
	 * Builds an options dialog for the pressed picture; each option gets its own listener object
	 * holding this activity, the dialog and, for open and delete, the URI.
	 */
	public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long arg3) {
			final Uri uri = imageUris.get(position);

			//---show the dialog
			final int TITLE = 1;
			Dialog dialog = new Dialog(GalleryActivity.this);
			// Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or
			// the window throws.
			dialog.getWindow().requestFeature(TITLE);
			dialog.setContentView(R.layout.options_dialog);

			TextView txtOpen = dialog.findViewById(R.id.open);
			txtOpen.setTypeface(typeface);

			txtOpen.setOnClickListener(new OpenPreviewClickListener(GalleryActivity.this, uri, dialog));    // listener is class
			TextView txtDelete = dialog.findViewById(R.id.delete);
			txtDelete.setTypeface(typeface);

			txtDelete.setOnClickListener(new DeleteImageClickListener(GalleryActivity.this, uri, dialog));
			TextView txtCancel = dialog.findViewById(R.id.cancel);
			txtCancel.setTypeface(typeface);
			txtCancel.setOnClickListener(new DismissDialogClickListener(GalleryActivity.this, dialog));

			dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
			dialog.show();

			// Returning true consumes the long press so the grid does not also report a normal
			// click.
			return true;
		}

	}

	/**
	 * Caches the thumbnail ImageView of a grid cell so a recycled cell skips the lookup.
	 */
	public class ThumbnailViewHolder {
		public ImageView thumbnail;

		public ThumbnailViewHolder(View view) {
			CustomSquareFrameLayout root = view.findViewById(R.id.root);
			thumbnail = view.findViewById(R.id.thumbnail_image);
		}
	}

	public class ThumbnailAdapter extends ArrayAdapter<Uri> {
		public Context context;

		public ThumbnailAdapter(Context context, List<Uri> images) {
			// Resource id 0 is passed because getView inflates its own cell layout instead of
			// using ArrayAdapter's default.
			super(context, 0, images);
			this.context = context;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ThumbnailViewHolder viewHolder;
			// A cell is inflated only when the grid has none to recycle; its holder is stored as
			// the view tag and read back on reuse.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.picker_grid_item_gallery_thumbnail, null);
				viewHolder = new ThumbnailViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ThumbnailViewHolder) convertView.getTag();
			}

			Uri uri = getItem(position);

			// The request is configured by setting builder fields directly: the URI string as
			// model, a 10% thumbnail first, no transition, no transformation, and no_image while
			// loading or on error.
			RequestManager requestManager = Glide.with(context);
			String path = uri.toString();
			RequestBuilder request = requestManager.as(String.class);
			request.model = path;
			request.isModelSet = true;
			request.thumbnail(0.1F);
			request.transitionFactory = NoTransition.NO_ANIMATION_FACTORY;
			request.dontTransform();
			request.placeholderId = R.drawable.no_image;
			request.errorId = R.drawable.no_image;
			// Loading into a recycled cell's ImageView replaces whatever request that view had
			// before.
			request.into(viewHolder.thumbnail);

			return convertView;
		}

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		int id = item.getItemId();
		// The toolbar's up arrow behaves like the back key, including its slide-right animation.
		if (item.getItemId() == android.R.id.home) {
			try {
				onBackPressed();

			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		} else if (id == R.id.share_app) {
			// Combines a message with the store link and sends it as plain text through
			// ACTION_SEND.
			String link = TextBuilder.build("Hey! Check Out Beard Photo Editor;" + "Beard Man, an excellent and funny photo editor designed specifically for men.", "https://play.google.com/store/apps/details?id=com.example.beardphotoeditor");
			Intent in = new Intent();
			in.setAction(Intent.ACTION_SEND);
			in.setType("text/plain");
			in.putExtra(Intent.EXTRA_TEXT, link);
			startActivity(in);
		} else if (id == R.id.moreapp) {

			Intent intent = null;
			try {

				Uri developer = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
				intent = new Intent(Intent.ACTION_VIEW, developer);
				// If no app can open the store page, the toast is shown instead of the activity
				// crashing.
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}

		} else if (id == R.id.rate_us) {

			Intent intent = null;
			try {

				Uri teamDev = Uri.parse("https://play.google.com/store/apps/details?id=com.example.beardphotoeditor");
				intent = new Intent(Intent.ACTION_VIEW, teamDev);
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}
		// Share, more apps and rate us fall through to the superclass here, while home has already
		// returned true.
		return super.onOptionsItemSelected(item);
	}
}
