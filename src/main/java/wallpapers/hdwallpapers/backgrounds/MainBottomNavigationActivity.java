/*
 * Runs the app's main wallpaper screen. onCreate wires a navigation drawer whose items open other
 * screens or dialogs, adds one ExplorerFragment to the frame layout, checks for updates, starts
 * billing and banner ads, and requests consent information. Storage permission gates a background
 * migration, RenameOperation, which fills the images list from the old saved folder, copies each
 * file into Download/HDWall and then deletes the old root HDWall folder. The activity registers as
 * an IEventListener with notifiers 3 and 4 and unregisters in onDestroy; eventNotify reacts to ad
 * events by posting UI work. The SettingStore held in settingStore2 supplies the theme, pro status
 * and migration flag that several methods read.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaAlertDialog;
import wallpapers.hdwallpapers.backgrounds.Utils.MarshMallowPermission;
import wallpapers.hdwallpapers.backgrounds.fragment.ExplorerFragment;
import wallpapers.hdwallpapers.backgrounds.intro.IntroActivity;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.Category;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.notifier.EventState;
import wallpapers.hdwallpapers.backgrounds.notifier.EventTypes;
import wallpapers.hdwallpapers.backgrounds.notifier.IEventListener;
import wallpapers.hdwallpapers.backgrounds.notifier.ListenerPriority;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

/**
 * Implementing IEventListener lets the notifiers registered in registerLoginInfoListener deliver
 * events through eventNotify.
 */
public class MainBottomNavigationActivity extends BaseActivity implements IEventListener {

    /**
     * Reassigned by viewPurchaseDialog to the purchase dialog it most recently created; being
     * static, the reference is held beyond any single activity instance.
     */
    public static ProActivity proActivity;

    public static final String TAG = MainBottomNavigationActivity.class.getSimpleName();

    /**
     * Rebuilt by fillUpList on the RenameOperation background thread, one Images entry per file in
     * the old saved folder; it is cleared at the start of each fill.
     */
    public ArrayList<Images> images = new ArrayList<>();
    public RadioButton lightRadioButton, darkRadioButton;
    public RadioGroup themeRadioGroup;
    /**
     * Holds the AppCompatDelegate night mode picked in dialogTheme; if the stored theme is neither
     * YES nor NO, it keeps whatever value it already had.
     */
    public int themeChoice = 0;

    /**
     * True for 2000 ms after a first Back press outside the drawer; a second press inside that
     * window exits the app.
     */
    public boolean backPressedOnce = false;

    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this screen.
     */
    public static MainBottomNavigationActivity Instance;
    /**
     * settingStore2 is fetched in onCreate and again in fillUpList; activeSettingStore is fetched
     * in clearFlags and onBackPressed. Both come from SettingStore.getInstance.
     */
    public SettingStore settingStore2,activeSettingStore;
    public Toolbar toolbar;
    public NavigationView navigationView;
    private final int ACTION_PROFILE = 1;
    /**
     * Starts at -1; the only change in this class resets it to -1 when event 6 arrives while it
     * equals ACTION_PROFILE.
     */
    private int last_action = -1;
    private DrawerLayout mDrawerLayout;
    private ExplorerFragment explorerFragment;
    private MarshMallowPermission marshMallowPermission;
    private FragmentManager mFragmentManager;
    /**
     * Kept from onCreate so initialize can tell a fresh start from a recreation; cleared in
     * onDestroy.
     */
    private Bundle savedInstanceState;

    private ConsentInformation consentInformation;
    /**
     * Holds the form most recently delivered to loadForm's success callback.
     */
    private ConsentForm consentForm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_main);

        setStatusMode(this);
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("main_navigation");
        mDrawerLayout = findViewById(R.id.drawer_layout);
        settingStore2 = SettingStore.getInstance(this);
        // Marks the user as out of the splash/intro flow; clearFlags sets this back to true when
        // the user exits with a double Back.
        settingStore2.setUserInSplashIntro(false);
        // Resets the application's rating, click and ad-reload state each time this screen is
        // created.
        WallpaperApplication.getApplication().ratingCounter = 0;
        WallpaperApplication.getApplication().displayRated = false;
        WallpaperApplication.getApplication().userClickCount = 0;
        WallpaperApplication.getApplication().reLoadAdAFterFailed = true;

        Instance = this;

        this.savedInstanceState = savedInstanceState;
        mFragmentManager = getSupportFragmentManager();

        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        // The open and close callbacks are empty overrides, so the toggle is used only for its
        // home-button icon.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, R.string.app_name, R.string.app_name) {

            public void onDrawerClosed(View view) {
            }

            public void onDrawerOpened(View drawerView) {
            }
        };
        mDrawerLayout.addDrawerListener(toggle);
        // Turning off the hamburger indicator lets the custom ic_drawer_new drawable show instead;
        // syncState then applies it, and taps on it arrive in onOptionsItemSelected as
        // android.R.id.home.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_drawer_new, getTheme()));
        toggle.syncState();

        marshMallowPermission = new MarshMallowPermission(this);
        navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon in its own drawable colours instead of the default
        // tint.
        navigationView.setItemIconTintList(null);
        View headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);

        TextView nav_header_version = headerView.findViewById(R.id.nav_header_version);
        TextView nav_header_name = headerView.findViewById(R.id.nav_header_name);
        nav_header_version.setText("v" + Common.appVerstionName(this));


        String in_app_purchase = WallpaperApplication.getApplication().getSettings().getIn_app_purchase();
        MenuItem pro_item = navigationView.getMenu().findItem(R.id.nav_pro);
        // Only the exact string "0" hides the Pro item and the whole toolbar; null or any other
        // value shows both.
        if (in_app_purchase != null && in_app_purchase.equals("0")) {
            pro_item.setVisible(false);
            toolbar.setVisibility(View.GONE);

        } else {
            pro_item.setVisible(true);
            toolbar.setVisibility(View.VISIBLE);
        }
        // Runs after the branch above so an existing Pro owner still has the Pro item hidden even
        // when in_app_purchase would show it.
        removeAdIcon();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                // Each drawer item is dispatched by id; any id not matched below is treated as a
                // category shortcut in the final else.
                if (menuItem.getItemId() == R.id.nav_item_share) {
                    shareApp();

                } else if (menuItem.getItemId() == R.id.nav_item_tour) {
                    Intent intent = new Intent(MainBottomNavigationActivity.this, IntroActivity.class);
                    // isTour tells IntroActivity it was opened from the drawer rather than at
                    // first launch.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("isTour", true);
                    startActivity(intent);

                } else if (menuItem.getItemId() == R.id.nav_item_feedback) {
                    Intent sendIntent = null;
                    try {
                        // The installed versionName goes into the email subject; if the package
                        // lookup fails, sendIntent stays null and the tap does nothing.
                        String str = getPackageManager()
                                .getPackageInfo(getPackageName(), 0).versionName;
                        sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("plain/text");
                        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Version - " + str);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (sendIntent != null) {
                        // resolveActivity confirms some app can handle the email intent before
                        // starting it; otherwise a toast explains why nothing opened.
                        if (sendIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(sendIntent);
                        } else {
                            Toast.makeText(MainBottomNavigationActivity.this, "No app to send email. Please install at least one", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (menuItem.getItemId() == R.id.nav_item_about) {
                    Intent aboutIntent = new Intent(MainBottomNavigationActivity.this, ContactUsActivity.class);
                    startActivity(aboutIntent);

                } else if (menuItem.getItemId() == R.id.nav_item_favourite) {
                    Intent favIntent = new Intent(MainBottomNavigationActivity.this, FavoriteActivity.class);
                    startActivity(favIntent);

                } else if (menuItem.getItemId() == R.id.nav_item_wallpaper_setting) {
                    Intent settingIntent = new Intent(MainBottomNavigationActivity.this, SettingActivity.class);
                    // SettingActivity is opened with CATEGORY SETTING here and DOWNLOAD for the
                    // download item, so one screen serves both entries.
                    settingIntent.putExtra("CATEGORY", "SETTING");
                    startActivity(settingIntent);

                }else if (menuItem.getItemId() == R.id.nav_item_theme) {
                    dialogTheme();

                } else if (menuItem.getItemId() == R.id.nav_item_download) {
                    Intent downloadIntent = new Intent(MainBottomNavigationActivity.this, SettingActivity.class);
                    downloadIntent.putExtra("CATEGORY", "DOWNLOAD");
                    startActivity(downloadIntent);
                }
                else if (menuItem.getItemId() == R.id.nav_item_wallpaper_not) {
                    NotWorkingWall();

                } else if (menuItem.getItemId() == R.id.nav_pro) {
                    viewPurchaseDialog();
                } else {

                    try {

                        // Matches the tapped title, ignoring case, against categories from the
                        // stored user info, skipping categories without a link; the first match's
                        // link is opened with ACTION_VIEW. With no match the link stays empty, and
                        // any exception from the lookup or the launch is printed.
                        List<Category> categoryList = UserInfoManager.getInstance(MainBottomNavigationActivity.this).getUserInfo().getCategory();

                        String link = "";
                        for (int i = 0; i < categoryList.size(); i++) {
                            if (!TextUtils.isEmpty(categoryList.get(i).getLink()) && categoryList.get(i).getName().equalsIgnoreCase(menuItem.getTitle().toString())) {
                                link = categoryList.get(i).getLink();
                                break;
                            }
                        }

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                // Every branch reaches here, so the drawer closes and the selection is reported as
                // handled.
                mDrawerLayout.closeDrawers();
                return true;
            }
        });

        // Listener registration comes before the fragment exists; eventNotify checks
        // explorerFragment for null, so early events do not crash.
        registerLoginInfoListener();
        initialize();
        initializeWithUpgrate();
        // Makes onPrepareOptionsMenu run again so the action_ad item reflects the current pro
        // flag.
        invalidateOptionsMenu();

        // On API 26 and above the application's alarm is started; older versions start
        // OnClearFromRecentService. onDestroy undoes whichever branch applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WallpaperApplication.startAlarmManager(this);
        } else {
            startService(new Intent(this, OnClearFromRecentService.class));
        }

        try {
            Bundle b = getIntent().getExtras();
            // A post extra in the launching intent is handled as a deep link 2000 ms later on the
            // main looper; onNewIntent handles later intents at once.
            if (b != null && b.containsKey("post")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        manageDeeplink(getIntent());
                    }
                }, 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        findViewById(R.id.ivDrawer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        });

        findViewById(R.id.relSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainBottomNavigationActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });


        // Without storage permission, the custom dialog asks first, and the system request is made
        // only if Allow was pressed and permission is still missing; the migration then starts
        // from onRequestPermissionsResult.
        if (!marshMallowPermission.checkPermissionForExternalStorage()) {
            PermissonDialog.showPermissionDialog(MainBottomNavigationActivity.this, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean isAllowpressed) {
                    PermissonDialog.dismissDialog();
                    if (isAllowpressed
                            && !marshMallowPermission.checkPermissionForExternalStorage()) {
                        marshMallowPermission
                                .requestPermissionForExternalStorage();
                    }
                }
            });
        } else {
            // With storage already granted, the migration starts now, and on API 33 and above
            // notification permission is requested with code 500, which onRequestPermissionsResult
            // returns from early.
            renameFolderName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainBottomNavigationActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 500);
                }
            }
        }

        // finish() inside checkForAppUpdate only schedules the close, so billing, ads and the
        // consent request below still run in this pass.
        checkForAppUpdate();
        BillingManager();

        WallpaperApplication.getApplication().checkSynceStatus();
        loadBannerAds();

        // Consent: the form loads when the updated consent information has one.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On success the form is loaded only when one is available; a failed update is only
        // logged.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.e("GDPR: ", "onConsentInfoUpdateFailure: " + formError.getMessage());
                    }
                });
    }

    /**
     * When the application reports that an update is needed, opens PlaystoreUpdateActivity with
     * the store link and finishes this screen.
     */
    private void checkForAppUpdate() {
        if (WallpaperApplication.isNeedForAppUpdate()) {
            Intent intent = new Intent(this, PlaystoreUpdateActivity.class);
            intent.putExtra("link", WallpaperApplication.getLinkApp());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Requests storage permission only while counter is still 0.
     */
    private void checkPermission() {
        if (counter == 0) {
            if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                marshMallowPermission.requestPermissionForExternalStorage();
            }
        }
    }

    /**
     * Run on a double-Back exit: sets the splash/intro flag, clears the first-time flag and resets
     * the application's ad display, click and open-ad counters to 0.
     */
    private void clearFlags() {
        activeSettingStore = SettingStore.getInstance(MainBottomNavigationActivity.this);
        activeSettingStore.setUserInSplashIntro(true);
        activeSettingStore.setUserInFirstTime(false);
        WallpaperApplication.getApplication().currentAdDisplayCount = 0;
        WallpaperApplication.getApplication().userClickCount = 0;
        WallpaperApplication.getApplication().setOpenAdsShowCount(0);
    }

    /**
     * Reuses explorerFragment if set, otherwise creates one with an empty argument bundle, then
     * adds it to frame_layout on the back stack. commitAllowingStateLoss lets the commit go
     * through even after state has been saved; any exception is printed.
     */
    private void createFragments() {
        if (explorerFragment == null) {
            explorerFragment = new ExplorerFragment();

            Bundle explorerFragmentBundle = new Bundle();

            explorerFragment.setArguments(explorerFragmentBundle);
        }

        try {
            mFragmentManager
                    .beginTransaction()
                    .add(R.id.frame_layout, explorerFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the old saved folder and marks each file selected or not. When getIsFirst is true,
     * every file is selected; otherwise a file is selected only if its absolute path equals,
     * ignoring case, one of the '#'-separated stored entries. Example: stored "/a/x.jpg#/a/y.jpg"
     * with files /a/x.jpg and /a/z.jpg gives x selected and z not.
     */
    private void fillUpList() {
        images.clear();
        settingStore2 = SettingStore.getInstance(MainBottomNavigationActivity.this);
        File f = new File(Common.getSavedFilePathOld());
        // Creates the folder's parent; listFiles returns null when the folder itself is missing or
        // not a directory, and the null check then leaves images empty.
        f.getParentFile().mkdirs();
        File[] files = f.listFiles();
        if (files != null && files.length != 0) {
            String getImages = settingStore2.getImages();

            String[] array = getImages.split("#");
            for (int i = 0; i < files.length; i++) {
                boolean isselect = true;
                if (!settingStore2.getIsFirst()) {
                    isselect = false;
                    String currentPath = files[i].getAbsolutePath();
                    for (int j = 0; j < array.length; j++) {
                        String path = array[j];
                        if (path.equalsIgnoreCase(currentPath)) {
                            isselect = true;
                            break;
                        }
                    }
                }

                Images images = new Images(files[i].getAbsolutePath(), isselect, "");
                this.images.add(images);

            }


        }


    }

    private void initialize() {
        // On a fresh start the fragment is added; on recreation the framework has already restored
        // the fragments, so the last ExplorerFragment found is bound to the field instead of
        // adding a duplicate.
        if (savedInstanceState == null) {
            createFragments();
        } else {
            final List<Fragment> fragments = mFragmentManager.getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof ExplorerFragment) {
                    explorerFragment = (ExplorerFragment) fragments.get(i);
                }
            }
        }
    }

    /**
     * Compares the integer from Common.appVerstion with the first app_settings entry's appVersion
     * and shows the update dialog when the installed value is lower, forced only when force_update
     * is exactly "1". Example: 40 installed, 42 on the server and force_update "1" give a dialog
     * without Later. Parse errors, an empty list or missing user info are caught and printed.
     */
    private void initializeWithUpgrate() {
        try {
            int appVersion = Integer.parseInt(Common.appVerstion(this));
            List<AppSettings> settings = UserInfoManager.getInstance(this).getUserInfo().getApp_settings();
            if (appVersion < Integer.parseInt(settings.get(0).getAppVersion())) {
                boolean isForceUpdate = false;
                if (!TextUtils.isEmpty(UserInfoManager.getInstance(MainBottomNavigationActivity.this).getUserInfo().getApp_settings().get(0).getForce_update())) {
                    isForceUpdate = UserInfoManager.getInstance(MainBottomNavigationActivity.this).getUserInfo().getApp_settings().get(0).getForce_update().equals("1");
                }
                showUpdateDialog(isForceUpdate);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hands the ggAdView container to setFbBannerHomeAds, which loads the home banner into it.
     */
    private void loadBannerAds() {
        final FrameLayout adViewContainer = findViewById(R.id.ggAdView);
        setFbBannerHomeAds(this, adViewContainer);
    }

    /**
     * Parses the post extra as JSON into a Post with Gson and opens NotificationOpenScreen with
     * that post and a one-item list. A missing extra makes fromJson return null, so nothing opens;
     * malformed JSON throws and is printed.
     */
    private void manageDeeplink(Intent data) {
        if (data != null) {
            try {
                Post post = new Gson().fromJson(data.getStringExtra("post"), Post.class);
                if (post != null) {
                    ArrayList<Post> list = new ArrayList<>();
                    list.add(post);
                    Intent intent = new Intent(MainBottomNavigationActivity.this, NotificationOpenScreen.class);
                    intent.putExtra("post", post);
                    intent.putExtra("isFromCategory", false);
                    intent.putExtra("post_list", list);
                    startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers with notifiers 3 and 4 at high priority; unregisterLoginInfoListener, called from
     * onDestroy, removes the same pair.
     */
    private void registerLoginInfoListener() {
        NotifierFactory.getInstance().getNotifier(3).registerListener(this, ListenerPriority.PRIORITY_HIGH);
        NotifierFactory.getInstance().getNotifier(4).registerListener(this, ListenerPriority.PRIORITY_HIGH);
    }

    /**
     * Only hides the Pro item for pro users and never shows it again. It is called from onCreate
     * and after event 8.
     */
    private void removeAdIcon() {
        try {
            Menu nav_Menu = navigationView.getMenu();
            if (settingStore2.getIsPro()) {
                nav_Menu.findItem(R.id.nav_pro).setVisible(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a plain-text share message in a chooser titled with the app name; a failure to start
     * it is printed.
     */
    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        String shareMessage = "Get " + getResources().getString(R.string.app_name) + "- The App which give you beautiful wallpaper. Download it here - https://download.example/app";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        String string = getString(R.string.app_name);
        Intent chooserIntent = Intent.createChooser(shareIntent, "Invite your friends to " + string);
        try {
            startActivity(chooserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In forced mode the message says to update, there is no Later button, the dialog can't be
     * cancelled, and Update finishes this activity after opening the store. Update tries the
     * market: URI first and falls back to the web store page when no app handles it.
     */
    private void showUpdateDialog(final boolean isForceUpdate) {
        HungamaAlertDialog builder = new HungamaAlertDialog(this);
        builder.setTitle("Update Available");
        if (!isForceUpdate)
            builder.setMsg(String.format("There is a new Update of %s available on the Store.", getString(R.string.app_name)));
        else
            builder.setMsg(String.format("There is a new Update of %s available on the Store. Please update to continue using the application.", getString(R.string.app_name)));
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                if (isForceUpdate)
                    finish();
            }
        });
        if (!isForceUpdate)
            builder.setNegativeButton("Later",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, final int id) {
                            dialog.dismiss();
                        }
                    });
        else
            builder.setCancelable(false);

        //setting cancel on touch outside
        builder.setCanceledOnTouchOutside(false);
        //setting custom view to dialog
        builder.setView(null);
        builder.show();

    }

    private void unregisterLoginInfoListener() {
        NotifierFactory.getInstance().getNotifier(3).unRegisterListener(this);
        NotifierFactory.getInstance().getNotifier(4).unRegisterListener(this);
    }

    /**
     * OK dismisses through Dismiss; More Details opens Termsactivity with auto_wallpaper set,
     * through OpenInstruction.
     */
    public void NotWorkingWall() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle("Not Working");
        builder.setMessage(getResources().getString(R.string.not_working));
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_dlg_layout, null);
        builder.setView(view);

        builder.setPositiveButton("OK", new MainBottomNavigationActivity.Dismiss());
        builder.setNeutralButton("More Details", new MainBottomNavigationActivity.OpenInstruction());

        builder.create().show();
    }

    /**
     * Directories are skipped without copying. The destination is created or truncated, both
     * streams close through try-with-resources even when the transfer throws, and any IOException
     * reaches the caller.
     */
    public void copy(File source, File destination) throws IOException {
        if (source.isDirectory()) {
            return;
        }
        try (FileInputStream fileInputStream = new FileInputStream(source);
             FileOutputStream fileOutputStream = new FileOutputStream(destination)) {
            FileChannel fromChannel = fileInputStream.getChannel();
            FileChannel toChannel = fileOutputStream.getChannel();
            // Requests the whole source, from position 0 for its full size, in a single transferTo
            // call.
            fromChannel.transferTo(0, fromChannel.size(), toChannel);
        }

    }

    /**
     * Incremented on each storage grant seen in onRequestPermissionsResult, just before
     * checkPermission runs.
     */
    private int counter = 0;

    /**
     * Depth-first: each child is deleted recursively before its directory, and the first failure
     * returns false and leaves the rest. After each successful child the directory path goes to
     * Common.scanToGallery. Example: HDWall holding a.jpg and b.jpg deletes a.jpg, scans, deletes
     * b.jpg, scans, then deletes HDWall. For a plain file it is just delete().
     */
    public boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
                Common.scanToGallery(MainBottomNavigationActivity.this, dir.getAbsolutePath());
            }
        }
        return dir.delete();
    }

    /**
     * Preselects the radio button for the stored night mode. Radio changes only update
     * themeChoice; Apply opens ThemeActivity with it only when it differs from the stored mode, so
     * applying the current theme just closes the dialog, and Cancel discards the choice.
     */
    public void dialogTheme() {
        final Dialog dialog = new Dialog(MainBottomNavigationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_theme);
        // A ColorDrawable of 0 is fully transparent, so no window background shows behind the
        // dialog's layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ImageView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_apply = dialog.findViewById(R.id.tv_apply);
        themeRadioGroup = dialog.findViewById(R.id.radio_group);
        lightRadioButton = dialog.findViewById(R.id.radio_light);
        darkRadioButton = dialog.findViewById(R.id.radio_dark);

        if (AppCompatDelegate.MODE_NIGHT_YES == settingStore2.getTheme()) {
            darkRadioButton.setChecked(true);
            themeChoice = AppCompatDelegate.MODE_NIGHT_YES;
        } else if (AppCompatDelegate.MODE_NIGHT_NO == settingStore2.getTheme()) {
            lightRadioButton.setChecked(true);
            themeChoice = AppCompatDelegate.MODE_NIGHT_NO;
        }

        themeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_light) {
                    themeChoice = AppCompatDelegate.MODE_NIGHT_NO;
                } else if (checkedId == R.id.radio_dark) {
                    themeChoice = AppCompatDelegate.MODE_NIGHT_YES;
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (themeChoice != (settingStore2.getTheme())) {
                    Intent sha = new Intent(MainBottomNavigationActivity.this, ThemeActivity.class);
                    sha.putExtra("themeMode", themeChoice);
                    startActivity(sha);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });

        dialog.show();
    }

    @Override
    public int eventNotify(int eventType, Object arg) {
        switch (eventType) {
            case EventTypes.EVENT_AD_LOADED:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Waits 100 ms on the main looper before telling the fragment, with the
                        // fragment null-checked and exceptions printed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (explorerFragment != null)
                                        explorerFragment.adLoaded();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 100);

                    }
                });

                return EventState.EVENT_PROCESSED;
            case 6:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears last_action only when it equals ACTION_PROFILE.
                        if (last_action == ACTION_PROFILE) {
                            last_action = -1;
                        }
                    }
                });

                return EventState.EVENT_PROCESSED;
            case 7:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                return EventState.EVENT_PROCESSED;
            case 8:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After 2000 ms removes the fragment's ad, disables native ads, destroys
                        // the home native and interstitial ads, hides the Pro drawer item if the
                        // pro flag is now set, and rebuilds the options menu so action_ad hides as
                        // well.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (explorerFragment != null)
                                        explorerFragment.removeAd();

                                    WallpaperApplication.getApplication().isNativeAdEnable = false;
                                    WallpaperApplication.getApplication().destroyGNativeHome();
                                    WallpaperApplication.getApplication().destroyInterstitialAd();
                                    removeAdIcon();
                                    invalidateOptionsMenu();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);
                    }
                });

                return EventState.EVENT_PROCESSED;
            case 9:
                return EventState.EVENT_PROCESSED;
        }
        return EventState.EVENT_IGNORED;
    }

    /**
     * Keeps the loaded form and shows it only while the consent status is REQUIRED. Each dismissal
     * logs any error and loads again, and the reload shows the form again only if the status is
     * still REQUIRED, so the cycle ends once consent is no longer required.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        MainBottomNavigationActivity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    MainBottomNavigationActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(
                                                @Nullable FormError formError) {
                                            // Handle dismissal by reloading form.
                                            consentInformation.getConsentStatus();
                                            if (formError != null)
                                                Log.e("GDPR: ", "onConsentFormDismissed: " + formError.getMessage());
                                            loadForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform
                        .OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(@NonNull FormError formError) {
                        Log.e("GDPR: ", "onConsentFormLoadFailure: " + formError.getMessage());
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {

        // An open drawer is closed first and nothing else happens on that press.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            SettingStore store = SettingStore.getInstance(this);
            activeSettingStore = store;
            // A second Back within the 2000 ms window sets the full-screen flag, runs clearFlags
            // and finishAffinity, which finishes this activity and those below it in the task with
            // the same affinity.
            if (backPressedOnce) {
                AppConstant.setFullScreenIsInView = true;
                clearFlags();
                finishAffinity();
                return;
            }
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Uses the main looper so the reset runs on the UI thread that reads backPressedOnce.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Undoes onCreate: unregisters from both notifiers, marks the app not running, destroys ads,
     * calls sendAllDataToServer(true), cancels the alarm or stops the service for the same API
     * branch, then drops references and clears Glide's memory cache.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterLoginInfoListener();
        WallpaperApplication.isAppRunning = false;
        WallpaperApplication.getApplication().displayRated = false;
        WallpaperApplication.getApplication().destroyAd();
        WallpaperApplication.getApplication().sendAllDataToServer(true);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WallpaperApplication.cancelAlarm(this);
            } else {
                Intent intent = new Intent(getBaseContext(), OnClearFromRecentService.class);
                stopService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFragmentManager = null;
        marshMallowPermission = null;
        savedInstanceState = null;
        Glide.get(WallpaperApplication.sContext).clearMemory();
        Common.garbageCollector(true);
    }

    /**
     * Handles a deep link delivered to an existing instance at once, without the 2000 ms delay
     * used at creation.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        manageDeeplink(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button carries the custom drawer icon, so it opens the drawer; action_ad opens
        // the same purchase dialog as the Pro drawer item.
        if (id == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        if (id == R.id.action_ad) {
            viewPurchaseDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Shows action_ad only for non-pro users and reruns after invalidateOptionsMenu; a missing
     * item or store is caught and printed.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try{
            MenuItem removeAd = menu.findItem(R.id.action_ad);
            removeAd.setVisible(!settingStore2.getIsPro());
        }catch (Exception e){ e.printStackTrace(); }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Code 500 is the notification request from onCreate and is ignored. Any other code is treated
     * as storage: a grant bumps counter, runs the migration and closes the dialog; a denial closes
     * it and, when no rationale should be shown, a snackbar offers the app settings screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == 500){
            return;
        }else{
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                counter++;
                checkPermission();
                renameFolderName();
                PermissonDialog.dismissDialog();
            } else {
                PermissonDialog.dismissDialog();
                {
                    // Checks the storage permission that was requested. When no rationale should
                    // be shown, the system will not prompt again, so the snackbar sends the user
                    // to the app's settings screen.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(MainBottomNavigationActivity.this, MarshMallowPermission.storagePermission())) {
                        String message = "You have previously declined storage access permission.\nYou must approve storage access permission in \"Permissions\" in the app settings on your device.";
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                                message, Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.WHITE);
                        snackbar.getView().setBackground(getResources().getDrawable(R.drawable.app_card_shadow));
                        snackbar.setTextColor(getResources().getColor(R.color.app_text_color));
                        snackbar.setActionTextColor(getResources().getColor(R.color.black));
                        snackbar.setAction("Settings", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:wallpapers.hdwallpapers.backgrounds")));
                            }
                        });
                        snackbar.show();
                    }

                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts the purchase when billing is ready; otherwise BillingManager is run again and no
     * purchase flow starts on this call.
     */
    public void performPurchaseAction() {
        if (isBillingReady) {
            purchaseProAccount();
        } else {
            BillingManager();
        }
    }

    /**
     * Scans the fetched SKU list for id "1818", ignoring case; a later match overwrites an earlier
     * one. With no match, no billing flow is launched and nothing is shown.
     */
    public void purchaseProAccount() {
        SkuDetails selectedOne = null;
        for (int i = 0; i < playStoreSkuDetailsList.size(); i++) {
            if (playStoreSkuDetailsList.get(i).getSku().equalsIgnoreCase("1818"))
                selectedOne = playStoreSkuDetailsList.get(i);
        }
        if (selectedOne != null) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(selectedOne)
                    .build();
            mBillingClient.launchBillingFlow(this, billingFlowParams);
        }
    }

    /**
     * Each call made while the store's rename flag is still false starts a new RenameOperation;
     * once the flag is true, the call does nothing.
     */
    public void renameFolderName() {
        if (!settingStore2.getRenameFolderName()) {
            RenameOperation renameOperation = new RenameOperation();
            renameOperation.execute();
        }
    }

    /**
     * Migrates every file from the old saved-file folder into Download/HDWall under external
     * storage, scans each copy into the gallery, and then deletes the old HDWall folder at the
     * storage root. The done flag is set only on the last iteration when no copy has thrown;
     * otherwise the migration runs again on the next launch.
     */
    public class RenameOperation extends AsyncTask<String, Integer, String> {

        private RenameOperation() {
        }

        @Override
        protected String doInBackground(String[] params) {
            // fillUpList runs here on the background thread, so images is rebuilt before the loop
            // reads it.
            fillUpList();
            boolean allCopied = true;
            if (images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    String imagePath = images.get(i).getPath();
                    // The file name is whatever follows the last '/'; for example
                    // /old/HDWall/a.jpg gives a.jpg, copied to the external storage root under
                    // Download/HDWall/a.jpg.
                    String imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                    String outputPath = String.valueOf(Environment.getExternalStorageDirectory())
                            + File.separator
                            + Environment.DIRECTORY_DOWNLOADS
                            + File.separator + "HDWall" + File.separator;
                    File f = new File(outputPath);

                    // The target folder is created on the first pass; later passes find it already
                    // there.
                    if (f.exists()) {

                    } else {
                        f.mkdirs();
                    }
                    File oldFile = new File(imagePath);

                    String fileName = outputPath + imageName;

                    File newFile = new File(fileName);

                    try {
                        copy(oldFile, newFile);
                        String path = newFile.getAbsolutePath();
                        // Only a copy that exists on disk is scanned into the gallery.
                        if (!path.isEmpty()) {
                            File file = new File(path);
                            if (file.exists()) {
                                Common.scanToGallery(MainBottomNavigationActivity.this, path);
                            }
                        }


                        // Cleanup happens once, on the final index, and only if earlier files
                        // were all copied before the old folder is removed.
                        if (i == (images.size() - 1) && allCopied) {
                            settingStore2.setRenameFolderName(true);
                            File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "HDWall" + File.separator);

                            deleteDir(dir);
                        }

                    } catch (IOException e) {
                        // If the final copy itself throws, the cleanup block is skipped too,
                        // because it follows copy inside the same try.
                        allCopied = false;
                        e.printStackTrace();
                    }


                }
            } else {
                // An empty old folder counts as migrated, so the flag is set without copying or
                // deleting anything.
                settingStore2.setRenameFolderName(true);
            }


            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }

    /**
     * Shared OK handler that only closes the dialog it belongs to.
     */
    public class Dismiss implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

        }
    }

    /**
     * Opens Termsactivity with auto_wallpaper set so that screen shows the instructions linked
     * from the not-working dialog.
     */
    public class OpenInstruction implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(MainBottomNavigationActivity.this, Termsactivity.class);
            intent.putExtra("auto_wallpaper", true);
            startActivity(intent);


        }
    }

    /**
     * Skipped while finishing. In one transaction any ProActivity already shown under its
     * class-name tag is removed before a new one is shown, so at most one stays attached; the new
     * instance is also stored in the static proActivity.
     */
    public void viewPurchaseDialog() {
        if (!isFinishing()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            Fragment prev = getSupportFragmentManager().findFragmentByTag(ProActivity.class.getName());
            if (prev != null) ft.remove(prev);
            ft.addToBackStack(null);

            proActivity = new ProActivity();
            proActivity.show(ft, ProActivity.class.getName());
        }
    }

}
