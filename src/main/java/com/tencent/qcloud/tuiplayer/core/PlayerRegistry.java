/*
 * Process-wide singleton that listens for connectivity broadcasts and fans connected or
 * disconnected changes out to listeners grouped under a per-player string key. The first
 * addObserver registers the receiver and keeps the application context. releaseObservers drops a
 * whole key and unregisters the receiver once no keys remain. Each broadcast is reduced to one of
 * two states, and listeners hear only about a state that differs from the last one reported, with
 * all map access serialized on observerMap.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerRegistry extends BroadcastReceiver {

    /**
     * Holder idiom: INSTANCE is created on first call, and class initialization guarantees a
     * single instance across threads.
     */
    public static PlayerRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Keyed by the caller-supplied player tag. The lists are CopyOnWriteArrayList, so a listener
     * can add or remove itself during a notification without disturbing the iteration.
     */
    private final Map<String, List<NetworkListener>> observerMap = new HashMap<>();

    // 0 正常状态，1 异常状态 -1 初始状态
    private volatile int networkState = -1;
    /**
     * ensureRegistered and unregisterReceiver consult this flag to avoid registering twice or
     * unregistering a receiver that is not registered.
     */
    private boolean receiverRegistered = false;
    /**
     * Saved on first registration so that releaseObservers, which takes no Context, can unregister
     * later.
     */
    private Context applicationContext;

    private PlayerRegistry() {
    }

    public void addObserver(NetworkListener listener, String playerHashcode, Context context) {
        synchronized (observerMap) {
            // Registration happens inside the lock, so two concurrent first adds cannot both
            // register the receiver.
            ensureRegistered(context);
            TUIPlayerLog.i("TUINetReceiver", "start addObserverAndReg, tag:" + playerHashcode);
            List<NetworkListener> observers = observerMap.get(playerHashcode);
            if (observers == null) {
                observers = new CopyOnWriteArrayList<>();
                observers.add(listener);
            } else {
                // Duplicates are checked only within this key. The same listener may sit under
                // several keys and is then notified once per key.
                if (!observers.contains(listener)) {
                    observers.add(listener);
                } else {
                    TUIPlayerLog.w("TUINetReceiver", "observer is already exists, skip add, tag:" + playerHashcode);
                }
            }
            observerMap.put(playerHashcode, observers);
        }
    }

    public void removeObserver(NetworkListener listener, String playerHashcode) {
        synchronized (observerMap) {
            TUIPlayerLog.i("TUINetReceiver", "start removeObserver, tag:" + playerHashcode);
            if (observerMap.containsKey(playerHashcode)) {
                List<NetworkListener> observers = observerMap.get(playerHashcode);
                if (observers != null) {
                    observers.remove(listener);
                }
                observerMap.put(playerHashcode, observers);
            }
        }
    }

    public void registerReceiver(Context context) {
        TUIPlayerLog.i("TUINetReceiver", "start reg net receiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, intentFilter);
        }
        receiverRegistered = true;
    }

    public void unregisterReceiver(Context context) {
        TUIPlayerLog.i("TUINetReceiver", "start unRegister net receiver");
        if (receiverRegistered && context != null) {
            context.unregisterReceiver(this);
            receiverRegistered = false;
        }
    }

    /**
     * Removes every listener for the key at once. When the last key goes, the receiver is
     * unregistered, and a later addObserver registers it again.
     */
    public void releaseObservers(String key) {
        synchronized (observerMap) {
            TUIPlayerLog.i("TUINetReceiver", "start release net listener, tag:" + key);
            observerMap.remove(key);
            if (observerMap.isEmpty()) {
                unregisterReceiver(applicationContext);
            }
        }
    }

    private void ensureRegistered(Context context) {
        if (!receiverRegistered) {
            this.applicationContext = context.getApplicationContext();
            registerReceiver(context);
        }
    }

    private void onNetworkConnected() {
        synchronized (observerMap) {
            // networkState starts at -1, so the first broadcast of either kind always notifies.
            // After that, repeated connected broadcasts are ignored until a disconnect is seen.
            if (networkState != 0) {
                TUIPlayerLog.i("TUINetReceiver", "network is connected ,notify listeners, listener size:" + observerMap.size());
                for (String key : observerMap.keySet()) {
                    List<NetworkListener> observers = observerMap.get(key);
                    if (observers != null) {
                        // Listeners under each key are called from the last added to the first.
                        for (int i = observers.size() - 1; i >= 0; i--) {
                            observers.get(i).onNetworkChanged(true);
                        }
                    }
                }
                networkState = 0;
            }
        }
    }

    private void onNetworkDisconnected() {
        synchronized (observerMap) {
            if (networkState != 1) {
                TUIPlayerLog.i("TUINetReceiver", "network is disconnected ,notify listeners, listener size:" + observerMap.size());
                for (String key : observerMap.keySet()) {
                    List<NetworkListener> observers = observerMap.get(key);
                    if (observers != null) {
                        for (int i = observers.size() - 1; i >= 0; i--) {
                            observers.get(i).onNetworkChanged(false);
                        }
                    }
                }
                networkState = 1;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Availability is queried again on each broadcast rather than read from the intent, so
        // every change collapses to one of the two states.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            onNetworkDisconnected();
        } else {
            onNetworkConnected();
        }
    }

    private static class InstanceHolder {
        private static final PlayerRegistry INSTANCE = new PlayerRegistry();
    }

    public interface NetworkListener {
        void onNetworkChanged(boolean isNetworkConnected);
    }
}
