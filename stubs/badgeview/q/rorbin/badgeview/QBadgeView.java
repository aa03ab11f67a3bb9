// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview.QBadgeView): bindTarget puts the badge
// on the target view's overlay; it draws the number (99+ above 99) white on a red pill, placed in
// the target by the gravity and offsets, and nothing for 0. No shadow is drawn.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends Drawable implements Badge {
    private final DisplayMetrics metrics;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private float padding, offsetX, offsetY;
    private int gravity = Gravity.END | Gravity.TOP;
    private View target;

    public QBadgeView(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        paint.setTextSize(11 * metrics.scaledDensity);
        padding = 5 * metrics.density;
        offsetX = offsetY = metrics.density;
    }

    /**
     * Unlike the library's QBadgeView, a View that bindTarget puts with the target in a new
     * container, this stub is a Drawable laid on the target's overlay and resized on each layout
     * of the target.
     */
    public Badge bindTarget(View target) {
        this.target = target;
        setBounds(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> setBounds(0, 0, r - l, b - t));
        target.getOverlay().add(this);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (number == 0) return;
        // A negative number is drawn as its digits with the minus sign here, where the library
        // draws a plain dot.
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics font = paint.getFontMetrics();
        int height = (int) (font.descent - font.ascent + 2 * padding);
        int width = Math.max(height, (int) (paint.measureText(text) + 2 * padding));
        Rect badge = new Rect();
        Gravity.apply(gravity, width, height, getBounds(), (int) offsetX, (int) offsetY, badge, target.getLayoutDirection());
        paint.setColor(Color.parseColor("#E84E40"));
        canvas.drawRoundRect(new RectF(badge), height / 2f, height / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, badge.exactCenterX(), badge.exactCenterY() - (font.ascent + font.descent) / 2, paint);
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        invalidateSelf();
        return this;
    }

    /**
     * The flag is ignored here, while the library draws a shadow unless it is turned off.
     */
    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? padding * metrics.density : padding;
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        paint.setTextSize(isSpValue ? size * metrics.scaledDensity : size);
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * metrics.density : offsetX;
        this.offsetY = isDpValue ? offsetY * metrics.density : offsetY;
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
        return this;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
