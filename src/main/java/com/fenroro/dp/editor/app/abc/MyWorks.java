/*
 * Shows a paged grid of nine image slots over the list that FrameModels.getFrameItems returns, and
 * opens MyWorksViews for the item in a tapped slot. reload re-reads the list on the handler and
 * passes an action code to changePage. changePage resets the slots, moves currentPage and calls
 * showPage, which tags each slot with its item and loads the item's bitmap through Glide. The slot
 * tags are the state the other parts share: image taps read them to find the item, and Glide
 * callbacks compare against them to drop bitmaps that arrive after a page change. Returning from
 * the viewer (request 555) reloads with action 2, which steps back a page if the current page now
 * starts past the end of the list.
 */
package com.fenroro.dp.editor.app.abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.fenroro.dp.editor.R;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import frame.core.app.data.common.loader.FrameModels;
import frame.core.app.data.common.model.FrameItem;

import java.util.ArrayList;

/**
 * Activity that pages through the items from FrameModels.getFrameItems() nine at a time, one per
 * image slot, and opens MyWorksViews for the item that was tapped.
 */
public class MyWorks extends BaseActivity {

    private String logTag = MyWorks.class.getSimpleName();

    /**
     * Created during field initialisation, so it posts to the thread that builds the activity;
     * reload's work therefore runs on a later turn of that thread's loop, not inside the caller.
     */
    private Handler handler = new Handler();
    /**
     * Cleared and refilled on every reload; all page and slot index math reads this list, so its
     * order decides which item each slot shows.
     */
    private ArrayList<FrameItem> frames = new ArrayList<>();

    private TextView pageNumberText;
    private FrameLayout nextFrame;
    private FrameLayout previousFrame;
    private TextView noMediaText;

    /**
     * The nine slots map to positions 0 through 8 inside a page, in numeric order; the click and
     * load code depend on that order.
     */
    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09;
    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06, progressBar07, progressBar08, progressBar09;

    /**
     * Turns a tapped slot into an absolute list position and opens the viewer there; empty slots
     * carry a null tag and only log.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int clickedPosition = 0;

            // Shared static counter on Home, bumped on every image and page tap whether or not
            // anything opens.
            int clickNumber = Home.clickCount + 1;
            Home.clickCount = clickNumber;

            // The tag is set only by showPage for slots that have an item and cleared by
            // resetImages, so a null tag means the slot is empty on this page.
            FrameItem frameItem = (FrameItem) v.getTag();

            if (frameItem != null) {

                // Page offset plus slot index; for example, on the second page (currentPage 1) a
                // tap on image04 gives 1 * 9 + 3 = 12.
                clickedPosition = currentPage * itemsPerPage;

                if (v == image01)
                    clickedPosition += 0;
                else if (v == image02)
                    clickedPosition += 1;
                else if (v == image03)
                    clickedPosition += 2;
                else if (v == image04)
                    clickedPosition += 3;
                else if (v == image05)
                    clickedPosition += 4;
                else if (v == image06)
                    clickedPosition += 5;
                else if (v == image07)
                    clickedPosition += 6;
                else if (v == image08)
                    clickedPosition += 7;
                else if (v == image09)
                    clickedPosition += 8;

                openViewer(frameItem, clickedPosition);

            } else {
                Debug.d(logTag, "No photo");
            }
        }
    };

    /**
     * Moves one page forward or back, refusing to go before page 0 or onto a page that would be
     * empty.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Home.clickCount++;

            // totalCount stays 0 until showPage has seen at least one item, so before that both
            // buttons only log.
            if (totalCount == 0) {

                Debug.d(logTag, "total page is " + totalCount);

            } else {

                if (v == nextFrame) {

                    Debug.d(logTag, "page number:" + (totalCount / itemsPerPage));

                    // Integer division gives the last page index that can hold items; with 20
                    // items 20 / 9 = 2, so forward stops on page 2.
                    if (currentPage != (totalCount / itemsPerPage)) {

                        int pos = (currentPage + 1) * itemsPerPage;

                        // Covers an exact multiple of nine: with 18 items 18 / 9 = 2 would allow a
                        // third page, but from page 1 pos is 18, equal to the size, so the move is
                        // refused and no empty page is shown.
                        if (frames.size() != pos) {
                            changePage(1);
                        }
                    }

                } else if (v == previousFrame) {

                    // Going back is only guarded against page 0; changePage(-1) does the decrement
                    // and redraw.
                    if (currentPage != 0) {
                        changePage(-1);
                    }
                }
            }
        }
    };

    /**
     * Page size; it must stay equal to the number of image slots or the offset math and the nine
     * fixed slot checks disagree.
     */
    private int itemsPerPage = 9;
    private int currentPage = 0;
    /**
     * Copied from frames.size() in showPage only when the list is non-empty; it is what the viewer
     * receives as "total" and what the page buttons test.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallary);

        // Return value is discarded; the call relies on whatever BaseActivity does in it.
        getActivity();
        // init calls prepareUi before bindViews, so the base setup runs before any view lookup or
        // listener registration.
        init();
    }

    private void init() {
        prepareUi();
        bindViews();
    }

    /**
     * Looks up every view, wires listeners, hides the spinners and the empty message, then starts
     * the first load; the load must come last because showPage and updateEmptyView use the views
     * bound here.
     */
    private void bindViews() {

        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        noMediaText = findViewById(R.id.imgNoMedia);
        noMediaText.setBackgroundResource(R.drawable.bg_white);
        noMediaText.setText(R.string.no_download);
        noMediaText.setVisibility(View.GONE);

        pageNumberText = (TextView) findViewById(R.id.txt_page);
        // Kept invisible; showPage still writes the one-based page number into it.
        pageNumberText.setVisibility(View.INVISIBLE);

        nextFrame = (FrameLayout) findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(pageClickListener);

        previousFrame = (FrameLayout) findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(pageClickListener);

        image01 = (ImageView) findViewById(R.id.image01);
        image01.setOnClickListener(imageClickListener);

        image02 = (ImageView) findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);

        image03 = (ImageView) findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);

        image04 = (ImageView) findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);

        image05 = (ImageView) findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);

        image06 = (ImageView) findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);

        image07 = (ImageView) findViewById(R.id.image07);
        image07.setOnClickListener(imageClickListener);

        image08 = (ImageView) findViewById(R.id.image08);
        image08.setOnClickListener(imageClickListener);

        image09 = (ImageView) findViewById(R.id.image09);
        image09.setOnClickListener(imageClickListener);

        // All nine spinners start hidden; only their tint is set later, by applyProgressColor.
        progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);

        progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);

        progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);

        progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);

        progressBar05 = (ProgressBar) findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);

        progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);

        progressBar07 = (ProgressBar) findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);

        progressBar08 = (ProgressBar) findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);

        progressBar09 = (ProgressBar) findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);

        applyProgressColor();

        // -2 matches none of changePage's cases, so currentPage keeps its value (0 on first start)
        // and the page is simply drawn.
        reload(-2);
    }

    /**
     * Serialises the tapped item with Gson and starts the viewer with the absolute start position,
     * the total and the JSON; any failure, including during serialisation, is logged and nothing
     * opens.
     */
    private void openViewer(FrameItem frame, int start) {

        try {

            Gson gson = new Gson();
            String frameData = gson.toJson(frame);

            Debug.d(logTag, "FrameCategory::" + frameData);

            Intent intent = new Intent(this, MyWorksViews.class);
            // Both numbers are sent as strings built by concatenation, so the receiver gets text
            // such as "12", not int extras.
            intent.putExtra("start", "" + start);
            intent.putExtra("total", "" + totalCount);
            intent.putExtra("FrameCategory", frameData);

            // The request code must match the 555 check in onActivityResult, or returning from the
            // viewer will not reload the list.
            startActivityForResult(intent, 555);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * reloadpage is passed straight to changePage: 2 keeps the page but steps back if it is now
     * past the end, 0 jumps to the first page, and -2 just redraws.
     */
    public void reload(final int reloadpage) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The list is rebuilt in place rather than replaced, so the listeners and showPage
                // always see the same list object.
                frames.clear();
                frames.addAll(FrameModels.getFrameItems(MyWorks.this));
                // Runs after the list refresh so the page math in changePage uses the new size.
                changePage(reloadpage);

                // Checked after drawing so the empty message matches the list just loaded.
                updateEmptyView();
            }
        });
    }

    /**
     * Shows the no-download message exactly when the list has no items and hides it otherwise; the
     * visibility checks only skip calls that would change nothing.
     */
    private void updateEmptyView() {

        if (frames != null && frames.isEmpty()) {
            if (noMediaText.getVisibility() == View.GONE)
                noMediaText.setVisibility(View.VISIBLE);
        } else {
            if (noMediaText.getVisibility() == View.VISIBLE)
                noMediaText.setVisibility(View.GONE);
        }
    }

    /**
     * Blanks each slot with the transparent drawable and clears its tag. Clearing the tag is what
     * makes image taps ignore the slot and makes any Glide load still in flight for it fail the
     * identity check in showPage. Slots that are not bound yet are skipped.
     */
    private void resetImages() {

        try {
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);
                image01.setImageResource(R.drawable.transperent_full);
                image01.setTag(null);
            }
            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
            }
            if (image03 != null) {
                image03.invalidate();
                image03.setImageBitmap(null);
                image03.setImageResource(R.drawable.transperent_full);
                image03.setTag(null);
            }
            if (image04 != null) {
                image04.invalidate();
                image04.setImageBitmap(null);
                image04.setImageResource(R.drawable.transperent_full);
                image04.setTag(null);
            }
            if (image05 != null) {
                image05.invalidate();
                image05.setImageBitmap(null);
                image05.setImageResource(R.drawable.transperent_full);
                image05.setTag(null);
            }
            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);
                image06.setTag(null);
            }
            if (image07 != null) {
                image07.invalidate();
                image07.setImageBitmap(null);
                image07.setImageResource(R.drawable.transperent_full);
                image07.setTag(null);
            }
            if (image08 != null) {
                image08.invalidate();
                image08.setImageBitmap(null);
                image08.setImageResource(R.drawable.transperent_full);
                image08.setTag(null);
            }
            if (image09 != null) {
                image09.invalidate();
                image09.setImageBitmap(null);
                image09.setImageResource(R.drawable.transperent_full);
                image09.setTag(null);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Fills the slots for currentPage from frames. With an empty list nothing is touched:
     * totalCount keeps its old value and the slots stay as resetImages left them.
     */
    private void showPage() {

        int size = frames.size();

        int start = 0;

        // The total is only updated while there is at least one item
        if (size > 0) {

            totalCount = size;

            Debug.d(logTag, "total images :" + totalCount);

            pageNumberText.setText("" + (currentPage + 1));

            // First list index on this page; for example 20 items on page 2 give start 18, so only
            // image01 and image02 get items (indices 18 and 19) and the other seven stay blank.
            start = currentPage * itemsPerPage;

            // Each slot is filled only if the list reaches its index; the same check with offsets
            // 1 to 8 guards the eight slots below.
            if (frames.size() > start) {
                // The tag must be set before the target is built, because the target's item field
                // copies the tag when it is constructed.
                image01.setTag(frames.get(start));

                getActivity();
                // Glide.with(this) ties the request to this activity's lifecycle. The bitmap is
                // set on the slot when it arrives, if the slot still holds the item it was loaded
                // for (a page flip re-tags the slots).
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start)));
                request.into(new CustomTarget<Bitmap>() {
                    // Captures the item this request was made for; a later page change or reload
                    // re-tags or clears the slot, so the comparison below drops a bitmap that
                    // arrives too late.
                    final Object item = image01.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        // Reference comparison, not equals: the bitmap is shown only if the slot
                        // still holds the very object it was loaded for.
                        if (image01.getTag() == item)
                            image01.setImageBitmap(loadedImage);
                    }
                });
            }

            // Same steps as image01, with index start + 1; every later slot adds one more to the
            // offset.
            if (frames.size() > start + 1) {
                image02.setTag(frames.get(start + 1));

                getActivity();
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start + 1)));
                request.into(new CustomTarget<Bitmap>() {
                    final Object item = image02.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        if (image02.getTag() == item)
                            image02.setImageBitmap(loadedImage);
                    }
                });
            }

            if (frames.size() > start + 2) {
                image03.setTag(frames.get(start + 2));

                getActivity();
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start + 2)));
                request.into(new CustomTarget<Bitmap>() {
                    final Object item = image03.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        if (image03.getTag() == item)
                            image03.setImageBitmap(loadedImage);
                    }
                });
            }

            if (frames.size() > start + 3) {
                image04.setTag(frames.get(start + 3));

                getActivity();
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start + 3)));
                request.into(new CustomTarget<Bitmap>() {
                    final Object item = image04.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        if (image04.getTag() == item)
                            image04.setImageBitmap(loadedImage);
                    }
                });
            }

            if (frames.size() > start + 4) {
                image05.setTag(frames.get(start + 4));

                getActivity();
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start + 4)));
                request.into(new CustomTarget<Bitmap>() {
                    final Object item = image05.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        if (image05.getTag() == item)
                            image05.setImageBitmap(loadedImage);
                    }
                });
            }

            if (frames.size() > start + 5) {
                image06.setTag(frames.get(start + 5));

                getActivity();
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start + 5)));
                request.into(new CustomTarget<Bitmap>() {
                    final Object item = image06.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        if (image06.getTag() == item)
                            image06.setImageBitmap(loadedImage);
                    }
                });
            }

            if (frames.size() > start + 6) {
                image07.setTag(frames.get(start + 6));

                getActivity();
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start + 6)));
                request.into(new CustomTarget<Bitmap>() {
                    final Object item = image07.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        if (image07.getTag() == item)
                            image07.setImageBitmap(loadedImage);
                    }
                });
            }

            if (frames.size() > start + 7) {
                image08.setTag(frames.get(start + 7));

                getActivity();
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start + 7)));
                request.into(new CustomTarget<Bitmap>() {
                    final Object item = image08.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        if (image08.getTag() == item)
                            image08.setImageBitmap(loadedImage);
                    }
                });
            }

            if (frames.size() > start + 8) {
                image09.setTag(frames.get(start + 8));

                getActivity();
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
                getActivity();
                request.load(FrameModels.modelFor(this, frames.get(start + 8)));
                request.into(new CustomTarget<Bitmap>() {
                    final Object item = image09.getTag();

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> glideAnimation) {
                        if (image09.getTag() == item)
                            image09.setImageBitmap(loadedImage);
                    }
                });
            }

        }
    }

    /**
     * Called from onDestroy after resetImages: it removes the image content from each slot in
     * three passes, bitmap, resource and drawable. Each pass has its own try, so an exception in
     * one pass is logged and skips only the rest of that pass. Unlike resetImages there are no
     * per-slot null checks.
     */
    public void clearImages() {
        try {
            image01.setImageBitmap(null);
            image02.setImageBitmap(null);
            image03.setImageBitmap(null);
            image04.setImageBitmap(null);
            image05.setImageBitmap(null);
            image06.setImageBitmap(null);
            image07.setImageBitmap(null);
            image08.setImageBitmap(null);
            image09.setImageBitmap(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

        try {
            image01.setImageResource(0);
            image02.setImageResource(0);
            image03.setImageResource(0);
            image04.setImageResource(0);
            image05.setImageResource(0);
            image06.setImageResource(0);
            image07.setImageResource(0);
            image08.setImageResource(0);
            image09.setImageResource(0);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

        try {
            image01.setImageDrawable(null);
            image02.setImageDrawable(null);
            image03.setImageDrawable(null);
            image04.setImageDrawable(null);
            image05.setImageDrawable(null);
            image06.setImageDrawable(null);
            image07.setImageDrawable(null);
            image08.setImageDrawable(null);
            image09.setImageDrawable(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Action codes: 1 next page, -1 previous page, 0 first page, 2 stay but step back if the page
     * is now past the end, and any other value keeps currentPage and just redraws. Slots are
     * always reset before drawing, so stale items never stay tagged.
     */
    public void changePage(int action) {

        try {
            resetImages();

            // No bounds checks here; callers must keep currentPage valid, and pageClickListener
            // does so for 1 and -1.
            if (action == 1) {

                currentPage++;

            } else if (action == -1) {

                currentPage--;

            } else if (action == 0) {

                currentPage = 0;

            } else if (action == 2) {

                if (frames.size() > 0) {

                    // Offset of the current page in the possibly shorter list; for example with 9
                    // items left and currentPage 1, start is 9 and no item sits there.
                    int start = currentPage * itemsPerPage;

                    Debug.d(logTag, "frameData.size():" + frames.size());
                    Debug.d(logTag, "start:" + start);

                    // The step back is done only when the page's first index lies past the end; if
                    // the list is empty the whole case is skipped.
                    if (frames.size() > start) {

                        Debug.d(logTag, "No Need previous click");

                    } else {
                        Debug.d(logTag, "Need previous click");
                        // Runs pageClickListener synchronously. Its previous branch calls
                        // changePage(-1), which resets and draws the earlier page, and also bumps
                        // Home.clickCount. It moves back at most one page and needs a non-zero
                        // totalCount and currentPage. Execution then returns here and showPage
                        // draws that page again.
                        previousFrame.performClick();
                    }
                }
            }

            // Reached for every action, including unknown ones; any exception from resetting,
            // paging or drawing is caught below and only logged.
            showPage();

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    /**
     * Tints the indeterminate drawable of all nine spinners with the saved theme colour using
     * MULTIPLY. If the stored string cannot be parsed, the exception is logged and no spinner is
     * tinted.
     */
    public void applyProgressColor() {

        try {
            getActivity();
            // The stored preference wins; the fallback string is used only when nothing is saved
            // under that key.
            String theme_color = Utils.getPref(this, "APP_COLOR_THEME", "#77777777");

            // Color.parseColor accepts #RRGGBB and #AARRGGBB forms and throws
            // IllegalArgumentException on anything else, which the catch below absorbs.
            int appColor = Color.parseColor(theme_color);

            progressBar01.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Busy state is cleared for every returning request, whatever its code or result.
        setBusy(false);

        if (requestCode == 555) {
            try {
                // Re-reads the list with action 2 whatever the viewer's result code, so the
                // current page is kept unless the list shrank below its start.
                reload(2);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }


    /**
     * Empties all slots before the base teardown: resetImages clears tags and sets the transparent
     * drawable, then clearImages removes that drawable as well.
     */
    @Override
    public void onDestroy() {
        resetImages();
        clearImages();
        super.onDestroy();
    }
}
