/*
 * Watches for connectivity changes, works out the kind of the active network as a
 * NetworkUtil.NetworkType, and passes the result to a list of NetworkListener callbacks. All the
 * static methods work on the one instance held by InstanceHolder. addListener and removeListener
 * edit that instance's list, and register and unregister attach that same instance to a Context.
 * Listeners therefore hear events only between register and the matching unregister. When no
 * usable network exists, listeners get onNetworkUnavailable; otherwise they get onNetworkChanged
 * with the detected type.
 */
package com.eltatix.shoppingmallrabbit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.network.NetworkListener;

import com.eltatix.shoppingmallrabbit.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册 网络状态监听类
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * Callbacks are called in the order they were added; only the static helpers below change this
     * list, always on the shared instance.
     */
    public List<NetworkListener> listeners = new ArrayList<>();

    /**
     * The holder class is initialised the first time INSTANCE is touched, so the single receiver
     * is created lazily on first use of any static method.
     */
    public static class InstanceHolder {
        public static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    }

    public static void addListener(NetworkListener listener) {
        // The contains check, which uses equals, makes adding idempotent, so a listener added
        // twice is still notified once per broadcast.
        if (!InstanceHolder.INSTANCE.listeners.contains(listener)) {
            InstanceHolder.INSTANCE.listeners.add(listener);
        }
    }

    public static void removeListener(NetworkListener listener) {
        List<NetworkListener> listeners = InstanceHolder.INSTANCE.listeners;
        if (listeners == null) {
            return;
        }
        // Removing a listener that was never added leaves the list unchanged.
        listeners.remove(listener);
    }

    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers the shared instance, so unregister must later be called on the same Context;
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        context.registerReceiver(InstanceHolder.INSTANCE, intentFilter);
    }

    public static void unregister(Context context) {
        context.unregisterReceiver(InstanceHolder.INSTANCE);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");

        // Broadcasts with any other action are ignored and reach no listener.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // NETWORK_NO is the default and is kept only when there is no active network or it is
            // unavailable; it is the one value that leads to onNetworkUnavailable below.
            NetworkUtil.NetworkType networkType = NetworkUtil.NetworkType.NETWORK_NO;
            //获得ConnectivityManager对象
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // getActiveNetworkInfo returns null when there is no default network, which the first
            // branch treats the same as an unavailable one.
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if(networkInfo == null || !networkInfo.isAvailable()){
                //WIFI和移动数据都没连接上,应用没有连接到可用网络
            }else if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                //WIFI连接上了,连接到一个WIFI网络
                networkType = NetworkUtil.NetworkType.NETWORK_WIFI;
            }else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                //当WIFI没有连的时候,网络连接到移动数据
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_GPRS: //2.5G
                    case TelephonyManager.NETWORK_TYPE_CDMA: //2.5G
                    case TelephonyManager.NETWORK_TYPE_1xRTT: //2G
                    case TelephonyManager.NETWORK_TYPE_EDGE: //2.75G
                    case TelephonyManager.NETWORK_TYPE_IDEN: //2G
                        networkType = NetworkUtil.NetworkType.NETWORK_2G;
                        break;

                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:  //3G
                    case TelephonyManager.NETWORK_TYPE_UMTS: //3G
                    case TelephonyManager.NETWORK_TYPE_HSDPA: //3G
                    case TelephonyManager.NETWORK_TYPE_HSUPA: //3G
                    case TelephonyManager.NETWORK_TYPE_HSPA: //3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: //3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: //3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: //3G
                    case TelephonyManager.NETWORK_TYPE_EHRPD: //3.5G
                    case TelephonyManager.NETWORK_TYPE_HSPAP: //3.75G
                        networkType = NetworkUtil.NetworkType.NETWORK_3G;

                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE: //4G
                    case TelephonyManager.NETWORK_TYPE_IWLAN: //(4G）
                        networkType = NetworkUtil.NetworkType.NETWORK_4G;
                        break;
                    // Mobile subtypes not listed above are matched by name, case-insensitively;
                    // for example, a subtype named "wcdma" becomes NETWORK_3G, while any other
                    // name becomes NETWORK_UNKNOWN.
                    default:
                        String subtypeName = networkInfo.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") ||
                                subtypeName.equalsIgnoreCase("WCDMA") ||
                                subtypeName.equalsIgnoreCase("CDMA2000")) {
                            networkType = NetworkUtil.NetworkType.NETWORK_3G;
                        } else {
                            networkType = NetworkUtil.NetworkType.NETWORK_UNKNOWN;
                        }
                }
            } else {
                //未知网络
                networkType = NetworkUtil.NetworkType.NETWORK_UNKNOWN;
            }
            // NETWORK_UNKNOWN still counts as connected, so only the no-network case takes the
            // unavailable path.
            if(networkType == NetworkUtil.NetworkType.NETWORK_NO){
                // The list is iterated directly, so a callback must not call addListener or
                // removeListener while it is being notified, or the iteration fails with
                // ConcurrentModificationException.
                for (NetworkListener listener : listeners) {
                    listener.onNetworkUnavailable();
                }
            }else{
                for (NetworkListener listener : listeners) {
                    listener.onNetworkChanged(networkType);
                }
            }
        }
    }

}
