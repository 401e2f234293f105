package wallpapers.hdwallpapers.backgrounds.CustomView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a photo cut to the shape of a mask with a frame drawn over it. The composed picture is
 * set as the view's bitmap, so getDrawable() returns a BitmapDrawable holding it.
 */
public class MaskImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap photo;
    private Bitmap mask;
    private Bitmap frame;
    private Bitmap composed;
    /**
     * When true, dragging on the view moves the photo inside the mask.
     */
    private boolean transformation;
    private float photoX;
    private float photoY;
    private float lastTouchX;
    private float lastTouchY;

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * The result has the mask's size. The photo starts centred on the mask, and the frame is
     * drawn from the top-left corner over the masked photo.
     */
    public void setMaskWithImageAndFrame(Bitmap photo, Bitmap mask, Bitmap frame) {
        this.photo = photo;
        this.mask = mask;
        this.frame = frame;
        photoX = (mask.getWidth() - photo.getWidth()) / 2f;
        photoY = (mask.getHeight() - photo.getHeight()) / 2f;
        compose();
    }

    public void setTransformation(boolean transformation) {
        this.transformation = transformation;
    }

    /**
     * Drops the picture and the bitmaps. Only the composed bitmap belongs to this view, so only
     * it is recycled.
     */
    public void cleanResource() {
        setImageDrawable(null);
        if (composed != null) {
            composed.recycle();
            composed = null;
        }
        photo = null;
        mask = null;
        frame = null;
    }

    private void compose() {
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(photo, photoX, photoY, null);
        // DST_IN keeps the photo only where the mask is opaque.
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        if (frame != null) {
            canvas.drawBitmap(frame, 0, 0, null);
        }
        Bitmap old = composed;
        composed = result;
        setImageBitmap(result);
        if (old != null) {
            old.recycle();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!transformation || photo == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                photoX += event.getX() - lastTouchX;
                photoY += event.getY() - lastTouchY;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                compose();
                break;
        }
        return true;
    }
}
