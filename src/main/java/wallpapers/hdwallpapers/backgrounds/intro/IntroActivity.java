/*
 * Runs the onboarding pager: five fragment pages in a ViewPager, a row of dot ImageViews marking
 * the current page, and skip, next and done buttons drawn as word bitmaps. onPageSelected keeps
 * the dots and the button visibility in step with the page and shows done only on the last page.
 * Skip and done both end in moveNext, which stores IsIntro as true. It then opens
 * MainBottomNavigationActivity with this intent's extras, or for a tour launch simply finishes.
 */
package wallpapers.hdwallpapers.backgrounds.intro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.MainBottomNavigationActivity;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;

public class IntroActivity extends FragmentActivity {

    private ViewPager viewPagerIntro;
    private ImageView next, done, skip;
    private LinearLayout sliderDots;
    public int dotscount;
    public ImageView[] dots;
    private PagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        SettingStore.getInstance(this).setUserInSplashIntro(true);

        viewPagerIntro = findViewById(R.id.viewPagerIntro);
        next = findViewById(R.id.next);
        done = findViewById(R.id.done);
        skip = findViewById(R.id.skip);
        skip.setImageDrawable(word(R.string.intro_skip));
        next.setImageDrawable(word(R.string.intro_next));
        done.setImageDrawable(word(R.string.intro_done));
        // The pager starts on page 0, so only skip and next show; ViewPager does not call
        // onPageSelected for the initial page.
        done.setVisibility(View.GONE);
        skip.setVisibility(View.VISIBLE);
        next.setVisibility(View.VISIBLE);
        sliderDots = findViewById(R.id.sliderDots);

        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        viewPagerIntro.setAdapter(pagerAdapter);

        // dotscount mirrors the adapter's pageCount, which is 5, and sizes the dots array.
        dotscount = pagerAdapter.getCount();
        dots = new ImageView[dotscount];

        // The bound of 5 equals pageCount, so every slot of dots is filled; onPageSelected later
        // indexes all dotscount entries and dots[position].
        for (int i = 0; i < 5; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            params.setMargins(8, 0, 8, 0);
            sliderDots.addView(dots[i], params);
        }

        // Page 0 is current at start, so its dot is marked active here by hand.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        viewPagerIntro.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 5 pages, position 4 swaps skip and next for done; any earlier page restores
                // them.
                if (position == pagerAdapter.getCount() - 1) {
                    skip.setVisibility(View.GONE);
                    next.setVisibility(View.GONE);
                    done.setVisibility(View.VISIBLE);
                } else {
                    done.setVisibility(View.GONE);
                    skip.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                }

                // Every dot is reset before the selected one is lit, so exactly one dot is active
                // after each change.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }
        });

        // Next is hidden on the last page, and ViewPager also clamps an index past the end.
        next.setOnClickListener(view -> viewPagerIntro.setCurrentItem(viewPagerIntro.getCurrentItem() + 1));

        done.setOnClickListener(view -> startLoadingAd());

        skip.setOnClickListener(view -> startLoadingAd());
    }

    /**
     * skip, next and done are ImageViews, which hold no text, so each shows its word as its image:
     * the word drawn once in dark bold type at 16sp, as large as the text itself.
     */
    private BitmapDrawable word(int text) {
        String word = getString(text);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xDE000000);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The size is 16sp scaled by the display's text density, for example 32 px when
        // scaledDensity is 2.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // At least 1 px each way: createBitmap refuses 0, which a host without fonts measures.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(word))),
                Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent)), Bitmap.Config.ARGB_8888);
        // Drawing the baseline at -ascent puts the glyph tops at row 0: ascent -15 and descent 4
        // give a 19 px tall bitmap with the baseline at y 15.
        new Canvas(bitmap).drawText(word, 0, -metrics.ascent, paint);
        return new BitmapDrawable(getResources(), bitmap);
    }

    public void setIntroDone(boolean isDone) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = pref.edit();
        // The flag is stored in the default SharedPreferences; apply writes it asynchronously.
        editor.putBoolean("IsIntro", isDone);
        editor.apply();
    }

    public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * This value drives getCount, which sets dotscount and decides which page counts as the
         * last.
         */
        public int pageCount = 5;

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page order is Intro6Frag, Intro1Frag, Intro3Frag, Intro2Frag, Intro4Frag.
            // FragmentStatePagerAdapter calls getItem only when a page's fragment must be created,
            // so each call returns a new instance. The final branch is not reached while pageCount
            // is 5.
            if (position == 0) {
                return new Intro6Frag();
            } else if (position == 1) {
                return new Intro1Frag();
            } else if (position == 2) {
                return new Intro3Frag();
            } else if (position == 3) {
                return new Intro2Frag();
            } else if (position == 4) {
                return new Intro4Frag();
            } else {
                return new Intro1Frag();
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

    private void moveNext() {
        setIntroDone(true);
        // isTour defaults to false, so a plain launch continues to the main screen, while a tour
        // launch only finishes this activity.
        if (!getIntent().getBooleanExtra("isTour", false)) {
            Intent mainIntent = new Intent(IntroActivity.this, MainBottomNavigationActivity.class);
            // All incoming extras are forwarded so the main screen receives what this activity was
            // launched with.
            if (getIntent() != null && getIntent().getExtras() != null) {
                mainIntent.putExtras(getIntent().getExtras());
            }
            startActivity(mainIntent);
            finish();
        } else finish();
    }

    private void nextActivity() {
        moveNext();
    }

    private void startLoadingAd() {
        // Each branch reaches moveNext, either directly or through nextActivity.
        if (Common.isStoreVersion(this) && !WallpaperApplication.getApplication().isProUser()) {
            if (WallpaperApplication.getApplication().isDisable()) nextActivity();
            else moveNext();
        } else {
            moveNext();
        }
    }
}
