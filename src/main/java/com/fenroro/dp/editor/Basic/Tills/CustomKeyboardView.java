/*
 * A KeyboardView that draws exactly as its parent does and adds showWithAnimation. That method
 * attaches an animation to the view and sets it VISIBLE only once the animation ends.
 */
package com.fenroro.dp.editor.Basic.Tills;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

public class CustomKeyboardView extends KeyboardView {
    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }

    /**
     * setAnimationListener replaces any listener already on anim. The view keeps its current
     * visibility until onAnimationEnd runs, so it becomes VISIBLE only if the animation reaches
     * its end.
     */
    public void showWithAnimation(Animation anim) {
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        setAnimation(anim);
    }
}
