// Part of the Skeleton stand-in (com.ethanhua.skeleton, not served here): a frame that sweeps a
// light band, tilted by `angle` degrees, across its placeholder content every `duration` ms.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ShimmerLayout extends FrameLayout {

    private final Paint paint = new Paint();
    private final Matrix matrix = new Matrix();
    private final ValueAnimator animator = ValueAnimator.ofFloat(-0.5f, 1.5f);
    private final int angle;
    private float progress;

    private ShimmerLayout(Context context, int angle, int duration) {
        super(context);
        this.angle = angle;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    // Puts `row` in a shimmer frame that takes its place (and its layout params).
    static View wrap(View row, int angle, int duration) {
        ShimmerLayout frame = new ShimmerLayout(row.getContext(), angle, duration);
        ViewGroup.LayoutParams params = row.getLayoutParams();
        int height = params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT
                ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        frame.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        if (params != null) {
            frame.setLayoutParams(params);
        }
        return frame;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float band = w / 3f;
        // The band is always white at half alpha here; Skeleton's shimmer takes its colour from
        // the builder's color() setting.
        paint.setShader(new LinearGradient(-band / 2, 0, band / 2, 0,
                new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0 || paint.getShader() == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The band is painted only over what the placeholder drew (SRC_ATOP in its own layer).
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        matrix.setTranslate(progress * w, 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.rotate(angle, w / 2f, h / 2f);
        canvas.drawRect(-w, -h, 2 * w, 2 * h, paint);
        canvas.restoreToCount(layer);
    }
}
