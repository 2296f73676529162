/*
 * Lets the user erase parts of the bitmap in HomeTFC.MainBitmap by dragging one finger over it,
 * then saves the result as a PNG and returns RESULT_OK. Startup runs onCreate → LoadBannerAD →
 * LoadGoogleBanner/LoadAdmobBanner → LoadContent → Init, which sizes the views and builds the
 * editing buffers in setBitMap. A touch stroke starts in moveTopoint, grows in lineTopoint while
 * drawOnTouchMove clears pixels live, and is stored by addDrawingPathToArrayList. Undo and redo
 * shuffle the parallel path and width lists, and UpdateCanvas replays them over lastEditedBitmap.
 * On save, makeHighResolutionOutput carries the erasure back to the original's size before an
 * AsyncTask writes the file.
 */
package com.fenroro.dp.editor.App;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.fenroro.dp.editor.Basic.EraseHelp.BrushImageView;
import com.fenroro.dp.editor.Basic.EraseHelp.EraseImageView;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

import java.util.ArrayList;
import java.util.Vector;

public class EraserActivity extends LocalActivity implements View.OnClickListener {
	EraseImageView eraseImageView;
	BrushImageView brushImageView;
	LinearLayout llTopBar;
	RelativeLayout rlImageViewContainer;
	int imageViewHeight;
	int imageViewWidth;
	SeekBar  seekbar_eraser_size, seekbar_cursor_offset;
	/**
	 * Number of ACTION_MOVE events a one-finger stroke must reach before a second finger stops
	 * cancelling it; see onTouch.
	 */
	int initialDrawingCountLimit = 20;

	/**
	 * Set once any point of the current stroke lands strictly inside the bitmap; strokes that
	 * never do are not recorded at finger-up.
	 */
	boolean isTouchOnBitmap;
	/**
	 * True only when resizeBitmapByCanvas scaled the image down; makeHighResolutionOutput then
	 * stretches the edit back to the original size.
	 */
	boolean isImageResized;
	Bitmap originalBitmap;
	Bitmap resizedBitmap;
	/**
	 * Screen pixels subtracted from the touch y, so the erase point sits above the finger; the
	 * seekbar allows 0 to 350.
	 */
	int offset = 250;
	/**
	 * At most undoLimit strokes stay undoable; older ones are baked into lastEditedBitmap.
	 */
	int initialDrawingCount,undoLimit = 10;
	/**
	 * Stroke width in screen pixels; the width seekbar maps progress p to p + 20, so 20 to 170.
	 */
	float brushSize = 70;
	Path drawingPath = new Path();
	int updatedBrushSize;
	/**
	 * Parallel to paths: brushSizes.get(i) is the bitmap-pixel width of paths.get(i).
	 * redoBrushSizes and redoPaths pair up the same way.
	 */
	Vector<Integer> brushSizes = new Vector<Integer>();
	Vector<Integer> redoBrushSizes = new Vector<Integer>();
	ArrayList<Path> paths = new ArrayList<Path>();
	ArrayList<Path> redoPaths = new ArrayList<Path>();
	Bitmap bitmapMaster;
	Canvas canvasMaster;
	boolean isMultipleTouchErasing;
	Point mainViewSize;
	/**
	 * Base image beneath the kept strokes; UpdateCanvas rebuilds bitmapMaster from it.
	 */
	Bitmap lastEditedBitmap;
	Bitmap highResolutionOutput;
	LinearLayout ll_back, ll_undo, ll_next, ll_redo, ll_reset;
	/**
	 * Seconds since the epoch, so each activity instance writes under its own name.
	 */
	String file_name = ".tmp_" + System.currentTimeMillis() / 1000;
	ImageView m_undo, m_reset, m_redo;
	TextView t_undo, t_reset, t_redo;
	AdView admobBAdView;
	FrameLayout frmAdView,ll_ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eraser_activity);
		updateActivity(this);
		// Both branches load the banner; loadAd is also called first only when the shared click
		// counter has reached App_counter and the device is online.
		if (ChangeConstants.adcount >= ChangeConstants.App_counter) {
			if (Utils.isInternetConnected(getActivity()))
				loadAd(this);
			LoadBannerAD(0);
		} else {
			LoadBannerAD(0);
		}
	}
	/**
	 * Entry into the editor once ad handling allows it: dismisses the progress dialog and hides
	 * the ad placeholder text.
	 */
	private void LoadContent() {
		Utils.progressDialogDismiss();
		final TextView txt_ad = findViewById(R.id.txt_ad);
		txt_ad.setVisibility(View.GONE);
		Init();
	}
	private void Init() {
		m_undo = findViewById(R.id.m_undo);
		m_reset = findViewById(R.id.m_reset);
		m_redo = findViewById(R.id.m_redo);

		t_undo = findViewById(R.id.t_undo);
		t_reset = findViewById(R.id.t_reset);
		t_redo = findViewById(R.id.t_redo);

		// originalBitmap and mainViewSize must be set first: initViews sizes the container from
		// mainViewSize, and setBitMap reads originalBitmap and the view sizes.
		originalBitmap = HomeTFC.MainBitmap;
		drawingPath = new Path();
		mainViewSize = new Point();
		getWindowManager().getDefaultDisplay().getSize(mainViewSize);
		initViews();
		setBitMap();
		// The brush cursor starts at the centre of the screen.
		updateBrush(mainViewSize.x / 2, mainViewSize.y / 2);
		ResetMenu();
	}

	public void initViews() {
		((TextView) findViewById(R.id.header_name)).setText("Erase");
		ll_undo = findViewById(R.id.ll_undo);
		ll_redo = findViewById(R.id.ll_redo);
		ll_next = findViewById(R.id.ll_next);
		ll_reset = findViewById(R.id.ll_reset);
		ll_back = findViewById(R.id.ll_back);
		ll_undo.setOnClickListener(this);
		ll_reset.setOnClickListener(this);
		ll_redo.setOnClickListener(this);
		ll_next.setOnClickListener(this);
		ll_back.setOnClickListener(this);
		eraseImageView = findViewById(R.id.drawingImageView);
		brushImageView = findViewById(R.id.brushContainingView);
		llTopBar = findViewById(R.id.ll_top_bar);
		rlImageViewContainer = findViewById(R.id.rl_image_view_container);
		seekbar_cursor_offset = findViewById(R.id.seekbar_cursor_offset);
		seekbar_eraser_size = findViewById(R.id.seekbar_eraser_size);
		// Container height is the screen height minus the top bar, e.g. 1920 - 150 = 1770; that
		// value becomes imageViewHeight.
		rlImageViewContainer.getLayoutParams().height = mainViewSize.y - llTopBar.getLayoutParams().height;
		imageViewWidth = mainViewSize.x;
		imageViewHeight = rlImageViewContainer.getLayoutParams().height;
		eraseImageView.setOnTouchListener(new EraserActivity.OnTouchListner());

		seekbar_eraser_size.setMax(150);
		// Stores brushSize - 20 so the listener's progress + 20 gives it back: 70 → 50 → 70.
		seekbar_eraser_size.setProgress((int) (brushSize - 20));
		seekbar_eraser_size.setOnSeekBarChangeListener(new EraserActivity.OnWidthSeekbarChangeListner());

		seekbar_cursor_offset.setMax(350);
		seekbar_cursor_offset.setProgress(offset);
		seekbar_cursor_offset.setOnSeekBarChangeListener(new EraserActivity.OnOffsetSeekbarChangeListner());
	}

	/**
	 * Empties both history stacks and disables both buttons; called whenever the buffers are
	 * rebuilt.
	 */
	public void resetPathArrays() {
		ll_undo.setEnabled(false);
		ll_redo.setEnabled(false);
		paths.clear();
		brushSizes.clear();
		redoPaths.clear();
		redoBrushSizes.clear();
	}

	public void resetRedoPathArrays() {
		ll_redo.setEnabled(false);
		redoPaths.clear();
		redoBrushSizes.clear();
	}

	/**
	 * Moves the newest stroke onto the redo stack and rebuilds the canvas. With 3 strokes, index 2
	 * moves and 2 remain; undo is disabled when the one moved was the last.
	 */
	public void undo() {
		int lastIndex = paths.size();
		if (lastIndex != 0) {
			if (lastIndex == 1)
				ll_undo.setEnabled(false);
			redoPaths.add(paths.remove(lastIndex - 1));
			redoBrushSizes.add(brushSizes.remove(lastIndex - 1));
			if (!ll_redo.isEnabled())
				ll_redo.setEnabled(true);
			UpdateCanvas();
		}
	}

	/**
	 * Mirror of undo: the newest redo stroke goes back onto paths, and redo is disabled when none
	 * are left.
	 */
	public void redo() {
		int lastIndex = redoPaths.size();
		if (lastIndex != 0) {
			if (lastIndex == 1)
				ll_redo.setEnabled(false);
			paths.add(redoPaths.remove(lastIndex - 1));
			brushSizes.add(redoBrushSizes.remove(lastIndex - 1));
			if (!ll_undo.isEnabled())
				ll_undo.setEnabled(true);
			UpdateCanvas();
		}
	}

	/**
	 * Builds the editing buffers: resizedBitmap fitted to the view, lastEditedBitmap as a mutable
	 * copy used as the base, and bitmapMaster as the displayed buffer drawn from that base; then
	 * clears all history.
	 */
	public void setBitMap() {
		isImageResized = false;
		resizedBitmap = null;
		bitmapMaster = null;
		canvasMaster = null;
		resizedBitmap = resizeBitmapByCanvas();
		lastEditedBitmap = resizedBitmap.copy(Bitmap.Config.ARGB_8888, true);
		bitmapMaster = Bitmap.createBitmap(lastEditedBitmap.getWidth(), lastEditedBitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		canvasMaster = new Canvas(bitmapMaster);
		canvasMaster.drawBitmap(lastEditedBitmap, 0, 0, null);
		eraseImageView.setImageBitmap(bitmapMaster);
		resetPathArrays();
		eraseImageView.setPan(false);
		brushImageView.invalidate();
	}

	/**
	 * Fits the longer side: landscape fits the view width, otherwise the view height. For
	 * 2000x1000 and width 1080 this gives 1080x540 with ratio 0.54. If either new side would
	 * exceed the original, the original is returned unscaled and isImageResized stays false.
	 */
	public Bitmap resizeBitmapByCanvas() {
		float originalImageWidth = originalBitmap.getWidth();
		float originalImageHeight = originalBitmap.getHeight();
		float newW, newH;
		if (originalImageWidth > originalImageHeight) {
			newW = imageViewWidth;
			newH = (newW * originalImageHeight) / originalImageWidth;
		} else {
			newH = imageViewHeight;
			newW = (newH * originalImageWidth) / originalImageHeight;
		}
		if (newW > originalImageWidth || newH > originalImageHeight)
			return originalBitmap;
		Bitmap resizedBmp = Bitmap.createBitmap((int) newW, (int) newH, Bitmap.Config.ARGB_8888);
		Canvas resizedCanvas = new Canvas(resizedBmp);
		float ratio = newW / originalImageWidth;
		Matrix matrix = new Matrix();
		// Since ratio equals newW / width, originalImageHeight * ratio equals newH, so this
		// vertical shift is zero apart from float rounding.
		matrix.postTranslate(0, (newH - (originalImageHeight * ratio)) / 2);
		matrix.preScale(ratio, ratio);
		Paint paint = new Paint();
		paint.setFilterBitmap(true);
		resizedCanvas.drawBitmap(originalBitmap, matrix, paint);
		isImageResized = true;
		return resizedBmp;
	}

	/**
	 * Maps a touch to bitmap coordinates: subtract offset from y, subtract the view translation,
	 * divide by zoom. Touch (540, 900), offset 250, translation (0, 100), zoom 2 gives (270, 275).
	 * Dividing the width by zoom (70 / 2 = 35) keeps it constant on screen. Starting a stroke
	 * discards the redo stack.
	 */
	private void moveTopoint(float x, float y) {
		float zoom = getImageViewZoom();
		y = y - offset;
		if (!redoPaths.isEmpty()) {
			resetRedoPathArrays();
		}
		PointF translation = getImageViewTranslation();
		float px = (float) ((x - translation.x) / (double) zoom);
		float py = (float) ((y - translation.y) / (double) zoom);
		drawingPath.moveTo((int) px, (int) py);
		updatedBrushSize = (int) (brushSize / zoom);
	}

	/**
	 * Counts moves up to the limit; the 20th sets isMultipleTouchErasing, so a later second finger
	 * no longer interrupts the stroke. Otherwise it maps the point the same way as moveTopoint.
	 */
	private void lineTopoint(Bitmap bitmap, float x, float y) {
		if (initialDrawingCount < initialDrawingCountLimit) {
			initialDrawingCount++;
			if (initialDrawingCount == initialDrawingCountLimit)
				isMultipleTouchErasing = true;
		}
		float zoom = getImageViewZoom();
		y = y - offset;
		PointF translation = getImageViewTranslation();
		float px = (float) ((x - translation.x) / (double) zoom);
		float py = (float) ((y - translation.y) / (double) zoom);
		int newX = (int) px;
		int newY = (int) py;
		if (!isTouchOnBitmap && newX > 0 && newX < bitmap.getWidth() && newY > 0 && newY < bitmap.getHeight())
			isTouchOnBitmap = true;
		drawingPath.lineTo((int) px, (int) py);
	}

	/**
	 * With undoLimit strokes already kept, the oldest is painted permanently into lastEditedBitmap
	 * before it is dropped, so at most 10 steps can be undone.
	 */
	private void addDrawingPathToArrayList() {
		if (paths.size() >= undoLimit) {
			UpdateLastEiditedBitmapForUndoLimit();
			paths.remove(0);
			brushSizes.remove(0);
		}
		// An empty list means undo was disabled, so the first stored stroke enables it.
		if (paths.isEmpty()) {
			ll_undo.setEnabled(true);
			ll_redo.setEnabled(false);
		}
		brushSizes.add(updatedBrushSize);
		paths.add(drawingPath);
		// A fresh Path, so the stored one is not extended by the next stroke.
		drawingPath = new Path();
	}

	/**
	 * Redraws the whole current path on every move. Transparent colour with SRC replaces covered
	 * pixels with full transparency instead of blending, so drawing the same segment again changes
	 * nothing.
	 */
	private void drawOnTouchMove() {
		Paint paint = new Paint();
		paint.setStrokeWidth(updatedBrushSize);
		paint.setColor(Color.TRANSPARENT);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		canvasMaster.drawPath(drawingPath, paint);
		eraseImageView.invalidate();
	}

	/**
	 * Uses the same paint as the live strokes on entry 0; it must run before that entry is removed
	 * from paths and brushSizes.
	 */
	public void UpdateLastEiditedBitmapForUndoLimit() {
		Canvas newCanvas = new Canvas(lastEditedBitmap);
		int bSize = brushSizes.get(0);
		Paint paint = new Paint();
		paint.setColor(Color.TRANSPARENT);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		paint.setStrokeWidth(bSize);
		newCanvas.drawPath(paths.get(0), paint);
	}

	/**
	 * Clears the buffer, draws the base, then replays each kept stroke in order with its own
	 * width. Used after undo and redo, and to drop a stroke cut short by a second finger.
	 */
	public void UpdateCanvas() {
		canvasMaster.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		canvasMaster.drawBitmap(lastEditedBitmap, 0, 0, null);
		for (int i = 0; i < paths.size(); i++) {
			int bSize = brushSizes.get(i);
			Paint paint = new Paint();
			paint.setColor(Color.TRANSPARENT);
			paint.setStyle(Paint.Style.STROKE);
			paint.setAntiAlias(true);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
			paint.setStrokeWidth(bSize);
			canvasMaster.drawPath(paths.get(i), paint);
		}
		eraseImageView.invalidate();
	}

	public void updateBrushWidth() {
		brushImageView.width = (brushSize / 2);
		brushImageView.invalidate();
	}

	/**
	 * Shifts the cursor by the change in offset: 250 → 300 moves centery down by 50.
	 */
	public void updateBrushOffset() {
		float movement = offset - brushImageView.offset;
		brushImageView.centery = brushImageView.centery + movement;
		brushImageView.offset = offset;
		brushImageView.invalidate();
	}

	public void updateBrush(float x, float y) {
		brushImageView.offset = offset;
		brushImageView.centerx = x;
		brushImageView.centery = y;
		brushImageView.width = (brushSize / 2);
		brushImageView.invalidate();
	}

	float currentx, currenty;

	int MODE = 0;

	/**
	 * Chooses per event between erasing and handing the event to eraseImageView. MODE 1 means a
	 * one-finger stroke is drawing and MODE 2 means a multi-finger gesture. Moves draw only in
	 * MODE 1, so after MODE 2 nothing is erased until a finger lifts.
	 */
	private class OnTouchListner implements View.OnTouchListener {

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			int action = motionEvent.getAction();
			if (motionEvent.getPointerCount() != 1 && !isMultipleTouchErasing) {
				// A stroke in progress is wiped from the buffer by replaying the stored history,
				// and its path is emptied.
				if (initialDrawingCount > 0) {
					UpdateCanvas();
					drawingPath.reset();
					initialDrawingCount = 0;
				}
				eraseImageView.onTouchEvent(motionEvent);
				MODE = 2;
			} else {
				// The down event is also forwarded, so eraseImageView sees each gesture from its
				// start.
				if (action == MotionEvent.ACTION_DOWN) {
					isTouchOnBitmap = false;
					eraseImageView.onTouchEvent(motionEvent);
					MODE = 1;
					initialDrawingCount = 0;
					isMultipleTouchErasing = false;
					moveTopoint(motionEvent.getX(), motionEvent.getY());
					updateBrush(motionEvent.getX(), motionEvent.getY());
				} else if (action == MotionEvent.ACTION_MOVE) {
					if (MODE == 1) {
						currentx = motionEvent.getX();
						currenty = motionEvent.getY();
						updateBrush(currentx, currenty);
						lineTopoint(bitmapMaster, currentx, currenty);
						drawOnTouchMove();
					}
				} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
					// Only strokes that touched the bitmap take an undo slot.
					if (MODE == 1 && isTouchOnBitmap) {
						addDrawingPathToArrayList();
					}
					isMultipleTouchErasing = false;
					initialDrawingCount = 0;
					MODE = 0;
				}
			}
			// Reset on any lift, including in the multi-finger branch, so the next gesture starts
			// from MODE 0.
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
				MODE = 0;
			}
			return true;
		}
	}

	@Override
	protected void onDestroy() {
		try {
			if (admobBAdView != null)
				admobBAdView.destroy();
		} catch (Exception ex) {
			Debug.PrintException(ex);
		}
		super.onDestroy();
		try {
			UpdateCanvas();
			lastEditedBitmap = null;
			originalBitmap = null;
			resizedBitmap = null;
			bitmapMaster = null;
			highResolutionOutput = null;
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}

	private class OnOffsetSeekbarChangeListner implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Repositions the cursor as the offset changes, without waiting for a touch.
			offset = progress;
			updateBrushOffset();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}

	private class OnWidthSeekbarChangeListner implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Progress 0 to 150 maps to a width of 20 to 170.
			brushSize = progress + 20;
			updateBrushWidth();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	}

	/**
	 * Zoom and translation come from eraseImageView and feed the coordinate mapping in moveTopoint
	 * and lineTopoint.
	 */
	public float getImageViewZoom() {
		return eraseImageView.getCurrentZoom();
	}

	public PointF getImageViewTranslation() {
		return eraseImageView.getTransForm();
	}

	/**
	 * The output is built on the UI thread before the task starts; the task only writes the file.
	 */
	private void saveImage() {
		makeHighResolutionOutput();
		new imageSaveByAsync().execute();
	}

	/**
	 * When resized, b1 starts as white; drawing bitmapMaster stretched from r1 to r2 with DST_OUT
	 * removes white where the edit is opaque, leaving white where pixels were erased. For example,
	 * a 1080x540 edit is stretched to 2000x1000. Drawing b1 with DST_OUT over the original then
	 * clears those pixels at full resolution. An unresized edit is already full size and is just
	 * copied.
	 */
	private void makeHighResolutionOutput() {
		if (isImageResized) {
			Bitmap b1 = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
			Canvas c1 = new Canvas(b1);
			Paint bkgFill = new Paint();
			bkgFill.setColor(Color.WHITE);
			Rect r1 = new Rect(0, 0, bitmapMaster.getWidth(), bitmapMaster.getHeight());
			Rect r2 = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
			c1.drawRect(r2, bkgFill);
			bkgFill.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
			c1.drawBitmap(bitmapMaster, r1, r2, bkgFill);
			highResolutionOutput = null;
			highResolutionOutput = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
			Canvas c2 = new Canvas(highResolutionOutput);
			c2.drawBitmap(originalBitmap, 0, 0, null);
			Paint eraser = new Paint();
			eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
			c2.drawBitmap(b1, 0, 0, eraser);
			b1.recycle();
		} else {
			highResolutionOutput = null;
			highResolutionOutput = bitmapMaster.copy(bitmapMaster.getConfig(), true);
		}
	}

	public class imageSaveByAsync extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			// Blocks input while saving; onPostExecute clears the flag.
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			Utils.progressDialog(getActivity());
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = null;
			try {
				// The bitmap is handed on through the shared HomeTFC.EraseBitmap field; the file
				// is written as PNG at quality 100.
				HomeTFC.EraseBitmap = highResolutionOutput;
				uri = Utils.savePicture(getActivity(), highResolutionOutput, file_name, 100, "png");
			} catch (Exception e) {
				Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
			}
			return uri;
		}

		@Override
		protected void onPostExecute(String message) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			Utils.progressDialogDismiss();
			try {
				Intent intent = new Intent();
				// The result intent carries only a marker; the image itself travels through
				// HomeTFC.EraseBitmap.
				intent.putExtra("eraser_path", "ERASE");
				setResult(RESULT_OK, intent);
				EraserActivity.this.finish();
			} catch (Exception e) {
				Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
				Debug.PrintException(e);
			}
		}
	}

	/**
	 * Tints all three buttons with the primary colour; onClick then marks the tapped one with the
	 * accent colour.
	 */
	private void ResetMenu() {
		m_undo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
		m_reset.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
		m_redo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
		t_undo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
		t_reset.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
		t_redo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
	}

	@Override
	public void onClick(View view) {
		// Every click increases the shared counter that onCreate compares with App_counter.
		ChangeConstants.adcount++;
		ResetMenu();
		if (view == ll_next) {
			saveImage();
		} else if (view == ll_undo) {
			m_undo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
			t_undo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
			undo();
		} else if (view == ll_reset) {
			m_reset.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
			t_reset.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
			// Reset restarts the activity with the same intent, which reloads HomeTFC.MainBitmap;
			// the new one hands its result on to the screen that started this one.
			Intent intent = getIntent();
			intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
			startActivity(intent);
			finish();
		} else if (view == ll_redo) {
			m_redo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
			t_redo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
			redo();
		} else if (view == ll_back) {
			finish();
		}
	}

	/**
	 * Offline, the ad container is hidden and the editor loads at once. Online, adtype 0 loads the
	 * editor immediately, while adtype 1 shows a progress dialog and waits for the ad callback.
	 */
	private void LoadBannerAD(int adtype) {
		ChangeConstants.adcount++;
		if (Utils.isInternetConnected(getActivity())) {
			if (adtype == 0) {
				LoadGoogleBanner(0);
			} else {
				Utils.progressDialog(getActivity());
				LoadGoogleBanner(1);
			}
		} else {
			final FrameLayout ll_ad = findViewById(R.id.ll_ad);
			ll_ad.setVisibility(View.GONE);
			LoadContent();
		}
	}

	/**
	 * When B_type is not 1, no banner is requested and the container is hidden.
	 */
	private void LoadGoogleBanner(int adtype) {
		ll_ad = findViewById(R.id.ll_ad);
		frmAdView = findViewById(R.id.frmAdView);
		if (adtype == 0) {
			LoadContent();
		}
		if (ChangeConstants.B_type == 1) {
			LoadAdmobBanner(adtype);
		} else {
			ll_ad.setVisibility(View.GONE);
			LoadContent();
		}
	}

	/**
	 * The banner is sized from frmAdView and replaces its children. With adtype 1, either the
	 * loaded or the failed callback starts the editor; a failure also hides the container.
	 */
	private void LoadAdmobBanner(int adtype) {
		admobBAdView = new AdView(this);
		admobBAdView.setAdUnitId(ChangeConstants.B_admob_id);
		admobBAdView.setAdSize(getAdSize(frmAdView));
		frmAdView.removeAllViews();
		frmAdView.addView(admobBAdView);
		admobBAdView.setAdListener(new AdListener() {
							   @Override
							   public void onAdFailedToLoad(LoadAdError loadAdError) {
								   // Code to be executed when an ad request fails.
								   super.onAdFailedToLoad(loadAdError);
								   ll_ad.setVisibility(View.GONE);
								   if (adtype == 1) {
									   LoadContent();
								   }
							   }
							   @Override
							   public void onAdLoaded() {
								   super.onAdLoaded();
								   if (adtype == 1) {
									   LoadContent();
								   }
							   }
						   }
		);
		AdRequest adRequest = new AdRequest.Builder().build();
		admobBAdView.loadAd(adRequest);
	}

	/**
	 * The banner is paused and resumed together with the activity.
	 */
	@Override
	public void onPause() {
		if (admobBAdView != null) {
			admobBAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (admobBAdView != null) {
			admobBAdView.resume();
		}
	}
}
