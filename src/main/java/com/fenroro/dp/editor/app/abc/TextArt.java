/*
 * Lets the user build a styled text image and hands it back to the caller. A TextView preview is
 * changed through text, font, color, shadow, size and opacity controls. When the user saves, the
 * preview layout is drawn to a PNG in the app's files directory and its absolute path goes into
 * the result intent. initViews fills the font and color galleries from string-array resources,
 * sets the starting colors and typeface, and attaches a shared button click listener, one seek-bar
 * listener and three gallery listeners. The listeners share state fields (colors, mode flags,
 * shadow values, text size, typeface and style index), and each change is applied to the preview
 * at once. Text input and font-style choice use one dialog field, so opening either first closes
 * the other.
 */
package com.fenroro.dp.editor.app.abc;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenroro.dp.editor.App.adapter.ColorAdapter;
import com.fenroro.dp.editor.App.adapter.FontAdapter;
import com.fenroro.dp.editor.App.adapter.AdpModel.ColorModel;
import com.fenroro.dp.editor.App.adapter.AdpModel.FontItem;

import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TextArt extends BaseActivity {
    /**
     * Log tag used by saveImage when it logs the saved path.
     */
    private String tag = TextArt.class.getSimpleName();
    /**
     * Text size in the units setTextSize(float) takes (sp). It starts at 30 but reaches the
     * preview only when the size seek bar moves, while applyGradient uses it from the start to
     * place the gradient.
     */
    private int textSize = 30;
    /**
     * Shadow x and y offset, which always share one value; the offset seek bar sets it to
     * (progress / 5) - 10.
     */
    private int shadowOffset = 0;
    /**
     * Shadow blur radius, set from the radius seek bar as progress / 5.
     */
    private int shadowRadius = 0;
    /**
     * True when gallery color picks go to primaryColor, false when they go to secondaryColor; the
     * two color buttons switch it.
     */
    private boolean editingPrimaryColor = true;
    /**
     * True when the gradient has primaryColor at both ends, which draws one solid color; checking
     * the checkbox sets it false for a two-color gradient.
     */
    private boolean singleColorMode = true;
    /**
     * Plain typeface loaded from the chosen font asset; the style dialog's Normal option returns
     * to it.
     */
    private Typeface typeface;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    /**
     * Only one dialog is tracked at a time; dismissDialog closes and clears it before a new one is
     * built.
     */
    private androidx.appcompat.app.AlertDialog dialog;
    /**
     * Color strings from the colorArray resource, later passed to Color.parseColor.
     */
    private String primaryColor;
    private String secondaryColor;
    /**
     * Shadow color string; it starts as colorArray entry 20.
     */
    private String shadowColor;
    /**
     * Filled from the same strings as shadowColorList but with separate ColorModel objects.
     */
    ArrayList<ColorModel> colorList = new ArrayList<>();
    ArrayList<ColorModel> shadowColorList = new ArrayList<>();

    ArrayList<FontItem> fontList = new ArrayList<>();

    /**
     * Output file; the save branch of clickListener sets it just before saveImage writes to it.
     */
    File imageFile;

    ImageView inputButton;
    ImageView normalBoldButton;
    ImageView backButton;
    ImageView saveButton;
    ImageView singleColorButton;
    ImageView multiColorButton;
    ImageView singleColorSelected;
    ImageView multiColorSelected;
    LinearLayout menuLayout;
    LinearLayout colorLayout;
    LinearLayout fontLayout;
    ColorAdapter shadowColorAdapter;
    LinearLayout textStyleLayout;
    RelativeLayout previewLayout;
    SeekBar sizeSeekBar;
    SeekBar opacitySeekBar;
    SeekBar shadowOffsetSeekBar;
    SeekBar shadowRadiusSeekBar;
    CheckBox colorCheckBox;
    TextView previewText;
    Gallery fontGallery;
    Gallery colorGallery;
    Gallery shadowColorGallery;
    ImageView fontButton;
    ImageView textColorButton;
    ImageView textStyleButton;


    /**
     * Reads the checkbox state after the click. Checked gives a two-color gradient from
     * primaryColor to secondaryColor; unchecked gives a gradient with primaryColor at both ends.
     */
    View.OnClickListener colorModeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each handler here first increments the shared Home.clickCount counter.
            Home.clickCount++;
            if (((CheckBox)v).isChecked()) {
                TextArt.this.singleColorMode = false;
                TextArt.this.applyGradient(TextArt.this.primaryColor, TextArt.this.secondaryColor);
                return;
            }
            TextArt.this.singleColorMode = true;
            TextArt.this.applyGradient(TextArt.this.primaryColor, TextArt.this.primaryColor);
        }
    };
    /**
     * Moves the selected flag to the tapped font and hands the list back to the adapter so the
     * gallery redraws its highlight, then loads that font.
     */
    AdapterView.OnItemClickListener fontItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Home.clickCount++;
            // Clearing every flag first leaves exactly one font marked.
            for (int i2=0; i2< TextArt.this.fontList.size(); i2++) {
                TextArt.this.fontList.get(i2).selected = false;
            }
            TextArt.this.fontList.get(position).selected = true;
            TextArt.this.fontAdapter.setItems(TextArt.this.fontList);
            TextArt.this.trackAction();
            // This loads a fresh typeface and applies the style from the style dialog
            // (fontStyleIndex) to it. createFromAsset throws if the path is missing from assets.
            TextArt.this.typeface = Typeface.createFromAsset(TextArt.this.getAssets(), TextArt.this.fontAdapter.getItem(position).path);
            TextArt.this.previewText.setTypeface(TextArt.this.typeface, TextArt.this.fontStyleIndex);
        }
    };
    /**
     * Stores the tapped color in the slot chosen by editingPrimaryColor, redraws the gradient for
     * the current mode, then tints the two color buttons. Example: in two-color mode with the
     * second button active, a tap changes only secondaryColor, and so only the gradient's lower
     * end.
     */
    AdapterView.OnItemClickListener colorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Log.i("check", "in textcolor text" + position);
            Home.clickCount++;
            for (int i2 = 0; i2< TextArt.this.colorList.size(); i2++) {
                TextArt.this.colorList.get(i2).isSelected = false;
            }
            TextArt.this.colorList.get(position).isSelected = true;
            TextArt.this.colorAdapter.addAll(TextArt.this.colorList);
            if (TextArt.this.editingPrimaryColor) {
                TextArt.this.primaryColor = TextArt.this.colorAdapter.getItem(position).color;
            } else {
                TextArt.this.secondaryColor = TextArt.this.colorAdapter.getItem(position).color;
            }
            if (TextArt.this.singleColorMode) {
                TextArt.this.applyGradient(TextArt.this.primaryColor, TextArt.this.primaryColor);
            } else {
                TextArt.this.applyGradient(TextArt.this.primaryColor, TextArt.this.secondaryColor);
            }
            // parseColor throws on a string it cannot read; the catch stops that from ending the
            // handler during the tint step.
            try {
                TextArt.this.singleColorButton.setColorFilter(Color.parseColor(TextArt.this.primaryColor));
                TextArt.this.multiColorButton.setColorFilter(Color.parseColor(TextArt.this.secondaryColor));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    };
    /**
     * Stores the tapped shadow color and redraws the shadow with the current radius and offset.
     */
    AdapterView.OnItemClickListener shadowColorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Home.clickCount++;
            for (int i2 = 0; i2< TextArt.this.shadowColorList.size(); i2++) {
                TextArt.this.shadowColorList.get(i2).isSelected = false;
            }
            TextArt.this.shadowColorList.get(position).isSelected = true;
            // The shadow gallery has its own list, so its selected flags do not move the
            // text-color gallery's highlight.
            TextArt.this.shadowColorAdapter.addAll(TextArt.this.shadowColorList);
            TextArt.this.shadowColor = TextArt.this.shadowColorAdapter.getItem(position).color;
            // Removing the shader makes the text draw in solid primaryColor from here on, even in
            // two-color mode, until a color or mode pick calls applyGradient again.
            TextArt.this.previewText.getPaint().setShader(null);
            TextArt.this.previewText.setShadowLayer(TextArt.this.shadowRadius, (float) TextArt.this.shadowOffset, (float) TextArt.this.shadowOffset, Color.parseColor(TextArt.this.shadowColor));
            TextArt.this.previewText.setTextColor(Color.parseColor(TextArt.this.primaryColor));
            TextArt.this.previewText.invalidate();
        }
    };
    /**
     * One listener serves all four seek bars, told apart by view id. Size and opacity return at
     * once; the two shadow bars break out of the switch so they share the setShadowLayer call
     * after it.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case com.fenroro.dp.editor.R.id.seekBar:
                    // Progress is used as-is, so progress 0 sets size 0. The gradient keeps the
                    // coordinates of the last applyGradient call, because this branch does not
                    // call it.
                    TextArt.this.textSize = progress;
                    TextArt.this.previewText.setTextSize(TextArt.this.textSize);
                    return;
                case com.fenroro.dp.editor.R.id.shadowRadiosSeekBar:
                    // Integer division: progress 50 gives radius 10, and progress 4 gives 0.
                    TextArt.this.shadowRadius = progress / 5;
                    break;
                case com.fenroro.dp.editor.R.id.shadwoXYSeekBar:
                    // Centers the offset around zero: progress 0 gives -10, 50 gives 0 and 100
                    // gives 10.
                    TextArt.this.shadowOffset = (progress / 5) - 10;
                    break;
                case com.fenroro.dp.editor.R.id.textOpacitySeekBar:
                    try {
                        // Progress 100 gives full opacity 1.0 and 50 gives 0.5. setAlpha acts on
                        // the whole view, shadow included.
                        TextArt.this.previewText.setAlpha(((float) progress) / 100.0f);
                        return;
                    } catch (Exception e) {
                        Debug.PrintException(e);
                        return;
                    }
                default:
                    return;
            }
            // Both offsets use shadowOffset, so the shadow moves along the diagonal.
            TextArt.this.previewText.setShadowLayer(TextArt.this.shadowRadius, (float) TextArt.this.shadowOffset, (float) TextArt.this.shadowOffset, Color.parseColor(TextArt.this.shadowColor));
            TextArt.this.previewText.invalidate();
        }
    };
    /**
     * Picks the action by comparing the clicked view with the stored button fields. The panel
     * buttons first hide every option panel, so only one panel is open at a time.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Home.clickCount++;
            if (v == TextArt.this.saveButton) {
                // A fixed name in internal storage, so each save overwrites the last image. This
                // must be set before saveImage runs, because saveImage writes to it.
                TextArt.this.imageFile = new File(TextArt.this.getFilesDir(), "Nature.png");
                Intent intent = new Intent();
                intent.putExtra("text_path", TextArt.this.saveImage());
                // The caller reads the saved path from the
                // "text_path" extra.
                TextArt.this.setResult(RESULT_OK, intent);
                TextArt.this.finish();
            } else if (v == TextArt.this.inputButton) {
                TextArt.this.showTextInputDialog();
            } else if (v == TextArt.this.backButton) {
                TextArt.this.onBackPressed();
            } else {
                if (v == TextArt.this.fontButton) {
                    TextArt.this.hideOptionPanels();
                    TextArt.this.fontLayout.setVisibility(View.VISIBLE);
                    TextArt.this.fontButton.setImageResource(com.fenroro.dp.editor.R.drawable.btn_text_style);
                } else if (v == TextArt.this.textColorButton) {
                    TextArt.this.hideOptionPanels();
                    TextArt.this.colorLayout.setVisibility(View.VISIBLE);
                    TextArt.this.singleColorSelected.setVisibility(View.VISIBLE);
                } else if (v == TextArt.this.textStyleButton) {
                    TextArt.this.hideOptionPanels();
                    TextArt.this.textStyleLayout.setVisibility(View.VISIBLE);
                    // The shadow gallery is a separate view from textStyleLayout, so it is shown
                    // here with that panel and hidden separately by hideOptionPanels.
                    TextArt.this.shadowColorGallery.setVisibility(View.VISIBLE);
                } else if (v == TextArt.this.normalBoldButton) {
                    TextArt.this.hideOptionPanels();
                    TextArt.this.showFontStyleDialog();
                } else if (v == TextArt.this.singleColorButton) {
                    // Makes primaryColor the target of color picks; the marker and hover drawable
                    // show which slot is active.
                    TextArt.this.singleColorSelected.setVisibility(View.VISIBLE);
                    TextArt.this.multiColorSelected.setVisibility(View.GONE);
                    TextArt.this.editingPrimaryColor = true;
                    TextArt.this.singleColorButton.setImageResource(com.fenroro.dp.editor.R.drawable.btn_color1_hover);
                    TextArt.this.multiColorButton.setImageResource(com.fenroro.dp.editor.R.drawable.btn_color2);
                } else if (v == TextArt.this.multiColorButton) {
                    // Makes secondaryColor the target of color picks. This does not turn on
                    // two-color mode; only the checkbox does that.
                    TextArt.this.multiColorSelected.setVisibility(View.VISIBLE);
                    TextArt.this.singleColorSelected.setVisibility(View.GONE);
                    TextArt.this.editingPrimaryColor = false;
                    TextArt.this.singleColorButton.setImageResource(com.fenroro.dp.editor.R.drawable.btn_color1);
                    TextArt.this.multiColorButton.setImageResource(com.fenroro.dp.editor.R.drawable.btn_color2_hover);
                }
            }
        }
    };

    /**
     * Hides the menu bar; initViews shows it again once all views are set up.
     */
    @Override
    @SuppressLint("WrongViewCast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.fenroro.dp.editor.R.layout.text_art);
        this.menuLayout = findViewById(com.fenroro.dp.editor.R.id.ll_menu);
        this.menuLayout.setVisibility(View.INVISIBLE);
        trackAction();
        initViews();
    }

    /**
     * Must run before any listener fires, because every handler reads the view fields and lists it
     * sets. The lists are filled before the adapters get them, and the color adapter must hold
     * items before getItem(0) and getItem(1) supply the starting colors.
     */
    private void initViews() {
        Utils.progressDialogDismiss();
        this.menuLayout.setVisibility(View.VISIBLE);
        this.saveButton = findViewById(com.fenroro.dp.editor.R.id.img_save);
        this.saveButton.setOnClickListener(this.clickListener);
        this.backButton = findViewById(com.fenroro.dp.editor.R.id.img_back);
        this.backButton.setOnClickListener(this.clickListener);
        this.previewLayout = findViewById(com.fenroro.dp.editor.R.id.textviewLayout);
        this.previewText = findViewById(com.fenroro.dp.editor.R.id.textView);
        // Tapping the preview text opens the same input dialog as the input button.
        this.previewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextArt.this.showTextInputDialog();
            }
        });
        this.inputButton = findViewById(com.fenroro.dp.editor.R.id.inputKet);
        this.fontButton = findViewById(com.fenroro.dp.editor.R.id.btn_font);
        this.textColorButton = findViewById(com.fenroro.dp.editor.R.id.btn_textColor);
        this.textStyleButton = findViewById(com.fenroro.dp.editor.R.id.btn_textStyle);
        this.fontLayout = findViewById(com.fenroro.dp.editor.R.id.fontLayout);
        this.colorLayout = findViewById(com.fenroro.dp.editor.R.id.colorLayout);
        this.textStyleLayout = findViewById(com.fenroro.dp.editor.R.id.textStyleLayout);
        this.normalBoldButton = findViewById(com.fenroro.dp.editor.R.id.btn_normal_bold_font);
        this.singleColorButton = findViewById(com.fenroro.dp.editor.R.id.btn_singleColor);
        this.singleColorSelected = findViewById(com.fenroro.dp.editor.R.id.btn_singleColor_seleted);
        this.multiColorButton = findViewById(com.fenroro.dp.editor.R.id.btn_multiColor);
        this.multiColorSelected = findViewById(com.fenroro.dp.editor.R.id.btn_multiColor_seleted);
        this.inputButton.setOnClickListener(this.clickListener);
        this.fontButton.setOnClickListener(this.clickListener);
        this.textColorButton.setOnClickListener(this.clickListener);
        this.textStyleButton.setOnClickListener(this.clickListener);
        this.normalBoldButton.setOnClickListener(this.clickListener);
        this.singleColorButton.setOnClickListener(this.clickListener);
        this.multiColorButton.setOnClickListener(this.clickListener);
        this.fontList.clear();
        String[] stringArray = getResources().getStringArray(com.fenroro.dp.editor.R.array.FontFamily);
        for (String str : stringArray) {
            this.fontList.add(new FontItem(str, false));
        }
        this.colorList.clear();
        this.shadowColorList.clear();
        String[] stringArray2 = getResources().getStringArray(com.fenroro.dp.editor.R.array.colorArray);
        // Each color string gets two ColorModel objects, one per gallery, so each gallery keeps
        // its own selected flags.
        for (String str : stringArray2) {
            this.colorList.add(new ColorModel(str, false));
            this.shadowColorList.add(new ColorModel(str, false));
        }
        trackAction();
        this.fontAdapter = new FontAdapter(this);
        this.fontGallery = findViewById(com.fenroro.dp.editor.R.id.fontGallery);
        this.fontGallery.setAdapter(this.fontAdapter);
        // The size check avoids an index error on an empty FontFamily array. Marking the first
        // font matches the typeface loaded further down.
        if (this.fontList.size() > 0) {
            this.fontList.get(0).selected = true;
        }
        this.fontAdapter.setItems(this.fontList);
        this.fontGallery.setOnItemClickListener(this.fontItemClickListener);
        trackAction();
        this.colorAdapter = new ColorAdapter(this);
        this.colorGallery = findViewById(com.fenroro.dp.editor.R.id.colorGallery);
        this.colorGallery.setAdapter(this.colorAdapter);
        if (this.colorList.size() > 0) {
            this.colorList.get(0).isSelected = true;
        }
        this.colorAdapter.addAll(this.colorList);
        this.colorGallery.setOnItemClickListener(this.colorItemClickListener);
        // Reads positions 0 and 1, so colorArray needs at least two entries; they become the two
        // starting colors.
        this.primaryColor = this.colorAdapter.getItem(0).color;
        this.secondaryColor = this.colorAdapter.getItem(1).color;
        try {
            this.singleColorButton.setColorFilter(Color.parseColor(this.primaryColor));
            this.multiColorButton.setColorFilter(Color.parseColor(this.secondaryColor));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        trackAction();
        this.shadowColorAdapter = new ColorAdapter(this);
        this.shadowColorGallery = findViewById(com.fenroro.dp.editor.R.id.shadowcolorGallery);
        this.shadowColorGallery.setAdapter(this.shadowColorAdapter);
        this.shadowColorAdapter.addAll(this.shadowColorList);
        this.shadowColorGallery.setOnItemClickListener(this.shadowColorItemClickListener);
        // The starting shadow color is entry 20, so colorArray needs at least 21 entries. No
        // shadow gallery item is marked selected at the start.
        this.shadowColor = this.shadowColorAdapter.getItem(20).color;
        this.sizeSeekBar = findViewById(com.fenroro.dp.editor.R.id.seekBar);
        this.sizeSeekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.opacitySeekBar = findViewById(com.fenroro.dp.editor.R.id.textOpacitySeekBar);
        this.opacitySeekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.shadowOffsetSeekBar = findViewById(com.fenroro.dp.editor.R.id.shadwoXYSeekBar);
        this.shadowOffsetSeekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.shadowRadiusSeekBar = findViewById(com.fenroro.dp.editor.R.id.shadowRadiosSeekBar);
        this.shadowRadiusSeekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.colorCheckBox = findViewById(com.fenroro.dp.editor.R.id.colorCheckBox);
        this.colorCheckBox.setOnClickListener(this.colorModeClickListener);
        // If the first font asset fails to load, the catch also skips the starting gradient, so
        // the preview has no gradient until a color or mode pick.
        try {
            trackAction();
            this.typeface = Typeface.createFromAsset(getAssets(), this.fontAdapter.getItem(0).path);
            this.previewText.setTypeface(this.typeface);
            if (this.singleColorMode) {
                applyGradient(this.primaryColor, this.primaryColor);
            } else {
                applyGradient(this.primaryColor, this.secondaryColor);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Starts with every option panel closed.
        hideOptionPanels();
    }

    /**
     * Closes the tracked dialog if it is open, cancels it and clears the field, so a later call
     * does nothing. Any exception is logged, not thrown.
     */
    private void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Draws the preview layout to a bitmap through the view drawing cache and writes it as a PNG
     * to imageFile. The layout call at the measured size gives the view bounds before the cache is
     * drawn. A write failure is only logged and the path is still returned, so the caller can get
     * a path to a missing or partial file.
     */
    private String saveImage() {
        this.previewLayout.setDrawingCacheEnabled(true);
        this.previewLayout.layout(0, 0, this.previewLayout.getMeasuredWidth(), this.previewLayout.getMeasuredHeight());
        Bitmap bitMap = this.previewLayout.getDrawingCache(true);
        // try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(this.imageFile)) {
            // PNG is lossless, so the compressor ignores the quality value 100.
            bitMap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Debug.PrintException(e);
        }
        trackAction();
        Utils.refreshdeleteGallery(this, this.imageFile);
        Debug.d(this.tag, "text_path:" + this.imageFile.getAbsolutePath());
        return this.imageFile.getAbsolutePath();
    }

    /**
     * Opens a dialog with an EditText prefilled with the current preview text. OK copies whatever
     * was typed, empty text included, to the preview; Cancel leaves the preview unchanged.
     */
    private void showTextInputDialog() {
        try {
            dismissDialog();
            trackAction();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Utils.GetDialogContext(this));
            builder.setTitle(com.fenroro.dp.editor.R.string.enter_text);
            // Not cancelable, so the back key or a touch outside does not close it; only the two
            // buttons do.
            builder.setCancelable(false);
            trackAction();
            final EditText input = new EditText(this);
            input.setHint(com.fenroro.dp.editor.R.string.enter_your_text);
            input.setHintTextColor(Color.BLACK);
            input.setTextColor(Color.BLACK);
            input.setText(TextArt.this.previewText.getText().toString());
            // TYPE_CLASS_TEXT without the multiline flag keeps the entry to one line.
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(input);
            builder.setPositiveButton(com.fenroro.dp.editor.R.string.btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface currentDialog, int which) {
                    try {
                        String title = input.getText().toString();
                        try {
                            TextArt.this.previewText.setText(title);
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                    } catch (Exception e2) {
                        Debug.PrintException(e2);
                    }
                }
            });
            builder.setNegativeButton(com.fenroro.dp.editor.R.string.btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }
                }
            });
            // Kept in the shared field so dismissDialog can close it when the other dialog opens.
            this.dialog = builder.create();
            this.dialog.show();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Hides the three panels and the shadow gallery; each panel button calls this before it shows
     * its own panel.
     */
    private void hideOptionPanels() {
        this.colorLayout.setVisibility(View.GONE);
        this.fontLayout.setVisibility(View.GONE);
        this.textStyleLayout.setVisibility(View.GONE);
        this.shadowColorGallery.setVisibility(View.GONE);
    }

    /**
     * Index of the chosen FontStyle entry, from 0 to 3, where 0 is normal. It is kept across font
     * changes, so a newly picked font gets the same style.
     */
    private int fontStyleIndex = 0;

    /**
     * Single-choice dialog whose checked row starts at fontStyleIndex. A tap applies the style at
     * once and closes the dialog.
     */
    private void showFontStyleDialog() {
        try {
            dismissDialog();
            trackAction();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Utils.GetDialogContext(this));
            builder.setTitle(com.fenroro.dp.editor.R.string.titlefontstyle);
            builder.setSingleChoiceItems(com.fenroro.dp.editor.R.array.FontStyle, this.fontStyleIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The chosen index is used directly as the Typeface style
                    switch (which) {
                        case 1:
                            TextArt.this.fontStyleIndex = 1;
                            // The style is built from the preview's current typeface, so the
                            // chosen font is kept.
                            TextArt.this.previewText.setTypeface(TextArt.this.previewText.getTypeface(), Typeface.BOLD);
                            break;
                        case 2:
                            TextArt.this.fontStyleIndex = 2;
                            TextArt.this.previewText.setTypeface(TextArt.this.previewText.getTypeface(), Typeface.ITALIC);
                            break;
                        case 3:
                            TextArt.this.fontStyleIndex = 3;
                            TextArt.this.previewText.setTypeface(TextArt.this.previewText.getTypeface(), Typeface.BOLD_ITALIC);
                            break;
                        default:
                            TextArt.this.fontStyleIndex = 0;
                            // Normal goes back to the plain typeface of the chosen font, since the
                            // current one may already be bold or italic.
                            TextArt.this.previewText.setTypeface(TextArt.this.typeface, Typeface.NORMAL);
                            break;
                    }
                    TextArt.this.previewText.invalidate();
                    TextArt.this.dismissDialog();
                }
            });
            TextArt.this.dialog = builder.create();
            TextArt.this.dialog.show();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Draws a vertical gradient: x stays 0 at both ends, color1 fills up to y = textSize and
     * color2 from y = 2 × textSize, and CLAMP carries the end colors past those lines. Example:
     * textSize 30 gives color1 above y 30, a blend between 30 and 60, and color2 below 60. Both
     * strings must be readable by Color.parseColor, which throws otherwise.
     */
    public void applyGradient(String color1, String color2) {
        this.previewText.getPaint().setShader(new LinearGradient(0.0f, (float) (this.textSize * 1), 0.0f, (float) (this.textSize * 2), new int[]{Color.parseColor(color1), Color.parseColor(color2)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        this.previewText.getPaint().setStrokeWidth(5.0f);
        this.previewText.invalidate();
    }
}
