package wallpapers.song_cutter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an audio waveform as one vertical bar per amplitude, spread over the view's width. Bars
 * between the start and end positions are drawn in the selection colour, and a line marks the
 * playback position. Positions are indexes into the amplitude array.
 */
public class WaveformView extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playbackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each value is between 0 and 1, a fraction of half the view's height.
     */
    private float[] amplitudes;
    private int start;
    private int end;
    private int playback = -1;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.GRAY);
        playbackPaint.setColor(Color.RED);
        playbackPaint.setStrokeWidth(2f);
    }

    public void setAmplitudes(float[] amplitudes) {
        this.amplitudes = amplitudes;
        invalidate();
    }

    /**
     * A playback position of -1 hides the playback line.
     */
    public void setParameters(int start, int end, int playback) {
        this.start = start;
        this.end = end;
        this.playback = playback;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (amplitudes == null || amplitudes.length == 0) {
            return;
        }
        float step = (float) getWidth() / amplitudes.length;
        float centre = getHeight() / 2f;
        for (int i = 0; i < amplitudes.length; i++) {
            float x = i * step;
            float half = amplitudes[i] * centre;
            canvas.drawLine(x, centre - half, x, centre + half, (i >= start && i < end) ? selectedPaint : unselectedPaint);
        }
        if (playback >= 0) {
            float x = playback * step;
            canvas.drawLine(x, 0, x, getHeight(), playbackPaint);
        }
    }
}
