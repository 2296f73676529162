/*
 * Hosts a finger-painting screen. The DrawView takes strokes whose width comes from a seek bar and
 * whose color comes from a color-picker dialog. An ImageView shows either a solid color bitmap or
 * an image returned by the EmojisData screen. initViews looks up every view and wires one shared
 * click listener, which tells the buttons apart by comparing them against the fields it just
 * filled. Saving renders the textviewLayout frame into a PNG in the app's internal files folder
 * and returns its absolute path to the caller under "paint_path" before closing.
 */
package com.fenroro.dp.editor.app.abc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.fingerpaint.DrawView;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PaintBrush extends BaseActivity {

    LinearLayout textColorButton;
    LinearLayout menuLayout, bgColorButton, backgroundButton, undoButton, redoButton;

    FrameLayout textLayout;
    DrawView drawView;
    ImageView saveButton;
    private ImageView backImage;
    /**
     * Log tag for the saved-path message in saveTextBitmap.
     */
    private String className = PaintBrush.class.getSimpleName();
    /**
     * Assigned on each save click right before saveTextBitmap writes to it, and null until the
     * first save.
     */
    File paintFile;
    SeekBar sizeSeekBar;

    /**
     * Only progress changes matter here; the touch start and stop callbacks do nothing.
     */
    SeekBar.OnSeekBarChangeListener strokeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            try {
                // Width is progress plus five, so progress 0 gives width 5 and progress 20 gives
                // width 25. Any exception from the DrawView is logged and the bar keeps working.
                drawView.setstrokeWidth(progress + 5);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paint_activity);
        getActivity();
        // initViews reads menuLayout, so it must be found first; initViews also sets it back to
        // VISIBLE.
        menuLayout = (LinearLayout) findViewById(R.id.ll_menu);
        menuLayout.setVisibility(View.INVISIBLE);
        initViews();
    }


    /**
     * On API 16 and up, fades the view to full opacity over 100 ms and marks it VISIBLE only when
     * the fade ends; older versions set it visible at once.
     */
    public void showView(final View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            view.animate().alpha(1f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.VISIBLE);
                }
            });
        else
            view.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showView: fades to transparent over 100 ms, then sets GONE so the view stops
     * taking layout space; older versions set GONE at once.
     */
    public void hideView(final View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            view.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
        else
            view.setVisibility(View.GONE);
    }

    /**
     * Any progress dialog left open by Utils is dismissed before the views are wired.
     */
    private void initViews() {
        Utils.progressDialogDismiss();
        menuLayout.setVisibility(View.VISIBLE);
        ImageView backBtn = (ImageView) findViewById(R.id.img_back);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saveButton = (ImageView) findViewById(R.id.img_save);
        textLayout = (FrameLayout) findViewById(R.id.textviewLayout);
        drawView = (DrawView) findViewById(R.id.drawView);
        backImage = (ImageView) findViewById(R.id.backImageview);

        bgColorButton = (LinearLayout) findViewById(R.id.ll_bg_color);
        textColorButton = (LinearLayout) findViewById(R.id.btn_textColor);
        undoButton = (LinearLayout) findViewById(R.id.btn_undo_paint);
        backgroundButton = (LinearLayout) findViewById(R.id.ll_background);
        redoButton = (LinearLayout) findViewById(R.id.btn_redo_paint);

        // All six controls share clickListener, which tells them apart by identity, so these
        // fields must be set before any click arrives.
        saveButton.setOnClickListener(clickListener);
        bgColorButton.setOnClickListener(clickListener);
        textColorButton.setOnClickListener(clickListener);
        undoButton.setOnClickListener(clickListener);
        backgroundButton.setOnClickListener(clickListener);
        redoButton.setOnClickListener(clickListener);

        sizeSeekBar = (SeekBar) findViewById(R.id.paintSizeSeekBar);
        sizeSeekBar.setOnSeekBarChangeListener(strokeListener);
    }


    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Every click on these controls bumps the shared Home.clickCount before the button is
            // identified.
            Home.clickCount++;
            if (v == saveButton) {

                try {
                    File path = getFilesDir();
                    // The file name is fixed, so each save overwrites the previous Paint_1.png;
                    // paintFile must be set here because saveTextBitmap writes to it.
                    paintFile = new File(path, "Paint_1.png");
                    Intent intent = new Intent();
                    String textPath = saveTextBitmap();
                    intent.putExtra("paint_path", textPath);
                    // The result carries only the path. If anything above throws, the stack trace
                    // is printed and the activity stays open without a result.
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (v == bgColorButton) {
                // Type 2 turns the picked color into the background bitmap, and type 1 below sets
                // the brush color.
                showColorPicker(2);
            } else if (v == textColorButton) {
                showColorPicker(1);
            } else if (v == undoButton) {
                drawView.undo();
            } else if (v == backgroundButton) {
                getActivity();
                // The "EMOJI_TYPE" preference is written before launch so EmojisData can read it;
                // request code 333 is what onActivityResult matches.
                Utils.setPref(PaintBrush.this, "EMOJI_TYPE", "background");
                getActivity();
                Intent intent = new Intent(PaintBrush.this, EmojisData.class);
                startActivityForResult(intent, 333);
            } else if (v == redoButton) {
                drawView.redo();
            }
        }
    };

    /**
     * Builds and shows a flower-wheel picker with a lightness slider and hex edit field but no
     * alpha slider. The color-changed callback only logs the live value as hex, and cancel does
     * nothing, so only the OK button applies a color.
     */
    private void showColorPicker(final int colorPickerType) {
        getActivity();
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(PaintBrush.this);
        builder.setTitle("Pick color");
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(10);
        builder.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
            }
        });
        builder.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
            }
        });
        builder.setPositiveButton("ok", new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                StringBuilder allColorsString = null;
                if (allColors != null) {
                    for (Integer color : allColors) {
                        if (color == null)
                            continue;
                        if (allColorsString == null) {
                            allColorsString = new StringBuilder("Color List:");
                        }
                        allColorsString.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                    }

                    // The color is applied only when the dialog supplies a non-null allColors
                    // array. Type 1 sends it to the DrawView; any other type turns it into a
                    // bitmap through Utils.colorToBitmap and shows it in backImage.
                    if (colorPickerType == 1) {
                        drawView.setColorChanged(selectedColor);
                    } else {
                        showBackImage(Utils.colorToBitmap(selectedColor));
                    }
                }
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.showBorder(false);
        builder.showColorEdit(true);
        builder.showAlphaSlider(false);
        builder.showLightnessSlider(true);
        getActivity();
        builder.setColorEditTextColor(androidx.core.content.ContextCompat.getColor(PaintBrush.this, android.R.color.holo_blue_bright));
        builder.build().show();
    }

    /**
     * Captures textLayout as currently drawn. The drawing cache is enabled, and the frame is laid
     * out from the origin at its measured size so the cache bitmap matches that size. The PNG is
     * written into paintFile and the stream is closed by try-with-resources. An IOException is
     * logged and the path is still returned, after Utils.refreshdeleteGallery is called with the
     * file.
     */
    private String saveTextBitmap() {
        textLayout.setDrawingCacheEnabled(true);
        textLayout.layout(0, 0, textLayout.getMeasuredWidth(),
                textLayout.getMeasuredHeight());
        Bitmap bitmap = textLayout.getDrawingCache(true);
        try (FileOutputStream out = new FileOutputStream(paintFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Debug.PrintException(e);
        }
        getActivity();
        Utils.refreshdeleteGallery(PaintBrush.this, paintFile);
        Debug.d(className, "text_path:" + paintFile.getAbsolutePath());
        return paintFile.getAbsolutePath();
    }

    /**
     * Null bitmaps are ignored. A GONE image view is made visible, while an INVISIBLE one keeps
     * its visibility.
     */
    private void showBackImage(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                backImage.setImageBitmap(bitmap);
                if (backImage.getVisibility() == View.GONE) {
                    backImage.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the EmojisData request is handled. A missing intent, a non-OK result, a missing
        // "emoji_path" key, or a null or empty path all leave the background as it is.
        if (requestCode == 333) {
            if (data != null && resultCode == RESULT_OK) {
                if (data.getExtras() != null && data.getExtras().containsKey("emoji_path")) {
                    String path = data.getStringExtra("emoji_path");
                    if (path != null && path.length() != 0) {
                        // "NO" is the reply that clears the background: resource 0 removes the
                        // current image.
                        if (path.equals("NO")) {
                            backImage.setImageResource(0);
                        } else {
                            getActivity();
                            // Glide loads the path as a Bitmap asynchronously; onResourceReady
                            // hands it to showBackImage, and onLoadCleared does nothing.
                            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                            request.load(path);
                            request.into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable drawable) {
                                }

                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    showBackImage(bitmap);
                                }
                            });
                        }
                    }
                }
            }
        }
    }
}
