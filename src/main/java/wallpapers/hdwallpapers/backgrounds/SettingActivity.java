/*
 * Builds one of two screens, chosen once in onCreate. The settings branch hands each row to an
 * outside app through an intent and sets up the auto-wallpaper picker. The picker writes its
 * checked paths and interval index to SettingStore and reads them back on the next visit. The
 * downloads branch and the picker both draw on downloadedFiles, which is read once each time a
 * screen is built, so files saved while the screen is open show up only when it is built again.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.fragment.DownloadDetailFragment;

/**
 * Two drawer entries share this screen through the "CATEGORY" extra: "SETTING" shows the
 * settings list (rate, share, privacy policy, feedback, auto wallpaper), "DOWNLOAD" pages
 * through the downloaded wallpapers, one DownloadDetailFragment per file.
 */
public class SettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra or any value other than "DOWNLOAD" falls through to the settings screen.
        if ("DOWNLOAD".equals(getIntent().getStringExtra("CATEGORY"))) {
            initDownloads();
        } else {
            initSettings();
        }
    }

    private void initSettings() {
        setContentView(R.layout.fragment_setting);

        findViewById(R.id.lnRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                try {
                    // The market: scheme opens the store app; when no app handles it, the catch
                    // falls back to the store's web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        findViewById(R.id.lnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareMessage = "Get " + getString(R.string.app_name) + "- The App which give you beautiful wallpaper. Download it here - https://download.example/app";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                try {
                    startActivity(Intent.createChooser(shareIntent, "Invite your friends to " + getString(R.string.app_name)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.lnPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, Termsactivity.class));
            }
        });
        findViewById(R.id.lnFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("plain/text");
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.about_email)});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Version - " + Common.appVerstionName(SettingActivity.this));
                if (sendIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(SettingActivity.this, "No app to send email. Please install at least one", Toast.LENGTH_SHORT).show();
                }
            }
        });
        initAutoWallpaper();
        setFbBannerAds(this, (FrameLayout) findViewById(R.id.linearAdsddd));
    }

    /**
     * The slideshow AutoWallpaperServiceOld shows: the saved images it changes between (all of them
     * until a choice is stored) and how often it changes. Applying stores both and opens the
     * system's live wallpaper preview for the service.
     */
    private void initAutoWallpaper() {
        final SettingStore store = SettingStore.getInstance(this);
        final Spinner interval = findViewById(R.id.spinnerInterval);
        interval.setAdapter(new ArrayAdapter<>(this, R.layout.list_spinner_item, AppConstant.time_frame_name));
        // Clamps a stored index past the end to the last entry, e.g. a stored 7 with five names
        // selects 4.
        interval.setSelection(Math.min(store.getTimeDurationIndex(), AppConstant.time_frame_name.length - 1));

        final List<File> images = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (File file : downloadedFiles()) {
            // Videos in the folder are left out. Row i of the list stays paired with
            // images.get(i), since both lists grow together.
            if (!file.getName().endsWith(".mp4")) {
                images.add(file);
                names.add(file.getName());
            }
        }
        final ListView list = findViewById(R.id.listAutoImages);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Stored paths are joined by "#", so "p1#p2" splits back into [p1, p2], and a row is
        // checked when its absolute path is among them.
        List<String> saved = Arrays.asList(store.getImages().split("#"));
        for (int i = 0; i < images.size(); i++) {
            list.setItemChecked(i, store.getImages().isEmpty() || saved.contains(images.get(i).getAbsolutePath()));
        }

        findViewById(R.id.txtApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder paths = new StringBuilder();
                for (int i = 0; i < images.size(); i++) {
                    if (list.isItemChecked(i)) {
                        // A "#" goes only between paths: two checked rows give "p1#p2", the form
                        // the split above reads back.
                        paths.append(paths.length() == 0 ? "" : "#").append(images.get(i).getAbsolutePath());
                    }
                }
                // With no row checked, nothing is stored and the preview is not opened, so the
                // earlier choice stays in force.
                if (paths.length() == 0) {
                    Toast.makeText(SettingActivity.this, R.string.auto_wallpaper_no_images, Toast.LENGTH_SHORT).show();
                    return;
                }
                store.setImages(paths.toString());
                // The spinner position is stored as the index into AppConstant.time_frame_name,
                // the same array the spinner was filled from.
                store.setTimeDurationIndex(interval.getSelectedItemPosition());
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(SettingActivity.this, AutoWallpaperServiceOld.class));
                // The preview activity may be missing on some devices; the catch turns that into a
                // toast instead of a crash.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SettingActivity.this, R.string.toast_failed_launch_wallpaper_chooser, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void initDownloads() {
        setContentView(R.layout.activity_download);

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.nav_download);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter below keeps this list as it was when the screen was built; getCount and
        // getItem both read it.
        final List<File> files = downloadedFiles();
        TextView txtNo = findViewById(R.id.txt_no);
        // The empty-folder message and the pager are set up together; with no files the pager
        // simply has no pages.
        txtNo.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);

        ViewPager viewPager = findViewById(R.id.viewpager);
        // With this behaviour only the page on screen is resumed; the pages beside it are created
        // but stay started.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                DownloadDetailFragment fragment = new DownloadDetailFragment();
                Bundle bundle = new Bundle();
                // The path and position travel as arguments, so a fragment the pager restores
                // after recreation still knows its file.
                bundle.putString("path", files.get(position).getAbsolutePath());
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return files.size();
            }
        });
    }

    /**
     * Files of the download folder (Download/HDWall), newest first.
     */
    private List<File> downloadedFiles() {
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DOWNLOADS + File.separator + "HDWall");
        // listFiles returns null when the folder is missing or cannot be read; the empty list then
        // shows the no-files message.
        File[] found = dir.listFiles();
        List<File> files = new ArrayList<>();
        if (found != null) {
            for (File file : found) {
                // Subfolders are skipped, so every entry the pager or picker sees is a plain file.
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a gives descending order: with a at 100 and b at 200, the
                // result is 1, so a goes after b.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return files;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
