/*
 * Draws an analog clock from images stored as Base64 strings in the settings store: a background,
 * a dial, and hour, minute and second hand images. The constructor decodes these images. config
 * must run before anything appears, because onDraw does nothing until a paint is set. config
 * decodes the images again, records the centre point and the time, and can scale the dial and
 * hands to a square size. onDraw centres the dial on (x, y), then rotates the canvas around that
 * point for each hand, saving and restoring in between.
 */
package wallpapers.hdwallpapers.backgrounds.livewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;

public class AnalogClock extends View {

    private final Context                               mContext;

    private final Calendar                              cal;
    private final int                                   sizeScaled  = -1;

    private Bitmap                                      background;
    private Bitmap                                      clockDial;
    private Bitmap                                      clockDialScaled;
    private Bitmap                                      mHourHandBit;
    private Bitmap                                      mMinuteHandBit;
    private Bitmap                                      mSecondHandBit;
    private Bitmap                                      clockhour;
    private Bitmap                                      clockminit;
    private Bitmap                                      clocksecond;

    private Paint                                       paint;
    private float                                       x, y;
    private int                                         radius;

    private final SettingStore                          settings;

    public AnalogClock(Context context) {
        super(context);
        mContext = context;

        cal = Calendar.getInstance();
        settings = SettingStore.getInstance(context);

        getAllBitmap();
        
    }

    /**
     * Decodes each stored Base64 string with Common.decodeBase64 and replaces the bitmaps held
     * before, so any change in settings is picked up on the next call.
     */
    private void getAllBitmap(){
    	background = Common.decodeBase64(settings.getCreatedPIPPhotoBlur());
        clockDial = Common.decodeBase64(settings.getCreatedDialPad());
        mHourHandBit = Common.decodeBase64(settings.getHours());
        mMinuteHandBit = Common.decodeBase64(settings.getMinutes());
        mSecondHandBit = Common.decodeBase64(settings.getSecond());
    }
    
    /**
     * Only clears the references; config must run again to reload the images before the clock can
     * be drawn.
     */
    public void cleanResources(){
    	background = null;
    	clockDial = null;
    	clockDialScaled = null;
    	clockhour = null;
    	clockminit = null;
    	clocksecond = null;
    	mHourHandBit = null;
    	mMinuteHandBit = null;
    	mSecondHandBit = null;
    }
    
    public void config(final float x, final float y, final int size, final Date date, final Paint paint,
            final int resources[], boolean boolCustom) {
        this.x = x;
        this.y = y;
        this.paint = paint;

        // The time is fixed here, and onDraw reads only this calendar, so the hands move only when
        // config is called with a new date.
        cal.setTime(date);
        
        getAllBitmap();

        // A size of -1 keeps the decoded sizes. Size 400 scales the dial and every hand to 400x400
        // and gives a radius of 200. Because the hands share the dial's full square, their centres
        // line up with the dial centre.
        if (size != -1) {
            clockDialScaled = Bitmap.createScaledBitmap(clockDial, size, size, false);

            radius = size / 2;

            clockhour = Bitmap.createScaledBitmap(mHourHandBit, size, size, false);
            clockminit = Bitmap.createScaledBitmap(mMinuteHandBit, size, size, false);
            clocksecond = Bitmap.createScaledBitmap(mSecondHandBit, size, size, false);
        } else {
            clockDialScaled = clockDial;

            clockhour = mHourHandBit;
            clockminit = mMinuteHandBit;
            clocksecond = mSecondHandBit;
        }
    }

	@Override
    public final void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
        if (paint != null) {
        	// The background is drawn unscaled at the canvas origin, and before the dial so the
        	// dial lies on top.
        	canvas.drawBitmap(background, new Matrix(), null);

            Drawable dDial = new BitmapDrawable(getResources(), clockDialScaled);
            int width = dDial.getIntrinsicWidth();
            int height = dDial.getIntrinsicHeight();
            // Integer halving trims odd sizes: a width of 301 gives bounds from x-150 to x+150.
            dDial.setBounds((int) x - width / 2, (int) y - height / 2, (int) x + width / 2, (int) y + height / 2);
            dDial.draw(canvas);

            canvas.save();

            float sec = cal.get(Calendar.SECOND);
            float min = cal.get(Calendar.MINUTE);
            cal.get(Calendar.HOUR_OF_DAY);

            // 30 degrees per hour plus half a degree per elapsed minute
            float degHour = cal.get(Calendar.HOUR) * 30 + cal.get(Calendar.MINUTE) / 2f;

            // The hour angle above uses the 12-hour HOUR field, so 15:40 gives 3*30 + 40/2 = 110
            // degrees. Canvas rotation turns clockwise about (x, y).
            Drawable pHour = new BitmapDrawable(getResources(), clockhour);
            Drawable pMin = new BitmapDrawable(getResources(), clockminit);
            Drawable pSec = new BitmapDrawable(getResources(), clocksecond);

            // first hour

            canvas.rotate(degHour, x, y);
            width = pHour.getIntrinsicWidth();
            height = pHour.getIntrinsicHeight();
            pHour.setBounds((int) x - width / 2, (int) y - height / 2, (int) x + width / 2, (int) y + height / 2);
            pHour.draw(canvas);

            // Restoring and then saving again resets the rotation, so the next angle counts from
            // zero and is not added to the hour angle.
            canvas.restore();
            canvas.save();

            // second min
            float minAngle = (min / 60) * 360;
            // Whole minutes only: 40 minutes gives 240 degrees, so this hand jumps once a minute.
            canvas.rotate(minAngle, x, y);
            width = pMin.getIntrinsicWidth();
            height = pMin.getIntrinsicHeight();
            pMin.setBounds((int) x - width / 2, (int) y - height / 2, (int) x + width / 2, (int) y + height / 2);
            pMin.draw(canvas);

            canvas.restore();
            canvas.save();

            // third sec
            float secAngle = (sec / 60) * 360;
            // 15 seconds gives 90 degrees.
            canvas.rotate(secAngle, x, y);

            width = pSec.getIntrinsicWidth();
            height = pSec.getIntrinsicHeight();
            pSec.setBounds((int) x - width / 2, (int) y - height / 2, (int) x + width / 2, (int) y + height / 2);
            pSec.draw(canvas);

            // This matches the third save, so the canvas ends up unrotated.
            canvas.restore();

        }
    }
}
