/*
 * Shows the signed-in user's order history, or the phone sign-in form when nobody is signed in.
 * The binding and host activity sit in static fields so the static methods OrderLogout and
 * setCountryCode can change the last created view from other classes. Each load goes through
 * AsyncTaskExample, which posts getOrderList to the UI thread; getOrderList shows a spinner,
 * requests orders with the stored token and customer id, then fills the list or shows "no data".
 * Every outcome ends in refreshStart, which stops the spinner and re-enables pull-to-refresh.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.mobile.cover.fragment.OtpSendStaticListener;
import app.listeners.mobile.cover.fragment.CountryCodeStaticListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.OrderHisDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CountryCodes;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.OrderHis;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentOrderBinding;

public class OrderFragment extends Fragment {

    /**
     * Set in onCreateView and used by OrderLogout to look up the country code, since a static
     * method has no getActivity.
     */
    public static Activity Orderactivity;
    public static FragmentOrderBinding binding;
    public OrderHisDesign orderAdapter;

    /**
     * Default country name; setCountryCode replaces it with the picked entry's name.
     */
    private static String CountryName = "India";

    public OrderFragment() {
        // Required empty public constructor
    }


    /**
     * Hides the order list container and shows the sign-in form. Having no instance, it attaches
     * shared static listeners and works only after onCreateView has filled the static binding.
     */
    public static void OrderLogout() {
        binding.swiperefresh.setVisibility(View.GONE);
        binding.llMobileMain.setVisibility(View.VISIBLE);
        binding.llAppBarMobile.edtUserMobile.setText("");
        binding.llAppBarMobile.tvCountryCode.setText(Constant.getCountryCode(Orderactivity));
        binding.llAppBarMobile.llCountryCode.setOnClickListener(CountryCodeStaticListener.listener);
        binding.llAppBarMobile.tvBtnSendOtp.setOnClickListener(OtpSendStaticListener.listener);
    }

    public class AsyncTaskExample extends AsyncTask<String, String, String> {
        private AsyncTaskExample() {
        }

        @Override
        public String doInBackground(String... params) {
            return postToUiThread();
        }

        // Starts the order request back on the UI thread
        public String postToUiThread() {
            Activity activity = getActivity();
            if (activity == null) {
                return null;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getOrderList();
                }
            });
            return null;
        }
    }

    /**
     * Switches to list mode first, because the view may still show the sign-in form left by
     * OrderLogout.
     */
    private void getOrderList() {
        binding.swiperefresh.setVisibility(View.VISIBLE);
        binding.llMobileMain.setVisibility(View.GONE);

        // Disabled for the length of the request so pulls cannot start overlapping loads.
        binding.swiperefresh.setEnabled(false);
        binding.rvOrderhis.setVisibility(View.GONE);
        binding.txtNoData.setVisibility(View.GONE);
        binding.mLoadProgress.setVisibility(View.VISIBLE);
        // A missing customer id reads as 0 and is sent as the string "0"; a missing token is sent
        // as an empty string.
        int customerID = Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0);

        APIClient.getClient().doGetOrderHis(Preferences.getPrefsHelper().getPref("PREF_USER_TOKEN", ""), String.valueOf(customerID)).enqueue(new Callback<OrderHis>() {
            @Override
            public void onResponse(Call<OrderHis> call, Response<OrderHis> response) {
                OrderHis orderHis = response.body();

                // Success means a parsed body whose status code contains "201"; a null body or any
                // other status shows "no data".
                if (orderHis != null && orderHis.getStatusCode().contains("201")) {
                    if (orderHis.getOrders().size() > 0) {
                        orderAdapter = new OrderHisDesign(getActivity(), (ArrayList) orderHis.getOrders());
                        binding.rvOrderhis.setAdapter(orderAdapter);
                        binding.rvOrderhis.setVisibility(View.VISIBLE);
                        binding.txtNoData.setVisibility(View.GONE);
                        binding.mLoadProgress.setVisibility(View.GONE);
                    } else {
                        binding.rvOrderhis.setVisibility(View.GONE);
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.mLoadProgress.setVisibility(View.GONE);
                    }
                } else {
                    binding.rvOrderhis.setVisibility(View.GONE);
                    binding.txtNoData.setVisibility(View.VISIBLE);
                    binding.mLoadProgress.setVisibility(View.GONE);
                }
                refreshStart();
            }

            @Override
            public void onFailure(Call<OrderHis> call, Throwable t) {
                Log.e("TAG", "--getOrderList--Error-----");
                binding.rvOrderhis.setVisibility(View.GONE);
                binding.txtNoData.setVisibility(View.VISIBLE);
                binding.mLoadProgress.setVisibility(View.GONE);
                refreshStart();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);

        Orderactivity = getActivity();

        // One span gives a single-column list.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getActivity(), 1);
        binding.rvOrderhis.setLayoutManager(gridlayoutManager);

        // No load starts in onCreateView; onResume starts the first one, and each pull reuses the
        // same path.
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new AsyncTaskExample().execute();
            }
        });

        return binding.getRoot();
    }


    private void refreshStart() {
        binding.swiperefresh.setRefreshing(false);
        binding.swiperefresh.setEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on every resume, so orders refresh and login changes made elsewhere are picked
        // up.
        if (Preferences.getIsLogin()) {
            new AsyncTaskExample().execute();
        } else {
            OrderLogout();
        }
    }

    /**
     * Shows the picked entry's dial code in the sign-in form and keeps its name; it writes through
     * the static binding.
     */
    public static void setCountryCode(CountryCodes codes) {
        binding.llAppBarMobile.tvCountryCode.setText(codes.getDial_code());
        CountryName = codes.getName();
    }
}
