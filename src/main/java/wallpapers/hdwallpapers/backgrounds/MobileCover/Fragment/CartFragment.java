/*
 * Shows the logged-in user's cart as a list, loads it either from rows cached in preferences or
 * from the server, and lets the user remove rows or start checkout. On resume, a logged-in user
 * starts a background task that posts the cache-or-server decision back to the UI thread;
 * otherwise the phone-number panel is shown. Both load paths install an adapter whose row click
 * removes that item on the server and then updates the cached count, amount and rows. The
 * comma-joined row ids and the row count sit in static fields that CheckoutCallback reads when it
 * opens the purchase screen.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.CartHisDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.NavigationMobileCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Cart;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentCartBinding;

public class CartFragment extends Fragment {
    /**
     * Activity captured in onCreateView so the static CartLogout has a context for the
     * country-code dialog and the OTP request; it stays null until a view has been created.
     */
    public static Activity Cartactivity;
    /**
     * Progress Dialog
     */
    public Dialog progressDialog;

    /**
     * Rebuilt on each load that has rows, always over the cartItems object of that moment, because
     * removals change cartItems and then notify this adapter by position.
     */
    public CartHisDesign cartHisAdapter;

    /**
     * Static so CartLogout can reach the views without an instance; reassigned each time a view is
     * inflated, so static callers act on the latest view.
     */
    public static FragmentCartBinding binding;
    /**
     * Comma-joined ids of the rows held now; for example, ids 12 and 15 give "12,15". Checkout
     * sends this string, and it goes on to the purchase screen.
     */
    private static String strCatID = "";
    /**
     * Number of cart rows held now; it is always rebuilt together with strCatID.
     */
    private static int items;

    /**
     * Runs when no user is logged in: it hides the cart list, shows the phone-number panel, clears
     * the number, restores the country code and wires the code picker and OTP button. It reads the
     * static binding and Cartactivity, so onCreateView must have run first.
     */
    public static void CartLogout() {
        binding.swiperefresh.setVisibility(View.GONE);
        binding.llMobileMain.setVisibility(View.VISIBLE);

        binding.llAppBarMobile.edtUserMobile.setText("");
        binding.llAppBarMobile.tvCountryCode.setText(Constant.getCountryCode(Cartactivity));
        binding.llAppBarMobile.llCountryCode.setOnClickListener(view -> Constant.DialogCountryCodeGet(Cartactivity, strCountryCodeName -> {
            binding.llAppBarMobile.tvCountryCode.setText(strCountryCodeName);
        }));

        binding.llAppBarMobile.tvBtnSendOtp.setOnClickListener(view -> {
            Constant.sendOTP(Cartactivity, new Constant.OnSendOTPCallbackListener() {
                @Override
                public void onSendOTPCallback() {

                }
            });
        });
    }

    /**
     * Rows behind the list; reassigned by getCartLocalArray and by a server load that has rows,
     * and never null after either one.
     */
    public ArrayList<Cart.Datum> cartItems = new ArrayList<>();

    /**
     * Picks the source of the cart. It fetches from the server when there is no cached JSON and no
     * parsed row, or when the parsed row count differs from the cached cart count; otherwise it
     * draws the cached rows. For example, 3 cached rows against a PREF_CART_COUNT of 4 force a
     * server fetch.
     */
    private void getCartHis()
    {
        String strCartData = (String) Preferences.getPrefsHelper().getPref("PREF_CART_DATA");
        // Must run before the size checks below, because it replaces cartItems with the parsed
        // cache.
        getCartLocalArray();
        int prefCartCount = (Integer) Preferences.getPrefsHelper().getPref("PREF_CART_COUNT", 0);
        if (TextUtils.isEmpty(strCartData) && cartItems.size() <= 0) {
            Log.e("dataload", "---2---");
            loadAPICartHis();
        }
        else{
            if(cartItems.size() == prefCartCount)
            {
                Log.e("dataload", "---1---");
                loadLOCALData();
            }
            else {
                Log.e("dataload", "---11---");
                loadAPICartHis();
            }
        }
    }

    /**
     * Parses the cached JSON array into cartItems. A null parse result becomes an empty list, so
     * the size checks that follow still work on a list.
     */
    private void getCartLocalArray() {
        String strCartData = (String) Preferences.getPrefsHelper().getPref("PREF_CART_DATA");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Cart.Datum>>() {
        }.getType();
        cartItems = gson.fromJson(strCartData, type);
        if (cartItems == null) {
            cartItems = new ArrayList<>();
        }
    }

    /**
     * Asks the server to drop one row. On a status containing 201 it pushes the returned count to
     * preferences and to any listening account or navigation view, subtracts the row's subtotal
     * from the cached amount, removes the row from the list, the adapter and the cached rows, and
     * then shows either the new total or the empty state. Any other reply only shows a toast and
     * closes the dialog. pos must be the row's current index in cartItems.
     */
    private void getRemoveCartItem(Cart.Datum selItem, int pos) {
        int intCustomerID = (Integer) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0);
        APIClient.getClient()
                .doRemoveCartItem(Preferences.getPrefsHelper().getPref("PREF_USER_TOKEN", ""),
                        String.valueOf(selItem.getId()), String.valueOf(intCustomerID))
                .enqueue(new Callback<RegisterUser>() {
                    @Override
                    public void onFailure(Call<RegisterUser> call, Throwable t) {
                        Log.e("TAG", "--getRemoveCartItem--Error-----");
                        AppUtils.HideLoading(progressDialog);
                    }

                    @Override
                    public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                        RegisterUser removeCartItem = response.body();
                        // A reply with no parsed body only closes the dialog; the list and the
                        // caches stay as they were.
                        if (removeCartItem == null) {
                            AppUtils.HideLoading(progressDialog);
                            return;
                        }

                        if (removeCartItem.getStatusCode().contains("201")) {
                            Toast.makeText(getActivity(), removeCartItem.getMessage(), Toast.LENGTH_LONG).show();

                            Preferences.getPrefsHelper().setData("PREF_CART_COUNT", removeCartItem.getCartCount());
                            if (MyAccountFragment.AconCartData != null) {
                                MyAccountFragment.AconCartData.AddCountData(removeCartItem.getCartCount());
                            }
                            if (NavigationMobileCoverActivity.NavonCartData != null) {
                                NavigationMobileCoverActivity.NavonCartData.AddCountData(removeCartItem.getCartCount());
                            }

                            // The running total lives in preferences. For example, 1200 minus a
                            // row subtotal of 300 stores 900, without asking the server for a new
                            // total.
                            int intPresentAmt = (int) Preferences.getPrefsHelper().getPref("PREF_CART_AMOUNT");
                            int intFinalAmt = intPresentAmt - selItem.getSubTotal();
                            Preferences.getPrefsHelper().setData("PREF_CART_AMOUNT", intFinalAmt);

                            // The list shrinks first so setCheckoutItems rebuilds ids and count
                            // without this row, and so the adapter sees the new size when told
                            // which position went away.
                            cartItems.remove(pos);
                            setCheckoutItems();
                            cartHisAdapter.notifyItemRemoved(pos);
                            // Rebinds the rows after pos, since each of them moved up one
                            // position.
                            cartHisAdapter.notifyItemRangeChanged(pos, cartItems.size());
                            binding.rvCarthis.smoothScrollToPosition(pos);

                            // Drops the same index from the cached rows, keeping them in step with
                            // the list shown.
                            Preferences.CartLocalItem_Remove(pos);

                            if (cartItems.size() > 0) {
                                int intAmt = (int) Preferences.getPrefsHelper().getPref("PREF_CART_AMOUNT");
                                binding.txtPayAmount.setText("INR " + intAmt);
                                binding.rvCarthis.setVisibility(View.VISIBLE);
                                binding.txtNoData.setVisibility(View.GONE);
                                binding.mLoadProgress.setVisibility(View.GONE);
                                binding.llAmount.setVisibility(View.VISIBLE);
                                binding.tvBtnCheckOut.setVisibility(View.VISIBLE);
                                AppUtils.HideLoading(progressDialog);
                            } else {
                                binding.rvCarthis.setVisibility(View.GONE);
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.mLoadProgress.setVisibility(View.GONE);
                                binding.llAmount.setVisibility(View.GONE);
                                binding.tvBtnCheckOut.setVisibility(View.GONE);
                                AppUtils.HideLoading(progressDialog);
                            }
                        } else {
                            Toast.makeText(getActivity(), removeCartItem.getMessage(), Toast.LENGTH_LONG).show();
                            AppUtils.HideLoading(progressDialog);
                        }
                    }
                });
    }

    /** Checkout's id list and item count, from the rows held now. */
    private void setCheckoutItems() {
        items = cartItems.size();
        strCatID = "";
        // Joins ids with a comma before every id but the first: ids 4, 9 and 7 give "4,9,7". An
        // empty list leaves an empty string and a count of 0.
        for (int i = 0; i < cartItems.size(); i++) {
            if (TextUtils.isEmpty(strCatID)) {
                strCatID += cartItems.get(i).getId();
            } else {
                strCatID += "," + cartItems.get(i).getId();
            }
        }
    }

    /**
     * Fetches the cart from the server with the spinner showing. A 201 status with rows installs
     * them as cartItems and the adapter, rebuilds ids and count, and caches the rows as JSON with
     * their count and total. A 201 with no rows clears those three caches. A failure or any other
     * status shows the empty state and leaves the caches alone. Every path ends in refreshStart.
     */
    private void loadAPICartHis() {
        binding.swiperefresh.setVisibility(View.VISIBLE);
        binding.llMobileMain.setVisibility(View.GONE);

        // Disabled so that a pull cannot start a second load while this one runs; refreshStart
        // turns it back on.
        binding.swiperefresh.setEnabled(false);
        binding.rvCarthis.setVisibility(View.GONE);
        binding.txtNoData.setVisibility(View.GONE);
        binding.mLoadProgress.setVisibility(View.VISIBLE);
        binding.llAmount.setVisibility(View.GONE);
        binding.tvBtnCheckOut.setVisibility(View.GONE);

        int intCustomerID = (Integer) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0);
        APIClient.getClient()
                .doGetCartHis(Preferences.getPrefsHelper().getPref("PREF_USER_TOKEN", ""),
                        String.valueOf(intCustomerID))
                .enqueue(new Callback<Cart>() {
                    @Override
                    public void onFailure(Call<Cart> call, Throwable t) {
                        Log.e("TAG", "--getCartHis--Error-----");
                        binding.rvCarthis.setVisibility(View.GONE);
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.mLoadProgress.setVisibility(View.GONE);
                        binding.llAmount.setVisibility(View.GONE);
                        binding.tvBtnCheckOut.setVisibility(View.GONE);
                        refreshStart();
                    }

                    @Override
                    public void onResponse(Call<Cart> call, Response<Cart> responz) {
                        Cart getCart = responz.body();

                        // The null check comes first, so a missing body falls to the empty state
                        // instead of having its status read.
                        if (getCart != null && getCart.getStatusCode().contains("201")) {
                            cartItems.clear();
                            if (getCart.getData().size() > 0) {
                                // The response's own list becomes cartItems, so the adapter and
                                // later removals work on that same object.
                                cartItems = (ArrayList<Cart.Datum>) getCart.getData();
                                cartHisAdapter = new CartHisDesign(getActivity(), cartItems);
                                binding.rvCarthis.setAdapter(cartHisAdapter);
                                cartHisAdapter.OnItemClick(new CartHisDesign.OnViewClick() {
                                    @Override
                                    public void OnItemClicked(Cart.Datum selItem, int pos) {
                                        getRemoveCartItem(selItem, pos);
                                    }
                                });
                                // Same id joining as setCheckoutItems, done here from the response
                                // list.
                                items = getCart.getData().size();
                                strCatID = "";
                                for (int i = 0; i < getCart.getData().size(); i++) {
                                    if (TextUtils.isEmpty(strCatID)) {
                                        strCatID += getCart.getData().get(i).getId();
                                    } else {
                                        strCatID += "," + getCart.getData().get(i).getId();
                                    }
                                }

                                Gson gson = new Gson();
                                List<Cart.Datum> listcartItems = getCart.getData();
                                String json = gson.toJson(listcartItems);

                                Preferences.getPrefsHelper().setData("PREF_CART_DATA", json);
                                Preferences.getPrefsHelper().setData("PREF_CART_COUNT", getCart.getCartCount());
                                if (MyAccountFragment.AconCartData != null) {
                                    MyAccountFragment.AconCartData.AddCountData(getCart.getCartCount());
                                }
                                if (NavigationMobileCoverActivity.NavonCartData != null) {
                                    NavigationMobileCoverActivity.NavonCartData.AddCountData(getCart.getCartCount());
                                }
                                // The server total becomes the cached running amount that removals
                                // subtract from.
                                Preferences.getPrefsHelper().setData("PREF_CART_AMOUNT", getCart.getTotal());
                                binding.txtPayAmount.setText("INR " + getCart.getTotal());

                                binding.rvCarthis.setVisibility(View.VISIBLE);
                                binding.txtNoData.setVisibility(View.GONE);
                                binding.mLoadProgress.setVisibility(View.GONE);
                                binding.llAmount.setVisibility(View.VISIBLE);
                                binding.tvBtnCheckOut.setVisibility(View.VISIBLE);
                            } else {
                                // An empty cart resets the cached JSON, count and amount, so the
                                // next getCartHis finds no rows and goes to the server.
                                Preferences.getPrefsHelper().setData("PREF_CART_DATA", "");
                                Preferences.getPrefsHelper().setData("PREF_CART_COUNT", 0);
                                Preferences.getPrefsHelper().setData("PREF_CART_AMOUNT", 0);
                                binding.rvCarthis.setVisibility(View.GONE);
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.mLoadProgress.setVisibility(View.GONE);
                                binding.llAmount.setVisibility(View.GONE);
                                binding.tvBtnCheckOut.setVisibility(View.GONE);
                            }
                        } else {
                            binding.rvCarthis.setVisibility(View.GONE);
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.mLoadProgress.setVisibility(View.GONE);
                            binding.llAmount.setVisibility(View.GONE);
                            binding.tvBtnCheckOut.setVisibility(View.GONE);
                        }

                        refreshStart();
                    }
                });
    }

    /**
     * Draws the rows already parsed from the cache without any network call and takes the amount
     * line from the cached total. Unlike the server path, a row click here opens the progress
     * dialog before the removal starts.
     */
    private void loadLOCALData() {
        binding.swiperefresh.setVisibility(View.VISIBLE);
        binding.llMobileMain.setVisibility(View.GONE);

        binding.swiperefresh.setEnabled(false);
        binding.rvCarthis.setVisibility(View.GONE);
        binding.txtNoData.setVisibility(View.GONE);
        binding.mLoadProgress.setVisibility(View.VISIBLE);
        binding.llAmount.setVisibility(View.GONE);
        binding.tvBtnCheckOut.setVisibility(View.GONE);

        if (cartItems.size() > 0) {
            cartHisAdapter = new CartHisDesign(getActivity(), cartItems);
            binding.rvCarthis.setAdapter(cartHisAdapter);
            cartHisAdapter.OnItemClick((selItem, pos) -> {
                 progressDialog = AppUtils.ShowProcessDilog(getActivity());
                getRemoveCartItem(selItem, pos);
            });
            // Rebuilds the ids and count from the cached rows, because the static fields may still
            // hold values from an earlier view.
            setCheckoutItems();

            int intAmt = (int) Preferences.getPrefsHelper().getPref("PREF_CART_AMOUNT");
            binding.txtPayAmount.setText("INR " + intAmt);

            binding.rvCarthis.setVisibility(View.VISIBLE);
            binding.txtNoData.setVisibility(View.GONE);
            binding.mLoadProgress.setVisibility(View.GONE);
            binding.llAmount.setVisibility(View.VISIBLE);
            binding.tvBtnCheckOut.setVisibility(View.VISIBLE);
        } else {
            binding.rvCarthis.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.mLoadProgress.setVisibility(View.GONE);
            binding.llAmount.setVisibility(View.GONE);
            binding.tvBtnCheckOut.setVisibility(View.GONE);
        }
        refreshStart();
    }

    /**
     * Stops any pull-to-refresh animation and allows pulls again; each load path calls this when
     * it finishes.
     */
    private void refreshStart() {
        binding.swiperefresh.setRefreshing(false);
        binding.swiperefresh.setEnabled(true);
    }

    /**
     * Opens the progress dialog and sends the current id string for checkout; CheckoutCallback
     * closes the dialog and, on success, opens the purchase screen.
     */
    public void onCheckoutClick(View view) {
        progressDialog = AppUtils.ShowProcessDilog(getActivity());
        int intCustomerID = (Integer) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0);
        String strToken = Preferences.getPrefsHelper().getPref("PREF_USER_TOKEN", "");

        APIClient.getClient().doCheckout(strToken, String.valueOf(intCustomerID), getCatId())
                .enqueue(new CheckoutCallback(CartFragment.this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCartBinding.inflate(inflater, container, false);
        // A grid with one column, so the rows stack like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        binding.rvCarthis.setLayoutManager(gridLayoutManager);

        Cartactivity = getActivity();
        binding.tvBtnCheckOut.setOnClickListener(this::onCheckoutClick);
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always loads from the server and skips the cache check in getCartHis.
                loadCartHisFrom(CartFragment.this);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users get the cart loaded on every resume; everyone else gets the phone-number
        // panel.
        if (Preferences.getIsLogin()) {
            new AsyncTaskExample().execute();
        } else {
            CartLogout();
        }
    }

    /**
     * The worker thread only posts getCartHis to the UI thread, where all view and network setup
     * happens; the task's result is always null.
     */
    public class AsyncTaskExample extends AsyncTask {
        private AsyncTaskExample() {
        }

        public String runCartHisOnUiThread() {
            Activity activity = getActivity();
            // A detached fragment has no activity, so the load is skipped.
            if (activity == null) {
                return null;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getCartHisFrom(CartFragment.this);
                }
            });
            return null;
        }

        @Override
        public Object doInBackground(Object[] objects) {
            return runCartHisOnUiThread();
        }
    }

    /**
     * Static entry points that run the private loaders on a given instance, for the refresh
     * listener and the background task.
     */
    public static void loadCartHisFrom(CartFragment cartFragment) {
        cartFragment.loadAPICartHis();
    }

    public static void getCartHisFrom(CartFragment cartFragment) {
        cartFragment.getCartHis();
    }

    /**
     * CheckoutCallback reads this for the purchase screen; it holds whatever the last load or
     * removal built.
     */
    public static String getCatId() {
        return strCatID;
    }

    /**
     * Assigns the shared id string and returns the value it was given.
     */
    public static String setCatId(String strCatID) {
        return CartFragment.strCatID = strCatID;
    }

    public static int getItems() {
        return items;
    }

    /**
     * Assigns the shared item count and returns the value it was given.
     */
    public static int setItems(int items) {
        return CartFragment.items = items;
    }

    public static void refreshStartOf(CartFragment cartFragment) {
        cartFragment.refreshStart();
    }

    /**
     * Static route to the removal request; pos must be the row's current index in that instance's
     * cartItems.
     */
    public static void removeCartItemFrom(CartFragment cartFragment, Cart.Datum selItem, int pos) {
        cartFragment.getRemoveCartItem(selItem, pos);
    }
}
