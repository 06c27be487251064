/*
 * Runs the home screen of the VPN client, where one button brings a WireGuard tunnel up or down, a
 * flag shows the server's country and counters show session time and traffic. setConnectionState
 * is where the screen is redrawn for a state, the button's next action is set and the
 * once-a-second stats loop is started or stopped. A button press, or a local broadcast carrying a
 * server IP, goes through startConnection: it checks VPN consent, picks a server, fetches that
 * server's config over HTTP on an IO thread and stores it in preferences. connect then reads the
 * config back, builds the tunnel and raises it on a background thread, and posts the outcome to
 * the main thread.
 */
package com.valrolio.bozvpn.ui.home;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blongho.country_data.World;
import com.valrolio.bozvpn.Managers.AllManager;
import com.valrolio.bozvpn.Managers.ApisManager;
import com.valrolio.bozvpn.Managers.BozNotificationManager;
import com.valrolio.bozvpn.Managers.EncryptedPrefManager;
import com.valrolio.bozvpn.Managers.FormatManager;
import com.valrolio.bozvpn.Managers.ThreadManager;
import com.valrolio.bozvpn.Models.ApiConfFile;
import com.valrolio.bozvpn.Models.Scores;
import com.valrolio.bozvpn.Models.TunnelModel;
import com.valrolio.bozvpn.R;
import com.valrolio.bozvpn.Tunnel.PersistentConnectionProperties;
import com.valrolio.bozvpn.databinding.FragmentHomeBinding;
import com.wireguard.android.backend.Backend;
import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;
import com.wireguard.config.InetEndpoint;
import com.wireguard.config.InetNetwork;
import com.wireguard.config.Interface;
import com.wireguard.config.Peer;
import com.wireguard.crypto.Key;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sentry.Sentry;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends Fragment {

    /**
     * Request code passed with the VPN consent screen and matched in onActivityResult; the
     * notification permission request in init passes it too.
     */
    private static final int VPN_REQUEST_CODE = 100;
    /**
     * Handler on the looper of the thread that builds the fragment; it carries the stats loop, and
     * each call to setConnectionState first drops everything queued on it.
     */
    private final Handler statsHandler = new Handler();
    private ProgressBar progressBar;
    private Runnable infoDataUpdater;

    /**
     * Holds the last state that setConnectionState accepted; it is assigned only after that
     * method's isAdded check.
     */
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;
    private TextView timeText;
    private TextView downloadText;
    private TextView uploadText;

    /**
     * TrafficStats totals at the previous tick, so each tick shows the bytes moved since the last
     * tick rather than since boot.
     */
    private long previousRxBytes = 0;
    private long previousTxBytes = 0;

    /**
     * Set in init from the stored ad timer, and only for users who are not premium.
     */
    private boolean adMustShown = false;

    //UI
    private ConstraintLayout connectionInfoView;
    private ConstraintLayout fragmentContainerView;
    private ImageView connectedLogo;
    private ImageView countryImage;
    private Space space5, space6;
    private Button connectButton;
    private AnimationSet heartBeatAnimation;

    /**
     * Holds the config request so that onDestroyView can cancel it while it is still running.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    // This property is only valid between onCreateView and
    // onDestroyView.
    private FragmentHomeBinding binding;
    /**
     * Server IP from the broadcast receiver; startConnection uses it for one attempt and then
     * resets it to empty.
     */
    private String selectedServerIp = "";
    private BroadcastReceiver adapterReceiverForConnection;
    /**
     * Taken from PersistentConnectionProperties, so the backend and tunnel outlive this view and
     * are looked up again on each init.
     */
    private Backend backend;
    private Tunnel tunnel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        var root = binding.getRoot();

        // initDesign reads every view from binding, so it has to run after the inflate above.
        initDesign();

        return root;
    }

    /**
     * Caches the views, then builds heartBeatAnimation before init, because init calls
     * setConnectionState(CONNECTING), which starts that animation on connectedLogo.
     */
    private void initDesign() {
        connectionInfoView = binding.connectionInfoView;
        connectedLogo = binding.connectedLogo;
        countryImage = binding.countryInfoImage;
        timeText = binding.timeInfoText2;
        downloadText = binding.downloadInfoText2;
        uploadText = binding.uploadInfoText2;
        fragmentContainerView = binding.fragmentContainerConstraint;
        space5 = binding.space5;
        space6 = binding.space6;
        progressBar = binding.progressBar;
        connectButton = binding.roundButton;

        // Clearing the tint list lets the button's own background drawable show without the theme
        // tint.
        connectButton.setBackgroundTintList(null);
        setupHeartBeatAnimation();
        init();
    }

    private void init() {
        var context = requireActivity().getApplicationContext();
        PersistentConnectionProperties persistentConnectionProperties = PersistentConnectionProperties.getInstance(context);

        // Recreate the backend if the stored one is unusable.
        try {
            backend = persistentConnectionProperties.getBackend();
            // Called only as a probe: a null or unusable stored backend throws here, and the catch
            // stores a fresh GoBackend in the shared properties and uses that.
            backend.getRunningTunnelNames();
        } catch (IllegalStateException | NullPointerException exception) {
            persistentConnectionProperties.setBackend(new GoBackend(context));
            backend = persistentConnectionProperties.getBackend();
        }

        // CONNECTING is shown only until the tunnel's state is read below, which then switches the
        // screen to CONNECTED or DISCONNECTED.
        setConnectionState(ConnectionState.CONNECTING);
        tunnel = persistentConnectionProperties.getTunnel();

        // Bytes Info Updater
        infoDataUpdater = () -> {

            // Check if the fragment is still attached to the activity
            if (isAdded()) {
                // Each tick shows the difference from the last totals; for example, a previous rx
                // of 5,000,000 and a current rx of 5,250,000 show 250,000 bytes in human-readable
                // form.
                try {
                    var currentRxBytes = TrafficStats.getTotalRxBytes();
                    var currentTxBytes = TrafficStats.getTotalTxBytes();

                    var rxDifference = currentRxBytes - previousRxBytes;
                    var txDifference = currentTxBytes - previousTxBytes;

                    previousRxBytes = currentRxBytes;
                    previousTxBytes = currentTxBytes;

                    // The start time written by connect is parsed on every tick; a missing or
                    // non-numeric value throws, and the catch turns any failure in the tick into
                    // the ERROR state.
                    var timeMillis = Long.parseLong(EncryptedPrefManager.shared(requireActivity()).getString("lastConnStartedShared"));

                    timeText.setText(FormatManager.shared().timeDifferenceFormat(timeMillis));
                    downloadText.setText(FormatManager.shared().convertBytesToHumanReadable(rxDifference));
                    uploadText.setText(FormatManager.shared().convertBytesToHumanReadable(txDifference));
                } catch (Exception exception) {
                    ThreadManager.shared().runOnMainThread(() -> setConnectionState(ConnectionState.ERROR));
                    Sentry.captureException(exception);
                }
            }

            // The loop ends by removeCallbacksAndMessages in setConnectionState or onDestroyView.
            statsHandler.postDelayed(infoDataUpdater, 1000);

        };

        // A failure to read the tunnel state is rethrown as a RuntimeException, not shown as
        // ERROR, so it escapes onCreateView.
        try {
            // Reflect the current tunnel state in the UI.
            if (backend.getState(tunnel) == Tunnel.State.UP) {
                setConnectionState(ConnectionState.CONNECTED);
                // No config is fetched here, so the flag comes from the country that connect
                // stored for the last server.
                countryImage.setImageResource(World.getFlagOf(EncryptedPrefManager.shared(context).getString("lastConnCountryShared")));
            } else {
                setConnectionState(ConnectionState.DISCONNECTED);
            }
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        // Setup the receiver to handle broadcast messages
        adapterReceiverForConnection = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                var selectedServer = intent.getStringExtra("selectedServerIP");
                // A missing or empty IP only shows the error toast and leaves the connection state
                // as it is.
                if (selectedServer != null && !selectedServer.isEmpty()) {
                    // Update the selectedServerIp
                    selectedServerIp = selectedServer;
                    startConnection(); // Start connection after receiving the server info
                } else {
                    Toast.makeText(context, getString(R.string.error_comon), Toast.LENGTH_SHORT).show();
                }
            }
        };

        // Register the receiver with the context
        var filter = new IntentFilter("com.valrolio.bozvpn.ACTION_START_CONNECTION");
        // Registered on each init and unregistered in onDestroyView, so only one receiver is live
        // for each view.
        LocalBroadcastManager.getInstance(context).registerReceiver(adapterReceiverForConnection, filter);

        // Initialize variables for showing advertisements for free users
        if (EncryptedPrefManager.shared(context).getBoolean("isUserPremiumShared")) {
            adMustShown = false;
        } else {
            // An empty timer means there is no earlier record: the current time in seconds is
            // stored and no ad is due yet.
            if (Objects.equals(EncryptedPrefManager.shared(context).getString("adTimerShared"), "")) {
                adMustShown = false;
                EncryptedPrefManager.shared(context).setString("adTimerShared", String.valueOf((System.currentTimeMillis() / 1000.0)));
            } else {
                var currentTime = System.currentTimeMillis() / 1000.0;
                var difference = currentTime - Double.parseDouble(EncryptedPrefManager.shared(context).getString("adTimerShared"));

                // For example, a stored 1000.0 and a current 2860.5 give 1860.5 seconds, cut to
                // 1860, which is 31 minutes, so adMustShown becomes true.
                adMustShown = TimeUnit.SECONDS.toMinutes((long) difference) >= 30;
            }
        }

        // Ask for the notification permission only once
        if (!EncryptedPrefManager.shared(context).getBoolean("isNotificationShared")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                            VPN_REQUEST_CODE);

                    EncryptedPrefManager.shared(context).setBoolean("isNotificationShared", true);
                }
            }
        }
    }

    /**
     * Hides every child of the container, shows the shared base views again, records the state and
     * cancels queued ticks; each branch then shows its own views and sets what the next tap does.
     */
    private void setConnectionState(ConnectionState state) {
        // A state posted from the background after the screen has gone is dropped; init shows the
        // tunnel's state again when the screen is reopened.
        if (!isAdded()) return;

        // Starting from all GONE means any view that a branch does not show again stays hidden, so
        // connectionInfoView appears only in CONNECTED.
        for (int i = 0; i < fragmentContainerView.getChildCount(); ++i) {
            fragmentContainerView.getChildAt(i).setVisibility(View.GONE);
        }

        space5.setVisibility(View.VISIBLE);
        space6.setVisibility(View.VISIBLE);
        connectedLogo.setVisibility(View.VISIBLE);
        connectButton.setVisibility(View.VISIBLE);
        // Enabled again here because each click handler disables the button; CONNECTING turns it
        // off below.
        connectButton.setEnabled(true);

        connectionState = state;

        // Drops any queued tick, so a new state never inherits an older loop; CONNECTED schedules
        // a fresh one below.
        statsHandler.removeCallbacksAndMessages(null);
        switch (state) {
            case CONNECTED:

                connectButton.setText(getString(R.string.disconnect));
                connectionInfoView.setVisibility(View.VISIBLE);

                toggleHeartBeat(true);
                toggleProgressAnim(false);
                // The ongoing notification is shown only here; DISCONNECTED and ERROR close it.
                BozNotificationManager.shared().showNotification(requireActivity(),
                        getString(R.string.vpn_connection),
                        null, true);

                connectButton.setOnClickListener(v -> {
                    // Disabling at once means a second tap cannot start another disconnect while
                    // the background one is running.
                    connectButton.setEnabled(false);
                    animateButton();
                    disconnect();
                });

                // Restart the counters so the first tick measures only the traffic since now.
                previousRxBytes = TrafficStats.getTotalRxBytes();
                // Both totals are reset before the first tick, which is scheduled after them.
                previousTxBytes = TrafficStats.getTotalTxBytes();

                // The first tick comes after 500 ms, and later ticks come every 1000 ms as the
                // runnable reposts itself.
                statsHandler.postDelayed(infoDataUpdater, 500);

                break;
            case DISCONNECTED:

                connectButton.setText(getString(R.string.connect));

                toggleHeartBeat(false);
                toggleProgressAnim(false);
                BozNotificationManager.shared().closeBroadcastNotification(requireActivity());

                connectButton.setOnClickListener(v -> {
                    connectButton.setEnabled(false);
                    animateButton();
                    startConnection();
                });

                break;
            case CONNECTING:

                // The button above was made visible, and toggleProgressAnim(true) below hides it
                // behind the spinner for the whole attempt.
                connectButton.setText("");
                connectButton.setEnabled(false);

                // The heartbeat keeps pulsing while connecting, so it runs in both CONNECTING and
                // CONNECTED.
                toggleHeartBeat(true);
                toggleProgressAnim(true);

                break;
            case ERROR:

                Toast.makeText(requireActivity(), getString(R.string.error_comon), Toast.LENGTH_SHORT).show();

                // Try again goes through startConnection, the same path as a fresh connect from
                // DISCONNECTED.
                connectButton.setText(getString(R.string.tryagain));

                toggleHeartBeat(false);
                toggleProgressAnim(false);
                BozNotificationManager.shared().closeBroadcastNotification(requireActivity());

                connectButton.setOnClickListener(v -> {
                    connectButton.setEnabled(false);
                    animateButton();
                    startConnection();
                });

                break;
        }
    }

    /**
     * Returns an IP: first the first scored server whose country matches the last connected one,
     * otherwise the highest score, among free servers only for users who are not premium. For
     * example, with no last country and DE at 0.8 (premium) and FR at 0.6 (free), a premium user
     * gets DE and a free user gets FR.
     */
    private String getBestOrLastServer() {
        Scores scores = EncryptedPrefManager.shared(requireActivity()).getScoresPref();

        var lastCountryCode = EncryptedPrefManager.shared(requireActivity()).getString("lastConnCountryShared");
        if (!lastCountryCode.isEmpty()) {
            // This country match does not look at the premium flag, so it can return a premium
            // server to a free user.
            var lastServer = scores.getList().stream().filter(x -> x.getCountry().equals(lastCountryCode)).findFirst().orElse(null);
            if (lastServer != null) return lastServer.getIpAdress();
        }

        Scores.Item bestServer = scores.getList().stream()
                .max(Comparator.comparingDouble(Scores.Item::getScore))
                .orElse(null);

        if (!EncryptedPrefManager.shared(requireActivity()).getBoolean("isUserPremiumShared")) {
            bestServer = scores.getList().stream()
                    .filter(x -> !x.isPremium())
                    .max(Comparator.comparingDouble(Scores.Item::getScore))
                    .orElse(null);
        }

        // An empty list, or a best server with an empty IP, gives "", which startConnection treats
        // as no server.
        return bestServer != null && !bestServer.getIpAdress().isEmpty() ? bestServer.getIpAdress() : "";
    }

    private void startConnection() {
        // Entering CONNECTING first keeps the button disabled for the whole attempt, including the
        // early returns that set a new state.
        setConnectionState(ConnectionState.CONNECTING);

        // Without consent the attempt stops here; onActivityResult calls startConnection again
        // once the user approves.
        if (!isVpnPermissionGranted()) {
            requestVpnPermission();
            return;
        }

        var server = selectedServerIp.isEmpty() ? getBestOrLastServer() : selectedServerIp;
        // The broadcast IP is used only once, so a later retry picks a server from the stored
        // scores again.
        selectedServerIp = "";

        if (server.isEmpty()) {
            Toast.makeText(requireActivity(), "Error selecting server.", Toast.LENGTH_SHORT).show();
            setConnectionState(ConnectionState.DISCONNECTED);
            return;
        }

        getServerConfFile(server);
    }

    /**
     * Brings a running tunnel down, then asks the chosen server for its config with the premium
     * flag and device id as headers. doOnSuccess saves the config string on the IO thread, so
     * connect, which runs on the main thread, reads it from preferences instead of getting it from
     * the response.
     */
    private void getServerConfFile(String ip) {
        try {
            // A failure here is only reported and does not stop the request; connect brings the
            // tunnel down again before raising it.
            if (backend.getState(tunnel) == Tunnel.State.UP)
                backend.setState(tunnel, Tunnel.State.DOWN, null);
        } catch (Exception exception) {
            Sentry.captureException(exception);
        }

        var isPremium = EncryptedPrefManager.shared(requireActivity()).getBoolean("isUserPremiumShared");

        Map<String, String> headers = new HashMap<>();
        headers.put("x-is-premium", String.valueOf(isPremium));
        headers.put("x-deviceid", AllManager.shared().getDeviceUniqueId(requireActivity()));

        Disposable confDisposable = ApisManager.shared().fetchData(ip,
                        "/connect", headers,
                        ApiConfFile.class)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(x -> {
                    var confFile = x.getConfFile();
                    EncryptedPrefManager.shared(requireActivity()).setConfStringPref(confFile);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (x) -> connect(),
                        (error) -> {
                            // Network, parsing and save errors all arrive here on the main thread
                            // and show ERROR.
                            setConnectionState(ConnectionState.ERROR);
                            Sentry.captureException(error);
                        });

        compositeDisposable.add(confDisposable);
    }

    /**
     * Parses the stored config, records the start time and country, then builds a WireGuard Config
     * and raises the tunnel on a background thread.
     */
    private void connect() {

        var tunnelConf = new TunnelModel(EncryptedPrefManager.shared(getContext()).getConfStringPref());

        // The score entry is matched by the host part of the endpoint, so "host:port" is compared
        // as "host".
        var serverInfo = EncryptedPrefManager.shared(requireActivity()).getScoresPref().getList()
                .stream()
                .filter(x -> x.getIpAdress().equals(tunnelConf.endpoint.split(":")[0]))
                .findFirst()
                .orElse(null);

        // Written before the tunnel is up, so the stats timer counts from this moment.
        EncryptedPrefManager.shared(requireActivity()).setString("lastConnStartedShared",
                String.valueOf(System.currentTimeMillis()));

        var country = "";

        // With no match, country stays empty and the stored last country keeps its old value, but
        // the flag is still set from the empty code.
        if (serverInfo != null && serverInfo.getCountry() != null) {
            country = serverInfo.getCountry();
            EncryptedPrefManager.shared(requireActivity().getApplicationContext())
                    .setString("lastConnCountryShared", country);
        }

        countryImage.setImageResource(World.getFlagOf(country));

        var vpnPrepareIntent = GoBackend.VpnService.prepare(getContext());
        // This consent screen uses request code 0, which onActivityResult does not handle, and the
        // tunnel setup below goes ahead without waiting for it.
        if (vpnPrepareIntent != null) {
            this.startActivityForResult(vpnPrepareIntent, 0);
        }

        var interfaceBuilder = new Interface.Builder();
        var peerBuilder = new Peer.Builder();

        // The backend calls run off the main thread, and every outcome goes back to it through
        // runOnMainThread.
        ThreadManager.shared().runInBackground(() -> {
            try {
                // Bringing the tunnel down first means a tunnel already up with an old config is
                // stopped before the new one is raised.
                backend.setState(tunnel, Tunnel.State.DOWN, null);

                // A bad address, DNS, key or endpoint field throws while the config is parsed, and
                // the catch below turns that into ERROR.
                backend.setState(tunnel, Tunnel.State.UP, new Config.Builder()
                        .setInterface(interfaceBuilder
                                .addAddress(InetNetwork.parse(tunnelConf.IP))
                                .addDnsServer(InetNetwork.parse(tunnelConf.dns).getAddress())
                                .parsePrivateKey(tunnelConf.privateKey)
                                .build())
                        .addPeer(peerBuilder
                                .addAllowedIps(tunnelConf.allowedIPs)
                                .setEndpoint(InetEndpoint.parse(tunnelConf.endpoint))
                                .setPublicKey(Key.fromBase64(tunnelConf.publicKey))
                                .setPreSharedKey(Key.fromBase64(tunnelConf.preSharedKey))
                                .build())
                        .build());

                ThreadManager.shared().runOnMainThread(() -> setConnectionState(ConnectionState.CONNECTED));
            } catch (Exception exception) {
                Sentry.captureException(exception);
                ThreadManager.shared().runOnMainThread(() -> setConnectionState(ConnectionState.ERROR));
            }
        });
    }

    private void disconnect() {
        ThreadManager.shared().runInBackground(() -> {
            try {
                // The tunnel is brought down only if it is up, so a disconnect on a tunnel that is
                // already down still ends in DISCONNECTED.
                if (backend.getState(tunnel) == Tunnel.State.UP) {
                    backend.setState(tunnel, Tunnel.State.DOWN, null);
                }

                ThreadManager.shared().runOnMainThread(() -> setConnectionState(ConnectionState.DISCONNECTED));

            } catch (Exception exception) {
                exception.printStackTrace();
                // The failure is shown and reported inside the main-thread post.
                ThreadManager.shared().runOnMainThread(() -> {
                    setConnectionState(ConnectionState.ERROR);
                    Sentry.captureException(exception);
                });
            }
        });
    }

    private boolean isVpnPermissionGranted() {
        // VpnService.prepare returns null once this app holds VPN consent, so null means the
        // permission is granted.
        var intent = VpnService.prepare(requireActivity());
        return intent == null;
    }

    private void requestVpnPermission() {
        var intent = VpnService.prepare(getContext());
        if (intent != null) {
            startActivityForResult(intent, VPN_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only VPN_REQUEST_CODE is handled: approval runs startConnection again, which now passes
        // the consent check, and refusal shows ERROR.
        if (requestCode == VPN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                startConnection();
            } else {
                setConnectionState(ConnectionState.ERROR);
                Toast.makeText(getContext(), "VPN permission is required to connect.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Animates the connectButton to shrink slightly when clicked and then expand back to its original size.
     */
    private void animateButton() {
        // Shrink animation
        ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(1f, 0.9f);
        shrinkAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            connectButton.setScaleX(value);
            connectButton.setScaleY(value);
        });
        shrinkAnimator.setDuration(100);
        shrinkAnimator.setInterpolator(new DecelerateInterpolator());

        // Expand animation
        ValueAnimator expandAnimator = ValueAnimator.ofFloat(0.9f, 1f);
        expandAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            connectButton.setScaleX(value);
            connectButton.setScaleY(value);
        });
        expandAnimator.setDuration(150);
        expandAnimator.setInterpolator(new DecelerateInterpolator());

        // Start shrink animation, then expand animation
        shrinkAnimator.start();

        // Added after start, yet it still fires, because onAnimationEnd comes on a later frame; it
        // chains the 100 ms shrink into the 150 ms expand.
        shrinkAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                expandAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // This listener does nothing in any callback, so the press effect ends with the expand.
        expandAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Toggles the visibility of the connectButton and progressBar based on animation state.
     *
     * @param animState true to show progressBar and hide connectButton, false to show connectButton and hide progressBar.
     */
    private void toggleProgressAnim(boolean animState) {
        // setConnectionState has already made the button visible, so in CONNECTING this call is
        // what hides it.
        if (animState) {
            connectButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            connectButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the heart beat animation using two AlphaAnimation objects combined in a single AnimationSet.
     */
    private void setupHeartBeatAnimation() {
        // Create the first AlphaAnimation (fade in)
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 2f);
        // Both fades last 1300 ms and reverse without end; AnimationSet(true) gives them the set's
        // shared LinearInterpolator.
        fadeIn.setDuration(1300);
        fadeIn.setRepeatCount(Animation.INFINITE);
        fadeIn.setRepeatMode(Animation.REVERSE);

        // Create the second AlphaAnimation (fade out)
        AlphaAnimation fadeOut = new AlphaAnimation(2f, 0.0f);
        fadeOut.setDuration(1300);
        fadeOut.setRepeatCount(Animation.INFINITE);
        fadeOut.setRepeatMode(Animation.REVERSE);

        // Combine the animations into an AnimationSet
        heartBeatAnimation = new AnimationSet(true);
        heartBeatAnimation.addAnimation(fadeIn);
        heartBeatAnimation.addAnimation(fadeOut);

        // Set the interpolator for smooth animation
        heartBeatAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * Starts or stops the heart beat animation on the connectedLogo based on the animation state.
     *
     * @param animState true to start the animation, false to stop it.
     */
    public void toggleHeartBeat(boolean animState) {
        if (animState) {
            // startAnimation restarts the set, so the pulse starts over when CONNECTING is
            // followed by CONNECTED.
            connectedLogo.startAnimation(heartBeatAnimation);
        } else {
            connectedLogo.clearAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here, while the view fields set in initDesign still point at the old views until
        // the next initDesign.
        binding = null;
        // Pairs with the registration in init. compositeDisposable.clear keeps the container
        // usable for the next onCreateView, where init restarts the stats loop if connected.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(adapterReceiverForConnection);
        compositeDisposable.clear();
        statsHandler.removeCallbacksAndMessages(null);
    }

    /**
     * setConnectionState is the only place that assigns connectionState from these states.
     */
    enum ConnectionState {
        CONNECTED,
        CONNECTING,
        DISCONNECTED,
        ERROR
    }

}
